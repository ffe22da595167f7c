/*
 * Holds the call-summary screen's views as final fields, set once in the constructor. The root
 * goes to ViewDataBinding with no binding component and no observed fields.
 */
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
 * Views of layout_call_summary, in fields under the names their callers use;
 * the constructor takes them in the order of their ids. The summary's actions follow what each
 * view shows: btnReport is the back arrow (closes), ivClose the Get Diamonds bar (the diamonds
 * offer), btnCallAgain the Get Free Calls bar (the free-call offer), btnHome the wallet.
 */
public abstract class CallSummaryBinding extends ViewDataBinding {
    public final ImageView btnReport;
    /**
     * ivBlurredProfile is a BlurImageView and ivProfile a RoundedImageView, so each library's own
     * methods are reachable through these fields.
     */
    public final BlurImageView ivBlurredProfile;
    public final RoundedImageView ivProfile;
    public final LinearLayout btnHome;
    public final RelativeLayout rootLayout;
    public final RelativeLayout btnCallAgain;
    public final RelativeLayout ivClose;
    public final TextView tvDiamonds;
    public final TextView tvDuration;
    public final TextView tvName;
    public final TextView tvWallet;

    /**
     * btnCallAgain and ivClose are adjacent RelativeLayouts, and four TextViews follow them, so
     * swapped arguments compile and wire a handler to the wrong bar. Because each name differs
     * from what its view shows, match the arguments against the layout, not the name.
     */
    public CallSummaryBinding(View root, ImageView btnReport, BlurImageView ivBlurredProfile,
        RoundedImageView ivProfile, LinearLayout btnHome, RelativeLayout rootLayout,
        RelativeLayout btnCallAgain, RelativeLayout ivClose, TextView tvDiamonds,
        TextView tvDuration, TextView tvName, TextView tvWallet) {
        super(null, root, 0);
        this.btnReport = btnReport;
        this.ivBlurredProfile = ivBlurredProfile;
        this.ivProfile = ivProfile;
        this.btnHome = btnHome;
        this.rootLayout = rootLayout;
        this.btnCallAgain = btnCallAgain;
        this.ivClose = ivClose;
        this.tvDiamonds = tvDiamonds;
        this.tvDuration = tvDuration;
        this.tvName = tvName;
        this.tvWallet = tvWallet;
    }
}
