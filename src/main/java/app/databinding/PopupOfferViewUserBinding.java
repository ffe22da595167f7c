/*
 * Holds eleven views of the view-user-profile offer popup as final fields: close and cover images,
 * a rounded profile image, an action container, six text views and an album ViewPager2. The
 * constructor copies each argument into its field. It registers the root with ViewDataBinding with
 * no component and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of popup_layout_offer_view_user_profile, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class PopupOfferViewUserBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RoundedImageView profileImage;
    public final ImageView coverImage;
    public final RelativeLayout actionButton;
    public final TextView newPriceText;
    public final TextView callToActionText;
    public final TextView oldPriceLabel;
    public final TextView offerTitleText;
    public final TextView oldPriceText;
    public final TextView nameText;
    public final ViewPager2 albumPager;

    /**
     * Six TextView parameters follow the action button: new price, call to action, old price
     * label, offer title, old price and name. They share a type, so only their order, not the
     * compiler, keeps them in the right fields.
     */
    public PopupOfferViewUserBinding(View root, ImageView closeButton,
        RoundedImageView profileImage, ImageView coverImage, RelativeLayout actionButton,
        TextView newPriceText, TextView callToActionText, TextView oldPriceLabel,
        TextView offerTitleText, TextView oldPriceText, TextView nameText, ViewPager2 albumPager) {
        super(null, root, 0);
        this.closeButton = closeButton;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.actionButton = actionButton;
        this.newPriceText = newPriceText;
        this.callToActionText = callToActionText;
        this.oldPriceLabel = oldPriceLabel;
        this.offerTitleText = offerTitleText;
        this.oldPriceText = oldPriceText;
        this.nameText = nameText;
        this.albumPager = albumPager;
    }
}
