/*
 * Static helpers that start the calling service and connect the shared socket held by the
 * TaskHolder singleton.
 */
package app.videocall.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;

import io.socket.client.Socket;
import json.AppSession;

/**
 * Keeps the realtime side running for a logged-in screen.
 */
public final class RealtimeConnection {

    private RealtimeConnection() {
    }

    /**
     * Starts CallingService, which attaches the call listeners to the socket; starting it again
     * while it runs does nothing new.
     */
    public static void startCallingService(Activity activity) {
        activity.startService(new Intent(activity, CallingService.class));
    }

    /**
     * Makes sure the socket exists and is connected before the user acts on it. The request body
     * is not needed for that: the socket already carries the same identity.
     */
    public static void connectSocket(Context context, AppSession session) {
        // getInstance builds the socket on first use from the saved session; the target of that
        // singleton is always the Socket.
        Socket socket = (Socket) TaskHolder.getInstance(context).target;
        // Only a socket that is not connected is asked to connect, and the session argument is not
        // read here.
        if (!socket.connected()) {
            socket.connect();
        }
    }
}
