/*
 * Holds the data-bound plan card that PlanAdapter inflates and then fills on each bind.
 */
package profile.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PlanCardBaseBinding;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public PlanCardBaseBinding binding;

    public PlanViewHolder(View itemView) {
        super(itemView);
    }
}
