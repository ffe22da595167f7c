/*
 * Turns a CallEvent's JSON payload into an InAppNotification with Gson. It fills a plain Dialog
 * from the notification layout with the notification's title and message. It then schedules the
 * show and the dismiss on the main looper. Both delays count from when run executes, so showTime
 * is measured from the moment the dialog appears.
 */
package ui;

import android.app.Dialog;
import android.widget.TextView;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.InAppNotification;

import app.videocall.base.BaseActivity;
import events.CallEvent;

/**
 * Kind 4: shows the in-app notification carried by a type 10 event on the activity in front. It
 * appears after showAfterDelay seconds and, when showTime is set, goes away after showTime
 * seconds. Post it to the main thread.
 */
public final class InAppNotificationTask implements Runnable {
    public final BaseActivity activity;
    public final int kind;
    public final CallEvent event;

    public InAppNotificationTask(BaseActivity activity, int kind, CallEvent event) {
        this.activity = activity;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public final void run() {
        InAppNotification notification = new Gson().fromJson(event.payload, InAppNotification.class);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.popup_layout_notification);
        ((TextView) dialog.findViewById(R.id.name)).setText(notification.getTitle());
        ((TextView) dialog.findViewById(R.id.msg)).setText(notification.getMessage());
        // Without the close button the notification stays until showTime ends it.
        dialog.setCancelable(notification.isShowCloseButton());
        Handler handler = new Handler(Looper.getMainLooper());
        // Example: showAfterDelay 2 and showTime 5 show the dialog at 2 s and dismiss it at 7 s.
        // The 1000L keeps the product in long arithmetic.
        handler.postDelayed(dialog::show, notification.getShowAfterDelay() * 1000L);
        // A showTime of zero or less schedules no dismiss, so the dialog stays until it is closed
        // some other way.
        if (notification.getShowTime() > 0) {
            handler.postDelayed(dialog::dismiss, (notification.getShowAfterDelay() + notification.getShowTime()) * 1000L);
        }
    }
}
