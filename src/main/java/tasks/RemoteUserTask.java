/*
 * Attaches the joined participant's video to the call screen. It reaches the activity through the
 * event handler in target, makes a new SurfaceView, puts it in the remote container, binds it to
 * the joined uid on the activity's RTC engine and shows it. Each run overwrites the activity's
 * stored remoteView.
 */
package tasks;

import android.view.SurfaceView;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.AgoraEventHandler;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DoVideoCallActivity;

import io.agora.rtc2.video.VideoCanvas;

/**
 * Kind 2: shows the video of the remote user who joined the call, in the call screen's remote
 * container.
 */
public final class RemoteUserTask implements Runnable {
    public final int uid;
    public final int kind;
    public final Object target;

    public RemoteUserTask(int uid, int kind, Object target) {
        this.uid = uid;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The run touches views, so it has to run on the main thread.
        DoVideoCallActivity activity = ((AgoraEventHandler) target).activity;
        activity.remoteView = new SurfaceView(activity.getBaseContext());
        activity.binding.remoteContainer.addView(activity.remoteView);
        // Render mode 1 is hidden (fill the view); the canvas is bound to the joined user's uid.
        activity.rtcEngine.setupRemoteVideo(new VideoCanvas(activity.remoteView, 1, uid));
        activity.remoteView.setVisibility(View.VISIBLE);
    }
}
