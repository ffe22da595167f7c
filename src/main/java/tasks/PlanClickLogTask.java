/*
 * Builds a CLICK activity-log record for a picked plan and sends it. The common request fields
 * from AppUtils.getCommonParams get logType CLICK and a nested data map with the screen name and
 * the plan position. The whole map goes out as one JSON string through ActivityLog.send.
 */
package tasks;

import com.google.gson.Gson;

import java.util.HashMap;

import api.ActivityLog;
import app.dialog.UpiPaymentDialog;
import util.AppUtils;

/**
 * Background work started after a plan is picked (ActionClickListener action 1, with the plan
 * position, kind 1 and the plan dialog): it logs the tap as a CLICK, as the offer dialogs log
 * theirs.
 */
public final class PlanClickLogTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object target;

    public PlanClickLogTask(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // target must be the payment dialog; any other object fails here with a ClassCastException
        // before anything is sent.
        UpiPaymentDialog dialog = (UpiPaymentDialog) target;
        HashMap params = AppUtils.getCommonParams(dialog.getContext());
        params.put("logType", "CLICK");
        HashMap<String, Object> data = new HashMap<String, Object>();
        data.put("screenName", "UpiPaymentDialog");
        data.put("position", position);
        // Gson writes the nested map as a JSON object, so the position arrives as data.position,
        // not as a top-level field.
        params.put("data", data);
        ActivityLog.send(dialog.getContext().getApplicationContext(), new Gson().toJson(params));
    }
}
