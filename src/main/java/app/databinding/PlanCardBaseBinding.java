/*
 * Holds eight views of a plan card as final fields: two images, a container and five text views.
 * The constructor stores each argument in the field of the same name. It gives ViewDataBinding the
 * root with no binding component and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of layout_item_upi, in fields under the names their callers use;
 * the constructor takes them in the order of their ids.
 */
public abstract class PlanCardBaseBinding extends ViewDataBinding {
    public final ImageView ivPlanIcon;
    public final ImageView ivBadge;
    public final RelativeLayout cardView;
    public final TextView tvVipInfo;
    public final TextView tvExpiry;
    public final TextView tvNewAmount;
    public final TextView tvDiamonds;
    public final TextView tvOldAmount;

    /**
     * The five TextView parameters share a type, so passing them in another order compiles and
     * silently puts views in the wrong fields.
     */
    public PlanCardBaseBinding(View root, ImageView ivPlanIcon, ImageView ivBadge,
        RelativeLayout cardView, TextView tvVipInfo, TextView tvExpiry, TextView tvNewAmount,
        TextView tvDiamonds, TextView tvOldAmount) {
        super(null, root, 0);
        this.ivPlanIcon = ivPlanIcon;
        this.ivBadge = ivBadge;
        this.cardView = cardView;
        this.tvVipInfo = tvVipInfo;
        this.tvExpiry = tvExpiry;
        this.tvNewAmount = tvNewAmount;
        this.tvDiamonds = tvDiamonds;
        this.tvOldAmount = tvOldAmount;
    }
}
