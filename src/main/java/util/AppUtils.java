/*
 * Static helpers that repeat a few BaseActivity behaviours for code that holds only a Context.
 * They cover the network rule, the common request map, screen width, a guard before showing
 * dialogs, and a toast. The map from getCommonParams is the base of the log requests and of the
 * bodies the tests send.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.Toast;

import java.util.HashMap;

import app.videocall.base.SavedSession;

/**
 * Small helpers for dialogs and listeners that have a Context but no BaseActivity.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The network rule of BaseActivity.checkNetwork: only Wi-Fi or cellular counts.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline.
        if (cm != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        }
        return false;
    }

    /**
     * The five common request fields, as BaseActivity.buildRequestParams gives them.
     */
    public static HashMap getCommonParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("DeviceID", SavedSession.getDeviceId(context));
        // The user id is read from the same preference file and key that AppTest.loggedIn writes.
        // When no id is stored, the empty default is sent.
        String userId = context.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getString("userId", "");
        params.put("UserID", userId != null ? userId : "");
        // When no user is saved, uid falls back to 0.
        params.put("uid", SavedSession.getUser(context) != null ? SavedSession.getUser(context).getUID() : 0);
        // The package name and version are fixed values in every request; they are not read from
        // the installed app.
        params.put("packageName", "com.call.randomvideo.randomcall.videochat");
        params.put("appVersion", 7);
        return params;
    }

    /**
     * The screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * False when the context is an activity that is finishing or destroyed, so no dialog can be
     * shown on it.
     */
    public static boolean canShowDialog(Context context) {
        if (context instanceof Activity) {
            return !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
        }
        // A context that is not an activity passes whenever it is not null, and a null context
        // gives false.
        return context != null;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
