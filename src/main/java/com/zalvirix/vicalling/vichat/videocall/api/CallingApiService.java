/*
 * Runs API requests queued as background work and delivers their results. submitWork queues an
 * intent whose API_CALL names the request and whose intentPayload is the JSON body. onHandleWork
 * then makes the matching Retrofit call synchronously on the worker thread. Settings, wallet and
 * user changes go to SavedSession, while daily bonus, offer and incoming-call answers are posted
 * to EventBus from the main looper. The service stays registered on the bus from onCreate to
 * onDestroy.
 */
package com.zalvirix.vicalling.vichat.videocall.api;

import android.content.Context;
import android.content.Intent;

import com.zalvirix.vicalling.vichat.videocall.Service.CallingService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import androidx.core.app.JobIntentService;

import events.CallEvent;

import android.os.Handler;
import android.os.Looper;

import app.videocall.base.SavedSession;
import com.zalvirix.vicalling.vichat.videocall.model.AppSettings;
import com.zalvirix.vicalling.vichat.videocall.model.DailyBonus;
import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;
import com.zalvirix.vicalling.vichat.videocall.model.Wallet;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import api.ApiClient;
import api.ApiService;
import events.DailyBonusEvent;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import reporting.TriggerReporter;

public class CallingApiService extends JobIntentService {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Register the service to receive events
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregister the service when it is destroyed
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posts synchronously on the calling thread; the service argument is not used.
     */
    public static void postCallEvent(CallingApiService service, int code, String message) {
        EventBus.getDefault().post(new CallEvent(code, message));
    }

    // Enqueues the intent as job work for this service
    public static void submitWork(Context context, Intent work) {
        // JobIntentService needs one job id per service class, so every submission uses 1000.
        enqueueWork(context, CallingApiService.class, 1000, work);
    }

    /**
     * Runs one API_CALL: posts intentPayload to its endpoint and hands the answer on. Offers and
     * incoming calls go to the bus as CallEvents on the main thread.
     */
    @Override
    protected final void onHandleWork(Intent intent) {
        // Callers must set API_CALL: a switch on a null string throws NullPointerException, which
        // the catch below does not take. An unknown value matches no case, and the work ends with
        // nothing done.
        String apiCall = intent.getStringExtra("API_CALL");
        String payload = intent.getStringExtra("intentPayload");
        ApiService api = ApiClient.getRetrofit().create(ApiService.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload);
        try {
            switch (apiCall) {
                case "APP_SETTINGS": {
                    // execute() blocks, which suits the worker thread; body() is null for a
                    // non-2xx answer, so such answers are dropped.
                    AppSettings settings = api.getAppSettings(body).execute().body();
                    if (settings != null) {
                        // Unlike the other cases, no responseCode is checked before saving.
                        SavedSession.setAppSettings(this, settings);
                        TriggerReporter.report(settings.getTrigger());
                    }
                    break;
                }
                case "DAILY_BONUS": {
                    DailyBonus bonus = api.getDailyBonus(body).execute().body();
                    if (bonus != null && bonus.getResponseCode() == 200) {
                        if (bonus.isShowDailyBonusPopup()) {
                            // Posting from the main looper makes subscribers in the default thread
                            // mode run on the main thread.
                            new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new DailyBonusEvent(3, bonus)));
                        }
                        // The trigger is reported for any 200 answer, whether or not the popup is
                        // shown.
                        TriggerReporter.report(bonus.getTrigger());
                    }
                    break;
                }
                case "UPDATE_ONESIGNAL_ID": {
                    ResponseBody answer = api.updateOneSignalId(body).execute().body();
                    // optInt yields 0 for a missing responseCode, which counts as failure.
                    if (answer != null && new JSONObject(answer.string()).optInt("responseCode") == 200) {
                        ResponseUser user = SavedSession.getUser(this);
                        // The ID comes from the request payload, not from the answer.
                        user.setOneSignalUserID(new JSONObject(payload).optString("oneSignalID"));
                        SavedSession.saveUser(this, user);
                    }
                    break;
                }
                case "UPDATE_WALLET": {
                    Wallet wallet = api.updateWallet(body).execute().body();
                    if (wallet != null && wallet.getResponseCode() == 200) {
                        SavedSession.saveWallet(this, wallet.getWallet());
                        ResponseUser user = SavedSession.getUser(this);
                        // The user's VIP flag follows the premium flag in the wallet answer.
                        user.setVip(wallet.isPremium());
                        SavedSession.saveUser(this, user);
                    }
                    break;
                }
                case "OFFER_DIAMONDS":
                case "OFFER_VIP":
                case "OFFER_ONLINE_USER":
                case "OFFER_VIEW_PROFILE":
                case "OFFER_CALL_TO_USER":
                case "OFFER_FREE_CALL":
                    // The endpoint name is the action in lower case, such as "offer_vip". The
                    // event type is its index in OFFER_TYPES plus 11: OFFER_DIAMONDS gives 11 and
                    // OFFER_FREE_CALL gives 16, leaving 17 to INCOMING_CALL.
                    postAnswer(api.getOffer(apiCall.toLowerCase(Locale.ROOT), body).execute().body(), OFFER_TYPES.indexOf(apiCall) + 11);
                    break;
                case "INCOMING_CALL":
                    postAnswer(api.getIncomingCall(body).execute().body(), 17);
                    break;
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The order sets the event types from 11 upward, so reordering changes what subscribers
     * receive.
     */
    private static final List<String> OFFER_TYPES = Arrays.asList("OFFER_DIAMONDS", "OFFER_VIP",
            "OFFER_ONLINE_USER", "OFFER_VIEW_PROFILE", "OFFER_CALL_TO_USER", "OFFER_FREE_CALL");

    /**
     * A 200 answer goes to the bus, on the main thread, as a CallEvent of the given type with the
     * answer's JSON.
     */
    private void postAnswer(ResponseBody answer, int type) throws IOException, JSONException {
        if (answer == null) return;
        // A response body can be read only once, so the string is kept for both the check and the
        // event.
        String json = answer.string();
        if (new JSONObject(json).optInt("responseCode") == 200) {
            new Handler(Looper.getMainLooper()).post(() -> postCallEvent(this, type, json));
        }
    }

    @Subscribe
    public void OnEvent(CallingService event) {
    }
}
