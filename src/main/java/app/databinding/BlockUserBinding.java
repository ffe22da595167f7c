/*
 * Finds the block-user popup's views by id and hands the block and cancel buttons to the base
 * class. It then marks itself dirty and schedules one rebind, which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class BlockUserBinding extends BlockUserBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // tvReport gets slot 1 but is not passed to the base class; slot 0 is the root LinearLayout.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvReport, 1);
    viewIdMap.put(R.id.tvCancel, 2);
    viewIdMap.put(R.id.tvBlock, 3);
  }

  /**
   * It starts at -1, with all bits set, and the constructor narrows it to 1; only executeBindings
   * brings it to 0.
   */
  public long dirtyFlags = -1;

  public BlockUserBinding(@NonNull View root) {
    // The count 4 covers slots 0 to 3, the highest index read below.
    this(root, ViewDataBinding.mapBindings(root, 4, viewIdMap));
  }

  private BlockUserBinding(View root, Object[] bindings) {
    // Slot 3 is tvBlock and slot 2 is tvCancel; this follows the base parameter order, not the map
    // order.
    super(root, (TextView) bindings[3],
        (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding under the dataBinding id lets the library look the
    // binding up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Stays non-zero, so hasPendingBindings reports true until the scheduled bind runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No variables are bound, so a rebind only resets the dirty flag.
      dirtyFlags = 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean hasPendingBindings() {
    // The flag is read under the same lock that writes it, so a reset made on another thread is
    // seen here.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
