package app.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of popup_layout_offer_diamond, in fields named after their ids.
 */
public abstract class DiamondOfferBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final ImageView ivProfilePicture;
    public final RelativeLayout rlOfferAction;
    public final TextView tvNewDiamonds;
    public final TextView tvNewPrice;
    public final TextView tvOfferCountDownTimer;
    public final TextView tvOfferTitle;
    public final TextView tvOldDiamonds;
    public final TextView tvOldPrice;
    public final TextureView videoCallPreview;

    public DiamondOfferBinding(View root, ImageView ivClose, ImageView ivProfilePicture,
        RelativeLayout rlOfferAction, TextView tvNewDiamonds, TextView tvNewPrice,
        TextView tvOfferCountDownTimer, TextView tvOfferTitle, TextView tvOldDiamonds,
        TextView tvOldPrice, TextureView videoCallPreview) {
        super(null, root, 0);
        this.ivClose = ivClose;
        this.ivProfilePicture = ivProfilePicture;
        this.rlOfferAction = rlOfferAction;
        this.tvNewDiamonds = tvNewDiamonds;
        this.tvNewPrice = tvNewPrice;
        this.tvOfferCountDownTimer = tvOfferCountDownTimer;
        this.tvOfferTitle = tvOfferTitle;
        this.tvOldDiamonds = tvOldDiamonds;
        this.tvOldPrice = tvOldPrice;
        this.videoCallPreview = videoCallPreview;
    }
}
