/*
 * Holds one blocked-user row; the constructor leaves binding null, and ProfileListAdapter assigns
 * it after creating the holder.
 */
package profile.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BlockedUserRowBinding;

public final class BlockedUserViewHolder extends RecyclerView.ViewHolder {
    public BlockedUserRowBinding binding;
    public BlockedUserViewHolder(View itemView) {
        super(itemView);
    }

}
