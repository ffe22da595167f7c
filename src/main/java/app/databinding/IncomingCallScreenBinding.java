/*
 * Binds the incoming-call screen: mapBindings walks the inflated tree and returns a 13-slot array,
 * with the root at slot 0 and twelve id-mapped views in slots 1 to 12. The constructor casts
 * eleven of them into the base class, stores itself on the root view, and sets the dirty flag to 1
 * before requesting a rebind. executeBindings later only resets that flag to 0, so
 * hasPendingBindings reads true until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class IncomingCallScreenBinding extends IncomingCallScreenBaseBinding {
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.progressCallPreview, 1);
        idMap.put(R.id.rlPreviewContainer, 2);
        idMap.put(R.id.ivCallPreviewImage, 3);
        idMap.put(R.id.videoCallPreview, 4);
        idMap.put(R.id.ivUser, 5);
        idMap.put(R.id.tvUserName, 6);
        idMap.put(R.id.ivRejectCall, 7);
        idMap.put(R.id.ivSeperator, 8);
        idMap.put(R.id.llAcceptContainer, 9);
        idMap.put(R.id.rlCallButton, 10);
        idMap.put(R.id.ivRecieveCall, 11);
        idMap.put(R.id.tvFreeTag, 12);
    }

    public long dirtyFlags = -1L;

    public IncomingCallScreenBinding(View view) {
        // The size 13 must be one more than the highest idMap value, or there is no slot for
        // tvFreeTag at 12.
        this(view, mapBindings(view, 13, idMap));
    }

    private IncomingCallScreenBinding(View view, Object[] objects) {
        // A view of a different type in the layout makes one of these casts throw
        // ClassCastException at construction.
        super(view, (ImageView) objects[3], (ImageView) objects[11], (ImageView) objects[7], (ImageView) objects[8], (RoundedImageView) objects[5], (LinearLayout) objects[9], (ProgressBar) objects[1], (RelativeLayout) objects[10], (TextView) objects[12], (TextView) objects[6], (TextureView) objects[4]);
        // views that get no field are still type-checked
        RelativeLayout previewContainer = (RelativeLayout) objects[2];
        ((RelativeLayout) objects[0]).setTag(null);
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
