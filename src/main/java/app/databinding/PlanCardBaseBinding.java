package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout_item_upi, in fields named after their ids.
 */
public abstract class PlanCardBaseBinding extends ViewDataBinding {
    public final ImageView ivPlanImage;
    public final ImageView ivTag;
    public final RelativeLayout ll_bg;
    public final TextView tvDays;
    public final TextView tvExpiryTime;
    public final TextView tvNewPrice;
    public final TextView tvOldDiamond;
    public final TextView tvOldPrice;

    public PlanCardBaseBinding(View root, ImageView ivPlanImage, ImageView ivTag,
        RelativeLayout ll_bg, TextView tvDays, TextView tvExpiryTime, TextView tvNewPrice,
        TextView tvOldDiamond, TextView tvOldPrice) {
        super(null, root, 0);
        this.ivPlanImage = ivPlanImage;
        this.ivTag = ivTag;
        this.ll_bg = ll_bg;
        this.tvDays = tvDays;
        this.tvExpiryTime = tvExpiryTime;
        this.tvNewPrice = tvNewPrice;
        this.tvOldDiamond = tvOldDiamond;
        this.tvOldPrice = tvOldPrice;
    }
}
