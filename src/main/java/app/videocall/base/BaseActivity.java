/*
 * Abstract base for the app's screens that turns app-wide CallEvents from EventBus into UI
 * actions, and supplies shared network checks and request builders. onCreate starts the calling
 * service, registers for events and creates uiHandler, except on the login and splash screens.
 * onResume and onPause flip isResumed, which gates every event branch. Offer and incoming-call
 * events either queue an API request through CallingApiService when the payload is empty, or post
 * a MessageDispatchTask to the main looper when it carries data. onResume also reconnects the
 * shared socket and starts pollTask, which onPause cancels.
 */
package app.videocall.base;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import tasks.MainThreadTask;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.api.CallingApiService;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.CallLoginActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DoVideoCallActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.PaymentProcessActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.SplashActivity;

import ui.InAppNotificationTask;
import androidx.appcompat.app.AppCompatActivity;

import io.socket.client.Socket;

import java.util.HashMap;


import app.dialog.ErrorDialog;
import app.dialog.UpiPaymentDialog;
import app.dialog.NoInternetDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import json.AppSession;
import listener.NoOpDialogListener;
import events.CallEvent;

/**
 * BaseActivity - base activity for the VideoCall application
 * <p>
 * Handles app-wide events, network checks and the common request parameters
 * used by the activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Created only in onCreate for screens other than login and splash, so it stays null there;
     * onPause and onResume check for null before using it.
     */
    public Handler uiHandler;
    /**
     * True between onResume and onPause. Each event branch returns or does nothing while it is
     * false, so a screen in the background shows no dialogs.
     */
    public boolean isResumed;
    /**
     * Created in the constructor so it exists before any lifecycle call; onResume posts it on
     * uiHandler and onPause removes it.
     */
    public final MainThreadTask pollTask;
    public int mode = 0;
    /**
     * Set true in onResume only when TaskHolder.instance is non-null, and cleared in onPause.
     */
    public boolean isPolling = false;

    public BaseActivity() {
        pollTask = new MainThreadTask(17, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login and splash screens skip the service start, EventBus registration and handler
        // creation, so they never receive CallEvents and uiHandler remains null for them.
        if (this instanceof CallLoginActivity || this instanceof SplashActivity) {
        } else {
            RealtimeConnection.startCallingService(this);
            EventBus.getDefault().register(this);
            uiHandler = new Handler();
        }
    }

    // ============================================
    //                 EVENTBUS
    // ============================================

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dispatches on event.type: 11 to 16 are offers, 17 an incoming call, 18 and 19 show and hide
     * the unProgress view, 22 opens the payment dialog and 10 an in-app notification; other types
     * are ignored. Offer and call types map to MessageDispatchTask kinds by subtracting 11, for
     * example type 13 with a non-empty payload becomes kind 2, an OfferOnlineUserDialog.
     */
    @Subscribe
    public void onMessageEvent(CallEvent event) {
        String payload = event.payload;
        if (event.type == 11) {
            // The same guard opens each offer branch: only a resumed screen that is not the login
            // screen reacts, and a null payload is dropped.
            if (isResumed && !(this instanceof CallLoginActivity)) {
                if (payload == null) return;

                // With an empty payload the offer is requested from the server instead: the shared
                // request JSON goes to CallingApiService with API_CALL naming the offer. Any
                // exception while building or submitting is swallowed, so the event then has no
                // effect.
                if (payload.isEmpty()) {
                    try {
                        AppSession requestJson = buildRequestJson();
                        Intent intent = new Intent(this, CallingApiService.class);
                        intent.putExtra("API_CALL", "OFFER_DIAMONDS");
                        intent.putExtra("intentPayload", requestJson.toString());
                        CallingApiService.submitWork(this, intent);
                    } catch (Exception e) {
                    }
                } else {
                    // The task is posted to the main looper because @Subscribe with the default
                    // thread mode runs on whichever thread posted the event.
                    new Handler(Looper.getMainLooper()).post(new MessageDispatchTask(this, payload,0));
                }
            }
        } else if (event.type == 12) {
            if (isResumed && !(this instanceof CallLoginActivity)) {
                if (payload == null) return;

                if (payload.isEmpty()) {
                    try {
                        AppSession requestJson = buildRequestJson();
                        Intent intent = new Intent(this, CallingApiService.class);
                        intent.putExtra("API_CALL", "OFFER_VIP");
                        intent.putExtra("intentPayload", requestJson.toString());
                        CallingApiService.submitWork(this, intent);
                    } catch (Exception e) {
                    }
                } else {
                    // Kind 1 selects an OfferDialog with DefaultCallback instead of the no-op
                    // listener used for kind 0.
                    new Handler(Looper.getMainLooper()).post(new MessageDispatchTask(this, payload,1));
                }
            }
        } else if (event.type == 13) {
            if (isResumed && !(this instanceof CallLoginActivity)) {
                if (payload == null) return;

                if (payload.isEmpty()) {
                    try {
                        AppSession requestJson = buildRequestJson();
                        Intent intent = new Intent(this, CallingApiService.class);
                        intent.putExtra("API_CALL", "OFFER_ONLINE_USER");
                        intent.putExtra("intentPayload", requestJson.toString());
                        CallingApiService.submitWork(this, intent);
                    } catch (Exception e) {
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new MessageDispatchTask(this, payload,2));
                }
            }
        } else if (event.type == 14) {
            if (isResumed && !(this instanceof CallLoginActivity)) {
                if (payload == null) return;

                if (payload.isEmpty()) {
                    try {
                        AppSession requestJson = buildRequestJson();
                        Intent intent = new Intent(this, CallingApiService.class);
                        intent.putExtra("API_CALL", "OFFER_VIEW_PROFILE");
                        intent.putExtra("intentPayload", requestJson.toString());
                        CallingApiService.submitWork(this, intent);
                    } catch (Exception e) {
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new MessageDispatchTask(this, payload,3));
                }
            }
        } else if (event.type == 15) {
            if (isResumed && !(this instanceof CallLoginActivity)) {
                if (payload == null) return;

                if (payload.isEmpty()) {
                    try {
                        AppSession requestJson = buildRequestJson();
                        Intent intent = new Intent(this, CallingApiService.class);
                        intent.putExtra("API_CALL", "OFFER_CALL_TO_USER");
                        intent.putExtra("intentPayload", requestJson.toString());
                        CallingApiService.submitWork(this, intent);
                    } catch (Exception e) {
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new MessageDispatchTask(this, payload,4));
                }
            }
        } else if (event.type == 16) {
            if (isResumed && !(this instanceof CallLoginActivity)) {
                if (payload == null) return;

                if (payload.isEmpty()) {
                    try {
                        AppSession requestJson = buildRequestJson();
                        Intent intent = new Intent(this, CallingApiService.class);
                        intent.putExtra("API_CALL", "OFFER_FREE_CALL");
                        intent.putExtra("intentPayload", requestJson.toString());
                        CallingApiService.submitWork(this, intent);
                    } catch (Exception e) {
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new MessageDispatchTask(this, payload,5));
                }
            }
        } else if (event.type == 17) {
            // Incoming calls have a wider exclusion than offers: besides the login screen, the
            // video call and payment screens ignore them, so the ringing screen never opens over
            // those.
            if (!isResumed) return;

            if (this instanceof CallLoginActivity || this instanceof DoVideoCallActivity || this instanceof PaymentProcessActivity)
                return;

            if (payload == null) return;

            if (payload.isEmpty()) {
                try {
                    AppSession requestJson = buildRequestJson();
                    // The INCOMING_CALL request carries an extra ProfileID field with an empty
                    // value on top of the shared fields.
                    requestJson.putString("", "ProfileID");
                    Intent intent = new Intent(this, CallingApiService.class);
                    intent.putExtra("API_CALL", "INCOMING_CALL");
                    intent.putExtra("intentPayload", requestJson.toString());
                    CallingApiService.submitWork(this, intent);
                } catch (Exception e) {
                }
            } else {
                // Kind 6 falls to the default branch of MessageDispatchTask, which starts the
                // ringing screen with this payload.
                new Handler(Looper.getMainLooper()).post(new MessageDispatchTask(this, payload,6));
            }
        } else if (event.type == 18) {
            if (!isResumed) return;

            // The lookup is checked for null because only layouts that contain unProgress have
            // this view; on other screens the event does nothing.
            if (findViewById(R.id.unProgress) != null) {
                findViewById(R.id.unProgress).setVisibility(View.VISIBLE);
            }
        } else if (event.type == 19) {
            if (!isResumed) return;

            if (findViewById(R.id.unProgress) != null) {
                findViewById(R.id.unProgress).setVisibility(View.GONE);
            }
        } else if (event.type == 22) {
            if (!isResumed) return;

            if (isResumed) {
                // Posting type 19 hides unProgress in every registered resumed screen, this one
                // included, before the payment dialog opens.
                EventBus.getDefault().post(new CallEvent(19, null));
            }
            new UpiPaymentDialog(this, 1, new NoOpDialogListener(0)).show();
        } else if (event.type == 10) {
            if (!isResumed) return;

            // Type 10 hands the whole event, not only its payload, to InAppNotificationTask on the
            // main looper.
            new Handler(Looper.getMainLooper()).post(new InAppNotificationTask(this, 4 ,event));
        }
    }

    // ============================================
    //             LIFECYCLE
    // ============================================

    @Override
    public void onPause() {
        super.onPause();
        // Clearing isResumed makes later events a no-op for this screen, and removing pollTask
        // cancels any pending run of it.
        isResumed = false;
        isPolling = false;
        if (uiHandler != null) {
            uiHandler.removeCallbacks(pollTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;

        // The progress view is reset to hidden on each resume, so a view left visible by event 18
        // does not carry over.
        if (findViewById(R.id.unProgress) != null) {
            findViewById(R.id.unProgress).setVisibility(View.GONE);
        }
        // When the shared TaskHolder exists its target is cast to a Socket.IO Socket, and a
        // disconnected socket is reconnected before polling restarts. With no TaskHolder,
        // isPolling stays false and pollTask is not posted.
        if (TaskHolder.instance != null) {
            if (!((Socket) TaskHolder.getInstance(BaseActivity.this).target).connected()) {
                Socket logger = (Socket) TaskHolder.getInstance(BaseActivity.this).target;
                logger.connect();
            }
            isPolling = true;
            // A zero delay queues pollTask for the next pass of the looper rather than running it
            // inline.
            if (uiHandler != null) uiHandler.postDelayed(pollTask, 0);
        }
    }

    // ============================================
    //             DIALOGS
    // ============================================

    public final void showMessageDialog(String message) {
        new ErrorDialog(this, message, new NoOpDialogListener(0)).show();
    }

    // ============================================
    //           NETWORK UTILITIES
    // ============================================

    /**
     * Runs an action after confirming connectivity is available.
     * Shows {@link NoInternetDialog} otherwise.
     */
    public final void requireNetwork(boolean showProgress, OnNetworkReadyListener listener) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // Only Wi-Fi or cellular transport counts as online; null capabilities, or any other
            // transport such as Ethernet, fall through to the dialog.
            if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                // The listener runs synchronously on the caller's thread, then the method returns.
                listener.onNetworkReady();
                return;
            }
        }
        // The RequireNetworkRetry handed to the dialog carries the same progress flag and
        // listener.
        new NoInternetDialog(this, new RequireNetworkRetry(this, showProgress, listener)).show();
    }

    /**
     * Checks network connectivity over Wi-Fi or cellular. When there is none,
     * shows {@link NoInternetDialog} and returns false.
     */
    public final boolean checkNetwork(boolean isProgressShow) {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                return true;
            }
        }
        // The dialog does not block, so false is returned at once and the caller must stop its
        // work; the dialog receives a CheckNetworkRetry with the same flag.
        new NoInternetDialog(this, new CheckNetworkRetry(this, isProgressShow)).show();
        return false;
    }

    // ============================================
    //           REQUEST BUILDERS
    // ============================================

    /**
     * Builds a base request params map for API calls.
     */
    public final HashMap buildRequestParams() {
        // Carries the same five fields as buildRequestJson; keep both in step. A missing userId
        // becomes "", and uid becomes 0 when SavedSession.getUser returns null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("DeviceID", app.videocall.base.SavedSession.getDeviceId(this));
        SharedPreferences pref = getSharedPreferences("preferenceName", MODE_PRIVATE);
        String userId = pref.getString("userId", "");
        params.put("UserID", userId != null ? userId : "");
        // getUser is called twice, once for the null test and once for the UID.
        params.put("uid", app.videocall.base.SavedSession.getUser(this) != null ? app.videocall.base.SavedSession.getUser(this).getUID() : 0);
        params.put("packageName", "com.call.randomvideo.randomcall.videochat");
        params.put("appVersion", 7);
        return params;
    }

    /**
     * Arguments to putString and putInt go value first, key second. Any exception during building
     * returns an empty AppSession, so callers receive none of the five fields rather than an
     * error.
     */
    public final AppSession buildRequestJson() {
        try {
            AppSession json = new AppSession();
            json.putString(app.videocall.base.SavedSession.getDeviceId(this), "DeviceID");
            SharedPreferences pref = getSharedPreferences("preferenceName", MODE_PRIVATE);
            String userId = pref.getString("userId", "");
            json.putString(userId != null ? userId : "", "UserID");
            json.putInt(app.videocall.base.SavedSession.getUser(this) != null ? app.videocall.base.SavedSession.getUser(this).getUID() : 0, "uid");
            json.putString("com.call.randomvideo.randomcall.videochat", "packageName");
            // appVersion is the fixed number 7 here and in the three other builders.
            json.putInt(7, "appVersion");
            return json;
        } catch (Exception e) {
            return new AppSession();
        }
    }
}
