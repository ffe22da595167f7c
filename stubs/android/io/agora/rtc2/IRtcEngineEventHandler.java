package io.agora.rtc2;

// Stand-in for io.agora.rtc2.IRtcEngineEventHandler (Agora RTC SDK), which is not served: the
// callbacks the app overrides, empty by default as in the SDK.

public abstract class IRtcEngineEventHandler {

    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
