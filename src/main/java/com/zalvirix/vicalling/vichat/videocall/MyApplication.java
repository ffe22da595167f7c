/*
 * Keeps a shared socket alive only while the app has a visible activity. Each activity start and
 * stop moves activityCount. The first start after none were visible cancels the pending
 * stopRunnable and reconnects the socket held by TaskHolder. The last stop posts stopRunnable
 * after the settings' socket timeout. changingConfigurations, recorded on each stop, keeps a
 * rotation from counting as leaving and coming back, and every activity's window keeps the screen
 * on.
 */
package com.zalvirix.vicalling.vichat.videocall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import tasks.MainThreadTask;

import app.videocall.base.SavedSession;

import io.socket.client.Socket;

import app.videocall.base.TaskHolder;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities started but not yet stopped: 0 to 1 when the app comes to the front, 1 to
     * 0 when it leaves.
     */
    public int activityCount = 0; // Counter to track the number of visible activities
    /**
     * On a rotation the old activity stops with this set to true, so 1 to 0 posts nothing. The new
     * instance's start, 0 to 1, also skips the reconnect, because the flag stays true until the
     * next stop.
     */
    public boolean changingConfigurations = false; // Flag to detect configuration changes
    public Handler handler;
    public MainThreadTask stopRunnable;

    @Override
    public final void onCreate() {
        super.onCreate();
        handler = new Handler();
        // Posted with a delay once no activity is visible any more
        stopRunnable = new MainThreadTask(14, this);

        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activityCount++;
        if (activityCount == 1 && !changingConfigurations) {

            // Cancels a stop still waiting from the last time the app went to the background.
            if (handler != null && stopRunnable != null)
                handler.removeCallbacks(stopRunnable);


            // Skipped when TaskHolder has no instance yet, or when its socket is already connected.
            if (TaskHolder.instance != null && !((Socket) TaskHolder.getInstance(this).target).connected()) {
                 Socket socket = (Socket) TaskHolder.getInstance(this).target;
                 socket.connect();


            }
        }

    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        activityCount--;
        if (activityCount == 0 && !changingConfigurations) {

            // postDelayed takes milliseconds, so an sTimeOut of 30000 runs stopRunnable 30 seconds
            // after the last activity stops, unless a start removes it first.
            handler.postDelayed(stopRunnable, SavedSession.getAppSettings(this).getSocketTimeOut());


        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

}
