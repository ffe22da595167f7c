/*
 * Carries socket.io events into the app, with one instance per event name, each holding its kind.
 * Every event is re-posted to the main thread and mostly turned into an EventBus CallEvent, whose
 * first argument is the code that subscribers switch on. callInitiated instead starts the ringing
 * screen itself. The payload arrives as args[0] and is read as JSON text or as a JSONObject.
 */
package com.zalvirix.vicalling.vichat.videocall.Service;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.videocall.model.CallLog;
import com.zalvirix.vicalling.vichat.videocall.model.Trigger;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import events.CallEvent;
import io.socket.emitter.Emitter;
import reporting.TriggerReporter;

/**
 * Handles one server socket event for CallingService, chosen by kind: 0 callIncoming, 1
 * checkOffers, 2 checkContinueCall, 3 inAppNotify, 4 callInitiated, 5 callDisconnected, 6
 * callAccepted, 7 callRejected. The socket calls it on its own thread, so each event is handed on
 * from the main thread, where the screens show their dialogs.
 */
public final class CallingEventListener implements Emitter.Listener {
    public final CallingService service;
    public final int kind;

    public CallingEventListener(CallingService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void call(Object... args) {
        // Each event gets a new Handler on the main looper; events keep their order because each
        // is queued behind the previous one.
        new Handler(Looper.getMainLooper()).post(() -> handle(args));
    }

    private void handle(Object[] args) {
        switch (kind) {
            case 0:
                // An incoming call: BaseActivity opens the ringing screen with it.
                EventBus.getDefault().post(new CallEvent(17, args[0].toString()));
                break;
            case 1:
                // An offer to show: the trigger names it and carries its payload.
                TriggerReporter.report(new Gson().fromJson(args[0].toString(), Trigger.class));
                break;
            case 2:
                // Code 21 carries a null string and a parsed CallLog as its third argument.
                EventBus.getDefault().post(new CallEvent(21, null, new Gson().fromJson(args[0].toString(), CallLog.class)));
                break;
            case 3:
                // The notification payload goes on as raw text under code 10.
                EventBus.getDefault().post(new CallEvent(10, args[0].toString()));
                break;
            case 4: {
                // The server placed the outgoing call: the progress overlay hides and the ringing
                // screen opens. Code 203 there means the wallet is below the rate.
                EventBus.getDefault().post(new CallEvent(19, ""));
                // Here args[0] must be a JSONObject rather than text, or the cast fails.
                JSONObject makeCall = (JSONObject) args[0];
                Intent intent = new Intent(service, RingingCallActivity.class);
                intent.putExtra("payloadData", makeCall.toString());
                intent.putExtra("callType", "OUTGOING");
                // optInt yields 0 when responseCode is absent, so the ringing screen receives 0
                // instead of an exception.
                intent.putExtra("responseCode", makeCall.optInt("responseCode"));
                // NEW_TASK is required because a Service, not an Activity, starts the screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                service.startActivity(intent);
                break;
            }
            case 5:
                // callDisconnected and callAccepted pass on no payload, only codes 7 and 5.
                EventBus.getDefault().post(new CallEvent(7, ""));
                break;
            case 6:
                EventBus.getDefault().post(new CallEvent(5, ""));
                break;
            default:
                // The callee did not answer: the ringing screen shows the "not answering" popup.
                EventBus.getDefault().post(new CallEvent(23, ""));
                break;
        }
    }
}
