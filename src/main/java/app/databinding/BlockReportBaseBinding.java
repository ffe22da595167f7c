/*
 * Holds the three text views of the block/report dialog as final fields, giving ViewDataBinding a
 * null component and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BlockReportBaseBinding extends ViewDataBinding {
    public final TextView blockView;
    public final TextView cancelView;
    public final TextView reportView;

    public BlockReportBaseBinding(View view, TextView blockView, TextView cancelView, TextView reportView) {
        super(null, view, 0);
        this.blockView = blockView;
        this.cancelView = cancelView;
        this.reportView = reportView;
    }
}
