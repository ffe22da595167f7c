/*
 * Retrofit callback that fills the other-user profile screen from a fetched UserProfile. Both
 * outcomes first hide the two progress views. A successful body with response code 200 is stored
 * on the activity and drives the text fields, status icon, interests list, album grid and album
 * pager. A successful HTTP response without a body shows a toast and closes the screen, while an
 * unsuccessful response leaves the screen as it is.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.UserProfile;

import profile.adapters.AlbumGridAdapter;
import profile.adapters.AlbumSliderAdapter;
import profile.adapters.ProfileListAdapter;
import reporting.TriggerReporter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtherProfileFetchCallback implements Callback {
    public final OtherUserProfileActivity activity;

    public OtherProfileFetchCallback(OtherUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // A failed request only removes the loading indicators, and the screen stays open.
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.findViewById(R.id.unProgress).setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.binding.progressBar.setVisibility(View.GONE);
        activity.findViewById(R.id.unProgress).setVisibility(View.GONE);
        if (response.isSuccessful()) {
            if (response.body() != null) {
                UserProfile userProfile = (UserProfile) response.body();
                // Any other code in the body leaves the views unfilled, but the trigger below is
                // still reported.
                if (userProfile.getResponseCode() == 200) {
                    // The profile is stored on the activity, and every following line reads it
                    // from there.
                    activity.userProfile = userProfile;
                    activity.binding.nameText.setText(activity.userProfile.getName());
                    activity.binding.ageText.setText("⚥ " + activity.userProfile.getAge());
                    activity.binding.locationText.setText("🗺 " + activity.userProfile.getLocation());
                    // The rate is rendered in legacy HTML mode as an enlarged bold diamond and
                    // number followed by /Min, so a rate of 30 shows a big bold 💎30 then /Min, in
                    // both rate views.
                    String ratePerMinute = "<big><big><b>💎" + activity.userProfile.getRates().getCallRate() + "</b></big></big>/Min";
                    activity.binding.rateText.setText(HtmlCompat.fromHtml(ratePerMinute, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    activity.binding.rateTextAlt.setText(HtmlCompat.fromHtml(ratePerMinute, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    activity.binding.interestsRecycler.setAdapter(new ProfileListAdapter(activity.userProfile.getInterests(), activity));
                    activity.binding.interestsRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    // Only the first 15 characters of the profile id are shown.
                    activity.binding.idText.setText(String.valueOf(activity.userProfile.getProfileID()).substring(0, 15));
                    activity.binding.bioText.setText(activity.userProfile.getBio());
                    // Status matching ignores case, and any value other than online, offline or
                    // busy, such as idle, gets the away icon.
                    if (activity.userProfile.getOnlineStatus().equalsIgnoreCase("online")) {
                        activity.binding.statusIcon.setImageResource(R.drawable.drawable_statis_online);
                    } else if (activity.userProfile.getOnlineStatus().equalsIgnoreCase("Offline")) {
                        activity.binding.statusIcon.setImageResource(R.drawable.drawable_statis_offline);
                    } else if (activity.userProfile.getOnlineStatus().equalsIgnoreCase("busy")) {
                        activity.binding.statusIcon.setImageResource(R.drawable.drawable_statis_busy);
                    } else {
                        activity.binding.statusIcon.setImageResource(R.drawable.drawable_statis_away);
                    }
                    activity.binding.statusText.setText(activity.userProfile.getOnlineStatus());
                    // The grid and the slider each wrap this callback in their own handler object.
                    activity.adapter = new AlbumGridAdapter(activity, activity.userProfile, new AppCallbackHandler(this));
                    activity.binding.albumRecycler.setAdapter(activity.adapter);
                    activity.binding.albumRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    AlbumSliderAdapter sliderAdapter = new AlbumSliderAdapter(activity, activity.userProfile, new MultiCallback(5, this));
                    activity.binding.albumPager.setAdapter(sliderAdapter);
                    activity.binding.albumPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                    // Swiping is disabled, so the pager moves only when code sets its item, as the
                    // auto-slide task does.
                    activity.binding.albumPager.setUserInputEnabled(false);
                    // A limit of album count plus one keeps every album page built, so 5 albums
                    // give a limit of 6.
                    activity.binding.albumPager.setOffscreenPageLimit(activity.userProfile.getAlbums().size() + 1);
                }
                TriggerReporter.report(((UserProfile) response.body()).getTrigger());
            } else {
                Toast.makeText(activity, "Failed to get Profile Data.", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }
}
