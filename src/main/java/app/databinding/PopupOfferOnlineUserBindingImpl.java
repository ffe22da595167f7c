/*
 * Builds the online-user offer popup binding from an inflated view. The static map gives twelve
 * layout ids slots 1 to 12, and mapBindings returns the views in those slots. The private
 * constructor casts nine of them into the base fields, casts three more only to check them, clears
 * the root tag, registers the binding on the root and schedules a pass. Nothing is bound to data,
 * so executeBindings and hasPendingBindings only clear and read mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvirix.vicalling.vichat.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding of popup_layout_offer_online_user. It fills the PopupOfferOnlineUserBinding fields from
 * views found in slots 1 to 12.
 */
public final class PopupOfferOnlineUserBindingImpl extends PopupOfferOnlineUserBinding {

    /**
     * Any nonzero value means a pass is pending. The -1 is replaced by 1 before the constructor
     * returns.
     */
    public long mDirtyFlags = -1L;

    /**
     * Shared by all instances and filled once in the static block, before any constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers are explicit. Each one must match the index read in the constructor.
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.cardContainer, 2);
        sViewsWithIds.put(R.id.viewPagerSlider, 3);
        sViewsWithIds.put(R.id.ivProfilePictureLarge, 4);
        sViewsWithIds.put(R.id.ivProfilePicture, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.rlOfferTitle, 7);
        sViewsWithIds.put(R.id.viewOnline, 8);
        sViewsWithIds.put(R.id.tvOfferTitle, 9);
        sViewsWithIds.put(R.id.tvCallCharge, 10);
        sViewsWithIds.put(R.id.rlOfferAction, 11);
        sViewsWithIds.put(R.id.tvCtaTitle, 12);
    }

    public PopupOfferOnlineUserBindingImpl(View rootView) {
        // 13 covers slots 0 to 12; slot 0 is the root RelativeLayout.
        this(rootView, ViewDataBinding.mapBindings(rootView, 13, sViewsWithIds));
    }

    private PopupOfferOnlineUserBindingImpl(View rootView, Object[] bindings) {
        // The order follows the parent's parameter list, not the slot numbers. The TextViews are
        // in name order, so swapping two of them would still compile.
        super(rootView,
                (ImageView) bindings[1],           // ivClose
                (RoundedImageView) bindings[5],    // ivProfilePicture
                (ImageView) bindings[4],           // ivProfilePictureLarge
                (RelativeLayout) bindings[11],     // rlOfferAction
                (TextView) bindings[10],           // tvCallCharge
                (TextView) bindings[12],           // tvCtaTitle
                (TextView) bindings[9],            // tvOfferTitle
                (TextView) bindings[6],            // tvUserName
                (ViewPager2) bindings[3]           // viewPagerSlider
        );

        // These three views get no field. The casts still throw ClassCastException if the layout
        // puts another view type under their ids.
        RelativeLayout cardContainer = (RelativeLayout) bindings[2];
        RelativeLayout rlOfferTitle = (RelativeLayout) bindings[7];
        View viewOnline = (View) bindings[8];

        ((RelativeLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so it can be retrieved from the view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Pending until executeBindings resets it to 0.
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so the pass only marks the binding clean.
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writes, so a caller on another thread sees the latest
        // flag.
        synchronized (this) { return mDirtyFlags != 0L; }
    }
}
