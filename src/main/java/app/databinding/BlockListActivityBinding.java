/*
 * Binds the block-list screen's views. The constructor has mapBindings collect the root plus four
 * id-mapped views into a five-slot array and hands them to the base class as typed fields. It then
 * marks itself dirty and asks for a rebind; executeBindings only clears the flag, since no
 * expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;

public final class BlockListActivityBinding extends BlockListBaseBinding {
    /**
     * Maps each view id to its array slot; slot 0 is kept for the root, so these slots run 1 to 4.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.ivBack, 1);
        idMap.put(R.id.llNoData, 2);
        idMap.put(R.id.llProgress, 3);
        idMap.put(R.id.rvBlocklist, 4);
    }

    public long dirtyFlags = -1L;

    public BlockListActivityBinding(View view) {
        this(view, mapBindings(view, 5, idMap));
    }

    private BlockListActivityBinding(View view, Object[] objects) {
        // Argument order follows the base constructor, not slot order: slot 0, the root, goes
        // fourth.
        super(view, (ImageView) objects[1], (LinearLayout) objects[2], (LinearLayout) objects[3], (LinearLayout) objects[0], (RecyclerView) objects[4]);
        rootLayout.setTag(null);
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
