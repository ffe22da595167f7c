/*
 * Three jobs for the video call screen, picked by mode. Mode 0 destroys the RTC engine and clears
 * the activity's reference. Mode 1 attaches a new SurfaceView as the local video, starts the
 * preview and joins the channel named by the remote data's connect id. It uses the token from the
 * user profile and the uid from the saved session. Other modes send a SCREEN_VIEW activity log
 * built on the activity's common request parameters.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.pm.PackageManager;
import android.view.SurfaceView;
import android.view.View;

import com.google.gson.Gson;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;

import androidx.core.content.ContextCompat;
import ui.MessageTask;

// Mode 0 releases the RTC engine, mode 1 starts the local preview and joins the
// channel, any other mode logs the screen view. Operates on the DoVideoCallActivity instance.
public final class DoVideoCallTask implements Runnable {
    public final int mode;
    public final DoVideoCallActivity activity;

    public DoVideoCallTask(DoVideoCallActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // destroy is static and releases the engine singleton, so the field is cleared
                // right after to avoid keeping a reference to a released engine.
                RtcEngine.destroy();
                activity.rtcEngine = null;
                break;
            case 1:
                // Each permission is checked on its own. If either is missing, the preview and
                // join are skipped and only a message task is posted to the UI thread.
                if (ContextCompat.checkSelfPermission(activity, DoVideoCallActivity.PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(activity, DoVideoCallActivity.PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) {
                    activity.runOnUiThread(new MessageTask(activity, 5, "Permission was not granted"));
                } else {
                    ChannelMediaOptions options = new ChannelMediaOptions();
                    options.channelProfile = 0;
                    options.clientRoleType = 1;
                    activity.localView = new SurfaceView(activity.getBaseContext());
                    activity.localView.setZOrderOnTop(true);
                    activity.binding.localVideoContainer.addView(activity.localView);
                    // The local canvas is set up before startPreview so the preview has a view to
                    // render into.
                    activity.rtcEngine.setupLocalVideo(
                            new VideoCanvas(activity.localView, 2, 0));
                    activity.localView.setVisibility(View.VISIBLE);
                    activity.rtcEngine.startPreview();
                    String channel = activity.makeCall.getGirlData().getConnectID();
                    activity.rtcEngine.joinChannel(
                            activity.makeCall.getUserProfile().getConnectToken(),
                            channel,
                            app.videocall.base.SavedSession.getUser(activity).getUID(),
                            options);
                }
                break;
            default:
                // Log the "DoVideoCallActivity" screen view.
                HashMap<String, Object> params = activity.buildRequestParams();
                params.put("logType", "SCREEN_VIEW");
                HashMap<String, Object> data = new HashMap<String, Object>();
                data.put("screenName", "DoVideoCallActivity");
                params.put("data", data);
                // Gson writes the nested map as an object, giving for example {...,
                // "logType":"SCREEN_VIEW", "data":{"screenName":"DoVideoCallActivity"}} next to
                // whatever buildRequestParams supplied.
                String json = new Gson().toJson(params);
                api.ActivityLog.send(activity.getApplicationContext(), json);
                break;
        }
    }
}
