package profile.adapters;

import android.view.View;

import c1.h1_2;

import app.databinding.PlanCardBaseBinding;

/**
 * Holder for a plan card. The binding is assigned by PlanAdapter after construction.
 */
public final class PlanViewHolder extends h1_2 {
    public PlanCardBaseBinding binding;

    public PlanViewHolder(View itemView) {
        super(itemView);
    }
}
