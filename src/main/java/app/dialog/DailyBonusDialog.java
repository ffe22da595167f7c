/*
 * A non-cancelable, full-width popup that shows the week of daily bonuses in a three-column grid.
 * It hides the unlock row for VIP users and builds its two messages from the total of all bonus
 * diamonds. Its three buttons are routed through DailyBonusClickListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.DailyBonus;

import java.util.List;

import app.databinding.DailyBonusDialogBaseBinding;
import profile.adapters.DailyBonusAdapter;
import util.AppUtils;

public final class DailyBonusDialog extends Dialog {
    public DailyBonusDialogBaseBinding binding;
    /**
     * Must be assigned before the dialog is shown, because onCreate reads its bonus list and bonus
     * day with no null check.
     */
    public DailyBonus dailyBonus;
    public DailyBonusAdapter adapter;

    public DailyBonusDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (DailyBonusDialogBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.popup_layout_daily_bonus, null);
        this.setContentView(binding.getRoot());
        // FLAG_SECURE blocks screenshots and blocks showing this window on non-secure displays.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        this.getWindow().setWindowAnimations(R.style.DialogAnimation);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width comes from AppUtils.getScreenWidth and height wraps the content, so the popup
        // spans the whole screen width.
        this.getWindow().setLayout(AppUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCancelable(false);

        // The unlock row is only for non-VIP users; VIP users claim directly through btnClaim.
        if (app.videocall.base.SavedSession.getUser(getContext()).isVip()) {
            binding.rlUnlockBonus.setVisibility(View.GONE);
        } else {
            binding.rlUnlockBonus.setVisibility(View.VISIBLE);
        }

        // Sums the diamonds of every bonus entry. For example, entries of 10, 20 and 30 give 60,
        // and both messages read "...get 60 diamonds every week". An empty list gives 0.
        int totalDiamonds = 0;
        for (int i = 0; i < dailyBonus.getBonusList().size(); i++) {
            totalDiamonds += dailyBonus.getBonusList().get(i).getDiamonds();
        }

        String msgBecomeVip = "Become VIP and you can get " + totalDiamonds + " diamonds every week";
        String msgRecharge = "Recharge any amount and you can get " + totalDiamonds + " diamonds every week";
        binding.tvBecomeVipMsg.setText(msgBecomeVip);
        binding.tvLine2.setText(msgRecharge);

        Animation zoomInOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
        binding.btnClaim.startAnimation(zoomInOutAnimation);

        // Index 0 in DailyBonusClickListener opens the payment sheet.
        binding.rlUnlockBonus.setOnClickListener(
                new DailyBonusClickListener(this, 0));

        // Runs after the listeners for index 0 are set but before btnClaim and ivClose get theirs;
        // none of these calls depend on each other.
        showRecyclerview(dailyBonus.getBonusDay(), dailyBonus.getBonusList());

        binding.btnClaim.setOnClickListener(
                new DailyBonusClickListener(this, 1));
        binding.ivClose.setOnClickListener(
                new DailyBonusClickListener(this, 2));
    }

    private void showRecyclerview(int bonusDay, List<DailyBonus.Bonus> bonusList) {
        adapter = new DailyBonusAdapter(bonusDay, bonusList);
        // Uses a fixed three-column grid, so seven days lay out as rows of 3, 3 and 1.
        binding.rvDays.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvDays.setAdapter(adapter);
    }
}
