/*
 * Binds the account screen layout to typed view fields. A static table gives view ids slot
 * numbers, mapBindings fills a seven-slot array from the inflated root, and the constructor passes
 * slots 6, 1, 0, 3 and 4 to the base class. No variables are bound, so the dirty flag is the only
 * state: construction sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class AccountBinding extends BaseAccountBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Slot 0 is kept for the root, so the array size passed to mapBindings is the top slot plus
    // one: 6 + 1 = 7.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBack, 1);
    viewIdMap.put(R.id.llBlocklist, 2);
    viewIdMap.put(R.id.tvAccountID, 3);
    viewIdMap.put(R.id.tvDiamonds, 4);
    viewIdMap.put(R.id.llFeedback, 5);
    viewIdMap.put(R.id.btnDeleteAccount, 6);
  }

  public long dirtyFlags = -1;

  public AccountBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 7, viewIdMap));
  }

  private AccountBinding(View root, Object[] bindings) {
    super(root, (AppCompatButton) bindings[6],
        (ImageView) bindings[1],
        (LinearLayout) bindings[0],
        (TextView) bindings[3],
        (TextView) bindings[4]);
    this.llRoot.setTag(null);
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
