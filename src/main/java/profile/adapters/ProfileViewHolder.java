package profile.adapters;

import android.view.View;

import c1.h1_2;

import app.databinding.BaseUserCardBinding;

/**
 * Holds a BaseUserCardBinding, assigned by ProfileFeedAdapter right after construction.
 */
public final class ProfileViewHolder extends h1_2 {
    public BaseUserCardBinding binding;

    public ProfileViewHolder(View view) {
        super(view);
    }
}
