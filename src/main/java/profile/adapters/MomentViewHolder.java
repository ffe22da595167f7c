/*
 * Row holder for one feed post. The post's views are reached through binding, as the like listener
 * does with tvLikes and ivLike.
 */
package profile.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseFeedPostBinding;

/**
 * binding stays null until its creator assigns it after construction.
 */
public final class MomentViewHolder extends RecyclerView.ViewHolder {
    public BaseFeedPostBinding binding;
    public MomentViewHolder(View itemView) {
        super(itemView);
    }
}
