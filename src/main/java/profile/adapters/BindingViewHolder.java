package profile.adapters;

import android.view.View;

import c1.h1_2;

import app.databinding.BaseFeedPostBinding;

/**
 * binding stays null until its creator assigns it after construction.
 */
public final class BindingViewHolder extends h1_2 {
    public BaseFeedPostBinding binding;
    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
