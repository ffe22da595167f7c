/*
 * Binds the VIP offer layout without any data variables. The public constructor finds the layout's
 * views once through mapBindings and passes them to the base binding as typed fields. Because
 * there is nothing to bind, executeBindings only clears the dirty flag. hasPendingBindings reports
 * whether that first pass has run yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;

public final class VipOfferBindingImpl extends VipOfferBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings fills; ids not listed here are not
   * collected.
   */
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Twelve ids take slots 1 to 12 and slot 0 is the root RelativeLayout; slots 2, 5 and 12 are
    // not passed on.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivClose, 1);
    viewIdMap.put(R.id.cardContainer, 2);
    viewIdMap.put(R.id.ivProfilePicture, 3);
    viewIdMap.put(R.id.videoCallPreview, 4);
    viewIdMap.put(R.id.rlOfferTitle, 5);
    viewIdMap.put(R.id.tvOfferTitle, 6);
    viewIdMap.put(R.id.tvOfferCountDownTimer, 7);
    viewIdMap.put(R.id.rvOfferLines, 8);
    viewIdMap.put(R.id.rlOfferAction, 9);
    viewIdMap.put(R.id.tvNewPrice, 10);
    viewIdMap.put(R.id.tvOldPrice, 11);
    viewIdMap.put(R.id.tvCtaText, 12);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending from construction on; the
   * private constructor then sets it to 1.
   */
  public long dirtyFlags = -1;

  public VipOfferBindingImpl(@NonNull View root) {
    // 13 slots means the root plus twelve ids; raising an index in viewIdMap requires raising this
    // count too.
    this(root, ViewDataBinding.mapBindings(root, 13, viewIdMap));
  }

  private VipOfferBindingImpl(View root, Object[] bindings) {
    // Arguments follow the base constructor, so the slots are out of sequence; slot 4, the
    // TextureView, is passed last.
    super(root, (ImageView) bindings[1],
        (ImageView) bindings[3],
        (RelativeLayout) bindings[9],
        (RecyclerView) bindings[8],
        (TextView) bindings[10],
        (TextView) bindings[7],
        (TextView) bindings[6],
        (TextView) bindings[11],
        (TextureView) bindings[4]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so the data binding library can look the binding up from the
    // view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Written under the object's lock, because executeBindings and hasPendingBindings read and
    // clear it under the same lock.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    // Schedules the first executeBindings, which resets dirtyFlags to 0.
    requestRebind();
  }

  /**
   * With no bound variables there is nothing to push to the views, so clearing the flag is the
   * whole pass; hasPendingBindings returns false afterwards.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean hasPendingBindings() {
    // The read happens under the lock so that a value set or cleared by another thread is seen;
    // nonzero means the first pass is still due.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
