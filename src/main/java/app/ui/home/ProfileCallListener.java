/*
 * Handles a call request from the dashboard. It connects the realtime socket and stops when the
 * stored wallet is below the profile's call rate. Otherwise it calls through
 * DashboardFragment.callUser, sometimes after a consent dialog. The consent interval comes from
 * app settings, and a running count of calls is kept in shared preferences.
 */
package app.ui.home;

import android.content.Context;

import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import action.NetworkRetryAction;

import callback.ProfileClickCallback;

import app.dialog.PopupDialog;

import app.ui.DelegatingHandler;

import app.videocall.base.RealtimeConnection;

import json.AppSession;

public final class ProfileCallListener implements ProfileClickCallback {
    public final DashboardFragment fragment;

    public ProfileCallListener(final DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCallRequested(final UserProfile user) {
        final var activity = fragment.requireContext();
        AppSession session = fragment.buildRequestJson();
        int callRate = user.getRates().getCallRate();
        RealtimeConnection.connectSocket(activity, session);

        if (app.videocall.base.SavedSession.getUser(activity).getWallet().intValue() < callRate) {
            // With too little in the wallet, the listener asks for the network through a
            // DelegatingHandler and makes no call.
            fragment.requireNetwork(new DelegatingHandler(21, this));
            return;
        }

        final int currentConsent = app.videocall.base.SavedSession.getAppSettings(fragment.requireContext()).getCallConsentCount();

        // An interval of 0 turns consent off and also keeps the modulo below from dividing by
        // zero.
        if (currentConsent == 0) {
            DashboardFragment.callUser(fragment, user.getProfileID());
        } else {
            // Every currentConsent-th call asks for consent first
            var sharedPreferences = fragment.requireContext().getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
            // With an interval of 3, stored counts 0, 3 and 6 show the dialog, and 1, 2, 4 and 5
            // call straight away. The count used here is the value before this call's increment.
            if (sharedPreferences.getInt("consentCount", 0) % currentConsent == 0) {
                new PopupDialog(1, fragment.requireContext(), new NetworkRetryAction(this, user, 5)).show();
            } else {
                DashboardFragment.callUser(fragment, user.getProfileID());
            }
            var sharedPreferences1 = fragment.requireContext().getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
            var editor = sharedPreferences1.edit();
            var sharedPreference = fragment.requireContext().getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
            // The count rises after either branch, so a call that shows the dialog also moves the
            // cycle forward.
            int count = sharedPreference.getInt("consentCount", 0) + 1;
            editor.putInt("consentCount", count);
            editor.apply();
        }
    }
}
