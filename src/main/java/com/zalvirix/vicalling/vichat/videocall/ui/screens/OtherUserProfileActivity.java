/*
 * Shows another user's profile and lets the viewer call them. onCreate builds the Retrofit
 * service, binds the layout, reads the profile id and wires the buttons. If microphone or camera
 * access is missing it asks for both, and otherwise it schedules a task to run after 60 seconds.
 * It also registers a result launcher and loads data through requireNetwork.
 * onRequestPermissionsResult shows a rationale dialog after a denial when the system allows one.
 * callUser emits the call request on the socket and posts a CallEvent. onDestroy clears the timed
 * tasks and starts log task 18 only when userProfile was set.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import profile.adapters.AlbumGridAdapter;
import app.videocall.base.BaseActivity;
import org.greenrobot.eventbus.EventBus;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.databinding.CallProfileBindingBase;
import events.CallEvent;
import app.videocall.base.TaskHolder;
import pager.PageChangeCallback;
import io.socket.client.Socket;
import api.ApiClient;
import api.ApiService;
import results.ResultCallback;
import callbacks.ApiCallback;

public class OtherUserProfileActivity extends BaseActivity {

    public CallProfileBindingBase binding;

    public String profileId;
    public UserProfile userProfile;
    public int permissionChecks;
    /**
     * Delay in milliseconds (60000, one minute) before the task that onCreate schedules when both
     * permissions are already granted.
     */
    public final int permissionCheckMillis;
    public final Handler handler;
    public Handler permissionCheckHandler;
    /**
     * One instance is kept so that onDestroy can remove it, since removeCallbacks matches the
     * exact Runnable object.
     */
    public final OtherProfileAutoSlideTask autoSlideTask;
    public ActivityResultLauncher<Intent> permissionLauncher;

    public AlbumGridAdapter adapter;
    public ApiService apiService;

    public OtherUserProfileActivity() {
        this.permissionCheckMillis = 60000;
        this.permissionChecks = 0;
        this.handler = new Handler();
        // Mode 0 here, while the delayed task scheduled in onCreate is a separate instance with
        // mode 1.
        this.autoSlideTask = new OtherProfileAutoSlideTask(this, 0 );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        this.apiService = ApiClient.getRetrofit().create(ApiService.class);

        binding =
                (CallProfileBindingBase) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.layout_user_profile);
        binding.callButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_shake_call_button));

        // Null when the extra is missing; callUser sends it as is.
        profileId = getIntent().getStringExtra("profileID");

        binding.backButton.setOnClickListener(new ConsentClickListener(this, 0));

        binding.shareButton.setOnClickListener(new ClickDispatcher(0, this));

        findViewById(R.id.menu).setOnClickListener(new ConsentClickListener(this, 1));
        binding.inviteButton.setOnClickListener(new ConsentClickListener(this, 2));

        this.permissionCheckHandler = new Handler(Looper.getMainLooper());

        // Multiple Permission Request
        int recordAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        // If either permission is missing both are requested. Request code 200 is the one
        // onRequestPermissionsResult accepts, and the timed task is not scheduled on this path.
        if (recordAudio != PackageManager.PERMISSION_GRANTED || camera != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.CAMERA
                    },
                    200
            );
        } else {
            this.permissionCheckHandler.postDelayed(new OtherProfileAutoSlideTask(this, 1), permissionCheckMillis);
        }

        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        // registerForActivityResult has to run before the activity is started, which is why it is
        // done in onCreate.
        permissionLauncher = registerForActivityResult(resultContract, new ResultCallback(3, this));
        if (app.videocall.base.SavedSession.getUser(this).getAppData().isRv()) {
            binding.inviteButton.setVisibility(View.GONE);
        }
        binding.albumPager.registerOnPageChangeCallback(new PageChangeCallback(4,this));
        // The profile data is loaded through requireNetwork with ApiCallback mode 29.
        this.requireNetwork(true,new ApiCallback(29,this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Drops every pending task on permissionCheckHandler, so the timed task cannot fire after
        // destroy.
        this.permissionCheckHandler.removeCallbacksAndMessages(null);
        // Only autoSlideTask is removed from handler, while permissionCheckHandler loses all its
        // messages.
        this.handler.removeCallbacks(this.autoSlideTask);

        // The log task is skipped when the profile never loaded.
        if (this.userProfile == null) {
            return;
        }
        new Thread(new tasks.ActivityLogTask(18,this)).start();

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored, and so is an empty result, which happens when the
        // request is cancelled.
        if (requestCode != 200 || grantResults.length <= 0) {
            return;
        }

        // Index 0 is the microphone and index 1 the camera, matching the order of the request in
        // onCreate.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "Permission Denied, You cannot access micro phone data and camera.", Toast.LENGTH_SHORT).show();

            // The rationale check uses the denied permission: if audio (index 0) was granted, the
            // camera was denied, and otherwise audio is checked.
            if (shouldShowRequestPermissionRationale(grantResults[0] == PackageManager.PERMISSION_GRANTED ? Manifest.permission.CAMERA : Manifest.permission.RECORD_AUDIO)) {
                PermissionRequestListener okListener = new PermissionRequestListener(this, 1);
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setMessage("You need to allow access to both the permissions");
                alertBuilder.setPositiveButton("OK", okListener);
                // Cancel has no listener, so it only closes the dialog.
                alertBuilder.setNegativeButton("Cancel", null);

                alertBuilder.create().show();
            }
        }
    }

    public final void callUser() {
        Socket socket = (Socket) TaskHolder.getInstance(this).target;

        // profileId is sent as read from the intent, even when it is null.
        socket.emit("callFromUser", profileId);

        // Type 18 is posted with no call log attached.
        CallEvent event = new CallEvent(18, null);

        EventBus.getDefault().post(event);
    }
}
