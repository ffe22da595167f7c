/*
 * Counts down to an offer's expiry once a second, writing the remaining time into the plan card's
 * expiry text as HH:MM:SS, and zeros when it finishes.
 */
package profile.adapters;

import android.os.CountDownTimer;

import java.util.Locale;

import app.databinding.PlanCardBaseBinding;

public final class OfferCountdownTimer extends CountDownTimer {
    public final PlanCardBaseBinding binding;

    public OfferCountdownTimer(long millisInFuture, PlanCardBaseBinding planCardBaseBinding) {
        super(millisInFuture, 1000);
        this.binding = planCardBaseBinding;
    }

    @Override
    public final void onFinish() {
        this.binding.tvExpiry.setText("00:00:00");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Hours wrap at 24: 90,061,000 ms is 25 h 1 min 1 s and shows 01:01:01.
        long hours = (millisUntilFinished / 3600000) % 24;
        long minutes = (millisUntilFinished / 60000) % 60;
        long seconds = (millisUntilFinished / 1000) % 60;
        this.binding.tvExpiry.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
    }
}
