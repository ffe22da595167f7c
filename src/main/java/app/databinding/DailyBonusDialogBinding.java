/*
 * Maps nine layout ids to slots and fills a ten-slot array from the root view with mapBindings.
 * Six of those views go to the base fields in the base constructor's order. Construction registers
 * the binding on the root, marks a bind as pending and requests a rebind. executeBindings only
 * clears that mark, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;

public final class DailyBonusDialogBinding extends DailyBonusDialogBaseBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // rlTop, llContainer and tvTitle take slots 1 to 3 and are not passed on; slot 0 is the root
    // RelativeLayout.
    viewIdMap.put(R.id.rlTop, 1);
    viewIdMap.put(R.id.llContainer, 2);
    viewIdMap.put(R.id.tvTitle, 3);
    viewIdMap.put(R.id.tvLine2, 4);
    viewIdMap.put(R.id.rvDays, 5);
    viewIdMap.put(R.id.rlUnlockBonus, 6);
    viewIdMap.put(R.id.tvBecomeVipMsg, 7);
    viewIdMap.put(R.id.btnClaim, 8);
    viewIdMap.put(R.id.ivClose, 9);
  }

  /**
   * Nonzero from the start because of -1; the constructor sets it to 1 and executeBindings sets it
   * to 0.
   */
  public long dirtyFlags = -1;

  public DailyBonusDialogBinding(@NonNull View root) {
    // Ten slots: the root plus nine ids.
    this(root, ViewDataBinding.mapBindings(root, 10, viewIdMap));
  }

  private DailyBonusDialogBinding(View root, Object[] bindings) {
    // btnClaim (8) and ivClose (9) lead to match the base order; slot 7 becomes tvBecomeVipMsg and
    // slot 4 becomes tvLine2.
    super(root, (AppCompatButton) bindings[8],
        (ImageView) bindings[9],
        (RelativeLayout) bindings[6],
        (RecyclerView) bindings[5],
        (TextView) bindings[7],
        (TextView) bindings[4]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // The lock is released before false is returned, so the result reflects the flag at the moment
    // it was read.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
