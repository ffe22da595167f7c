/*
 * Hosts the three-tab home screen. onCreate starts the calling service and adds three fragments to
 * one container with only the dashboard visible. It then wires the tab clicks and submits
 * background requests for the daily bonus and, when no OneSignal id is stored, for registering
 * that id. A DailyBonusEvent with code 3 shows the bonus dialog only while the activity is
 * resumed. Each onResume makes sure the shared socket exists, sends an online status and
 * reconnects with a fresh request payload. selectTab resets all three icons and indicator panels
 * before it highlights the chosen pair.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.api.CallingApiService;

import app.videocall.base.BaseActivity;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.databinding.MainTabsBaseBinding;
import app.dialog.DailyBonusDialog;
import events.DailyBonusEvent;
import app.ui.home.DashboardFragment;
import app.ui.home.MomentFragment;
import app.ui.home.UserFragment;
import json.AppSession;
import app.videocall.base.TaskHolder;
import io.socket.client.Socket;
import app.ui.IndexedClickListener;

public class MainScreenActivity extends BaseActivity {

    public MainTabsBaseBinding binding;
    public DashboardFragment dashboardFragment;
    public MomentFragment momentFragment;
    public UserFragment userFragment;

    /**
     * Indicator views view_1 to view_3; selectTab hides all three and then shows the one passed
     * in.
     */
    public View panelOne, panelTwo, panelThree;

    public long backPressedAt;
    public boolean homeTabShown = true;
    public boolean firstLoad = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        binding =
                (MainTabsBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.layout_dashboard);

        // The calling service is started before any view or fragment setup.
        app.videocall.base.RealtimeConnection.startCallingService(this);

        panelOne = this.findViewById(R.id.view_1);
        panelTwo = this.findViewById(R.id.view_2);
        panelThree = this.findViewById(R.id.view_3);

        dashboardFragment = new DashboardFragment();
        momentFragment = new MomentFragment();
        userFragment = new UserFragment();

        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        // All three are placed in R.id.fragment_holder here; only dashboardFragment stays shown.
        transaction.add(R.id.fragment_holder, dashboardFragment, null);
        transaction.add(R.id.fragment_holder, momentFragment, null);
        transaction.add(R.id.fragment_holder, userFragment, null);

        transaction.hide(momentFragment);
        transaction.hide(userFragment);

        transaction.commit();

        // Each tab layout gets its own index (0, 1, 2) on a separate TabClickListener.
        binding.firstLayout.setOnClickListener(new TabClickListener(this, 0));

        binding.secondLayout.setOnClickListener(new TabClickListener(this, 1));

        binding.thirdLayout.setOnClickListener(new TabClickListener(this, 2));

        // The offer button is hidden when the isRv flag is set, but its click listener is still
        // attached below.
        if (app.videocall.base.SavedSession.getUser(this).getAppData().isRv()) {
            findViewById(R.id.rlOffer).setVisibility(View.GONE);
        }
        findViewById(R.id.rlOffer).setOnClickListener(new IndexedClickListener(11,this));

        LottieAnimationView animationView = this.findViewById(R.id.ltGift);
        animationView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.offer_button_zoom_amination));

        // Back presses go to BackPressedHandler with mode 8.
        this.getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this, true, 8));

        try {
            // Any exception while building or submitting the daily bonus request is ignored, so
            // the screen loads without it.
            AppSession requestJson = this.buildRequestJson();

            Intent intent = new Intent(this, CallingApiService.class);
            intent.putExtra("API_CALL", "DAILY_BONUS");
            intent.putExtra("intentPayload", requestJson.toString());

            CallingApiService.submitWork(this, intent);
        } catch (Exception ignored) {

        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Request permission
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
            }
        }

        // Register UserID.
        if (app.videocall.base.SavedSession.getUser(this).getOneSignalUserID() == null || app.videocall.base.SavedSession.getUser(this).getOneSignalUserID().isEmpty()) {
            // Get OneSignalId
            if (com.onesignal.v3_2.n() != null) {
                // The id is read from the object returned by n(), which was checked for null just
                // above.
                String oneSignalId = com.onesignal.v3_2.n().a;

                try {
                    AppSession jsonBuilder = this.buildRequestJson();
                    // putString takes the value first and the key second.
                    jsonBuilder.putString(oneSignalId, "oneSignalID");

                    Intent intent = new Intent(this, CallingApiService.class);
                    intent.putExtra("API_CALL", "UPDATE_ONESIGNAL_ID");
                    intent.putExtra("intentPayload", jsonBuilder.toString());

                    CallingApiService.submitWork(this, intent);
                } catch (Exception ignored) {

                }
            }
        }
    }

    @Subscribe
    public void onMessageEvent(DailyBonusEvent event) {
        switch (event.code)
        {
            case 3:
            {
                // A bonus that arrives while the activity is not resumed is dropped, not queued.
                if (this.isResumed)
                {
                    DailyBonusDialog dialog = new DailyBonusDialog(this);
                    // The bonus is set on the dialog before show() so the dialog has it when it
                    // appears.
                    dialog.dailyBonus = event.bonus;

                    dialog.show();
                }

                break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        Socket socket = (Socket) TaskHolder.getInstance(this).target;

        // When the shared holder has lost its socket, it is rebuilt so that the emit below has a
        // socket.
        if (socket == null)
        {
            // The static instance is cleared and replaced with one built from this activity, so
            // getInstance returns the new holder with a socket.
            TaskHolder.instance = null;
            TaskHolder.instance = new TaskHolder(this);
            socket = (Socket) TaskHolder.getInstance(this).target;
        }

        // The online status is sent on every resume, not just the first.
        socket.emit("statusChange", "online");

        // A new request payload is built for the connection on each resume.
        app.videocall.base.RealtimeConnection.connectSocket(this, this.buildRequestJson());
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    public final void selectTab(ImageView imageView, View view) {
        // Every tab icon is reset to grey first, so only the chosen one ends up white.
        binding.imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#616264")));
        binding.secondImage.setImageTintList(ColorStateList.valueOf(Color.parseColor("#616264")));
        binding.thirdImage.setImageTintList(ColorStateList.valueOf(Color.parseColor("#616264")));

        this.panelOne.setVisibility(View.GONE);
        this.panelTwo.setVisibility(View.GONE);
        this.panelThree.setVisibility(View.GONE);

        // The chosen icon is tinted white and its indicator panel made visible.
        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        view.setVisibility(View.VISIBLE);
    }
}
