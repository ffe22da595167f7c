/*
 * Runs the caller's side of a rated video call. onCreate decodes the call payload from the intent
 * and checks the stored wallet. It then marks the user busy on the shared socket, works out how
 * many seconds the call may last, creates the RTC engine, and schedules delayed tasks plus a
 * 30-second no-answer timer. CallEvents reach OnEvent: type 7 posts a runnable to the main thread,
 * and type 21 updates continueCall and saves the wallet. endCall leaves the channel, reports the
 * end on the socket and opens the summary screen. onDestroy submits a wallet update, releases the
 * engine and cancels both timers and the field handler's pending tasks.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.api.CallingApiService;
import com.zalvirix.vicalling.vichat.videocall.model.CallLog;
import com.zalvirix.vicalling.vichat.videocall.model.MakeCall;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;
import com.google.gson.Gson;

import app.videocall.base.BaseActivity;
import org.greenrobot.eventbus.Subscribe;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import app.databinding.VideoCallBaseBinding;
import events.CallEvent;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;
import json.AppSession;
import app.videocall.base.TaskHolder;
import io.socket.client.Socket;
import timer.OfferCountdownTimer;
import ui.MessageTask;

public class DoVideoCallActivity extends BaseActivity {

    public VideoCallBaseBinding binding;
    public MakeCall makeCall = null;

    /**
     * The order matters: onCreate checks index 0 (audio) and index 1 (camera) one by one before
     * requesting both.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    /**
     * endCall calls leaveChannel and hides the two video views only while this is true.
     */
    public boolean inChannel = false;

    public RtcEngine rtcEngine = null;
    public SurfaceView remoteView, localView;
    public final Handler handler = new Handler();

    /**
     * Set once in onCreate, from the wallet and the call rate or, for a free call, from the call's
     * own duration.
     */
    public int allowedSeconds = 0;
    public int elapsedSeconds = 0;

    /**
     * onDestroy cancels both timers and sets them to null, so neither can tick after the screen is
     * gone.
     */
    public CountDownTimer balanceTimer = null, noAnswerTimer = null;
    public boolean continueCall = false;

    public final AgoraEventHandler rtcEventHandler = new AgoraEventHandler(this);
    public boolean summaryShown = false;

    @Subscribe
    public void OnEvent(CallEvent event) {

        // Event types other than 7 and 21 are ignored.
        switch (event.type)
        {
            case 7:
            {
                // A Subscribe method with the default thread mode runs on the poster's thread, so
                // the work is posted to the main looper before it touches the UI.
                new Handler(android.os.Looper.getMainLooper()).post(
                        new DoVideoCallRunnable(this, 0));

                break;
            }
            case 21:
            {
                CallLog log = event.callLog;
                // continueCall is updated only when the wallet did not change, but the wallet is
                // saved in both cases.
                if (!log.isWalletChanged())
                {
                    continueCall = log.isContinueCall();
                }

                app.videocall.base.SavedSession.saveWallet(this, log.getWallet());
                break;
            }
        }
    }

    /**
     * This can run more than once. summaryShown makes sure the summary screen is started and this
     * activity finished only on the first run, while userCallEnd is sent on the socket every time.
     * makeCall must be non-null here.
     */
    public static void endCall(DoVideoCallActivity self){
        if (self.inChannel) {
            self.rtcEngine.leaveChannel();

            if (self.remoteView != null) {
                self.remoteView.setVisibility(View.GONE);
            }
            if (self.localView != null) {
                self.localView.setVisibility(View.GONE);
            }
        }

        // The shared holder keeps the socket as an untyped target, so it is cast here.
        Socket socket = (Socket) TaskHolder.getInstance(self).target;

        socket.emit("userCallEnd", self.makeCall.getCallData().getCallLogId());

        if (!self.summaryShown)
        {
            self.summaryShown = true;

            Intent intent = new Intent(self, CallEndSummaryActivity.class);
            // The summary screen gets the seconds counted so far, not allowedSeconds.
            intent.putExtra("callDuration", self.elapsedSeconds);
            intent.putExtra("userProfile", new Gson().toJson(self.makeCall.getUserProfile(), UserProfile.class));
            intent.putExtra("isFreeCall", self.makeCall.getCallData().isFreeCall());

            self.startActivity(intent);

            // Finishing right after starting the summary removes this screen from the back stack
            // and leads into the cleanup in onDestroy.
            self.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE stops screenshots and keeps the window's content off non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Hide  Logic Start **************************************
        binding = (VideoCallBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_layout_video_calling);

        binding.localVideoContainer.setVisibility(View.INVISIBLE);
        binding.remoteContainer.setVisibility(View.INVISIBLE);
        // Hide Logic End **************************************

        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous, so onCreate carries on with setup without waiting for
            // the user's answer.
            ActivityCompat.requestPermissions(DoVideoCallActivity.this, PERMISSIONS, 22);
        }

        // Without a payload nothing else is set up, and the activity closes at once.
        if (getIntent().hasExtra("payloadData") == false) {
            Toast.makeText(DoVideoCallActivity.this, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();

            this.finish();
            return;
        }

        try {

            if (getIntent() != null && getIntent().hasExtra("payloadData")) {
                String callLogData = getIntent().getStringExtra("payloadData");
                // The payload passes through AppSession and is serialized again with toString
                // before Gson maps it to MakeCall, and any exception on the way ends the activity
                // with the same toast.
                AppSession requestJson = new AppSession(callLogData);
                Gson gson = new Gson();
                makeCall =
                        gson.fromJson(requestJson.toString(), MakeCall.class);
            }
        } catch (Exception e) {
            Toast.makeText(DoVideoCallActivity.this, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
            this.finish();
            return;

        }

        // This covers a parse that threw nothing but still gave no object.
        if (makeCall == null) {
            Toast.makeText(DoVideoCallActivity.this, "Something went wrong, please try again.", Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }

        int wallet = app.videocall.base.SavedSession.getUser(this).getWallet();

        // A wallet of zero or less hands over to requireNetwork and returns before the busy
        // status, the engine and the timers are set up.
        if (wallet <= 0) {
            requireNetwork(false, new CallDialogCallback(this));

            return;
        }

        Socket socket = (Socket) TaskHolder.getInstance(this).target;

        socket.emit("statusChange", "busy");

        // The integer division happens before the multiplication, so a remainder is dropped: a
        // wallet of 250 at a rate of 100 gives 250 / 100 = 2, then 2 * 60 = 120 seconds.
        allowedSeconds = wallet / makeCall.getUserProfile().getRates().getCallRate() * 60;

        // A free call ignores the wallet and uses the duration sent with the call.
        if (makeCall.getCallData().isFreeCall()) {
            allowedSeconds = makeCall.getCallData().getCallDurationInSeconds();
        }

        // If the engine cannot be created, the error goes to MessageTask and rtcEngine stays
        // null.
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            config.mContext = getBaseContext();
            config.mAppId = app.videocall.base.SavedSession.getUser(this).getCallConfig().getAppID();
            config.mEventHandler = rtcEventHandler;

            this.rtcEngine = RtcEngine.create(config);
            this.rtcEngine.enableVideo();

        } catch (Exception e) {
            String errorMessage = e.toString();
            runOnUiThread(new MessageTask(this, 5, errorMessage));
        }

        // Both one-second tasks run on the main thread, but only the one on the handler field is
        // removed by onDestroy's removeCallbacksAndMessages.
        new Handler().postDelayed(new DoVideoCallTask(this, 1), 1000);

        handler.postDelayed(new DoVideoCallRunnable(this, 1), 1000);

        Glide.with(DoVideoCallActivity.this)
                .load(makeCall.getUserProfile().getProfileImage()).preload();

        Glide.with(DoVideoCallActivity.this)
                .load(makeCall.getUserProfile().getProfileImage())
                .into(binding.profileImage);

        binding.nameText.setText(makeCall.getUserProfile().getName());

        binding.endCallButton.setOnClickListener(new DoVideoCallClickListener(this, 1));

        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this, true, 7));

        // The timer runs for 30 seconds with a tick each second, and OfferCountdownTimer is given
        // mode 5.
        noAnswerTimer = new OfferCountdownTimer(this, 30000, 1000, 5)
                .start();

        try {
            // Task 2 runs off the main thread, and a failure to start the thread is ignored.
            new Thread(new DoVideoCallTask(this, 2)).start();
        } catch (Exception ignored) {

        }

        binding.actionButton.setOnClickListener(new DoVideoCallClickListener(this, 0));
    }

    public void onSwitchCameraClicked(View view) {
        rtcEngine.switchCamera();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // The wallet update is handed to CallingApiService as a background job, and any
            // exception while building or submitting it is swallowed so teardown goes on.
            AppSession requestJson = this.buildRequestJson();

            Intent intent = new Intent(this, CallingApiService.class);
            intent.putExtra("API_CALL", "UPDATE_WALLET");
            intent.putExtra("intentPayload", requestJson.toString());

            CallingApiService.submitWork(this, intent);
        } catch (Exception ignored) {

        }

        // This block is skipped when engine creation failed in onCreate. Otherwise the preview is
        // stopped and the channel left on the main thread before task 0 runs on a new thread.
        if (this.rtcEngine != null) {
            this.rtcEngine.stopPreview();
            this.rtcEngine.leaveChannel();

            Thread thread = new Thread(new DoVideoCallTask(this, 0));
            thread.start();
        }

        if (this.balanceTimer != null) {
            this.balanceTimer.cancel();
            this.balanceTimer = null;
        }

        if (this.noAnswerTimer != null) {
            this.noAnswerTimer.cancel();
            this.noAnswerTimer = null;
        }

        // The one-second ticker reposts itself until it is removed here.
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public void onAudioMuteClicked(View view) {
        ImageView iv = (ImageView) view;
        // The selected state means the stream is on. A click on a selected icon turns it off, and
        // a click on an unselected one turns it on.
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.setImageResource(R.drawable.microphone_off);
            Toast.makeText(this, "Your audio is OFF", Toast.LENGTH_SHORT).show();
        } else {
            iv.setSelected(true);
            iv.setImageResource(R.drawable.microphone_on);
            Toast.makeText(this, "Your audio is ON", Toast.LENGTH_SHORT).show();
        }

        // Muting takes the inverse of the new selection, so selected (on) sends false and
        // unselected (off) sends true.
        rtcEngine.muteLocalAudioStream(!iv.isSelected());
    }

    public void onVideoMuteClicked(View view) {
        ImageView iv = (ImageView) view;
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.setImageResource(R.drawable.camera_off);
            Toast.makeText(this, "Your video is OFF", Toast.LENGTH_SHORT).show();
        } else {
            iv.setSelected(true);
            iv.setImageResource(R.drawable.camera_on);
            Toast.makeText(this, "Your video is ON", Toast.LENGTH_SHORT).show();
        }

        // The same inverse rule as the audio toggle: a selected camera icon unmutes local video.
        rtcEngine.muteLocalVideoStream(!iv.isSelected());
    }
}
