/*
 * Runs the in-call screen. Without payloadData and callType extras, onCreate shows a toast and
 * finishes. With them, it parses a MakeCall, marks the user busy on the shared socket, finds the
 * front and back cameras and attaches a holder callback to a SurfaceView. It also plays the call's
 * video URL in a muted ExoPlayer, announces acceptance and starts a countdown. CallEvents of type
 * 21 update the saved wallet and the continueCall flag. endCall stops the timer, tells the socket
 * the call ended, and then either shows a payment dialog or opens CallEndSummaryActivity once.
 * onDestroy releases the timer, camera and player, and clears the microphone mute.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.hardware.camera2.CaptureRequest;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.videocall.base.BaseActivity;
import app.databinding.VideoCallScreenBaseBinding;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.CallLog;
import com.zalvirix.vicalling.vichat.videocall.model.MakeCall;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.gson.Gson;
import app.videocall.base.TaskHolder;
import app.dialog.UpiPaymentDialog;
import events.CallEvent;
import listeners.DialogListener;
import observer.EventObserver;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import io.socket.client.Socket;
import app.ui.IndexedClickListener;
import ui.NetworkReceiver;

public class DisplayActivity extends BaseActivity implements EventObserver {

    public static final int REQUEST_CODE = 0;
    public SurfaceHolder surfaceHolder;
    public CameraDevice cameraDevice;
    public CaptureRequest.Builder previewRequestBuilder;
    public String backCameraId;
    public String frontCameraId;
    /**
     * Camera in use. It starts as the front camera and is the id openCamera retries with after the
     * permission is granted.
     */
    public String cameraId;
    public boolean micMuted = false;
    public ExoPlayer player;
    public PlayerView playerView;
    public boolean playWhenReady;
    public VideoCallScreenBaseBinding binding;
    public MakeCall makeCall;
    /**
     * remainingSeconds holds the countdown length the timer was last started with. elapsedSeconds
     * is what endCall passes to the summary as the call duration.
     */
    public int remainingSeconds = 0, elapsedSeconds = 0;
    public NetworkReceiver networkReceiver;
    public CountDownTimer countDownTimer = null;
    public DefaultBandwidthMeter bandwidthMeter;
    public DefaultDataSourceFactory mediaFactory;
    /**
     * Set by OnEvent only from call logs that report no wallet change.
     */
    public boolean continueCall = false;

    @org.greenrobot.eventbus.Subscribe
    public void OnEvent(CallEvent event) {
        if (event.type == 21) {
            CallLog callLog = event.callLog;

            if (!callLog.isWalletChanged()) {
                continueCall = callLog.isContinueCall();
            }

            app.videocall.base.SavedSession.saveWallet(this, callLog.getWallet());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Built once here, then registered only between onResume and onPause, so each register is
        // matched by one unregister.
        networkReceiver = new NetworkReceiver(this, 4);

        binding = (VideoCallScreenBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_layout_display);

        // Both extras must be present. Otherwise makeCall stays null, no timer starts, and the
        // screen finishes.
        if (getIntent().hasExtra("payloadData") && getIntent().hasExtra("callType")) {

            ((Socket) TaskHolder.getInstance(this).target).emit("statusChange", "busy");

            String params = getIntent().getStringExtra("payloadData");

            makeCall = new Gson().fromJson(params, MakeCall.class);

            getIntent().getStringExtra("callType");

            Glide.with(this).load(makeCall.getUserProfile().getProfileImage())
                    .preload();

            Glide.with(this).load(makeCall.getUserProfile().getProfileImage())
                    .into(binding.ivProfile);

            binding.tvName.setText(makeCall.getUserProfile().getName());

            // Acquire SurfaceHolder from SurfaceView
            surfaceHolder = binding.surfaceView.getHolder();
            surfaceHolder.addCallback(surfaceCallback);

            // Initialize CameraManager
            CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);

            // A later id with the same facing overwrites an earlier one, so with two back cameras
            // the last one listed wins. A CameraAccessException is swallowed and leaves cameraId
            // null, which openCamera treats as nothing to open.
            try {
                // Get back and front camera IDs
                for (String cameraId : cameraManager.getCameraIdList()) {
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (facing != null) {
                        if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                            backCameraId = cameraId;
                        } else if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                            frontCameraId = cameraId;
                        }
                    }
                }

                // Calls start on the front camera. If none was found, cameraId stays null even
                // when a back camera exists.
                cameraId = frontCameraId;

            } catch (CameraAccessException e) {
            }

            binding.btnSwitchCamera.setOnClickListener(new DisplayControlsClickListener(this, REQUEST_CODE));

            binding.micButton.setOnClickListener(new DisplayControlsClickListener(this, REQUEST_CODE + 1));

            // One bandwidth meter is shared by the data source factory and the player, so both use
            // the same estimate.
            bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();

            mediaFactory = new DefaultDataSourceFactory(this, bandwidthMeter, new DefaultHttpDataSource.Factory());

            playWhenReady = true;

            playerView = findViewById(R.id.video_view);
            playerView.requestFocus();

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());

            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);

            DefaultLoadControl loadControl = new DefaultLoadControl();

            player = new ExoPlayer.Builder(this, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();
            // The video plays with no sound.
            player.setVolume(0.0F);

            playerView.setPlayer(player);
            player.setPlayWhenReady(playWhenReady);
            player.addListener(new PlaybackEndListener(0, this));

            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(mediaFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(makeCall.getCallData().getVideoUrl())));

            // prepare starts loading. Because playWhenReady is true, playback begins as soon as
            // enough is buffered.
            player.prepare(mediaSource);

            ((Socket) TaskHolder.getInstance(this).target).emit("userDmCallAccept");

            // false starts the countdown at the full getCallDurationInSeconds. Passing true
            // instead starts it 60 seconds shorter.
            startCallTimer(false);

            binding.mutedView.setOnClickListener(new DisplayControlsClickListener(
                    this,
                    REQUEST_CODE + 2
            ));

            findViewById(R.id.ivReportUser).setOnClickListener(new DisplayControlsClickListener(this, REQUEST_CODE + 3));

            binding.btnFullscreen.setOnClickListener(new IndexedClickListener(REQUEST_CODE + 10, this));

            getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this, true, 6));

            try {
                new Thread(new tasks.ActivityLogTask(15, this)).start();
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this, "Call failed.", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    /**
     * Field initialisers run when the object is constructed, before onCreate, so this object
     * already exists when onCreate hands it to the surface holder.
     */
    public final DisplaySurfaceCallback surfaceCallback = new DisplaySurfaceCallback(this);

    /**
     * With the camera permission granted, the result goes to cameraStateCallback. The null handler
     * means callbacks arrive on the current thread's looper. Without the permission, it asks with
     * request code 200, and onRequestPermissionsResult retries with cameraId. A null id (no such
     * camera, or an unreadable camera list) opens nothing.
     */
    public final void openCamera(String cameraId) {
        if (cameraId == null) {
            return;
        }
        CameraManager cameraManager = (CameraManager) getSystemService(CAMERA_SERVICE);

        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                cameraManager.openCamera(cameraId, cameraStateCallback, null);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 200);
            }
        } catch (CameraAccessException e) {
        }
    }

    /**
     * Created at construction, so openCamera can pass it whenever it runs.
     */
    public final DisplayCameraStateCallback cameraStateCallback = new DisplayCameraStateCallback(this);

    /**
     * Guards the summary launch, so repeated endCall(false) calls open CallEndSummaryActivity only
     * once.
     */
    public boolean summaryLaunched = false;

    /**
     * Needs makeCall, so it must only run after onCreate has parsed the payload. The socket end
     * event goes out on every call, repeats included. With showDialog true, the player is released
     * and UpiPaymentDialog is shown while the activity stays open. Otherwise the summary opens
     * with elapsedSeconds, the profile as JSON and the free flag, and this activity finishes.
     */
    public final void endCall(boolean showDialog) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        ((Socket) TaskHolder.getInstance(this).target).emit("userCallEnd", makeCall.getCallData().getCallLogId());

        if (showDialog) {
            if (player != null) {
                player.stop();
                player.release();
            }

            player = null;

            UpiPaymentDialog dialog = new UpiPaymentDialog(this, 1, new DialogListener(2, this));
            dialog.show();
        } else if (!summaryLaunched) {
            summaryLaunched = true;
            Intent intent = new Intent(this, CallEndSummaryActivity.class);
            intent.putExtra("callDuration", elapsedSeconds);
            intent.putExtra("userProfile", new Gson().toJson(makeCall.getUserProfile(), UserProfile.class));
            intent.putExtra("isFreeCall", makeCall.getCallData().isFreeCall());
            startActivity(intent);

            finish();
        }
    }

    /**
     * A paid call with a wallet of 0 or less goes to endCall(true) instead of starting. Any
     * earlier timer is cancelled first, so only one runs at a time. For example, a 300-second
     * duration with startFromNextMinute true leaves 240 seconds, giving a CallTimer of 240000 ms.
     */
    public final void startCallTimer(boolean startFromNextMinute) {
        int wallet = app.videocall.base.SavedSession.getUser(this).getWallet();

        if (!makeCall.getCallData().isFreeCall() && wallet <= 0) {
            Toast.makeText(this, "You don't have enough diamonds to connect call.", Toast.LENGTH_SHORT).show();
            endCall(true);
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            remainingSeconds = makeCall.getCallData().getCallDurationInSeconds();

            if (startFromNextMinute) {
                remainingSeconds = remainingSeconds - 60;
            }

            if (makeCall.getCallData().isFreeCall()) {
                binding.llCharges.setVisibility(View.GONE);

                binding.tvFreeLabel.setVisibility(View.VISIBLE);
            } else {
                binding.llCharges.setVisibility(View.VISIBLE);

                binding.tvFreeLabel.setVisibility(View.GONE);
            }

            // The long literal makes the multiplication happen in long, so large durations cannot
            // overflow int milliseconds.
            countDownTimer = new CallTimer(this, remainingSeconds * 1000L).start();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        unregisterReceiver(networkReceiver);
    }

    @Override
    public final void onDestroy() {
        // Releases the timer, then the camera, then the player. Each is set to null after release,
        // so a later null check skips it.
        super.onDestroy();
        // Release resources

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }

        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        // The microphone mute of the mic button is the device's own, so the call gives it back.
        if (micMuted) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).setMicrophoneMute(false);
        }
    }

    public final DisplaySessionCallback videoCallback = new DisplaySessionCallback(this);

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Check if the request code matches the one used for requesting permissions
        if (requestCode == 200) {
            // Check if the permission was granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Retries with the stored cameraId, which is the front camera chosen in onCreate
                // unless it has been changed since.
                openCamera(cameraId);
            } else {
                showMessageDialog("Camera permission denied.");
            }
        }
    }
}
