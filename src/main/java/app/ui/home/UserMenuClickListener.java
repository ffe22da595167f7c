/*
 * Runs the menu action picked by the number given at construction. 0 opens the settings screen, 1
 * shares a text message, and 2 opens the store page. 3 and 4 open the policy and terms links from
 * app settings. 5 opens the payment dialog in mode 1 after a network check, and any other number
 * opens it in mode 2 when a dialog may be shown. Each instance holds one fragment and one action,
 * so UserFragment creates one per row.
 */
package app.ui.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.ApplicationSettingActivity;

import app.dialog.UpiPaymentDialog;

import app.videocall.base.TaskHolder;

import callbacks.ApiCallback;

import util.AppUtils;

public final class UserMenuClickListener implements View.OnClickListener {
    public final int action;
    public final UserFragment fragment;

    public UserMenuClickListener(final UserFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                final var intent = new Intent(fragment.requireActivity(), ApplicationSettingActivity.class);
                fragment.startActivity(intent);
            }
            case 1 -> {
                try {
                    // Any failure while building or starting the share chooser is caught and
                    // ignored, so the tap does nothing.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getResources().getString(R.string.app_name));
                    String shareMessage = fragment.getResources().getString(R.string.app_name)
                            + "\nhttps://play.google.com/store/apps/details?id=com.call.randomvideo.randomcall.videochat";
                    intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    fragment.startActivity(Intent.createChooser(intent, "Share App using"));
                } catch (Exception ignored) {
                }
            }
            case 2 -> {
                try {
                    // The market scheme needs an app that handles it. When no activity is found,
                    // ActivityNotFoundException sends the user to the web store page instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.call.randomvideo.randomcall.videochat"));
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.call.randomvideo.randomcall.videochat")));
                }
            }
            case 3 -> {
                try {
                    final var fragmentActivity = fragment.requireActivity();
                    String policyUrl = app.videocall.base.SavedSession.getAppSettings(fragmentActivity).getPolicyUrl();
                    // An empty URL shows a toast instead of opening a viewer. Any exception, from
                    // reading the settings or from starting the activity, is caught and ignored.
                    if (policyUrl.isEmpty()) {
                        Toast.makeText(fragment.requireActivity(), "No policy URL found.", Toast.LENGTH_SHORT).show();
                    } else {
                        final var intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(policyUrl));
                        fragment.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
            case 4 -> {
                try {
                    final var fragmentActivity = fragment.requireActivity();
                    String termsUrl = app.videocall.base.SavedSession.getAppSettings(fragmentActivity).getTermsUrl();
                    // This case follows the same flow as case 3, using the terms URL from the same
                    // settings object.
                    if (termsUrl.isEmpty()) {
                        Toast.makeText(fragment.requireActivity(), "No policy URL found.", Toast.LENGTH_SHORT).show();
                    } else {
                        final var intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(termsUrl));
                        fragment.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
            case 5 -> {
                // The dialog opens only when checkNetwork returns true; otherwise the tap does
                // nothing here.
                if (fragment.checkNetwork()) {
                    new UpiPaymentDialog(fragment.requireActivity(), 1, new ApiCallback(21, this)).show();
                }
            }
            default -> {
                // Reached for action 6 and any number not matched above; the dialog opens only
                // when canShowDialog allows it for the current context.
                if (AppUtils.canShowDialog(fragment.getContext()))
                    new UpiPaymentDialog(fragment.requireActivity(), 2, new TaskHolder(24, this)).show();
            }
        }
    }
}
