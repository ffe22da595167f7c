package profile.adapters;

import android.view.View;

import c1.h1_2;

/**
 * Holds only the item view and has no fields of its own.
 */
public final class EmptyViewHolder extends h1_2 {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
