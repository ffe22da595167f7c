package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of popup_layout_offer_view_user_profile, in fields named after their ids.
 */
public abstract class PopupOfferViewUserBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final RoundedImageView ivProfilePicture;
    public final ImageView ivProfilePictureLarge;
    public final RelativeLayout rlOfferAction;
    public final TextView tvCallCharge;
    public final TextView tvCtaTitle;
    public final TextView tvEmpty;
    public final TextView tvOfferTitle;
    public final TextView tvOldPrice;
    public final TextView tvUserName;
    public final ViewPager2 viewPagerSlider;

    public PopupOfferViewUserBinding(View root, ImageView ivClose,
        RoundedImageView ivProfilePicture, ImageView ivProfilePictureLarge,
        RelativeLayout rlOfferAction, TextView tvCallCharge, TextView tvCtaTitle, TextView tvEmpty,
        TextView tvOfferTitle, TextView tvOldPrice, TextView tvUserName,
        ViewPager2 viewPagerSlider) {
        super(null, root, 0);
        this.ivClose = ivClose;
        this.ivProfilePicture = ivProfilePicture;
        this.ivProfilePictureLarge = ivProfilePictureLarge;
        this.rlOfferAction = rlOfferAction;
        this.tvCallCharge = tvCallCharge;
        this.tvCtaTitle = tvCtaTitle;
        this.tvEmpty = tvEmpty;
        this.tvOfferTitle = tvOfferTitle;
        this.tvOldPrice = tvOldPrice;
        this.tvUserName = tvUserName;
        this.viewPagerSlider = viewPagerSlider;
    }
}
