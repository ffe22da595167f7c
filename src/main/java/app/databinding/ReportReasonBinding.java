/*
 * Binds the report-reason dialog: seven reason rows, each a layout, a text view and an image view,
 * plus cancel and report text views. mapBindings fills a twenty-four-slot array, and the
 * constructor passes the twenty-three mapped slots to the base class grouped by type rather than
 * by row. The dirty flag, set during construction and cleared by executeBindings, is the only
 * state kept.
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

public final class ReportReasonBinding extends BaseReportReasonBinding {

  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // Row k uses slots 3k-2, 3k-1 and 3k for its layout, text and image. For row 4 that is 10, 11
    // and 12, and row 7 ends at 21, leaving 22 and 23 for cancel and report.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.llReason1, 1);
    viewIdMap.put(R.id.tvReason1, 2);
    viewIdMap.put(R.id.ivReason1, 3);
    viewIdMap.put(R.id.llReason2, 4);
    viewIdMap.put(R.id.tvReason2, 5);
    viewIdMap.put(R.id.ivReason2, 6);
    viewIdMap.put(R.id.llReason3, 7);
    viewIdMap.put(R.id.tvReason3, 8);
    viewIdMap.put(R.id.ivReason3, 9);
    viewIdMap.put(R.id.llReason4, 10);
    viewIdMap.put(R.id.tvReason4, 11);
    viewIdMap.put(R.id.ivReason4, 12);
    viewIdMap.put(R.id.llReason5, 13);
    viewIdMap.put(R.id.tvReason5, 14);
    viewIdMap.put(R.id.ivReason5, 15);
    viewIdMap.put(R.id.llReason6, 16);
    viewIdMap.put(R.id.tvReason6, 17);
    viewIdMap.put(R.id.ivReason6, 18);
    viewIdMap.put(R.id.llReason7, 19);
    viewIdMap.put(R.id.tvReason7, 20);
    viewIdMap.put(R.id.ivReason7, 21);
    viewIdMap.put(R.id.tvCancel, 22);
    viewIdMap.put(R.id.tvReport, 23);
  }

  public long dirtyFlags = -1;

  public ReportReasonBinding(@NonNull View root) {
    this(root, ViewDataBinding.mapBindings(root, 24, viewIdMap));
  }

  private ReportReasonBinding(View root, Object[] bindings) {
    // Arguments run image views 3 to 21 in steps of three, then layouts 1 to 19, slot 22, text
    // views 2 to 20, and finally slot 23, so adding a row means inserting into each group.
    super(root, (ImageView) bindings[3],
        (ImageView) bindings[6],
        (ImageView) bindings[9],
        (ImageView) bindings[12],
        (ImageView) bindings[15],
        (ImageView) bindings[18],
        (ImageView) bindings[21],
        (LinearLayout) bindings[1],
        (LinearLayout) bindings[4],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[10],
        (LinearLayout) bindings[13],
        (LinearLayout) bindings[16],
        (LinearLayout) bindings[19],
        (TextView) bindings[22],
        (TextView) bindings[2],
        (TextView) bindings[5],
        (TextView) bindings[8],
        (TextView) bindings[11],
        (TextView) bindings[14],
        (TextView) bindings[17],
        (TextView) bindings[20],
        (TextView) bindings[23]);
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
