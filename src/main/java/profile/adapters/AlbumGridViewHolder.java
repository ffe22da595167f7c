package profile.adapters;

import c1.h1_2;

import app.databinding.AlbumItemBinding;

/**
 * The item view comes from binding.c, and the binding is fixed at construction.
 */
public final class AlbumGridViewHolder extends h1_2 {

    public final AlbumItemBinding binding;
    public AlbumGridViewHolder(AlbumItemBinding binding) {
        super(binding.c);
        this.binding = binding;
    }
}
