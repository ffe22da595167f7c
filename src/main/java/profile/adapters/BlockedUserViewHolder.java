package profile.adapters;

import android.view.View;

import c1.h1_2;

import app.databinding.BlockedUserRowBinding;

/**
 * binding stays null until the adapter assigns it after construction.
 */
public final class BlockedUserViewHolder extends h1_2 {
    public BlockedUserRowBinding binding;
    public BlockedUserViewHolder(View itemView) {
        super(itemView);
    }

}
