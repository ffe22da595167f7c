package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of layout_call_summary, in fields named after their ids.
 */
public abstract class CallSummaryBinding extends ViewDataBinding {
    public final ImageView ibBack;
    public final BlurImageView ivBlueBg;
    public final RoundedImageView ivProfilePicture;
    public final LinearLayout llWallet;
    public final RelativeLayout main;
    public final RelativeLayout rlGetFreeCalls;
    public final RelativeLayout rlOfferAction;
    public final TextView tvCallCharge;
    public final TextView tvCallDuration;
    public final TextView tvUserName;
    public final TextView tvWallet;

    public CallSummaryBinding(View root, ImageView ibBack, BlurImageView ivBlueBg,
        RoundedImageView ivProfilePicture, LinearLayout llWallet, RelativeLayout main,
        RelativeLayout rlGetFreeCalls, RelativeLayout rlOfferAction, TextView tvCallCharge,
        TextView tvCallDuration, TextView tvUserName, TextView tvWallet) {
        super(null, root, 0);
        this.ibBack = ibBack;
        this.ivBlueBg = ivBlueBg;
        this.ivProfilePicture = ivProfilePicture;
        this.llWallet = llWallet;
        this.main = main;
        this.rlGetFreeCalls = rlGetFreeCalls;
        this.rlOfferAction = rlOfferAction;
        this.tvCallCharge = tvCallCharge;
        this.tvCallDuration = tvCallDuration;
        this.tvUserName = tvUserName;
        this.tvWallet = tvWallet;
    }
}
