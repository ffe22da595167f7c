/*
 * Holds a slide's image and play icon; ImageSliderAdapter sets both fields right after
 * construction.
 */
package profile.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageSliderViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView playIcon;
    public ImageSliderViewHolder(View itemView) {
        super(itemView);
    }
}
