/*
 * Row holder for a single line of offer text. Whoever creates it must assign binding before the
 * row is bound.
 */
package profile.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextOnlyBaseBinding;

/**
 * Holder for a TextOnlyBaseBinding row. The binding is assigned after construction.
 */
public final class OfferLineViewHolder extends RecyclerView.ViewHolder {
    public TextOnlyBaseBinding binding;

    public OfferLineViewHolder(View itemView) {
        super(itemView);
    }
}
