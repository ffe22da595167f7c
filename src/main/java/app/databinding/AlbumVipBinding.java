/*
 * Concrete binding for the album cell. It finds the cell's views by ID in an inflated root, hands
 * them to the abstract holder and attaches itself to the root. The constructor marks bindings as
 * pending and requests a rebind, and executeBindings only clears that flag, so no view values are
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AlbumVipBinding extends AlbumItemBinding {

    public long mDirtyFlags = -1L;

    //maps the layout's view IDs to their slots in the bound views array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must match the indices cast in the private constructor, and slot 0 is
        // left for the root layout.
        sViewsWithIds.put(R.id.album_img, 1);
        sViewsWithIds.put(R.id.tvVipLabel, 2);
        sViewsWithIds.put(R.id.isVideo, 3);
    }

    public AlbumVipBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(rootView, 4, sViewsWithIds));
    }

    private AlbumVipBinding(View rootView, Object[] bindingViews) {
        // The base parameter order differs from slot order: slot 1 is the image, slot 3 the video
        // icon and slot 2 the label.
        super(rootView, (RoundedImageView) bindingViews[1],
                (ImageView) bindingViews[3], (TextView) bindingViews[2]);

        ((RelativeLayout) bindingViews[0]).setTag(null);

        // Stores this binding on the root so the data binding library can return it for that view.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Set to 1 so hasPendingBindings reports true until the requested rebind calls
        // executeBindings.
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0L; }
    }
}
