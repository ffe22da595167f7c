/*
 * Binds a progress layout that exposes no view fields. mapBindings still fills a two-slot array
 * with the progress bar at slot 1, but only the root at slot 0 is used, to clear its tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class ProgressBinding extends BaseProgressBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progressBar, 1);
  }

  public long dirtyFlags = -1;

  public ProgressBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 2, viewIdMap));
  }

  private ProgressBinding(View root, Object[] bindings) {
    // Passes no binding component and zero observed local fields directly, since the base
    // constructor takes them as arguments.
    super(null, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
