/*
 * Builds the blocked-user row binding from an inflated row. Views are located by ID into a
 * four-slot array, cast and passed to the abstract row holder, and then the binding is attached to
 * the root. The constructor sets a pending flag that the first executeBindings clears without
 * binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;
import com.makeramen.roundedimageview.RoundedImageView;

    public final class BlockedUserBinding extends BlockedUserRowBinding {

        public long mDirtyFlags = -1L;

        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            // Each slot number here is the index the private constructor casts. Changing one
            // without the other hands over the wrong view or throws a ClassCastException.
            sViewsWithIds.put(R.id.ivProfilePicture, 1);
            sViewsWithIds.put(R.id.tvUserName, 2);
            sViewsWithIds.put(R.id.tvUnblock, 3);
        }

        public BlockedUserBinding(View rootView) {
            this(rootView, ViewDataBinding.mapBindings(rootView, 4, sViewsWithIds)); // "4" spans total data-bound items.
        }

        private BlockedUserBinding(View rootView, Object[] bindings) {

            // Slot 3 (tvUnblock) feeds unblockText and slot 2 (tvUserName) feeds userNameText,
            // matching the base constructor's argument order.
            super(rootView, (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

            ((LinearLayout) bindings[0]).setTag(null);

            rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

            synchronized (this) {
                mDirtyFlags = 1L;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            // True from construction until executeBindings resets the flag to 0.
            synchronized (this) {return mDirtyFlags != 0L;}
        }

        @Override
        public final void executeBindings() {
            synchronized (this) { mDirtyFlags=0L; }
        }
    }
