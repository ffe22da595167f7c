/*
 * Full-screen video preview binding that takes its views directly from the caller instead of
 * looking them up by ID, and it does not register itself on the root. mDirtyFlags starts at Java's
 * default of 0 and only executeBindings writes it, so hasPendingBindings reports false from the
 * start.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalvirix.vicalling.vichat.R;

public final class VideoPreviewFullBinding extends VideoPreviewBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProfilePicture, 1);
        sViewsWithIds.put(R.id.videoCallPreview, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
    }

    public VideoPreviewFullBinding(View rootView, ImageView ivProfilePicture, ImageView ivBack, RelativeLayout layoutContainer, TextureView videoPreview) {
        // The views are stored as given, and no tag on the root or container is cleared here.
        super(rootView, ivProfilePicture, ivBack, layoutContainer, videoPreview);
    }
    @Override
    public final boolean hasPendingBindings() { synchronized (this) {return mDirtyFlags != 0;} }

    @Override
    public final void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
