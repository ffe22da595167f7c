/*
 * Keeps final public references to one button, image, linear layout, relative layout and recycler
 * view of a payment status layout, assigned once by the constructor from views a subclass passes
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaymentStatusBaseBinding extends ViewDataBinding {

    public final Button button;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public PaymentStatusBaseBinding(View _root,
                                    Button button,
                                    ImageView imageView,
                                    LinearLayout linearLayout,
                                    RelativeLayout relativeLayout,
                                    RecyclerView recyclerView) {

        // Null component and zero local fields, so the base class watches no observable values for
        // this layout.
        super(null, _root, 0);
        this.button = button;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }
}
