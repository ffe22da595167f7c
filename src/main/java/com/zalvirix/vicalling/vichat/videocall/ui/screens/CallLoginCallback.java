/*
 * Retrofit callback for the login request started from CallLoginActivity. It hides the progress
 * view in both outcomes. For response codes 201 to 206 it offers account recovery; otherwise it
 * stores the returned user, marks the session logged in, saves the user id to preferences and
 * moves to the main screen.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.model.ResponseUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.library.VersatileHandler;
import app.dialog.RecoverAccountDialog;
import reporting.TriggerReporter;

public final class CallLoginCallback implements Callback {
    public final CallLoginActivity activity;

    public CallLoginCallback(CallLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // A network failure only hides the progress view and shows a dialog, and nothing is
        // stored.
        activity.binding.listAdapter.view.setVisibility(View.GONE);
        activity.showMessageDialog("Login failed");
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.binding.listAdapter.view.setVisibility(View.GONE);
        if (response.isSuccessful() && response.body() != null) {
            // A body code from 201 through 206, such as 203, opens a recovery dialog instead of
            // logging in, and the early return skips the trigger report.
            if (((ResponseUser) response.body()).getResponseCode() >= 201 && ((ResponseUser) response.body()).getResponseCode() <= 206) {
                RecoverAccountDialog popup = new RecoverAccountDialog(activity);
                // The dialog's listener is a handler tagged with code 29 that keeps a reference to
                // this callback.
                popup.listener = new VersatileHandler(29, this);
                popup.deleteAccount = ((ResponseUser) response.body()).getDeleteAccPopup();
                popup.show();
                return;
            } else if (response.body() != null) {
                app.videocall.base.SavedSession.saveUser(activity, (ResponseUser) response.body());
                app.videocall.base.SavedSession.setUserLogin(activity, true);
                String userId = ((ResponseUser) response.body()).getUserId();
                // The user id is also written to the preferenceName file under userId, alongside
                // the saved session.
                SharedPreferences.Editor editor = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE).edit();
                editor.putString("userId", userId);
                editor.apply();
                activity.startActivity(new Intent(activity, MainScreenActivity.class));
                activity.finish();
            } else {
                activity.showMessageDialog("Login Failed.");
            }

            // The body's trigger is reported after the login path has already started the main
            // screen and finished this activity.
            TriggerReporter.report((((ResponseUser) response.body()).getTrigger()));
        } else {
            activity.showMessageDialog("Login Failed.");
        }
    }
}
