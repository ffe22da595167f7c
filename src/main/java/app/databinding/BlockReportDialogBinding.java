/*
 * Binds the block/report dialog: mapBindings fills a four-slot array, with the root at slot 0 and
 * the three text views at their idMap slots. Those views are then cast and passed up. The dirty
 * flag is set to 1 here and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;

public final class BlockReportDialogBinding extends BlockReportBaseBinding {
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.tvReport, 1);
        idMap.put(R.id.tvBlock, 2);
        idMap.put(R.id.tvCancel, 3);
    }

    public long dirtyFlags = -1L;

    public BlockReportDialogBinding(View view) {
        this(view, mapBindings(view, 4, idMap));
    }

    private BlockReportDialogBinding(View view, Object[] objects) {
        // Slots are not in parameter order: tvBlock sits in slot 2 but is the first view argument,
        // and tvReport in slot 1 goes last.
        super(view, (TextView) objects[2], (TextView) objects[3], (TextView) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0x0L;
        }
    }
}
