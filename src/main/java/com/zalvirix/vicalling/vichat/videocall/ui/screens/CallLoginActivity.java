/*
 * Login screen: four views each pass a CallLoginClickListener an index from 0 to 3. submitLogin is
 * static and takes the activity; it checks the network, shows a loading view and posts the base
 * request parameters as JSON to the login endpoint, with CallLoginCallback receiving the answer.
 * onRequestPermissionsResult treats request 200 as a camera and microphone pair. When one was
 * refused and a rationale may be shown, it offers a dialog whose OK goes to
 * PermissionRequestListener.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.videocall.base.BaseActivity;
import app.databinding.LoginBaseBinding;
import com.zalvirix.vicalling.vichat.R;
import com.google.gson.Gson;
import api.ApiClient;
import api.ApiService;
import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CallLoginActivity extends BaseActivity {

    public static final int REQUEST_CODE = 0;

    public LoginBaseBinding binding;
    public boolean consentChecked = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        binding = (LoginBaseBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_layout_login);

        binding.nameView.setOnClickListener(new CallLoginClickListener(this, REQUEST_CODE + 0));

        binding.subtitleView.setOnClickListener(new CallLoginClickListener(this, REQUEST_CODE + 1));

        binding.imageView.setOnClickListener(new CallLoginClickListener(this, REQUEST_CODE + 2));

        binding.contentLayout.setOnClickListener(new CallLoginClickListener(this, REQUEST_CODE + 3));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Check if the request code matches the one used for requesting permissions
        if (requestCode == 200 && grantResults.length > 0) {
            boolean firstGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            // Precondition: the request behind code 200 asks for two permissions in order. The
            // rationale check below reads them as camera first, then microphone.
            boolean secondGranted = grantResults[1] == PackageManager.PERMISSION_GRANTED;

            // Both permissions are needed; explain why when one of them was denied
            if ((!firstGranted || !secondGranted) && shouldShowRequestPermissionRationale(
                    firstGranted ? Manifest.permission.CAMERA : Manifest.permission.RECORD_AUDIO)) {
                PermissionRequestListener listener = new PermissionRequestListener(this, REQUEST_CODE + 0);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("You need to allow access to both the permissions");
                builder.setPositiveButton("OK", listener);
                // Cancel has no listener, so it only closes the dialog.
                builder.setNegativeButton("Cancel", null);
                builder.create().show();
            }
        }
    }

    public static void submitLogin(CallLoginActivity activity) {
        if (activity.checkNetwork(false)) {
            // Nothing here hides this view again. With no network, neither the view nor the
            // request appears.
            activity.binding.listAdapter.view.setVisibility(View.VISIBLE);

            ApiService api = ApiClient.getRetrofit().create(ApiService.class);

            HashMap params = activity.buildRequestParams();
            String paramData = new Gson().toJson(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramData);

            api.login(body).enqueue(new CallLoginCallback(activity));
        }
    }
}
