/*
 * Maps four ids to slots 1 to 4 and fills a five-slot array from the root. tvCancel, tvMessage and
 * tvOk are cast into the title, message and action fields. Construction ends by tagging the root
 * with the binding, flagging a pending bind and requesting a rebind, and executeBindings answers
 * that by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;

public final class ErrorDialogBinding extends ErrorDialogBaseBinding {
    /**
     * Static and filled once at class load; its values are the slot indexes read in the
     * constructor.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.tvReport, 1);
        idMap.put(R.id.tvMessage, 2);
        idMap.put(R.id.tvCancel, 3);
        idMap.put(R.id.tvOk, 4);
    }

    public long dirtyFlags = -1L;

    public ErrorDialogBinding(View view) {
        // The size 5 covers the root at slot 0 and idMap values 1 to 4.
        this(view, mapBindings(view, 5, idMap));
    }

    private ErrorDialogBinding(View view, Object[] objects) {
        // Slot 3 becomes titleView, slot 2 messageView and slot 4 actionView; slot 1 gets no
        // field.
        super(view, (TextView) objects[3], (TextView) objects[2], (TextView) objects[4]);
        // views that get no field are still type-checked
        TextView reportView = (TextView) objects[1];
        ((LinearLayout) objects[0]).setTag(null);
        // Fixes the root type: slot 0 must be a LinearLayout, or the cast on the line above throws
        // ClassCastException before this tag is set.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings runs.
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
