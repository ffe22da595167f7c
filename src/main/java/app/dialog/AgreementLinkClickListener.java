/*
 * Handles taps on the agreement popup: indexes 0 and 1 open a web page in an external viewer, and
 * any other index completes a pending login and closes the popup. PopupDialog of type 0 creates
 * one of these for each link and passes itself as dialog.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.CallLoginActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.CallLoginClickListener;

import app.ui.DelegatingHandler;

public final class AgreementLinkClickListener implements View.OnClickListener {
    public final int linkIndex;
    public final PopupDialog dialog;

    public AgreementLinkClickListener(PopupDialog dialog, int linkIndex) {
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // PopupDialog binds index 0 to the privacy text, 1 to the user agreement text and 2 to the
        // agree layout.
        switch (this.linkIndex) {
            case 0:
                // Any failure, such as no app being able to show the page, is swallowed, so the
                // tap does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a
                    // non-Activity context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("https://app.example/PrivacyPolicy.htm"));
                    dialog.getContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.setData(Uri.parse("https://app.example/terms.htm"));
                    dialog.getContext().startActivity(intent2);
                    return;
                } catch (Exception e2) {
                    return;
                }
            default:
                // dialog.data must be a DelegatingHandler whose target is a
                // CallLoginClickListener, or the casts throw; the login is submitted before the
                // popup is dismissed.
                CallLoginActivity.submitLogin(((CallLoginClickListener) ((DelegatingHandler) dialog.data).target).activity);
                dialog.dismiss();
                return;
        }
    }
}
