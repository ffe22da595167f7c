package profile.adapters;

import android.view.View;

import c1.h1_2;

import app.databinding.BaseDiamondsDayBinding;

/**
 * binding stays null until the adapter assigns it after construction.
 */
public final class DailyBonusViewHolder extends h1_2 {
    public BaseDiamondsDayBinding binding;
    public DailyBonusViewHolder(View itemView) {
        super(itemView);
    }

}
