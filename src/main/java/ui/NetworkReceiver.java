/*
 * Listens for connectivity broadcasts during a bot call. When the active network has neither a
 * Wi-Fi nor a cellular transport, it shows a toast and ends the call on the DisplayActivity held
 * in target.
 */
package ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivity;

/**
 * Kind 4: connectivity changes during a bot call. Losing Wi-Fi and cellular (the rule of
 * BaseActivity's network check) ends the call.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final Object target;
    public final int kind;

    public NetworkReceiver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // No active network gives null capabilities, which counts as offline. A network that only
        // has another transport, such as Ethernet, also ends the call.
        if (caps == null || !(caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
            DisplayActivity activity = (DisplayActivity) target;
            Toast.makeText(activity, "No internet connection. The call has ended.", Toast.LENGTH_SHORT).show();
            activity.endCall(false);
        }
    }
}
