package io.agora.rtc2;

// Stand-in for io.agora.rtc2.RtcEngineConfig (Agora RTC SDK), which is not served: the three
// settings the app passes to RtcEngine.create.

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
