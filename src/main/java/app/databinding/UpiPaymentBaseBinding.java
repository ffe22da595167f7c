/*
 * Holds the UPI payment popup views and the two values a subclass binds to them: a PlanAdapter for
 * the list and an info string for a text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import profile.adapters.PlanAdapter;

/**
 * Holds the UPI payment popup's views as final fields; adapter and infoText are the bound values
 * and stay mutable so they can change after construction.
 */
public abstract class UpiPaymentBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    /**
     * Read by the subclass's executeBindings and applied to blockList. Assigning it alone does not
     * schedule a pass.
     */
    public PlanAdapter adapter;
    public final RelativeLayout loadingLayout;
    /**
     * Read by the subclass's executeBindings and shown in infoView when it differs from the text
     * already there.
     */
    public String infoText;
    public final RecyclerView blockList;
    public final TextView titleView;
    public final TextView infoView;

    /**
     * titleView and infoView share a type, so their order decides which view gets which field.
     */
    public UpiPaymentBaseBinding(View view, ImageView closeButton, RelativeLayout loadingLayout, RecyclerView blockList, TextView titleView, TextView infoView) {
        super(null, view, 0);
        this.closeButton = closeButton;
        this.loadingLayout = loadingLayout;
        // blockList is the third view parameter but the fifth field declared; callers pass views
        // in constructor order.
        this.blockList = blockList;
        this.titleView = titleView;
        this.infoView = infoView;
    }
}
