/*
 * Stores four views and the binding of an included layout as public final fields, set once in the
 * constructor. super gets a null component and 0 observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Unlike the other bases, this one holds the binding of the included progress layout alongside
 * its views; it is final, so each binding keeps the one it was built with.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout contentLayout;
    public final TextView nameView;
    public final TextView subtitleView;
    /**
     * A LayoutUniversalProgressBinding, whose view field reaches the included layout's root.
     */
    public final LayoutUniversalProgressBinding listAdapter;

    /**
     * The two TextViews are adjacent, so their order is the one mistake the compiler cannot catch.
     */
    public LoginBaseBinding(View view, ImageView imageView, RelativeLayout contentLayout, TextView nameView, TextView subtitleView, LayoutUniversalProgressBinding listAdapter) {
        super(null, view, 0);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.listAdapter = listAdapter;
    }
}
