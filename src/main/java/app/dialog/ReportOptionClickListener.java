package app.dialog;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import api.ApiService;
import app.databinding.BaseReportReasonBinding;
import app.lottie.network.TaskHolder;
import util.AppUtils;

/**
 * Click handler for the report dialog: 0–6 select a reason, 7 closes, and any other index submits.
 */
public final class ReportOptionClickListener implements View.OnClickListener {
    public final int optionIndex;
    public final ReportUserDialog dialog;

    public ReportOptionClickListener(ReportUserDialog dialog, int optionIndex) {
        this.optionIndex = optionIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each reason index maps to the views numbered one higher; for example, index 0 selects
        // optionLayout1, optionIcon1 and optionText1.
        switch (optionIndex) {
            case 0:
                BaseReportReasonBinding binding = dialog.binding;
                dialog.selectOption(binding.llReason1, binding.ivReason1, binding.tvReason1);
                break;
            case 1:
                binding = dialog.binding;
                dialog.selectOption(binding.llReason2, binding.ivReason2, binding.tvReason2);
                break;
            case 2:
                binding = dialog.binding;
                dialog.selectOption(binding.llReason3, binding.ivReason3, binding.tvReason3);
                break;
            case 3:
                binding = dialog.binding;
                dialog.selectOption(binding.llReason4, binding.ivReason4, binding.tvReason4);
                break;
            case 4:
                binding = dialog.binding;
                dialog.selectOption(binding.llReason5, binding.ivReason5, binding.tvReason5);
                break;
            case 5:
                binding = dialog.binding;
                dialog.selectOption(binding.llReason6, binding.ivReason6, binding.tvReason6);
                break;
            case 6:
                binding = dialog.binding;
                dialog.selectOption(binding.llReason7, binding.ivReason7, binding.tvReason7);
                break;
            case 7:
                dialog.dismiss();
                break;
            default:
                // When offline, submit does nothing and the listener is not notified.
                if (!AppUtils.isNetworkAvailable(dialog.getContext()))
                    return;

                // The listener hears of the submit before the request is sent, not when it
                // completes.
                dialog.listener.onSubmit();
                ApiService apiService = ApiClient.getRetrofit()
                        .create(ApiService.class);
                HashMap params = AppUtils.getCommonParams(dialog.getContext());
                params.put("report_user_id", dialog.reportedUserId);
                params.put("user_name", dialog.userName);
                params.put("profile_pic", dialog.profilePic);
                // report_type is always "report". report_reason is the last tapped option's text,
                // or the default if no option was tapped.
                params.put("report_type", "report");
                params.put("report_reason", dialog.reason);
                String jsonString = new Gson().toJson(params);
                apiService.reportUser(
                        RequestBody.create(MediaType.parse("application/json charset=utf-8"), jsonString)
                ).enqueue(new TaskHolder(21, dialog));
                break;
        }
    }
}
