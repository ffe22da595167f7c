/*
 * One class serves several unrelated asynchronous callbacks, and each callback reads the shared
 * target field as a different type depending on how the handler was built. Kind 4 wraps a one-shot
 * CountDownLatch that is released on success, failure or cancellation. With a ScheduledFuture
 * target, onComplete cancels the pending future, and other success results drive Firebase topic
 * sync. The Retrofit methods finish the splash-screen user lookup, createPaymentOrder posts an
 * order for a PaymentProcessActivity target, and getLanguage reads the OneSignal language
 * preference. No method checks kind before casting, so each handler must only be registered where
 * its target type matches.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;
import com.google.firebase.components.ComponentDiscoveryService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.onesignal.OneSignalPrefs;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import components.ComponentHost;
import com.onesignal.language.LanguageProvider;
import api.ApiClient;
import api.ApiService;
import payment.PurchaseTypeHelper;
import reporting.TriggerReporter;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicsSubscriber;

public final class MultiPurposeHandler implements Callback, OnFailureListener, OnCompleteListener, OnCanceledListener, OnSuccessListener, LanguageProvider {
    /**
     * Only onSuccess branches on this; the other callbacks rely on the target's type alone.
     */
    public int kind;
    /**
     * Cast per method to a CountDownLatch, ScheduledFuture, FirebaseMessaging, SplashActivity or
     * PaymentProcessActivity.
     */
    public Object target;

    public MultiPurposeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument is unused. The latch has a count of 1, so the first success, failure or
     * cancellation releases any waiter.
     */
    public MultiPurposeHandler(Object object) {
        kind = 4;
        target = new CountDownLatch(1);
    }

    /**
     * Kind 2 has no target; getLanguage is the only method here that never reads target.
     */
    public MultiPurposeHandler() {
        kind = 2;
        target = null;
    }

    // The argument is ignored; this form always targets component discovery.
    public MultiPurposeHandler(int kind) {
        this(6, ComponentDiscoveryService.class);
    }

    /**
     * Kind 3 keeps the component host as its target.
     */
    public MultiPurposeHandler(ComponentHost host) {
        this(3, host);
    }

    /**
     * index selects the payment channel. It is stored as retryCount, which
     * PaymentProcessClickListener reads to reuse the same channel on retry.
     */
    public final void createPaymentOrder(int index) {
        PaymentProcessActivity activity = (PaymentProcessActivity) this.target;
        if (activity.checkNetwork(false)) {
            activity.retryCount = index;
            // The overlay shown here is hidden again by PaymentOfferCallback, on a response and on
            // a failure.
            activity.binding.relativeLayout.setVisibility(View.VISIBLE);
            ApiService api = ApiClient.getRetrofit().create(ApiService.class);
            HashMap requestParams = activity.buildRequestParams();
            requestParams.put("amount", PaymentProcessActivity.selectedPlan.getNewAmount());
            requestParams.put("skuId", PaymentProcessActivity.selectedPlan.getSkuId());
            requestParams.put("planId", PaymentProcessActivity.selectedPlan.getPlanID());
            requestParams.put("channelId", activity.channels.get(index).getChannelId());
            requestParams.put("currency", PaymentProcessActivity.selectedPlan.getCurrency());
            requestParams.put("country", PaymentProcessActivity.selectedPlan.getCountry());
            // USD plans are ordered as in-app purchases and every other currency as UPI, so an INR
            // plan sends orderType UPI.
            requestParams.put("orderType", PaymentProcessActivity.selectedPlan.getCurrency().equalsIgnoreCase("USD") ? "IAP" : "UPI");
            requestParams.put("purchaseType", PurchaseTypeHelper.getPurchaseTypeName(PaymentProcessActivity.purchaseType));
            requestParams.put("purchaseFrom", activity.channels.get(index).getChannelDisplayName());

            Gson gson = new Gson();
            // The parameter map is serialized with Gson and sent as a UTF-8 JSON body.
            String json = gson.toJson(requestParams);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // The call is kept on the activity in orderCall before being enqueued, and
            // PaymentOfferCallback receives the same channel index.
            activity.orderCall = api.createOrder(body);
            activity.orderCall.enqueue(new PaymentOfferCallback(activity, index));
        }
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final String getLanguage() {
        // Falls back to en when no language is stored.
        return OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public final void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Kind 4 only releases the latch. Every other kind expects a FirebaseMessaging target and a
     * TopicsSubscriber result.
     */
    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 4:
                ((CountDownLatch) this.target).countDown();
                break;
            default:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                TopicsSubscriber subscriber = (TopicsSubscriber) result;
                // An immediate sync starts only when topic work is queued and no sync is scheduled
                // yet. The flag is read under the subscriber's lock.
                if (firebaseMessaging.autoInit.isEnabled() && subscriber.queue.peek() != null) {
                    boolean scheduled;
                    synchronized (subscriber) {
                        scheduled = subscriber.syncScheduled;
                    }
                    if (!scheduled) {
                        subscriber.syncWithDelay(0L);
                    }
                }
                break;
        }
    }

    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) target).cancel(false);
    }

    /**
     * On a network failure the splash screen shows an error but still moves on to the main screen.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ((SplashActivity) this.target).showMessageDialog("Something Went Wrong");
        ((SplashActivity) this.target).startActivity(new Intent(
                ((SplashActivity) this.target),
                MainScreenActivity.class
        ));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.body() != null) {
            // Only HTTP 200 logs the user in. A 201 or any other code with a body shows the same
            // Not Authorized message and stays on the splash screen.
            if (response.code() == 200) {
                app.videocall.base.SavedSession.saveUser((SplashActivity) this.target, (ResponseUser) response.body());
                app.videocall.base.SavedSession.setUserLogin((SplashActivity) this.target, true);
                String userId = ((ResponseUser) response.body()).getUserId();
                SharedPreferences.Editor editor = ((SplashActivity) this.target).getSharedPreferences("preferenceName", Context.MODE_PRIVATE).edit();
                editor.putString("userId", userId);
                editor.apply();
                ((SplashActivity) this.target).startActivity(new Intent(
                        (SplashActivity) this.target,
                        MainScreenActivity.class
                ));
            } else if (response.code() == 201) {
                ((SplashActivity) this.target).showMessageDialog("Not Authorized");
            } else {
                ((SplashActivity) this.target).showMessageDialog("Not Authorized");
            }
            // The trigger is reported for every response that has a body, whatever its code.
            TriggerReporter.report((((ResponseUser) response.body()).getTrigger()));
        } else {
            ((SplashActivity) this.target).showMessageDialog("Something Went Wrong");
        }
    }
}
