package io.agora.rtc2;

// Stand-in for io.agora.rtc2.RtcEngine (Agora RTC SDK), which is not served and whose native
// libraries cannot load on a JVM. Every call succeeds. joinChannel answers onJoinChannelSuccess,
// then the peer already in the channel answers onUserJoined once; leaveChannel and destroy end
// the callbacks. Callbacks run on the main looper, as the app expects of the SDK. A test's own
// call peerLeaves() makes the peer leave (onUserOffline).

import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.video.VideoCanvas;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** What the app last asked of the local streams (for tests). */
    public boolean localAudioMuted, localVideoMuted;
    private int peerUid;

    private RtcEngine(RtcEngineConfig config) {
        this.handler = config.mEventHandler;
    }

    /**
     * This never throws and checks no app id, unlike the SDK; each call replaces the kept engine.
     */
    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        instance = new RtcEngine(config);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.mainHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public int enableVideo() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    /**
     * The token and options are not checked here.
     */
    public int joinChannel(String token, final String channelId, final int uid, ChannelMediaOptions options) {
        // The peer's uid is taken from the channel name, so each channel has its own peer.
        peerUid = channelId.hashCode() & Integer.MAX_VALUE;
        mainHandler.post(() -> handler.onJoinChannelSuccess(channelId, uid, 0));
        mainHandler.post(() -> handler.onUserJoined(peerUid, 0));
        return 0;
    }

    /** A test's own call: the peer in the channel leaves it (reason 0, it quit). */
    public void peerLeaves() {
        mainHandler.post(() -> handler.onUserOffline(peerUid, 0));
    }

    /**
     * The callbacks still queued are dropped, and no onLeaveChannel is reported, which the SDK
     * would send.
     */
    public int leaveChannel() {
        mainHandler.removeCallbacksAndMessages(null);
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }
}
