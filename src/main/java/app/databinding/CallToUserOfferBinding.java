/*
 * Holds the call-offer popup's views as final fields, set once in the constructor. They cover the
 * close and action buttons, the banner image and video surface, the profile picture, and the
 * offer, name and price texts.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of popup_layout_offer_call_to_user, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class CallToUserOfferBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView bannerImage;
    public final RoundedImageView profileImage;
    public final RelativeLayout actionButton;
    public final TextView newDiamondsText;
    public final TextView offerTitleText;
    public final TextView oldDiamondsText;
    public final TextView userNameText;
    /**
     * bannerVideoView is a TextureView, a surface a video player can draw into, kept beside the
     * still bannerImage.
     */
    public final TextureView bannerVideoView;

    /**
     * Four TextViews run in a row, so passing the new and old diamond texts in swapped order
     * compiles and shows the prices reversed.
     */
    public CallToUserOfferBinding(View root, ImageView closeButton, ImageView bannerImage,
        RoundedImageView profileImage, RelativeLayout actionButton, TextView newDiamondsText,
        TextView offerTitleText, TextView oldDiamondsText, TextView userNameText,
        TextureView bannerVideoView) {
        super(null, root, 0);
        this.closeButton = closeButton;
        this.bannerImage = bannerImage;
        this.profileImage = profileImage;
        this.actionButton = actionButton;
        this.newDiamondsText = newDiamondsText;
        this.offerTitleText = offerTitleText;
        this.oldDiamondsText = oldDiamondsText;
        this.userNameText = userNameText;
        this.bannerVideoView = bannerVideoView;
    }
}
