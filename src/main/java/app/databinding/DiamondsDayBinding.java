/*
 * Binds one day entry. mapBindings fills a three-slot array whose slot 0, the root, becomes the
 * container, and slots 1 and 2 become the day and diamonds text views. Construction marks the
 * binding dirty and requests a rebind; executeBindings only clears the flag.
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

public final class DiamondsDayBinding extends BaseDiamondsDayBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvDay, 1);
    viewIdMap.put(R.id.tv_diamonds, 2);
  }

  public long dirtyFlags = -1;

  public DiamondsDayBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 3, viewIdMap));
  }

  private DiamondsDayBinding(View root, Object[] bindings) {
    super(root, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
    // Clears the root's plain view tag before the binding is stored under its own tag key below.
    this.container.setTag(null);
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
