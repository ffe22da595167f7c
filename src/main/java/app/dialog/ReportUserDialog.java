package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvirix.vicalling.vichat.R;

import app.databinding.BaseReportReasonBinding;
import app.videocall.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet for reporting a user with one of seven reasons. Each option's click goes through
 * ReportOptionClickListener to selectOption, which updates the highlight and the reason field. The
 * submit button sends that reason together with the reported user's id, name and picture.
 */
public final class ReportUserDialog extends BottomSheetDialog {
    public final String reportedUserId;
    public final String userName;
    public final String profilePic;
    public final ReportListener listener;
    public BaseReportReasonBinding binding;
    /**
     * Used as the reason if the user submits without tapping an option.
     */
    public String reason = "Sexual or pornographic content";//default selected reason

    public ReportUserDialog(BaseActivity context, String reportedUserId, String name, String pic, ReportListener listener) {
        super(context);
        this.listener = listener;
        this.reportedUserId = reportedUserId;
        this.userName = name;
        this.profilePic = pic;
    }

    /**
     * Clears the background and check icon of all seven options, then highlights only the given
     * one. At most one option ever appears selected.
     */
    public final void selectOption(LinearLayout layout, ImageView icon, TextView text) {
        binding.optionLayout1.setBackground(null);
        binding.optionLayout2.setBackground(null);
        binding.optionLayout3.setBackground(null);
        binding.optionLayout4.setBackground(null);
        binding.optionLayout5.setBackground(null);
        binding.optionLayout6.setBackground(null);
        binding.optionLayout7.setBackground(null);
        binding.optionIcon1.setVisibility(View.GONE);
        binding.optionIcon2.setVisibility(View.GONE);
        binding.optionIcon3.setVisibility(View.GONE);
        binding.optionIcon4.setVisibility(View.GONE);
        binding.optionIcon5.setVisibility(View.GONE);
        binding.optionIcon6.setVisibility(View.GONE);
        binding.optionIcon7.setVisibility(View.GONE);

        layout.setBackgroundResource(R.drawable.drawable_profile_menu);
        icon.setVisibility(View.VISIBLE);
        // The reason is the option's displayed text, so changing that label in the layout changes
        // what is sent.
        reason = text.getText().toString();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (BaseReportReasonBinding) androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.popup_layout_report_user,
                null
        );
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps the report sheet out of screenshots and off non-secure displays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
        // Options 1 to 7 map to indexes 0 to 6, close maps to 7 and submit maps to 8.
        binding.optionLayout1.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        0
                )
        );
        binding.optionLayout2.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        1
                )
        );
        binding.optionLayout3.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        2
                )
        );
        binding.optionLayout4.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        3
                )
        );
        binding.optionLayout5.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        4
                )
        );
        binding.optionLayout6.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        5
                )
        );
        binding.optionLayout7.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        6
                )
        );
        binding.closeButton.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        7
                )
        );
        binding.submitButton.setOnClickListener(
                new ReportOptionClickListener(
                        this,
                        8
                )
        );
    }
}
