package profile.adapters;

import android.view.View;

import c1.h1_2;

import app.databinding.TextOnlyBaseBinding;

/**
 * Holder for a TextOnlyBaseBinding row. The binding is assigned after construction.
 */
public final class BindingViewHolder2 extends h1_2 {
    public TextOnlyBaseBinding binding;

    public BindingViewHolder2(View itemView) {
        super(itemView);
    }
}
