/*
 * Receives results of activities started for a result, and acts only for kind 4, whatever the
 * result is.
 */
package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.PaymentProcessActivity;

/**
 * Results of activities the app starts for a result. Kind 3 (the media viewer opened from a
 * profile) needs nothing back; kind 4 (the UPI app) checks the order once the user returns.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // The result code and data are not read. Any return from the UPI app, paid or cancelled,
        // calls createPaymentOrder on the payment screen.
        if (kind == 4) {
            ((PaymentProcessActivity) target).createPaymentOrder();
        }
    }
}
