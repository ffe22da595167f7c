/*
 * Binds the more-menu screen. mapBindings fills a seven-slot array from six mapped ids plus the
 * root at slot 0, and the constructor passes the back icon, the five menu rows and the root to the
 * base class. The binding starts dirty and requests a rebind, and executeBindings clears the flag
 * since no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class MoreMenuBinding extends BaseMoreMenuBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.llBlocklist, 2);
    viewIdMap.put(R.id.llFeedback, 3);
    viewIdMap.put(R.id.llRate, 4);
    viewIdMap.put(R.id.llAboutus, 5);
    viewIdMap.put(R.id.llAccountDeletion, 6);
  }

  public long dirtyFlags = -1;

  public MoreMenuBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 7, viewIdMap));
  }

  private MoreMenuBinding(View root, Object[] bindings) {
    // Rows go in as slots 5, 6, 2, 3, 4 rather than in table order, so each argument's position,
    // not its slot, decides which base field receives it.
    super(root, (ImageView) bindings[1],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[6],
        (LinearLayout) bindings[2],
        (LinearLayout) bindings[3],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[0]);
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
