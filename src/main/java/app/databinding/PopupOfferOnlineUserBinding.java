/*
 * Holds nine views of the online-user offer popup as final fields, including a ViewPager2 for the
 * album and a RoundedImageView for the profile picture. A subclass looks the views up and passes
 * them in. This class only stores them and registers the root with ViewDataBinding.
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
 * Views of popup_layout_offer_online_user, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class PopupOfferOnlineUserBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final RoundedImageView profileImage;
    public final ImageView coverImage;
    public final RelativeLayout callButton;
    public final TextView callRateText;
    public final TextView callToActionText;
    public final TextView offerTitleText;
    public final TextView nameText;
    public final ViewPager2 albumPager;

    /**
     * Four TextView parameters in a row take call rate, call to action, offer title and name. The
     * compiler cannot catch a swap among them, so subclasses must pass them in this order.
     */
    public PopupOfferOnlineUserBinding(View root, ImageView closeButton,
        RoundedImageView profileImage, ImageView coverImage, RelativeLayout callButton,
        TextView callRateText, TextView callToActionText, TextView offerTitleText,
        TextView nameText, ViewPager2 albumPager) {
        // Null component and zero observed fields, since nothing here is observed.
        super(null, root, 0);
        this.closeButton = closeButton;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.callButton = callButton;
        this.callRateText = callRateText;
        this.callToActionText = callToActionText;
        this.offerTitleText = offerTitleText;
        this.nameText = nameText;
        this.albumPager = albumPager;
    }
}
