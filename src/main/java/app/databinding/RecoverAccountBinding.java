/*
 * Binds the account recovery layout. The static map gives the four text views slots 1 to 4. The
 * constructor passes them to the base in its name order, tags the root with this binding and
 * schedules a pass. The dirty flag is the only state: it is set in the constructor and cleared by
 * executeBindings.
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

public final class RecoverAccountBinding extends RecoverAccountBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // The map runs title, message, negative, positive, but the base constructor expects its
    // TextViews in name order.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvTitle, 1);
    viewIdMap.put(R.id.tvMessage, 2);
    viewIdMap.put(R.id.tvNegativeButton, 3);
    viewIdMap.put(R.id.tvPositiveButton, 4);
  }

  /**
   * Nonzero means pending. The initial -1 is replaced by 1 during construction.
   */
  public long dirtyFlags = -1;

  public RecoverAccountBinding(@NonNull View root) {
    // Five slots: the root plus four ids.
    this(root, ViewDataBinding.mapBindings(root, 5, viewIdMap));
  }

  private RecoverAccountBinding(View root, Object[] bindings) {
    // Slots 2, 3 and 4 fill message, negative and positive; slot 1, tvTitle, goes last.
    super(root, (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets the binding be fetched from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound, so the pass only marks the binding clean.
      dirtyFlags = 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Only the flag read needs the lock. The false result is returned after leaving it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
