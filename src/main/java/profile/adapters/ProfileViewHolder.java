/*
 * Holds the data-bound user card that ProfileFeedAdapter inflates in onCreateViewHolder() and
 * fills in onBindViewHolder().
 */
package profile.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseUserCardBinding;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
    public BaseUserCardBinding binding;

    public ProfileViewHolder(View view) {
        super(view);
    }
}
