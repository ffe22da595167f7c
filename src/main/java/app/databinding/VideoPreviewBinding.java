/*
 * Abstract holder for a video preview screen's profile picture, back button, container and the
 * TextureView that shows the preview, each set once through the constructor.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPreviewBinding extends ViewDataBinding {

    public final ImageView ivProfilePicture;//Binding variable for ImageView.
    public final ImageView ivBack;//Binding variable for ImageView.
    public final RelativeLayout layoutContainer;//Binding variable for ViewGroup.
    public final TextureView videoPreview;//Binding variable for TextureView.

    public VideoPreviewBinding(View rootView, ImageView ivProfilePicture, ImageView
            ivBack, RelativeLayout layoutContainer, TextureView videoPreview) {
        // No binding component and no observed fields are registered with the base class.
        super(null, rootView, 0);

        this.ivProfilePicture = ivProfilePicture;
        this.ivBack = ivBack;
        this.layoutContainer = layoutContainer;
        this.videoPreview = videoPreview;
    }
}
