/*
 * Lists daily bonus entries, each showing "Day N" and its diamond count. The entry whose day
 * equals selectedDay gets the selected background and swapped text colours. selectedDay is static,
 * so the value from the most recently built adapter applies to every instance.
 */
package profile.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.DailyBonus;

import app.databinding.BaseDiamondsDayBinding;

import java.util.List;

public final class DailyBonusAdapter extends RecyclerView.Adapter {

    /**
     * Compared with bonus.getDay() and not with the position: selectedDay 3 highlights the bonus
     * whose day is 3, wherever it sits in the list.
     */
    public static int selectedDay;
    public final List bonuses;

    public DailyBonusAdapter(int selectedDay, List bonuses) {

        this.bonuses = bonuses;
        DailyBonusAdapter.selectedDay = selectedDay;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseDiamondsDayBinding binding = (BaseDiamondsDayBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_layout_daily_bonus, parent);
        DailyBonusViewHolder holder = new DailyBonusViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyBonusViewHolder bonusHolder = (DailyBonusViewHolder) holder;
         DailyBonus.Bonus bonus = (DailyBonus.Bonus) this.bonuses.get(position);
        // A selected day gets black day text and white diamond text; an unselected day gets the
        // reverse, so each bind resets both colours on reused holders.
        if (bonus.getDay() == selectedDay) {
            bonusHolder.binding.container.setBackgroundResource(R.drawable.ic_icon_bonus_selected);
            bonusHolder.binding.tvDay.setTextColor(Color.BLACK);
            bonusHolder.binding.tvDiamonds.setTextColor(Color.WHITE);
        } else {
            bonusHolder.binding.container.setBackgroundResource(R.drawable.ic_icon_bonus_unselected);
            bonusHolder.binding.tvDay.setTextColor(Color.WHITE);
            bonusHolder.binding.tvDiamonds.setTextColor(Color.BLACK);
        }
        bonusHolder.binding.tvDiamonds.setText(String.valueOf(bonus.getDiamonds()));
        // For example, getDay() returning 5 gives the label "Day 5".
        String dayText = "Day " + bonus.getDay();
        bonusHolder.binding.tvDay.setText(dayText);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return this.bonuses != null ? this.bonuses.size() : 0;
    }
}
