package profile.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlbumItemBinding;

/**
 * The item view comes from binding.getRoot(), and the binding is fixed at construction.
 */
public final class AlbumGridViewHolder extends RecyclerView.ViewHolder {

    public final AlbumItemBinding binding;
    public AlbumGridViewHolder(AlbumItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
