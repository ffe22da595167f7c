package profile.adapters;

import android.view.View;

import c1.h1_2;

/**
 * Holder for the load-more row. It binds no data.
 */
public final class ProfileLoadMoreViewHolder extends h1_2 {
    public ProfileLoadMoreViewHolder(View itemView) {
        super(itemView);
    }
}
