package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of popup_layout_offer_online_user, in fields named after their ids.
 */
public abstract class PopupOfferOnlineUserBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final RoundedImageView ivProfilePicture;
    public final ImageView ivProfilePictureLarge;
    public final RelativeLayout rlOfferAction;
    public final TextView tvCallCharge;
    public final TextView tvCtaTitle;
    public final TextView tvOfferTitle;
    public final TextView tvUserName;
    public final ViewPager2 viewPagerSlider;

    public PopupOfferOnlineUserBinding(View root, ImageView ivClose,
        RoundedImageView ivProfilePicture, ImageView ivProfilePictureLarge,
        RelativeLayout rlOfferAction, TextView tvCallCharge, TextView tvCtaTitle,
        TextView tvOfferTitle, TextView tvUserName, ViewPager2 viewPagerSlider) {
        super(null, root, 0);
        this.ivClose = ivClose;
        this.ivProfilePicture = ivProfilePicture;
        this.ivProfilePictureLarge = ivProfilePictureLarge;
        this.rlOfferAction = rlOfferAction;
        this.tvCallCharge = tvCallCharge;
        this.tvCtaTitle = tvCtaTitle;
        this.tvOfferTitle = tvOfferTitle;
        this.tvUserName = tvUserName;
        this.viewPagerSlider = viewPagerSlider;
    }
}
