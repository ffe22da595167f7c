/*
 * Renders purchase plans as cards showing an icon, the new price and struck-through old price, a
 * badge chosen by sub-type, an expiry label, and diamond or VIP details. mode, plans and listener
 * are public fields with no constructor, so the owner must assign them before the list is shown.
 * mode 2 switches the card text to a VIP layout. A card tap goes to ActionClickListener action 1,
 * which treats listener as the payment dialog and uses the row position.
 */
package profile.adapters;

import android.graphics.Color;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.PaymentPlans;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.PlanCardBaseBinding;

public final class PlanAdapter extends RecyclerView.Adapter {
    /**
     * 2 selects the VIP card text; every other value shows diamond counts.
     */
    public int mode;
    public List plans;
    public PlanClickListener listener;

    @Override
    public final int getItemCount() {
        return plans.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PlanCardBaseBinding binding = (PlanCardBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_item_upi, parent);
        PlanViewHolder viewHolder = new PlanViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        int pos = viewHolder.getAdapterPosition();
        PaymentPlans.Plan plan = (PaymentPlans.Plan) plans.get(pos);
        PlanCardBaseBinding binding = viewHolder.binding;
        // For the expiry label, a one-time offer shows an animated "One Time", a missing or empty
        // expiry hides the label, and anything else starts a countdown.
        if (plan.isOneTimeOffer()) {
            Animation loadAnimation = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.offer_button_zoom_amination);
            TextView tvExpiry = binding.tvExpiry;
            tvExpiry.startAnimation(loadAnimation);
            tvExpiry.setText("One Time");
        } else if (plan.getPlanExpiryTime() == null || plan.getPlanExpiryTime().isEmpty()) {
            binding.tvExpiry.setVisibility(View.GONE);
        } else {
            String planExpiryTime = plan.getPlanExpiryTime();
            // The expiry is parsed as a local date and time in the default time zone, and the
            // remaining milliseconds are measured from the current clock.
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            try {
                Date expiryDate = simpleDateFormat.parse(planExpiryTime);
                if (expiryDate != null) {
                    long remaining = expiryDate.getTime() - System.currentTimeMillis();
                    Animation loadAnimation = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.offer_button_zoom_amination);
                    binding.tvExpiry.startAnimation(loadAnimation);
                    new OfferCountdownTimer(remaining, binding).start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The raw expiry string is shown until the timer's first tick overwrites it.
            binding.tvExpiry.setText(plan.getPlanExpiryTime());
        }
        View itemView = viewHolder.itemView;
        com.bumptech.glide.Glide.with(itemView.getContext()).load(plan.getPlan_icon()).preload();
        com.bumptech.glide.Glide.with(itemView.getContext()).load(plan.getPlan_icon()).into(binding.ivPlanIcon);
        // The price text is the currency symbol followed by the new amount, in enlarged bold.
        Spanned spanned = HtmlCompat.fromHtml("<big><b>" + plan.getCurrencySymbol() + plan.getNewAmount() + "</b></big>", HtmlCompat.FROM_HTML_MODE_LEGACY);
        TextView tvNewAmount = binding.tvNewAmount;
        tvNewAmount.setText(spanned);
        float oldAmount = plan.getOldAmount();
        TextView tvOldAmount = binding.tvOldAmount;
        // An old amount of exactly 0 hides the struck-through price; any other value, even a
        // negative one, shows it.
        if (oldAmount == 0.0f) {
            tvOldAmount.setVisibility(View.GONE);
        } else {
            tvOldAmount.setVisibility(View.VISIBLE);
            tvOldAmount.setText(HtmlCompat.fromHtml("<small><strike>" + plan.getCurrencySymbol() + plan.getOldAmount() + "</strike></small>", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        View cardView = binding.cardView;
        TextView tvDiamondsCount = binding.tvDiamonds;
        if (plan.getPlanSubType().equalsIgnoreCase("hot")) {
            cardView.setBackgroundResource(R.drawable.drawable_upi_item_hot);
            tvDiamondsCount.setTextColor(Color.WHITE);
            tvNewAmount.setTextColor(Color.WHITE);
            tvOldAmount.setTextColor(Color.WHITE);
        } else {
            cardView.setBackgroundResource(R.drawable.select_bg_);
            tvDiamondsCount.setTextColor(Color.WHITE);
            tvNewAmount.setTextColor(Color.WHITE);
            tvOldAmount.setTextColor(Color.WHITE);
        }
        // Badge matching ignores case: hot and best each get an icon, best also gets 10 px
        // padding, and any other sub-type hides the badge.
        if (plan.getPlanSubType().equalsIgnoreCase("Hot")) {
            binding.ivBadge.setImageResource(R.drawable.ic_icon_offer_type_hot);
        } else if (plan.getPlanSubType().equalsIgnoreCase("Best")) {
            binding.ivBadge.setImageResource(R.drawable.ic_icon_offer_type_best);
            binding.ivBadge.setPadding(10, 10, 10, 10);
        } else {
            binding.ivBadge.setVisibility(View.GONE);
        }
        TextView tvVipInfo = binding.tvVipInfo;
        // In VIP mode the headline is VIP plus any bonus diamonds, shown in yellow, and the info
        // line gives the VIP duration.
        if (this.mode == 2) {
            String vipInfo = "<big><big><big><b><i>VIP</i></b></big></big></big>";
            if (plan.getBonusDiamonds() > 0) {
                vipInfo += " + <big>" + plan.getBonusDiamonds() + "\uD83D\uDC8E</big>";
            }
            Spanned vipHtmlText = HtmlCompat.fromHtml(vipInfo, HtmlCompat.FROM_HTML_MODE_LEGACY);
            tvDiamondsCount.setText(vipHtmlText);
            tvDiamondsCount.setTextColor(Color.parseColor("#FFEB3B"));
            // Under 30 days the value stays in days; 30 or more becomes whole months by integer
            // division, so 20 gives 20 Days and 45 gives 1 Month.
            String vipDuration = plan.getAllowVipDays() < 30 ? plan.getAllowVipDays() + " Days" : plan.getAllowVipDays() / 30 + " Month";
            tvVipInfo.setText(HtmlCompat.fromHtml(vipDuration, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            // In diamond mode the new count is large and bold, with the old count struck through
            // only when it is above zero.
            String regularInfo = "<big><big><b>\uD83D\uDC8E" + plan.getNewDiamonds() + "</b></big></big>";
            if (plan.getOldDiamonds() > 0) {
                regularInfo += " <strike><small>" + plan.getOldDiamonds() + "</small></strike>";
            }
            tvDiamondsCount.setText(HtmlCompat.fromHtml(regularInfo, HtmlCompat.FROM_HTML_MODE_LEGACY));
            String infoText = "";
            // The info line collects VIP days and bonus diamonds, joined by a line break when both
            // exist, and is hidden when neither does. Example: 60 VIP days and a bonus of 50 give
            // VIP 2 Month, then +50 on the next line.
            if (plan.getAllowVipDays() > 0) {
                String vipInfo = plan.getAllowVipDays() < 30
                        ? "<big><b><i>VIP</i></b></big> " + plan.getAllowVipDays() + " Days"
                        : "<big><b><i>VIP</i></b></big> " + plan.getAllowVipDays() / 30 + " Month";
                infoText = vipInfo;
            }
            if (plan.getBonusDiamonds() > 0) {
                String bonusInfo = "<big>+" + plan.getBonusDiamonds() + "</big>\uD83D\uDC8E";
                if (infoText.isEmpty()) {
                    infoText = bonusInfo;
                } else {
                    infoText = infoText + "<br>" + bonusInfo;
                }
            }

            if (infoText.isEmpty()) {
                tvVipInfo.setVisibility(View.GONE);
            } else {
                tvVipInfo.setText(HtmlCompat.fromHtml(infoText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }
        // The listener captures the holder and looks up the position when the card is tapped.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, 1, viewHolder));
    }
}
