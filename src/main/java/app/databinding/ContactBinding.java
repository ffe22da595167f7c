/*
 * Concrete contact binding that only tracks a dirty flag: executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero, while the views arrive ready made through the
 * constructor instead of being looked up from the tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;

public final class ContactBinding extends ContactBaseBinding {

    /**
     * Maps each view id to its slot index, from 1 for ivBack up to 3 for tvWebsite.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        (sViewsWithIds).put(R.id.ivBack, 1);
        (sViewsWithIds).put(R.id.tvEmail, 2);
        (sViewsWithIds).put(R.id.tvWebsite, 3);
    }

    /**
     * Starts at 0, unlike the sibling bindings, so hasPendingBindings returns false until
     * something sets a bit.
     */
    public long mDirtyFlags;

    public ContactBinding(View root, ImageView backImage, LinearLayout linearLayout, TextView emailText, TextView websiteText) {
        super(root, backImage, linearLayout, emailText, websiteText);
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }
}
