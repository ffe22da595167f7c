/*
 * Drives the app's timed UI from one CountDownTimer, switching on kind. For offer kinds, each tick
 * formats the milliseconds left as HH:MM:SS into the expire-time text of the offer dialog's
 * binding, and the finish pins the text to zeros. For kind 5, the finish opens a not-answering
 * dialog for the called user. For kind 6, it hands control to the ringing screen's access check.
 * Every branch casts context, so context has to match the kind.
 */
package timer;

import android.os.CountDownTimer;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.DoVideoCallActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.RingingCallActivity;

import java.util.Locale;

import app.databinding.VipOfferBinding;
import app.databinding.DiamondOfferBinding;
import app.databinding.FreeCallOfferBinding;
import app.dialog.OfferDialog;
import app.ui.DelegatingHandler;

/**
 * The app's countdowns. Kinds 2 to 4 show an offer's time left on the offer dialog of that type;
 * kind 5 is the outgoing call's wait for the other party and kind 6 the bot call's ring time.
 */
public final class OfferCountdownTimer extends CountDownTimer {
    public final int kind;
    /**
     * The offer dialog for kinds 2 to 4, the call screen for kinds 5 and 6.
     */
    public final Object context;

    public OfferCountdownTimer(Object context, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Only kinds below 5 show a time; kinds 5 and 6 do nothing until the finish.
        if (kind < 5) {
            // Hours wrap at 24, as on the plan cards.
            long hours = (millisUntilFinished / 3600000) % 24;
            long minutes = (millisUntilFinished / 60000) % 60;
            long seconds = (millisUntilFinished / 1000) % 60;
            // Example: 90061000 ms is 25 h 1 min 1 s and shows as 01:01:01, because hours wrap.
            showTimeLeft(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
        }
    }

    @Override
    public final void onFinish() {
        switch (kind) {
            case 5: {
                // Nobody joined: the caller is told the other party is not answering, and
                // confirming closes the call screen.
                DoVideoCallActivity activity = (DoVideoCallActivity) context;
                // The name and picture of the called user come from the profile in the activity's
                // makeCall.
                new OfferDialog(activity, activity.makeCall.getUserProfile().getName(), activity.makeCall.getUserProfile().getProfileImage(), new DelegatingHandler(28, this)).show();
                break;
            }
            case 6:
                // The bot answers once its ring time is over.
                ((RingingCallActivity) context).checkCallAccess();
                break;
            default:
                showTimeLeft("00:00:00");
                break;
        }
    }

    private void showTimeLeft(CharSequence text) {
        OfferDialog dialog = (OfferDialog) context;
        // Kind 2 uses the diamond binding and kind 3 the free-call binding. Every other kind,
        // including 4, falls to the VIP binding.
        switch (kind) {
            case 2:
                ((DiamondOfferBinding) dialog.binding).expireTimeText.setText(text);
                break;
            case 3:
                ((FreeCallOfferBinding) dialog.binding).expireTimeText.setText(text);
                break;
            default:
                ((VipOfferBinding) dialog.binding).expireTimeText.setText(text);
                break;
        }
    }
}
