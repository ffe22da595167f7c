/*
 * Handles every control in ReportUserDialog by index. Indexes 0 to 6 select one of seven reasons,
 * 7 closes the dialog, and anything else submits. A submit sends the reported user, the user's
 * name and picture, and the chosen reason to the report endpoint, and a TaskHolder holding the
 * dialog receives the Retrofit response.
 */
package app.dialog;

import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import api.ApiClient;
import api.ApiService;
import app.databinding.BaseReportReasonBinding;
import app.videocall.base.TaskHolder;
import util.AppUtils;

public final class ReportOptionClickListener implements View.OnClickListener {
    public final int optionIndex;
    public final ReportUserDialog dialog;

    public ReportOptionClickListener(ReportUserDialog dialog, int optionIndex) {
        this.optionIndex = optionIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each option case passes its own layout, icon and text to selectOption, so the selected
        // text becomes the reason that is sent.
        switch (optionIndex) {
            case 0:
                BaseReportReasonBinding binding = dialog.binding;
                dialog.selectOption(binding.optionLayout1, binding.optionIcon1, binding.optionText1);
                break;
            case 1:
                binding = dialog.binding;
                dialog.selectOption(binding.optionLayout2, binding.optionIcon2, binding.optionText2);
                break;
            case 2:
                binding = dialog.binding;
                dialog.selectOption(binding.optionLayout3, binding.optionIcon3, binding.optionText3);
                break;
            case 3:
                binding = dialog.binding;
                dialog.selectOption(binding.optionLayout4, binding.optionIcon4, binding.optionText4);
                break;
            case 4:
                binding = dialog.binding;
                dialog.selectOption(binding.optionLayout5, binding.optionIcon5, binding.optionText5);
                break;
            case 5:
                binding = dialog.binding;
                dialog.selectOption(binding.optionLayout6, binding.optionIcon6, binding.optionText6);
                break;
            case 6:
                binding = dialog.binding;
                dialog.selectOption(binding.optionLayout7, binding.optionIcon7, binding.optionText7);
                break;
            case 7:
                dialog.dismiss();
                break;
            // ReportUserDialog wires its submit button to index 8, which lands here. Without a
            // network it returns before onSubmit, so nothing is reported.
            default:
                if (!AppUtils.isNetworkAvailable(dialog.getContext()))
                    return;

                // onSubmit is called before the request is even queued, so the listener hears
                // about the submit whether or not the request later succeeds.
                dialog.listener.onSubmit();
                ApiService apiService = ApiClient.getRetrofit()
                        .create(ApiService.class);
                HashMap params = AppUtils.getCommonParams(dialog.getContext());
                // Adds the report fields to the common params. report_reason is whichever reason
                // was last selected, or the default.
                params.put("report_user_id", dialog.reportedUserId);
                params.put("user_name", dialog.userName);
                params.put("profile_pic", dialog.profilePic);
                params.put("report_type", "report");
                params.put("report_reason", dialog.reason);
                String jsonString = new Gson().toJson(params);
                apiService.reportUser(
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
                ).enqueue(new TaskHolder(21, dialog));
                break;
        }
    }
}
