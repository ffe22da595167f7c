/*
 * Binds the UPI payment popup. mapBindings fills a 7-slot array, and the constructor passes five
 * slots to the base fields, clears tags, registers on the root and schedules a first pass.
 * executeBindings copies and clears the dirty bits under the lock. It then applies adapter and
 * infoText outside the lock, only where their bits are set. The text is replaced only when it
 * differs from what the view already shows.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;

import profile.adapters.PlanAdapter;

public final class UpiPaymentBinding extends UpiPaymentBaseBinding {
    /**
     * Holds slots 3 to 6. Slot 0 is the root CardView, which the constructor casts directly.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        // Slots 1 and 2 have no entry here, yet the constructor reads them as infoView and
        // blockList.
        idMap.put(R.id.linearLayout2, 3);
        idMap.put(R.id.tvInfo, 4);
        idMap.put(R.id.ivClose, 5);
        idMap.put(R.id.rlLoading, 6);
    }

    public long dirtyFlags = -1L;

    public UpiPaymentBinding(View view) {
        // Seven slots: the root at 0 and indexes up to 6.
        this(view, mapBindings(view, 7, idMap));
    }

    private UpiPaymentBinding(View view, Object[] objects) {
        super(view, (ImageView) objects[5], (RelativeLayout) objects[6], (RecyclerView) objects[2], (TextView) objects[4], (TextView) objects[1]);
        // views that get no field are still type-checked
        LinearLayout contentLayout = (LinearLayout) objects[3];
        ((CardView) objects[0]).setTag(null);
        // The tags of the two bound views are cleared, like the root's, once mapping is done.
        blockList.setTag(null);
        infoView.setTag(null);
        // Registers this binding on the root for later lookup.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is the all-bindings bit. It matches both the 0x6 adapter mask and the 0x5 text
            // mask, so the first pass sets the adapter and the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        final String mInfoText;
        final PlanAdapter mAdapter;

        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        // Both values are read outside the lock, so a pass uses whatever they hold at this moment.
        mInfoText = infoText;
        mAdapter = adapter;
        // 0x6 is 0x2 for the adapter or 0x4 for everything.
        if ((flags & 0x6L) != 0)
            blockList.setAdapter(mAdapter);
        // 0x5 is 0x1 for the text or 0x4 for everything.
        if ((flags & 0x5L) != 0) {
            // the text is only set when it differs from what the view shows
            CharSequence oldText = infoView.getText();
            // A null text over an empty view counts as no change.
            if (mInfoText != oldText && (mInfoText != null || oldText.length() != 0)) {
                if ((Object) mInfoText instanceof Spanned) {
                    if (mInfoText.equals(oldText)) {
                        return;
                    }
                } else if ((mInfoText == null) == (oldText == null)) {
                    // Both texts are null, so there is nothing to change.
                    if (mInfoText == null) {
                        return;
                    }
                    int length = mInfoText.length();
                    // Equal lengths are compared char by char. "abc" over "abc" returns, while
                    // "abc" over "abd" stops at i = 2 and sets the text.
                    if (length == oldText.length()) {
                        int i = 0;
                        while (i < length && mInfoText.charAt(i) == oldText.charAt(i)) {
                            i++;
                        }
                        if (i >= length) {
                            // Returning here ends the pass. The text is the last thing the pass
                            // updates, so nothing else is skipped.
                            return;
                        }
                    }
                }
                // Reached when the texts differ, or when one is null and the other is not.
                infoView.setText(mInfoText);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, or set again after a pass, keeps this true.
            return dirtyFlags != 0x0L;
        }
    }
}
