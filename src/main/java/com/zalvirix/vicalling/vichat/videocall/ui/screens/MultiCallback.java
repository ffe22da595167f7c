/*
 * One callback class reused across many screens. type picks the behaviour and fixes what target is
 * cast to, so a mismatched pair fails with ClassCastException when the callback fires. Retrofit
 * replies split by type: 0 handles an un-mute reply for DisplayActivity, and any other type
 * handles a payment status reply for PaymentProcessActivity. onDismissed also uses type. The
 * remaining methods ignore type and cast target directly: a DoVideoCallActivity, a
 * CallDialogCallback, an OtherProfileFetchCallback, a CompletionHolder, a SplashActivity, or a
 * String log tag.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.videocall.model.PaymentStatus;
import com.zalvirix.vicalling.vichat.videocall.model.UnMuteCall;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.onesignal.t3_2;

import java.util.logging.Level;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.dialog.DismissListener;
import app.dialog.EndCallListener;
import app.dialog.ReportListener;
import app.dialog.UpiPaymentDialog;
import listeners.AlbumSelectionListener;
import logging.LogSink;
import selection.SelectionListener;
import sync.CompletionHolder;
import text.StringUtils;
import reporting.TriggerReporter;
import app.ui.DelegatingHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Shared callback: `type` selects the behaviour and tells what `target` holds.
public final class MultiCallback implements Callback, EndCallListener, ReportListener, DismissListener, AlbumSelectionListener, LogSink, OnCompleteListener, SelectionListener {
    /**
     * Read only by onFailure, onResponse and onDismissed; every other method ignores it.
     */
    public int type;
    /**
     * Left null by the no-argument and SwipeDismissBehavior constructors.
     */
    public Object target;

    public MultiCallback() {
        this.type = 9;
    }

    public MultiCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public MultiCallback(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(11, materialButtonToggleGroup);
    }

    public MultiCallback(Location location) {
        this.type = 10;
        this.target = location;
    }

    /**
     * Configures the given behavior in place and keeps no reference to it; target stays null.
     */
    public MultiCallback(SwipeDismissBehavior behavior) {
        this.type = 12;
        // Start and end alpha fractions clamped to [0, 1], then the swipe direction.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setSwipeDirection(0);
    }

    public MultiCallback(t3_2 source) {
        this.type = 15;
        this.target = source;
    }

    /**
     * Maps java.util.logging levels to android.util.Log priorities by threshold: FINER (400) gives
     * VERBOSE, FINE and CONFIG (500, 700) give DEBUG, INFO (800) gives INFO, WARNING (900) gives
     * WARN, and SEVERE (1000) or higher gives ERROR.
     */
    public static int toLogPriority(Level level) {
        int intValue = level.intValue();
        // Levels outside the standard set also fall by threshold. For example, 650 gives DEBUG,
        // 1200 gives ERROR, and ALL, the lowest int value, gives VERBOSE.
        if (intValue < 800) {
            if (intValue < 500) {
                return Log.VERBOSE;
            }
            return Log.DEBUG;
        }
        if (intValue < 900) {
            return Log.INFO;
        }
        if (intValue < 1000) {
            return Log.WARN;
        }
        return Log.ERROR;
    }

    @Override
    public final void log(Level level, String message) {
        // OFF has the highest int value and would otherwise map to ERROR, so it is skipped here
        // instead.
        if (level != Level.OFF) {
            // target is cast to String and used as the log tag, so a logging instance needs a
            // String target.
            Log.println(toLogPriority(level), (String) target, message);
        }
    }

    @Override
    public final void log(Level level, String message, Throwable throwable) {
        if (level != Level.OFF) {
            // The message, a newline and the full stack trace text are written as one println
            // entry under the same tag.
            Log.println(toLogPriority(level), (String) target, StringUtils.builder(message, "\n").append(Log.getStackTraceString(throwable)).toString());
        }
    }

    @Override
    public final void onCancel() {
    }

    public final void onClose() {
    }

    @Override
    public final void onConfirm() {
        // The end-call confirmation dialogs pass the activity with type 1, so confirming ends the
        // call on that DoVideoCallActivity.
        DoVideoCallActivity.endCall((DoVideoCallActivity) target);
    }

    public final void onBack() {
    }

    @Override
    public final void handleIntent(Intent intent) {
        OtherProfileFetchCallback otherProfileFetchCallback = (OtherProfileFetchCallback) target;
        otherProfileFetchCallback.activity.permissionLauncher.launch(intent);
    }

    @Override 
    public final void onDismissed() {
        // Types 3 and 4 do nothing on dismiss. Every other type treats target as a
        // RingingCallActivity, stops its ringtone if one exists, and closes the screen.
        switch (type) {
            case 3 : 
            case 4 : {
                return;
            }
            default : {
                RingingCallActivity ringingCallActivity = (RingingCallActivity) target;
                if (ringingCallActivity.ringtone != null) {
                    ringingCallActivity.ringtone.stop();
                }
                ringingCallActivity.finish();
                return;
            }
        }
    }

    @Override
    public final void onSelected(int index) {
    }

    @Override
    public final void onComplete(Task result) {
        // The task's result and success are not inspected; the holder's completion is completed
        // with null either way.
        CompletionHolder holder = (CompletionHolder) target;
        holder.completion.complete(null);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // On a network failure, type 0 shows the un-mute error on DisplayActivity. Any other type
        // hides the payment progress layout (8 is View.GONE) and shows a failure dialog.
        switch (type) {
            case 0 : {
                ((DisplayActivity) target).showMessageDialog("Failed to un-mute this call.");
                return;
            }
            default : {
                PaymentProcessActivity paymentProcessActivity = (PaymentProcessActivity) target;
                paymentProcessActivity.binding.relativeLayout.setVisibility(8);
                paymentProcessActivity.showMessageDialog("Payment failed");
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (type) {
            case 0 : {
                // Only a successful HTTP reply with a body and response code 200 un-mutes. It
                // shows a toast, hides the muted view, sets the volume to full, stores the
                // returned wallet and restarts the call timer.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (((UnMuteCall) response.body()).getResponseCode() == 200) {
                            Toast.makeText((DisplayActivity) target, "Call un-muted.", Toast.LENGTH_SHORT).show();
                            ((DisplayActivity) target).binding.mutedView.setVisibility(View.GONE);
                            ((DisplayActivity) target).player.setVolume(1.0f);
                            app.videocall.base.SavedSession.saveWallet((DisplayActivity) target, ((UnMuteCall) response.body()).getWallet());
                            ((DisplayActivity) target).startCallTimer(true);
                        } else if (((UnMuteCall) response.body()).getResponseCode() == 203) {
                            if (!((DisplayActivity) target).checkNetwork(false)) break;
                            new UpiPaymentDialog((DisplayActivity) target, 1, new DelegatingHandler(26, this)).show();
                            break;
                        } else {
                            ((DisplayActivity) target).showMessageDialog("Failed to un-mute this call.");
                        }
                        // Reached for code 200 and for any code other than 203, so the trigger is
                        // reported in both cases.
                        TriggerReporter.report(((UnMuteCall) response.body()).getTrigger());
                    } else {
                        ((DisplayActivity) target).showMessageDialog("Failed to un-mute this call.");
                    }
                    return;
                }
                ((DisplayActivity) target).showMessageDialog("Failed to un-mute this call.");
                return;
            }
            default : {
                // Code 200 with isSuccessful saves the wallet, shows the server message and
                // finishes. Code 200 without it asks the user to wait and shows linearLayout again
                // (0 is View.VISIBLE). Other codes change no views here. The progress layout is
                // hidden on every path through this branch.
                if (response.body() != null) {
                    PaymentStatus paymentStatus = (PaymentStatus) response.body();
                    if (paymentStatus.getResponseCode() == 200) {
                        if (paymentStatus.isSuccessful()) {
                            app.videocall.base.SavedSession.saveWallet((PaymentProcessActivity) target, paymentStatus.getWallet());
                            Toast.makeText((PaymentProcessActivity) target, paymentStatus.getMsg(), Toast.LENGTH_SHORT).show();
                            ((PaymentProcessActivity) target).finish();
                        } else {
                            ((PaymentProcessActivity) target).showMessageDialog("Please wait for the confirmation and try again.");
                            ((PaymentProcessActivity) target).binding.linearLayout.setVisibility(0);
                        }
                    }
                    // Reported for any non-null body, whatever its response code.
                    TriggerReporter.report(((PaymentStatus) response.body()).getTrigger());
                } else {
                    ((PaymentProcessActivity) target).showMessageDialog("Payment failed");
                    ((PaymentProcessActivity) target).binding.linearLayout.setVisibility(0);
                }
                ((PaymentProcessActivity) target).binding.relativeLayout.setVisibility(8);
                return;
            }
        }
    }

    @Override
    public final void onSubmit() {
        // target is the CallDialogCallback that opened the report dialog; its activity shows the
        // toast and is then finished.
        Toast.makeText(((CallDialogCallback) target).activity, "User reported successfully.", Toast.LENGTH_SHORT).show();
        ((CallDialogCallback) target).activity.finish();
    }

    /**
     * Called by DeviceIdFetcher with the looked-up id. It writes the id under the key "devideID"
     * in the private "preferenceName" preferences. apply updates memory at once and writes to disk
     * in the background. It then posts a MainThreadTask to the splash activity's UI thread.
     */
    public final void saveDeviceId(String deviceId) {
        SharedPreferences.Editor editor = ((SplashActivity) this.target)
                .getSharedPreferences("preferenceName", Context.MODE_PRIVATE).edit();
        editor.putString("devideID", deviceId);
        editor.apply();
        ((SplashActivity) this.target).runOnUiThread(new tasks.MainThreadTask(20, this));
    }

}
