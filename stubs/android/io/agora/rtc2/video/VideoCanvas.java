package io.agora.rtc2.video;

// Stand-in for io.agora.rtc2.video.VideoCanvas (Agora RTC SDK), which is not served: the view a
// local or remote video is drawn into.

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
