/*
 * Adapts one object to many unrelated callbacks: each method casts the single target field to the
 * type it needs, so a handler works only for the methods that match what it was built with, and
 * any other call fails with ClassCastException. The Bundle-backed methods read notification data,
 * with short "gcm.n." keys falling back to their "gcm.notification." forms, and they layer int,
 * boolean, JSON and localized-string parsing on getParam. The other methods react to socket
 * reconnect results, payment replies, sheet insets, report and block choices, splash routing and
 * UPC-A encoding. No state is kept besides target, which a constructor sets once.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import listeners.AlbumSelectionListener;
import api.ApiClient;
import api.ApiService;
import barcode.ProductCodeWriter;
import callbacks.ProfileReportListener;

import com.zalvirix.vicalling.vichat.videocall.model.PaymentStatus;
import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;
import com.google.gson.Gson;

import connection.ManagerHolder;
import connection.SocketManager;
import app.dialog.BlockUserDialog;
import app.dialog.ConfirmListener;
import app.dialog.PopupActionListener;
import app.dialog.ReportUserDialog;
import barcode.BarcodeFormats;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import io.socket.client.SocketIOException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.ConcurrentHashMap;

import json.JsonList;
import listeners.ProfileBlockListener;
import matrix.CodeMatrix;
import app.videocall.base.OnNetworkReadyListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;

import providers.InstanceProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retry.RetryBackoff;
import sheet.InsetsCallback;
import sheet.SheetDialog;
import connection.SocketTask;
import timer.OfferCountdownTimer;
import reporting.TriggerReporter;
import writer.BarcodeWriter;

public final class AppCallbackHandler implements PopupActionListener, AlbumSelectionListener, Callback, ConfirmListener, OnNetworkReadyListener, InstanceProvider, OnApplyWindowInsetsListener, BarcodeWriter
{
    /**
     * The object every method works on; its runtime type decides which methods may be called, and
     * it never changes after construction.
     */
    public final Object target;
    /**
     * Reads the Context supplied by the InstanceProvider target and returns its package name,
     * throwing rather than returning null.
     */
    @Override
    public final Object get() {
        final String packageName = ((Context)((InstanceProvider)this.target).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }
    /**
     * Drops the six-character "gcm.n." prefix for log text, so "gcm.n.title" becomes "title"; any
     * other key, such as "gcm.notification.title", is returned unchanged.
     */
    public static String stripPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            key = key.substring(6);
        }
        return key;
    }
    @Override
    public void handleIntent(Intent intent) {
        // target is the OtherProfileFetchCallback that built the album grid; the viewer opens
        // through its activity's launcher, as the album slider does.
        ((OtherProfileFetchCallback) target).activity.permissionLauncher.launch(intent);
    }
    /**
     * Only the exact string "1" under "gcm.n.e" or "gcm.notification.e" counts; unlike
     * getBooleanParam, "true" gives false here.
     */
    public static boolean hasNotificationFlag(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }
    /**
     * A null exception means the reconnect attempt succeeded; a non-null one means it failed.
     */
    public final void handleReconnect(final SocketIOException e) {
        if (e != null) {
            SocketManager.LOGGER.fine("reconnect attempt error");
            // On failure the reconnecting flag is cleared before reconnect() is called again, and
            // then listeners get "reconnect_error" with the exception.
            final SocketTask task = (SocketTask) target;
            final Object owner = task.owner;
            ((SocketManager) ((ManagerHolder) owner).manager).reconnecting = false;
            ((SocketManager) ((ManagerHolder) owner).manager).reconnect();
            ((SocketManager) ((ManagerHolder) task.owner).manager).emit("reconnect_error", e);
        }
        else {
            SocketManager.LOGGER.fine("reconnect success");
            final Object[] args = new Object[1];
            final SocketManager manager = (SocketManager) ((ManagerHolder) ((SocketTask) target).owner).manager;
            final RetryBackoff backoff = manager.backoff;
            // The attempt count is read before it is reset to zero, so the "reconnect" event still
            // carries it: after three attempts listeners receive 3, and the next outage counts
            // from zero.
            final int attempts = backoff.attempts;
            manager.reconnecting = false;
            backoff.attempts = 0;
            args[0] = attempts;
            manager.emit("reconnect", args);
        }
    }
    /**
     * Returns a copy of the target bundle that keeps only "from" and keys starting with
     * "google.c.a."; the target itself is left as it was.
     */
    public final Bundle stripNonFcmKeys() {
        final Bundle bundle = new Bundle((Bundle)target);
        // The loop walks the target's key set and removes keys only from the copy, so the set
        // being iterated is never modified.
        for (final String key : ((Bundle)target).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }
    /**
     * The target is an OfferCountdownTimer whose context is a RingingCallActivity; the ringtone is
     * stopped only if one exists, and the activity finishes either way.
     */
    public final void stopRingtoneAndFinish() {
        if (((RingingCallActivity)((OfferCountdownTimer)target).context).ringtone != null) {
            ((RingingCallActivity)((OfferCountdownTimer)target).context).ringtone.stop();
        }
        ((RingingCallActivity)((OfferCountdownTimer)target).context).finish();
    }
    public final void onItemSelected(final int position) {
        ((PageSelectionHandler)this.target).host.layout.pager.showPage(position, true);
    }
    /**
     * Returns null when the value is absent, empty or not a decimal int; for "gcm.n.badge" holding
     * "x" it logs "Couldn't parse value of badge(x) into an int" and returns null.
     */
    public final Integer getIntParam(final String key) {
        final String param = this.getParam(key);
        Integer value = null;
        if (!TextUtils.isEmpty(param)) {
            try {
                value = Integer.parseInt(param);
            }
            catch (NumberFormatException ex) {
                final String stripPrefix = stripPrefix(key);
                final int length = stripPrefix.length();
                final int length2 = param.length();
                // 38 is the length of the fixed message text, so the builder never has to grow.
                final StringBuilder sb = new StringBuilder(length + 38 + length2);
                sb.append("Couldn't parse value of ");
                sb.append(stripPrefix);
                sb.append("(");
                sb.append(param);
                sb.append(") into an int");
                Log.w("NotificationParams", sb.toString());
                value = null;
            }
        }
        return value;
    }
    /**
     * Resolution order is: the literal value, then a string resource named by "<key>_loc_key" in
     * package packageName, formatted with "<key>_loc_args" when present. The method returns null
     * whenever a step cannot complete.
     */
    public final String getLocalizedMessage(final Resources resources, final String packageName, final String key) {
        final String param = this.getParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }
        final String param2 = this.getParam(String.valueOf(key).concat("_loc_key"));
        if (TextUtils.isEmpty(param2)) {
            return null;
        }
        final int identifier = resources.getIdentifier(param2, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, so the caller falls back
        // to its own default.
        if (identifier == 0) {
            final String stripPrefix = stripPrefix(String.valueOf(key).concat("_loc_key"));
            final int length = stripPrefix.length();
            final int length2 = key.length();
            final StringBuilder sb = new StringBuilder(length + 49 + length2);
            sb.append(stripPrefix);
            sb.append(" resource not found: ");
            sb.append(key);
            sb.append(" Default value will be used.");
            Log.w("NotificationParams", sb.toString());
            return null;
        }
        final JsonList jsonParam = this.getJsonParam(String.valueOf(key).concat("_loc_args"));
        String[] array;
        if (jsonParam == null) {
            array = null;
        }
        else {
            // Each element of the "_loc_args" JSON array becomes one format argument, in order.
            final int size = jsonParam.items.size();
            array = new String[size];
            for (int i = 0; i < size; ++i) {
                array[i] = jsonParam.getString(i);
            }
        }
        if (array == null) {
            return resources.getString(identifier);
        }
        // If the template has more placeholders than arguments, for example "%1$s and %2$s" with
        // only ["x"], formatting throws, a warning is logged and null is returned.
        try {
            return resources.getString(identifier, (Object[])array);
        }
        catch (MissingFormatArgumentException ex) {
            final String stripPrefix2 = stripPrefix(key);
            final String string = Arrays.toString(array);
            final int length3 = stripPrefix2.length();
            final int length4 = string.length();
            final StringBuilder sb2 = new StringBuilder(length3 + 58 + length4);
            sb2.append("Missing format argument for ");
            sb2.append(stripPrefix2);
            sb2.append(": ");
            sb2.append(string);
            sb2.append(" Default value will be used.");
            Log.w("NotificationParams", sb2.toString(), ex);
            return null;
        }
    }
    /**
     * Looks up key and retries a missing "gcm.n.title" as "gcm.notification.title"; returns null
     * when neither key is present.
     */
    public final String getParam(final String key) {
        final Bundle bundle = (Bundle)this.target;
        // Fall back to the long "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String replace;
            if (!key.startsWith("gcm.n.")) {
                replace = key;
            }
            else {
                replace = key.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(replace)) {
                return bundle.getString(replace);
            }
        }
        return bundle.getString(key);
    }
    /**
     * "1" and "true" in any case give true; an absent value, "0" and any other text give false.
     */
    public final boolean getBooleanParam(final String key) {
        final String param = this.getParam(key);
        return "1".equals(param) || Boolean.parseBoolean(param);
    }
    /**
     * Wraps the value as a JsonList; absent, empty or malformed values give null, and a malformed
     * one also logs a warning.
     */
    public final JsonList getJsonParam(final String key) {
        final String param = this.getParam(key);
        if (!TextUtils.isEmpty(param)) {
            try {
                return new JsonList(param);
            }
            catch (JSONException ex) {
                final String stripPrefix = stripPrefix(key);
                final int length = stripPrefix.length();
                final int length2 = param.length();
                final StringBuilder sb = new StringBuilder(length + 50 + length2);
                sb.append("Malformed JSON for key ");
                sb.append(stripPrefix);
                sb.append(": ");
                sb.append(param);
                sb.append(", falling back to default");
                Log.w("NotificationParams", sb.toString());
            }
        }
        return null;
    }
    /**
     * Accepts only format 15, which the error text names UPC-A, and hands the ProductCodeWriter
     * target the contents with a leading "0" as format 8, so "12345" is passed on as "012345".
     */
    @Override
    public final CodeMatrix encode(final String contents, final int format, final int width, final int height, final Map hints) {
        if (format != 15) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(BarcodeFormats.formatName(format)));
        }
        return ((ProductCodeWriter)this.target).writeCode("0" + contents, 8, width, height, hints);
    }
    /**
     * Wraps any object; the caller must pass one whose type matches the methods it will call.
     */
    public AppCallbackHandler(final Object target) {
        this.target = target;
    }
    /**
     * Stores a copy, so later changes to the caller's bundle are not seen by the parameter
     * readers.
     */
    public AppCallbackHandler(final Bundle bundle) {
        this.target = new Bundle(bundle);
    }
    /**
     * Kind 11 builds the ProductCodeWriter that encode needs; every other kind gets an empty
     * ConcurrentHashMap.
     */
    public AppCallbackHandler(final int kind) {
        if (kind != 11) {
            this.target = new ConcurrentHashMap();
            return;
        }
        this.target = new ProductCodeWriter(0);
    }
    /**
     * Each insets pass replaces the dialog's InsetsCallback with one built from the new insets and
     * applies it to the window at once.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final SheetDialog dialog = (SheetDialog)this.target;
        final InsetsCallback oldCallback = dialog.insetsCallback;
        // Removing the previous callback keeps stale insets from being reapplied and stops
        // callbacks piling up in the behavior's list.
        if (oldCallback != null) {
            dialog.behavior.callbacks.remove(oldCallback);
        }
        dialog.insetsCallback = new InsetsCallback(dialog.sheetView, insets);
        dialog.insetsCallback.applyToWindow(dialog.getWindow());
        final InsetsCallback newCallback = dialog.insetsCallback;
        final ArrayList callbacks = dialog.behavior.callbacks;
        if (!callbacks.contains(newCallback)) {
            callbacks.add(newCallback);
        }
        // The insets are returned unconsumed, so views further down still receive them.
        return insets;
    }
    /**
     * Reached from the popup that ConsentClickListener opens; cancel opens the block dialog for
     * the profile being viewed.
     */
    @Override
    public final void onCancel() {
        final ConsentClickListener consentClickListener = (ConsentClickListener)this.target;
        new BlockUserDialog(consentClickListener.activity, consentClickListener.activity.userProfile.getProfileID(), consentClickListener.activity.userProfile.getName(), consentClickListener.activity.userProfile.getProfileImage(), new ProfileBlockListener(29, this)).show();
    }
    /**
     * Confirm opens the report dialog with that same profile's id, name and image.
     */
    @Override
    public final void onConfirm() {
        final ConsentClickListener consentClickListener = (ConsentClickListener)this.target;
        new ReportUserDialog(consentClickListener.activity, consentClickListener.activity.userProfile.getProfileID(), consentClickListener.activity.userProfile.getName(), consentClickListener.activity.userProfile.getProfileImage(), new ProfileReportListener(28, this)).show();
    }
    /**
     * The target chain runs from MainThreadTask to MultiCallback to the SplashActivity.
     */
    @Override
    public final void onNetworkReady() {
        final SplashActivity splashActivity = (SplashActivity)((MultiCallback)((tasks.MainThreadTask)this.target).target).target;
        // A missing "isUserLogin" flag reads as false, so a fresh install goes to the login
        // screen, and the splash is finished so it leaves the back stack.
        if (!splashActivity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).getBoolean("isUserLogin", false)) {
            final Intent intent = new Intent(splashActivity, CallLoginActivity.class);
            splashActivity.startActivity(intent);
            splashActivity.finish();
        }
        else {
            // A logged-in user's request params are posted as a JSON body to fetchUser, and
            // MultiPurposeHandler kind 1 handles the reply.
            ApiClient.getRetrofit().create(ApiService.class).fetchUser(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(splashActivity.buildRequestParams()))).enqueue(new MultiPurposeHandler(1, splashActivity));
        }
    }
    /**
     * Any transport failure hides relativeLayout and reports the payment as failed.
     */
    @Override
    public final void onFailure(Call call, final Throwable t) {
        ((PaymentProcessActivity) target).binding.relativeLayout.setVisibility(View.GONE);
        ((PaymentProcessActivity) target).showMessageDialog("Payment failed");
    }
    /**
     * Every outcome ends by hiding relativeLayout. A null body shows the failure message and
     * brings back linearLayout; any non-null body has its trigger reported.
     */
    @Override
    public final void onResponse(Call call, final Response response) {
        if (response.body() != null) {
            final PaymentStatus paymentStatus = (PaymentStatus) response.body();
            // Code 200 with success saves the wallet, copies the VIP flag into the stored user,
            // shows the server message and finishes; code 200 without success asks the user to
            // wait; other codes change no UI here.
            if (((PaymentStatus) response.body()).getResponseCode() == 200) {
                PaymentStatus paymentStatus2 = paymentStatus;
                if (paymentStatus2.isSuccessful()) {
                    app.videocall.base.SavedSession.saveWallet(((PaymentProcessActivity) target), paymentStatus2.getWallet());
                    final PaymentProcessActivity s = ((PaymentProcessActivity) target);
                    final boolean vip = paymentStatus2.isVip();
                    final ResponseUser user = app.videocall.base.SavedSession.getUser(s);
                    user.setVip(vip);
                    app.videocall.base.SavedSession.saveUser(s, user);
                    Toast.makeText(((PaymentProcessActivity) target), paymentStatus2.getMsg(), Toast.LENGTH_SHORT).show();
                    ((PaymentProcessActivity) target).finish();
                } else {
                    ((PaymentProcessActivity) target).showMessageDialog("Please wait for the confirmation and try again.");
                    ((PaymentProcessActivity) target).binding.linearLayout.setVisibility(View.VISIBLE);
                }
            }
            TriggerReporter.report(((PaymentStatus) response.body()).getTrigger());
        } else {
            ((PaymentProcessActivity) target).showMessageDialog("Payment failed");
            ((PaymentProcessActivity) target).binding.linearLayout.setVisibility(View.VISIBLE);
        }
        ((PaymentProcessActivity) target).binding.relativeLayout.setVisibility(View.GONE);
    }
}
