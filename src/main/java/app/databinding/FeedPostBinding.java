/*
 * Binds one feed post layout. A static table assigns fourteen view ids slots 1 to 14, mapBindings
 * fills a fifteen-slot array with the root at slot 0, and the constructor casts twelve of those
 * slots and hands them to the base class in its parameter order rather than slot order. As no
 * variables are bound, the dirty flag set during construction is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FeedPostBinding extends BaseFeedPostBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.llProfile, 1);
    viewIdMap.put(R.id.ivUserImage, 2);
    viewIdMap.put(R.id.tvUserName, 3);
    viewIdMap.put(R.id.tvAge, 4);
    viewIdMap.put(R.id.llbottom, 5);
    viewIdMap.put(R.id.tvLocation, 6);
    viewIdMap.put(R.id.rlMoment, 7);
    viewIdMap.put(R.id.tvMomentText, 8);
    viewIdMap.put(R.id.ivMediaPreview, 9);
    viewIdMap.put(R.id.llLike, 10);
    viewIdMap.put(R.id.ivLike, 11);
    viewIdMap.put(R.id.tvLikes, 12);
    viewIdMap.put(R.id.llChat, 13);
    viewIdMap.put(R.id.llCall, 14);
  }

  public long dirtyFlags = -1;

  public FeedPostBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 15, viewIdMap));
  }

  private FeedPostBinding(View root, Object[] bindings) {
    // Argument position decides the base field: slot 11, the like icon, goes first and slot 3, the
    // user name, last. Swapping two same-typed arguments would bind the wrong view with no cast
    // error.
    super(root, (ImageView) bindings[11],
        (RoundedImageView) bindings[9],
        (RoundedImageView) bindings[2],
        (LinearLayout) bindings[14],
        (LinearLayout) bindings[13],
        (LinearLayout) bindings[10],
        (LinearLayout) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[12],
        (TextView) bindings[6],
        (TextView) bindings[8],
        (TextView) bindings[3]);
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
