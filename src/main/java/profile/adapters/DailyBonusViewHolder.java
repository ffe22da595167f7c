/*
 * Holds one daily-bonus row; binding stays null until DailyBonusAdapter.onCreateViewHolder assigns
 * it.
 */
package profile.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseDiamondsDayBinding;

public final class DailyBonusViewHolder extends RecyclerView.ViewHolder {
    public BaseDiamondsDayBinding binding;
    public DailyBonusViewHolder(View itemView) {
        super(itemView);
    }

}
