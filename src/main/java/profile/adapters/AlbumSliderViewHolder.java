/*
 * Holds one slide of the album slider. Anyone reading imageView or videoTag needs the adapter to
 * have assigned them first.
 */
package profile.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * imageView and videoTag stay null until AlbumSliderAdapter sets them.
 */
public final class AlbumSliderViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public View videoTag;

    public AlbumSliderViewHolder(View itemView) {
        super(itemView);
    }
}
