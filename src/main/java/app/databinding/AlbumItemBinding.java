/*
 * Abstract holder for the three views of an album grid cell. A concrete subclass looks the views
 * up and passes them in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumItemBinding extends ViewDataBinding {

    public final RoundedImageView albumImage;//album_img view.
    public final ImageView isVideoIcon;//isVideo view.
    public final TextView vipLabel;//tvVipLabel view.

    public AlbumItemBinding(View rootView, RoundedImageView albumImage, ImageView
            isVideo, TextView vipLabel) {
        // Passes no binding component and zero observed local fields, so the base class watches no
        // data for this cell.
        super(null, rootView, 0);
        this.albumImage = albumImage;
        this.isVideoIcon = isVideo;
        this.vipLabel = vipLabel;
    }
}
