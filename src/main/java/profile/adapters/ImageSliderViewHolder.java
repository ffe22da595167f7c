package profile.adapters;

import android.view.View;
import android.widget.ImageView;

import c1.h1_2;

/**
 * image and playIcon stay null until the adapter sets them.
 */
public final class ImageSliderViewHolder extends h1_2 {
    public ImageView image;
    public ImageView playIcon;
    public ImageSliderViewHolder(View itemView) {
        super(itemView);
    }
}
