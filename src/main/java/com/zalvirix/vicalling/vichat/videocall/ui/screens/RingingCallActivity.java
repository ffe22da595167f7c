/*
 * Shows the ringing screen for a call described by the payloadData JSON extra and, once the call
 * is allowed, moves the user into the call screen. onCreate parses the extras, starts a looping
 * ringtone and picks a background video, image or profile picture. It then either opens the UPI
 * payment dialog for response code 203, or arms the hang-up button, the timeout timer and the
 * callIncoming socket event. Signaling events arrive in onSignalingEvent; status 5 runs
 * checkCallAccess, whose free, VIP and wallet rules gate startCallScreen. callConnected, set just
 * before that hand-off, decides whether onDestroy reports the user as online again.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.CallData;
import com.zalvirix.vicalling.vichat.videocall.model.MakeCall;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.ui.IndexedClickListener;
import app.videocall.base.TaskHolder;
import app.databinding.IncomingCallScreenBaseBinding;
import profile.adapters.ActionClickListener;
import timer.OfferCountdownTimer;
import app.dialog.ErrorDialog;
import app.dialog.OfferDialog;
import app.dialog.UpiPaymentDialog;
import app.videocall.base.BaseActivity;
import events.CallEvent;

public class RingingCallActivity extends BaseActivity {
    public static final int DEFAULT_RING_FLAG = 0;
    /**
     * Parsed from the payloadData extra; onCreate finishes when it stays null, so the later
     * methods rely on it being set.
     */
    public MakeCall makeCall;
    public IncomingCallScreenBaseBinding binding;
    public MediaPlayer ringtone;
    /**
     * Starts empty so the equalsIgnoreCase checks have a value when no callType extra is given.
     */
    public String callType = "";
    /**
     * Stays 0 when the intent has no responseCode extra; 203 switches onCreate to the payment
     * dialog path.
     */
    public int responseCode;
    public CountDownTimer timeoutTimer = null;
    public ExoPlayer videoPlayer;
    /**
     * Set true only right before moving to a call screen; while false, onDestroy emits
     * statusChange online.
     */
    public boolean callConnected = false;
    public final MultiCallback dismissListener = new MultiCallback(7,this);
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // FLAG_SECURE keeps the ringing screen out of screenshots and recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = (IncomingCallScreenBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_layout_call_ringing);
        binding.ringingLayout.setVisibility(View.VISIBLE);
        try{
            // Each extra is read only when present, so missing ones keep their field defaults;
            // malformed JSON throws inside the try and ends the activity.
            boolean has_responseCode = getIntent().hasExtra("responseCode");
            if(has_responseCode){
                responseCode = getIntent().getIntExtra("responseCode",0);
            }
            boolean has_call_data = getIntent().hasExtra("payloadData");
            if(has_call_data){
                final String callDataJson = getIntent().getStringExtra("payloadData");
                makeCall = new Gson().fromJson(callDataJson, MakeCall.class);
            }
            boolean has_callType = getIntent().hasExtra("callType");
            if(has_callType){
                callType = getIntent().getStringExtra("callType");
            }
        }catch (Exception e){
            showMessageDialog("Something went wrong, Please try again.");
            finish();
            return;
        }
        // Covers a missing payloadData extra, which leaves makeCall null without throwing.
        if(makeCall == null){
            showMessageDialog("Something went wrong, Please try again.");
            finish();
            return;
        }
        // Without girlData, the call data's own type replaces any callType extra.
        if(makeCall.getGirlData() == null) {
            callType = makeCall.getCallData().getCallType();
        }
        // The ringtone loops until it is stopped in onSignalingEvent, startCallScreen or
        // onDestroy.
        ringtone = MediaPlayer.create(this, R.raw.ringing);
        ringtone.setLooping(true);
        ringtone.start();
        // DIALING hides the accept button, the action row, the video and the free badge; OUTGOING
        // hides only the accept button.
        if (callType.equalsIgnoreCase("DIALING")) {
            binding.acceptButton.setVisibility(View.GONE);
            binding.callActionsLayout.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.GONE);
            binding.freeCallBadge.setVisibility(View.GONE);
        }
        if (callType.equalsIgnoreCase("OUTGOING")) {
            binding.acceptButton.setVisibility(View.GONE);
        }
        binding.userActionButton.setOnClickListener(new ActionClickListener(this,3,makeCall));
        // preload warms Glide's cache before the same URL is loaded into the view.
        Glide.with(this).load(makeCall.getUserProfile().getProfileImage()).preload();
        Glide.with(this)
                .load(makeCall.getUserProfile().getProfileImage())
                .into(binding.profileImage);
        binding.nameText.setText(makeCall.getUserProfile().getName());

        // Background choice: no call data gives the profile picture; otherwise a non-empty video
        // preview wins, then a non-empty image preview, then the profile picture. isEmpty is
        // called on both preview strings, so neither may be null.
        final CallData callData = makeCall.getCallData();
        if(callData == null){
            binding.videoView.setVisibility(View.GONE);
            Glide.with(this).load(makeCall.getUserProfile().getProfileImage()).preload();
            Glide.with(this)
                    .load(makeCall.getUserProfile().getProfileImage())
                    .into(binding.backgroundImage);
        }else {
            if (callData.isFreeCall()) {
                final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.offer_button_zoom_amination);
                binding.freeCallBadge.startAnimation(myAnim);
                binding.freeCallBadge.setVisibility(View.VISIBLE);
            }
            if (!callData.getBgVideoPreview().isEmpty()) {
                final Uri callUriVideo = Uri.parse(callData.getBgVideoPreview());
                // The video URI is also loaded by Glide into backgroundImage, center cropped, so
                // that view shows a frame from it while the player prepares.
                binding.backgroundImage.setVisibility(View.VISIBLE);
                binding.videoView.setVisibility(View.VISIBLE);
                final RequestManager requestManager = Glide.with(this);
                requestManager.setDefaultRequestOptions(new RequestOptions().centerCrop());
                requestManager.load(callUriVideo).into(binding.backgroundImage);
                binding.videoView.requestFocus();
                final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
                final DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
                final DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(this);
                final DefaultLoadControl loadControl = new DefaultLoadControl();
                // Adaptive track selection, rendering into the TextureView; repeat is off, so the
                // clip plays once, and PlaybackEndListener receives the player's events.
                videoPlayer = new ExoPlayer.Builder(this, rendererFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();
                videoPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
                videoPlayer.setVideoTextureView(binding.videoView);
                videoPlayer.setPlayWhenReady(true);
                videoPlayer.addListener(new PlaybackEndListener(1,this));
                // A progressive source streams the file straight from the URI, with a user agent
                // built from the package name.
                final ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(
                        new DefaultDataSourceFactory(this, Util.getUserAgent(this, getPackageName()), new DefaultBandwidthMeter.Builder(this).build()),
                        new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(callUriVideo));
                videoPlayer.prepare(mediaSource);
            } else if (!callData.getBgImagePreview().isEmpty()) {
                binding.videoView.setVisibility(View.GONE);
                Glide.with(this).load(callData.getBgImagePreview()).preload();
                Glide.with(this)
                        .load(callData.getBgImagePreview())
                        .into(binding.backgroundImage);
            }else{
                binding.videoView.setVisibility(View.GONE);
                Glide.with(this).load(makeCall.getUserProfile().getProfileImage()).preload();
                Glide.with(this)
                        .load(makeCall.getUserProfile().getProfileImage())
                        .into(binding.backgroundImage);
            }
        }
        // Response 203 opens the UPI payment dialog, posts CallEvent 11 and returns. On this path
        // the hang-up listener, the timer, the socket emit, the back handler and the log task are
        // never set up; with no network it returns even before the dialog.
        if(responseCode == 203){
            if (!checkNetwork(false)) {
                return;
            }
            UpiPaymentDialog upiPaymentDialog = new UpiPaymentDialog(this,1,dismissListener);
            upiPaymentDialog.show();
            org.greenrobot.eventbus.EventBus.getDefault().post(new CallEvent(11, ""));
            return;
        }
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.shake);
        binding.callIcon.startAnimation(myAnim);
        binding.hangupButton.setOnClickListener(new IndexedClickListener(15,this));
        if(callType.equalsIgnoreCase("DIALING") ||
                callType.equalsIgnoreCase("OUTGOING")) {
            // Only calls without girlData get the timeout timer, kept in timeoutTimer so that
            // onDestroy can cancel it.
            if (makeCall.getGirlData() == null) {
                // ========= START COUNTDOWN TIMER ========= //
                int min = 3;
                int max = 5;
                Random random = new Random();
                // nextInt(3) + 3 gives 3, 4 or 5 seconds, both bounds included; an empty video URL
                // overrides this with 15.
                long delay_seconds = random.nextInt((max - min) + 1) + min;
                if(makeCall.getCallData().getVideoUrl().isEmpty()){
                    delay_seconds = 15;
                }
                // Seconds become milliseconds: a delay of 4 runs for 4000 ms, ticking every 1000
                // ms.
                timeoutTimer = new OfferCountdownTimer(this,delay_seconds * 1000, 1000,6).start();
            }
            // Only girlData with a non-empty connectID emits "callIncoming". The call goes as JSON:
            // socket.io would send a plain object as its toString().
            if(makeCall.getGirlData() != null) {
                if(!makeCall.getGirlData().getConnectID().isEmpty()) {
                    ((io.socket.client.Socket) TaskHolder.getInstance(this).target).emit("callIncoming", new JSONObject(new Gson().fromJson(new Gson().toJson(makeCall), Map.class)));
                }
            }
        }
        getOnBackPressedDispatcher().addCallback(this, new app.videocall.base.BackPressedHandler(this,true,11));
        try {
            new Thread(new tasks.ActivityLogTask(21, this)).start();
        } catch (Exception e) {}
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving without a connected call sets the user back to online on the socket.
        if(!callConnected){
            ((io.socket.client.Socket) TaskHolder.getInstance(this).target).emit("statusChange","online");
        }
        // The ringtone, timer and video player are stopped and freed here; the timer and player
        // fields are also nulled.
        if (ringtone != null) {
            ringtone.stop();
            ringtone.release();
        }
        if(timeoutTimer != null){
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        if(videoPlayer != null){
            videoPlayer.stop();
            videoPlayer.release();
            videoPlayer = null;
            finish();
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
    /**
     * Statuses other than 5, 6, 7 and 23 are ignored. Each status that ends the screen stops the
     * ringtone at once rather than waiting for onDestroy.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSignalingEvent(CallEvent event) {
        int status = event.type;
        if(status == 5){
            checkCallAccess();
        }else if (status == 6) {
            if(ringtone != null){
                ringtone.stop();
            }
            finish();
        }else if (status == 7) {
            if(ringtone != null){
                ringtone.stop();
            }
            // Posting through a main-looper Handler runs CallStatusRunnable on the UI thread,
            // whichever thread delivered the event.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new CallStatusRunnable(this,0));
            finish();
        }else if (status == 23) {
            // Status 23 opens an offer dialog with the caller's name and picture, and
            // RingingCallActions 0 is passed as its listener.
            final OfferDialog offerDialog = new OfferDialog(this,makeCall.getUserProfile().getName(),makeCall.getUserProfile().getProfileImage(),new RingingCallActions(this,0));
            offerDialog.show();
        }
    }
    /**
     * A girlData call goes to DoVideoCallActivity, and userCallAccept is sent first only for
     * INCOMING. A callData call needs a non-empty video URL and goes to DisplayActivity with
     * callType. callConnected is set before the next screen starts, so onDestroy skips the online
     * status. With neither set nothing happens, and any exception shows a toast and finishes.
     */
    public final void startCallScreen(){
        // ======= START INCOMING / OUTGOING CALL SCREEN ===== //
        Intent intent = null;
        try {
            if(makeCall.getGirlData() != null) {
                callConnected = true;
                if(callType.equalsIgnoreCase("INCOMING")){
                    ((io.socket.client.Socket) TaskHolder.getInstance(this).target).emit("userCallAccept");
                }
                intent = new Intent(this, DoVideoCallActivity.class);
                intent.putExtra("payloadData", new Gson().toJson(makeCall,MakeCall.class));
                startActivity(intent);
                if(ringtone != null){
                    ringtone.stop();
                }
                finish();
            }else if(makeCall.getCallData() != null) {
                // An empty video URL shows an error dialog and returns, with callConnected still
                // false and the ringtone still running.
                if(makeCall.getCallData().getVideoUrl().isEmpty()){
                    new ErrorDialog(this,"Call Failed, Please try again.",new RingingCallListener(this)).show();
                    return;
                }
                callConnected = true;
                intent = new Intent(this, DisplayActivity.class);
                intent.putExtra("payloadData", new Gson().toJson(makeCall,MakeCall.class));
                intent.putExtra("callType",callType);
                startActivity(intent);
                if(ringtone != null){
                    ringtone.stop();
                }
                finish();
            }
        }catch (Exception e){
            Toast.makeText(this,"Something went wrong, please try again",Toast.LENGTH_SHORT).show();
            finish();
        }
    }
    /**
     * Free calls pass unless VIP is required and the user is not VIP. Paid calls need wallet >=
     * call rate, so wallet 50 with rate 50 passes and 49 does not. A rejection sends
     * "userCallReject" and posts CallStatusRunnable 1 for VIP or 2 for wallet. A call without
     * callData counts as paid.
     */
    public final void checkCallAccess(){
        // With no network it returns without accepting or rejecting, so the call keeps ringing.
        if (!checkNetwork(false)) {
            return;
        }
        if(makeCall.getCallData() != null && makeCall.getCallData().isFreeCall()){
            if(!makeCall.getCallData().isVipRequired()){
                startCallScreen();
                return;
            }
            if(app.videocall.base.SavedSession.getUser(this).isVip()){
                startCallScreen();
            }else{
                ((io.socket.client.Socket) TaskHolder.getInstance(this).target).emit("userCallReject");
                final Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new CallStatusRunnable(this,1));
            }
        }else {
            if (app.videocall.base.SavedSession.getUser(this).getWallet() >= makeCall.getUserProfile().getRates().getCallRate()) {
                startCallScreen();
            } else {
                ((io.socket.client.Socket) TaskHolder.getInstance(this).target).emit("userCallReject");
                final Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.post(new CallStatusRunnable(this,2));
            }
        }
    }
}
