/*
 * A Runnable that either sends one activity-log record or, for kind 16, ends a video call. The
 * click kinds take the context from the dialog or card held by the clicked listener, and for
 * screen views target itself must be a Context. Each record is built from the app's common
 * parameters plus a log type and target's simple class name.
 */
package tasks;

import android.content.Context;

import com.google.gson.Gson;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.AgoraEventHandler;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DoVideoCallActivity;

import java.util.HashMap;

import api.ActivityLog;
import app.dialog.CallUserClickListener;
import app.dialog.DiamondPurchaseClickListener;
import app.dialog.FreeCallPurchaseClickListener;
import app.dialog.OfferBuyClickListener;
import app.dialog.OfferOnlineUserClickListener;
import app.dialog.OfferViewUserClickListener;
import util.AppUtils;

/**
 * The app's activity log records, sent off the main thread. Kinds 9 to 14 log a tap on an offer
 * dialog's action, and every other kind but 16 logs the view of the screen in target. Kind 16 is
 * no record: run on the main thread, it ends the call whose other party left.
 */
public final class ActivityLogTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityLogTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                log(((CallUserClickListener) target).dialog.getContext(), "CLICK");
                break;
            case 10:
                log(((DiamondPurchaseClickListener) target).dialog.getContext(), "CLICK");
                break;
            case 11:
                log(((FreeCallPurchaseClickListener) target).dialog.getContext(), "CLICK");
                break;
            case 12:
                log(((OfferOnlineUserClickListener) target).dialog.getContext(), "CLICK");
                break;
            case 13:
                log(((OfferViewUserClickListener) target).dialog.getContext(), "CLICK");
                break;
            case 14:
                log(((OfferBuyClickListener) target).offerCard.getContext(), "CLICK");
                break;
            case 16:
                // Here target is the Agora event handler, and the call ends on the activity it
                // holds.
                DoVideoCallActivity.endCall(((AgoraEventHandler) target).activity);
                break;
            default:
                // A target that is not a Context throws ClassCastException here.
                log((Context) target, "SCREEN_VIEW");
                break;
        }
    }

    /**
     * Sends one log record, shaped like DoVideoCallTask's screen view, named after target's class.
     */
    private void log(Context context, String logType) {
        // logType and data are added to the shared common parameters map before it is serialized.
        HashMap params = AppUtils.getCommonParams(context);
        params.put("logType", logType);
        HashMap<String, Object> data = new HashMap<String, Object>();
        // The name comes from target, so a click record names the clicked listener's class, not
        // the dialog's.
        data.put("screenName", target.getClass().getSimpleName());
        params.put("data", data);
        ActivityLog.send(context.getApplicationContext(), new Gson().toJson(params));
    }
}
