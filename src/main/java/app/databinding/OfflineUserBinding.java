/*
 * Binds the offline-user layout without keeping any view in a field. The constructor maps three
 * ids to slots, casts each slot to check its type, tags the root with this binding and schedules
 * one pass. The only state is dirtyFlags, which that pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;

public final class OfflineUserBinding extends BaseProgressBinding {
    /**
     * Holds slots 1 to 3; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.tvReport, 1);
        idMap.put(R.id.tvCancel, 2);
        idMap.put(R.id.tvOk, 3);
    }

    /**
     * Nonzero means bindings are pending. The value -1 holds only until the constructor sets 1.
     */
    public long dirtyFlags = -1L;

    public OfflineUserBinding(View view) {
        // The size 4 covers the root at slot 0 and idMap values 1 to 3.
        this(view, mapBindings(view, 4, idMap));
    }

    private OfflineUserBinding(View view, Object[] objects) {
        // No views are passed up, so each view below is only cast into a local.
        super(null, view, 0);
        // views that get no field are still type-checked
        TextView cancelView = (TextView) objects[2];
        // A cast throws ClassCastException if the layout puts another view type under that id.
        TextView okView = (TextView) objects[3];
        TextView reportView = (TextView) objects[1];
        ((LinearLayout) objects[0]).setTag(null);
        // Registers this binding on the root view so it can be found from there.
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
            // No views are bound, so the pass only marks the binding clean.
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
