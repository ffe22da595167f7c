/*
 * Listens on the shared socket for call events while the user is logged in. onCreate checks the
 * "isUserLogin" preference and, if it is set, puts TaskHolder's socket in the static field, binds
 * one listener per event name, then connects. onDestroy unregisters from EventBus if still
 * registered and disconnects. The service is started rather than bound, and is not recreated by
 * the system after being killed.
 */
package com.zalvirix.vicalling.vichat.videocall.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import io.socket.client.Socket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.videocall.base.TaskHolder;

import events.MessageEvent;

public class CallingService extends Service {
    /**
     * Static, so it outlives the service instance; it stays null when onCreate returns early.
     */
    public static Socket socket;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Register the service to receive events
        EventBus.getDefault().register(this);
        SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        boolean isLoggedIn = sharedPreferences.getBoolean("isUserLogin", false);
        if (!isLoggedIn) {
            // Goes through the stopService override below, which drops the bus registration made
            // above; the socket is left unassigned.
            stopService(new Intent(getBaseContext(), CallingService.class));
            return;
        }
        socket = (Socket) TaskHolder.getInstance(this).target;
        // Each event name gets its own CallingEventListener with a distinct code, 0 to 7.
        socket.on("callIncoming", new CallingEventListener(this, 0));
        socket.on("callRejected", new CallingEventListener(this, 7));
        socket.on("callAccepted", new CallingEventListener(this, 6));
        socket.on("callDisconnected", new CallingEventListener(this, 5));
        socket.on("callInitiated", new CallingEventListener(this, 4));
        socket.on("inAppNotify", new CallingEventListener(this, 3));
        socket.on("checkContinueCall", new CallingEventListener(this, 2));
        socket.on("checkOffers", new CallingEventListener(this, 1));

        // Connects only after every handler is bound, so events arriving right after the
        // connection find a listener.
        socket.connect();
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The system will not recreate the service after killing it.
        return START_NOT_STICKY;
    }


    @Override
    public final boolean stopService(Intent name) {
        // Unregister the service when it is being stopped
        EventBus.getDefault().unregister(this);
        return super.stopService(name);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The system's stop does not pass through stopService above.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (socket != null) {
            // Disconnects here, against connect at creation. Skipped when no task was ever assigned.
            socket.disconnect();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {

    }
}
