/*
 * Binds one user card: mapBindings returns a nine-slot array, with the root at 0 and eight
 * id-mapped views at 1 to 8. Six of these go to the base class and two are only cast. The
 * constructor then stores itself on the root view under the dataBinding tag, sets dirtyFlags to 1
 * and requests a rebind; executeBindings resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserItemBinding extends BaseUserCardBinding {
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.ivUserImage, 1);
        idMap.put(R.id.name1, 2);
        idMap.put(R.id.online_img, 3);
        idMap.put(R.id.tvUserName, 4);
        idMap.put(R.id.tvAge, 5);
        idMap.put(R.id.llbottom, 6);
        idMap.put(R.id.tvLocation, 7);
        idMap.put(R.id.ivInstantCall, 8);
    }

    /**
     * Starts at -1 but is overwritten with 1 in the constructor, so it stays nonzero until
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public UserItemBinding(View view) {
        this(view, mapBindings(view, 9, idMap));
    }

    private UserItemBinding(View view, Object[] objects) {
        super(view, (ImageView) objects[8], (RoundedImageView) objects[1], (ImageView) objects[3], (TextView) objects[5], (TextView) objects[7], (TextView) objects[4]);
        // views that get no field are still type-checked
        LinearLayout bottomLayout = (LinearLayout) objects[6];
        LinearLayout nameLayout = (LinearLayout) objects[2];
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0x0L;
        }
    }
}
