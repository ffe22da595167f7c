/*
 * Builds the view-user-profile offer popup binding. The static block numbers fourteen layout ids
 * in sequence, and mapBindings places their views in a 15-slot array. The private constructor
 * casts eleven slots into the base fields, casts slots 2, 7 and 8 only to check them, clears the
 * root tag and registers the binding on the root. It then marks the binding dirty and schedules a
 * pass that does nothing but clear the flag.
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
 * Binding of popup_layout_offer_view_user_profile. It fills the PopupOfferViewUserBinding fields
 * from views found in slots 1 to 14.
 */
public final class PopupOfferViewUserBindingImpl extends PopupOfferViewUserBinding {

    /**
     * Set to 1 in the constructor. hasPendingBindings reports any nonzero value as pending.
     */
    public long mDirtyFlags = -1L;//Used to track data updates for binding enhancements.

    /**
     * Filled once when the class loads, and every instance reads the same map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pre-increment from 0 gives slots 1 to 14 in this order, ending with tvEmpty 12,
        // tvCallCharge 13 and tvOldPrice 14. Inserting a line shifts the casts below.
        int i = 0;
        sViewsWithIds.put(R.id.ivClose, ++i);
        sViewsWithIds.put(R.id.cardContainer, ++i);
        sViewsWithIds.put(R.id.viewPagerSlider, ++i);
        sViewsWithIds.put(R.id.ivProfilePictureLarge, ++i);
        sViewsWithIds.put(R.id.ivProfilePicture, ++i);
        sViewsWithIds.put(R.id.tvUserName, ++i);
        sViewsWithIds.put(R.id.rlOfferTitle, ++i);
        sViewsWithIds.put(R.id.viewOnline, ++i);
        sViewsWithIds.put(R.id.tvOfferTitle, ++i);
        sViewsWithIds.put(R.id.rlOfferAction, ++i);
        sViewsWithIds.put(R.id.tvCtaTitle, ++i);
        sViewsWithIds.put(R.id.tvEmpty, ++i);
        sViewsWithIds.put(R.id.tvCallCharge, ++i);
        sViewsWithIds.put(R.id.tvOldPrice, ++i);
    }

    public PopupOfferViewUserBindingImpl(View rootView) {
        // 15 covers slots 0 to 14; slot 0 is the root RelativeLayout.
        this(rootView, ViewDataBinding.mapBindings(rootView, 15, sViewsWithIds));
    }

    private PopupOfferViewUserBindingImpl(View rootView, Object[] bindingViews) {
        // Slot 10 is rlOfferAction. The TextViews 13, 11, 12, 9, 14 and 6 are tvCallCharge,
        // tvCtaTitle, tvEmpty, tvOfferTitle, tvOldPrice and tvUserName, in name order.
        super(rootView, (ImageView) bindingViews[1],
                (RoundedImageView) bindingViews[5], (ImageView) bindingViews[4],
                (RelativeLayout) bindingViews[10],
                (TextView) bindingViews[13], (TextView) bindingViews[11],
                (TextView) bindingViews[12], (TextView) bindingViews[9],
                (TextView) bindingViews[14], (TextView) bindingViews[6],
                (ViewPager2) bindingViews[3]);

        // These are cast only to check their types; no field keeps them.
        RelativeLayout cardContainer = (RelativeLayout) bindingViews[2];
        RelativeLayout rlOfferTitle = (RelativeLayout) bindingViews[7];
        View viewOnline = (View) bindingViews[8];

        ((RelativeLayout) bindingViews[0]).setTag(null);

        // Registers the binding on the root view for later lookup.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The flag is set before requestRebind, so hasPendingBindings stays true until the
        // scheduled pass runs.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }

    @Override public final void executeBindings() {
        // No expressions exist, so clearing the flag is all a pass does.
        synchronized (this) { mDirtyFlags = 0L; }
    }
}
