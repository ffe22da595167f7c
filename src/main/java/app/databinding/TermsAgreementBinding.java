/*
 * Binding for the terms agreement card. Five view IDs map to slots 1 to 5, the root CardView sits
 * in slot 0, and three slots go to the abstract base while the title and links container are only
 * cast locally. The constructor marks a pending rebind that executeBindings merely clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class TermsAgreementBinding extends TermsAgreementBaseBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The counter gives tvTitle slot 1 through rlAgree slot 5, so reordering these calls
        // changes which view each constructor index receives.
        int sCounter = 1;

        sViewsWithIds.put(R.id.tvTitle, sCounter++);
        sViewsWithIds.put(R.id.llLinksContainer, sCounter++);
        sViewsWithIds.put(R.id.tvUserAgreement, sCounter++);
        sViewsWithIds.put(R.id.tvPvcy, sCounter++);
        sViewsWithIds.put(R.id.rlAgree, sCounter++);
    }

    public TermsAgreementBinding(View rootView) {
        // Six slots: the root plus the five IDs above.
        this(rootView, ViewDataBinding.mapBindings(rootView, 6, sViewsWithIds));
    }

    private TermsAgreementBinding(View rootView, Object[] views) {
        // Passes slots in descending order: 5 (rlAgree), 4 (tvPvcy) and 3 (tvUserAgreement).
        super(rootView, (RelativeLayout) views[5], (TextView) views[4], (TextView) views[3]);

        LinearLayout linksContainer = (LinearLayout) views[2];
        TextView title = (TextView) views[1];

        ((CardView) views[0]).setTag(null);

        // Registers this binding on the root so the data binding library can find it from the
        // view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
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
            return mDirtyFlags != 0L;
        }
    }
}
