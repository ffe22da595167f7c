package profile.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseFeedPostBinding;

/**
 * binding stays null until its creator assigns it after construction.
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public BaseFeedPostBinding binding;
    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
