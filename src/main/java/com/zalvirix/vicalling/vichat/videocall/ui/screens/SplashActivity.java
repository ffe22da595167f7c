/*
 * Launch screen. It logs any UTM parameters from a VIEW deep link and queues an APP_SETTINGS
 * request on CallingApiService, with the session payload as text. It then starts DeviceIdFetcher
 * on a worker thread, handing it MultiCallback 8.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.api.CallingApiService;

import app.videocall.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN and a transparent status bar let the splash layout
        // draw under the status bar.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_layout_splash);
        Intent intent = getIntent();
        // Only VIEW intents with data are read; getQueryParameter returns null for an absent key,
        // which is logged as the text null.
        if (intent != null && Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                String utmSource = data.getQueryParameter("utm_source");
                String utmMedium = data.getQueryParameter("utm_medium");
                String utmCampaign = data.getQueryParameter("utm_campaign");
                String utmTerm = data.getQueryParameter("utm_term");
                String utmContent = data.getQueryParameter("utm_content");
                Log.e("UTM", "utm_source: " + utmSource);
                Log.e("UTM", "utm_medium: " + utmMedium);
                Log.e("UTM", "utm_campaign: " + utmCampaign);
                Log.e("UTM", "utm_term: " + utmTerm);
                Log.e("UTM", "utm_content: " + utmContent);
            }
        }
        // Any failure while building or queueing the settings request is swallowed, so the splash
        // still goes on to the device ID step.
        try{
            final json.AppSession appSession = new json.AppSession();
            final Intent intentService = new Intent(this, CallingApiService.class);
            intentService.putExtra("API_CALL","APP_SETTINGS");
            intentService.putExtra("intentPayload", appSession.toString());
            CallingApiService.submitWork(getApplicationContext(), intentService);
        }catch (Exception ignored){

        }

        final MultiCallback initListener = new MultiCallback(8,this);
        // The fetch runs off the main thread, and initListener is handed to it.
        new Thread(new DeviceIdFetcher(this,initListener)).start();
    }

}
