/*
 * Shows a bottom sheet asking to block a given user, keeping the user's id, name and picture for
 * BlockUserClickListener to send. onCreate inflates the layout, marks the window secure and wires
 * cancel to action 0 and block to action 1; the callback passed in is what the listener notifies.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.zalvirix.vicalling.vichat.R;

import app.databinding.BlockUserBaseBinding;
import app.videocall.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BlockUserDialog extends BottomSheetDialog {
    public final BlockUserCallback callback;
    /**
     * Null until onCreate runs; the listeners reach the views through it.
     */
    public BlockUserBaseBinding binding;
    public final String reportedProfilePic;
    public final String reportedUserId;
    public final String reportedUserName;

    /**
     * All three user fields are stored as given; they become report_user_id, user_name and
     * profile_pic in the request.
     */
    public BlockUserDialog(BaseActivity baseActivity, String reportedUserId, String reportedUserName, String reportedProfilePic, BlockUserCallback blockUserCallback) {
        super(baseActivity);
        this.callback = blockUserCallback;
        this.reportedUserId = reportedUserId;
        this.reportedUserName = reportedUserName;
        this.reportedProfilePic = reportedProfilePic;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BlockUserBaseBinding blockUserBinding = (BlockUserBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_layout_block_user, null);
        this.binding = blockUserBinding;
        setContentView(blockUserBinding.getRoot());
        // FLAG_SECURE keeps this sheet out of screenshots.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.binding.tvCancel.setOnClickListener(new BlockUserClickListener(this, 0));
        this.binding.tvBlock.setOnClickListener(new BlockUserClickListener(this, 1));
    }
}
