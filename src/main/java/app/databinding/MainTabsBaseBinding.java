/*
 * Keeps six views a subclass passes in, three images and three linear layouts, as public final
 * fields. No data is observed, because super gets a null component and 0 fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image, three layouts and two more images, all final and set once in the constructor.
 */
public abstract class MainTabsBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    /**
     * Three LinearLayouts and then two ImageViews run in a row. A swap within either run compiles,
     * so the subclass's argument order alone decides which view each field gets.
     */
    public MainTabsBaseBinding(View view, ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, ImageView secondImage, ImageView thirdImage) {
        super(null, view, 0);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }
}
