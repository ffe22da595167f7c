/*
 * Holds the five views of the block-list screen as final fields, set once from whatever the
 * subclass passes. It gives ViewDataBinding a null component and zero observed fields, so nothing
 * here is watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BlockListBaseBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout noDataLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout rootLayout;
    public final RecyclerView blockList;

    public BlockListBaseBinding(View view, ImageView backButton, LinearLayout noDataLayout, LinearLayout progressLayout, LinearLayout rootLayout, RecyclerView blockList) {
        super(null, view, 0);
        this.backButton = backButton;
        this.noDataLayout = noDataLayout;
        this.progressLayout = progressLayout;
        this.rootLayout = rootLayout;
        this.blockList = blockList;
    }
}
