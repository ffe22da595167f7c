/*
 * Binds the video call layout, whose root is a LinearLayout, by mapping its views into a 14-slot
 * array and handing eleven of them to the base class: buttons, profile picture, texts, connecting
 * panel and the local and remote video frames. The constructor then tags the root with this
 * binding, sets mDirtyFlags to 1 and calls requestRebind. executeBindings resets the flag and
 * hasPendingBindings reads it, both under a lock on this instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvirix.vicalling.vichat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoCallBinding extends VideoCallBaseBinding   {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remoteVideo, 1);
        sViewsWithIds.put(R.id.llConnecting, 2);
        sViewsWithIds.put(R.id.llTopPanel, 3);
        sViewsWithIds.put(R.id.videoBtn, 4);
        sViewsWithIds.put(R.id.ivProfilePicture, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.audioBtn, 7);
        sViewsWithIds.put(R.id.ivReportUser, 8);
        sViewsWithIds.put(R.id.ivSwitchCamera, 9);
        sViewsWithIds.put(R.id.rlLocalCameraPreview, 10);
        sViewsWithIds.put(R.id.localVideo, 11);
        sViewsWithIds.put(R.id.tvTimer, 12);
        sViewsWithIds.put(R.id.LeaveButton, 13);
    }


    public VideoCallBinding(View view) {
        // 14 slots fit the root at 0 and the ids 1 to 13, the last being LeaveButton.
        this(view, ViewDataBinding.mapBindings(view, 14, sViewsWithIds));
    }
    private VideoCallBinding(View view, Object[] bindings) {
        // Slots 3 (llTopPanel) and 10 (rlLocalCameraPreview) are mapped but not passed on; slot 5
        // must be a RoundedImageView or the cast throws.
        super(view, (ImageView) bindings[13], (ImageView) bindings[7], (RoundedImageView) bindings[5],
                (ImageView) bindings[8], (ImageView) bindings[9], (LinearLayout) bindings[2],
                (FrameLayout) bindings[11], (FrameLayout) bindings[1], (TextView) bindings[12],
                (TextView) bindings[6], (ImageView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

}
