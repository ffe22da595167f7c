/*
 * Gives fragments the same network checks and request builders that BaseActivity offers, with
 * every context read through requireContext(). requireNetwork runs a callback when Wi-Fi or
 * cellular is present and otherwise shows NoInternetDialog, while checkNetwork reports the same
 * test as a boolean. The two builders produce the common DeviceID, UserID, uid, packageName and
 * appVersion fields, as a map or as an AppSession. Because requireContext() throws
 * IllegalStateException when the fragment is not attached, these methods only work while it is
 * attached.
 */
package app.videocall.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import app.dialog.NoInternetDialog;

import action.NetworkRetryAction;
import app.library.VersatileHandler;
import json.AppSession;

/**
 * BaseFragment - Common base for fragments: network checks and request builders
 */
public class BaseFragment extends Fragment {

    // ═══════════════════════════════════════════════════════════════════════════════
    // NETWORK UTILITIES
    // ═══════════════════════════════════════════════════════════════════════════════

    public final void requireNetwork(OnNetworkReadyListener listener) {
        // Mirrors BaseActivity.requireNetwork but takes no progress flag, and every context lookup
        // goes through requireContext(). Only Wi-Fi or cellular transport counts. On success the listener runs
        // synchronously; otherwise NetworkRetryAction is handed to the dialog.
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                listener.onNetworkReady();
                return;
            }
        }
        // The retry action is built from this fragment and the same listener.
        new NoInternetDialog(requireContext(), new NetworkRetryAction(this, listener, 4)).show();
    }

    /**
     * Returns false right after showing the dialog, which receives a VersatileHandler built with
     * this fragment; the dialog does not block, so callers must stop when false comes back.
     */
    public final boolean checkNetwork() {
        ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                return true;
            }
        }
        new NoInternetDialog(requireContext(), new VersatileHandler(24, this)).show();
        return false;
    }

    // ═══════════════════════════════════════════════════════════════════════════════
    // REQUEST BUILDERS
    // ═══════════════════════════════════════════════════════════════════════════════

    public final HashMap buildRequestParams() {
        // Same five fields and fallbacks as BaseActivity.buildRequestParams: userId "" when
        // absent, uid 0 when SavedSession.getUser returns null, appVersion 7. Keep all four builders in step.
        HashMap<String, Object> params = new HashMap<>();
        // This builder has no catch, so an IllegalStateException from requireContext() on a
        // detached fragment reaches the caller.
        params.put("DeviceID", app.videocall.base.SavedSession.getDeviceId(requireContext()));
        SharedPreferences pref = requireContext().getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        String userId = pref.getString("userId", "");
        params.put("UserID", userId != null ? userId : "");
        params.put("uid", app.videocall.base.SavedSession.getUser(requireContext()) != null ? app.videocall.base.SavedSession.getUser(requireContext()).getUID() : 0);
        params.put("packageName", "com.call.randomvideo.randomcall.videochat");
        params.put("appVersion", 7);
        return params;
    }

    /**
     * Unlike the map builder, any exception here, including one from requireContext() on a
     * detached fragment, yields an empty AppSession.
     */
    public final AppSession buildRequestJson() {
        try {
            AppSession json = new AppSession();
            // putString takes the value first and the key second.
            json.putString(app.videocall.base.SavedSession.getDeviceId(requireContext()), "DeviceID");
            SharedPreferences pref = requireContext().getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
            String userId = pref.getString("userId", "");
            json.putString(userId != null ? userId : "", "UserID");
            json.putInt(app.videocall.base.SavedSession.getUser(requireContext()) != null ? app.videocall.base.SavedSession.getUser(requireContext()).getUID() : 0, "uid");
            json.putString("com.call.randomvideo.randomcall.videochat", "packageName");
            json.putInt(7, "appVersion");
            return json;
        } catch (Exception e) {
            return new AppSession();
        }
    }
}
