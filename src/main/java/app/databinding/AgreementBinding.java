/*
 * Binds the agreement dialog layout, keeping only the agree and not-agree text views from a
 * six-slot array filled by mapBindings. The root card view is slot 0. Construction marks the
 * binding dirty and requests a rebind, after which executeBindings just clears the flag, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;

public final class AgreementBinding extends BaseAgreementBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.linearLayout2, 1);
    viewIdMap.put(R.id.tvWallet, 2);
    viewIdMap.put(R.id.tvInfo, 3);
    viewIdMap.put(R.id.tvNotAgree, 4);
    viewIdMap.put(R.id.tvAgree, 5);
  }

  public long dirtyFlags = -1;

  public AgreementBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 6, viewIdMap));
  }

  private AgreementBinding(View root, Object[] bindings) {
    super(root, (TextView) bindings[5],
        (TextView) bindings[4]);
    ((CardView) bindings[0]).setTag(null);
    // Registers this binding on the root under the library's dataBinding tag key so it can be
    // fetched from the view later.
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
