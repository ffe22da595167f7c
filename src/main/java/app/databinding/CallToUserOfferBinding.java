package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of popup_layout_offer_call_to_user, in fields named after their ids.
 */
public abstract class CallToUserOfferBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivProfilePicture;
    public final RoundedImageView ivProfilePictureSnall;
    public final RelativeLayout rlOfferAction;
    public final TextView tvNewDiamonds;
    public final TextView tvOfferTitle;
    public final TextView tvOldDiamonds;
    public final TextView tvUserName;
    public final TextureView videoCallPreview;

    public CallToUserOfferBinding(View root, ImageView ivClose, ImageView ivProfilePicture,
        RoundedImageView ivProfilePictureSnall, RelativeLayout rlOfferAction,
        TextView tvNewDiamonds, TextView tvOfferTitle, TextView tvOldDiamonds, TextView tvUserName,
        TextureView videoCallPreview) {
        super(null, root, 0);
        this.ivClose = ivClose;
        this.ivProfilePicture = ivProfilePicture;
        this.ivProfilePictureSnall = ivProfilePictureSnall;
        this.rlOfferAction = rlOfferAction;
        this.tvNewDiamonds = tvNewDiamonds;
        this.tvOfferTitle = tvOfferTitle;
        this.tvOldDiamonds = tvOldDiamonds;
        this.tvUserName = tvUserName;
        this.videoCallPreview = videoCallPreview;
    }
}
