/*
 * Handles taps on the call-end summary screen, with one listener per button chosen by an action
 * code. Codes 0 and 1 check the network, build a request from the activity and hand
 * CallingApiService an intent naming the API call, queued through submitWork; code 2 closes the
 * screen.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Intent;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.api.CallingApiService;

import json.AppSession;

public final class CallEndSummaryClickListener implements View.OnClickListener {
    public final int action;
    public final CallEndSummaryActivity activity;

    public CallEndSummaryClickListener(CallEndSummaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                try {
                    // checkNetwork(false) gates both offers, so when offline nothing is sent and
                    // the tap is dropped.
                    if (!activity.checkNetwork(false)) {
                        break;
                    }
                    // The request travels as its string form under intentPayload, next to the
                    // API_CALL name that tells the two offers apart.
                    AppSession session = activity.buildRequestJson();
                    Intent offerDiamonds = new Intent(activity, CallingApiService.class);
                    offerDiamonds.putExtra("API_CALL", "OFFER_DIAMONDS");
                    offerDiamonds.putExtra("intentPayload", session.toString());
                    CallingApiService.submitWork(activity, offerDiamonds);
                    break;
                } catch (Exception ignored) {
                    break;
                }

            case 1:
                try {
                    if (!activity.checkNetwork(false)) {
                        break;
                    }
                    AppSession session = activity.buildRequestJson();
                    Intent offerFreeCall = new Intent(activity, CallingApiService.class);
                    offerFreeCall.putExtra("API_CALL", "OFFER_FREE_CALL");
                    offerFreeCall.putExtra("intentPayload", session.toString());
                    CallingApiService.submitWork(activity, offerFreeCall);
                    break;

                } catch (Exception ignored) {
                    break;
                }

            case 2:
                activity.finish();
                break;
        }
    }
}
