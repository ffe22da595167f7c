/*
 * Binds the video-call screen: mapBindings fills a 16-slot array, with slot 0 the root and slots 1
 * to 15 the id-mapped views. Eleven are cast and handed to the base class and four more are only
 * cast. The binding then registers itself on the root view, raises the dirty flag and requests a
 * rebind. No expressions are bound, so executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoCallScreenBinding extends VideoCallScreenBaseBinding {
    /**
     * Values 1 to 15. Slot 1 must be a PlayerView and slot 13 a SurfaceView, or the
     * constructor's casts throw.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.video_view, 1);
        idMap.put(R.id.llTopPanel, 2);
        idMap.put(R.id.videoBtn, 3);
        idMap.put(R.id.ivProfilePicture, 4);
        idMap.put(R.id.tvUserName, 5);
        idMap.put(R.id.audioBtn, 6);
        idMap.put(R.id.ivReportUser, 7);
        idMap.put(R.id.llUnmuteContainer, 8);
        idMap.put(R.id.tvUnlockVoice, 9);
        idMap.put(R.id.llFreeCallContainer, 10);
        idMap.put(R.id.tvFreeCallMsg, 11);
        idMap.put(R.id.rlLocalCameraPreview, 12);
        idMap.put(R.id.surfaceView, 13);
        idMap.put(R.id.tvTimer, 14);
        idMap.put(R.id.LeaveButton, 15);
    }

    public long dirtyFlags = -1L;

    public VideoCallScreenBinding(View view) {
        // 16 is the highest idMap value (15, for LeaveButton) plus one for the root.
        this(view, mapBindings(view, 16, idMap));
    }

    private VideoCallScreenBinding(View view, Object[] objects) {
        // The first view argument is slot 15, LeaveButton, and the SurfaceView comes from slot 13,
        // so argument order must track the base constructor rather than idMap order.
        super(view, (ImageView) objects[15], (ImageView) objects[6], (RoundedImageView) objects[4], (LinearLayout) objects[10], (LinearLayout) objects[8], (SurfaceView) objects[13], (TextView) objects[11], (TextView) objects[14], (TextView) objects[9], (TextView) objects[5], (ImageView) objects[3]);
        // views that get no field are still type-checked
        ImageView reportUserButton = (ImageView) objects[7];
        LinearLayout topPanel = (LinearLayout) objects[2];
        RelativeLayout localCameraPreview = (RelativeLayout) objects[12];
        PlayerView videoView = (PlayerView) objects[1];
        ((LinearLayout) objects[0]).setTag(null);
        // Storing the binding under the library's dataBinding tag lets DataBindingUtil.getBinding
        // find it from the root view.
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
