/*
 * Shows a non-cancelable popup offering a call with an online user, whose data comes from a JSON
 * string parsed in the constructor. onCreate inflates the layout, styles the window, fills the
 * texts and images from offerUser and sets up a horizontally paged album slider.
 * OfferOnlineUserClickListener handles the call, close and cover taps. The handler and
 * autoSlideTask fields exist from construction, before onCreate.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.OfferOnlineUser;
import com.google.gson.Gson;

import app.databinding.PopupOfferOnlineUserBinding;
import app.library.VersatileHandler;
import app.videocall.base.BaseActivity;
import pager.PageChangeCallback;
import profile.adapters.AlbumSliderAdapter;
import util.AppUtils;

public final class OfferOnlineUserDialog extends Dialog {
    public PopupOfferOnlineUserBinding binding;
    public final OfferOnlineUser offerUser;
    public final Handler handler = new Handler();
    /**
     * Built with this dialog before onCreate runs, so it holds a dialog whose binding may still be
     * null.
     */
    public final tasks.MainThreadTask autoSlideTask = new tasks.MainThreadTask(15, this);

    public OfferOnlineUserDialog(BaseActivity baseActivity, String offerJson) {
        super(baseActivity);
        // offerUser is null when offerJson is null or empty, so the string must hold offer JSON.
        this.offerUser = new Gson().fromJson(offerJson, OfferOnlineUser.class);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PopupOfferOnlineUserBinding popupOfferOnlineUserBinding = (PopupOfferOnlineUserBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_layout_offer_online_user, null);
        this.binding = popupOfferOnlineUserBinding;
        setContentView(popupOfferOnlineUserBinding.getRoot());
        // FLAG_SECURE keeps the offer out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is the screen width minus 250 px and the height wraps content (-2); a 1080 px
        // screen gives 830 px.
        getWindow().setLayout(AppUtils.getScreenWidth(getContext()) - 250, -2);
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
        this.binding.callButton.startAnimation(animationLoadAnimation);
        // Back press and outside touch cannot close it; only the listener actions that call
        // dismiss do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // preload() fetches the image into Glide's cache; the next line loads the same address
        // into the profile view.
        com.bumptech.glide.Glide.with(getContext()).load(this.offerUser.getUserProfile().getProfileImage()).preload();
        com.bumptech.glide.Glide.with(getContext()).load(this.offerUser.getUserProfile().getProfileImage()).into(this.binding.profileImage);
        this.binding.offerTitleText.setText(this.offerUser.getOfferTitle());
        this.binding.nameText.setText(this.offerUser.getUserProfile().getName());
        // The call rate is shown as its bare number.
        this.binding.callRateText.setText(String.valueOf(this.offerUser.getUserProfile().getRates().getCallRate()));
        this.binding.callToActionText.setText(this.offerUser.getCallToAction());
        // With no albums, the profile image stands in as the cover, and tapping it opens the
        // profile (action 2).
        if (this.offerUser.getUserProfile().getAlbums().isEmpty()) {
            com.bumptech.glide.Glide.with(getContext()).load(this.offerUser.getUserProfile().getProfileImage()).preload();
            com.bumptech.glide.Glide.with(getContext()).load(this.offerUser.getUserProfile().getProfileImage()).into(this.binding.coverImage);
            this.binding.coverImage.setOnClickListener(new OfferOnlineUserClickListener(this, 2));
        }
        ViewPager2 viewPager2 = this.binding.albumPager;
        viewPager2.registerOnPageChangeCallback(new PageChangeCallback(1, this));
        this.binding.albumPager.setAdapter(new AlbumSliderAdapter(getContext(), this.offerUser.getUserProfile(), new VersatileHandler(22, this)));
        this.binding.albumPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Swiping is disabled, so page changes come only from code.
        this.binding.albumPager.setUserInputEnabled(false);
        // Keeps one more page than there are albums alive, e.g. 3 albums give a limit of 4.
        this.binding.albumPager.setOffscreenPageLimit(this.offerUser.getUserProfile().getAlbums().size() + 1);
        this.binding.callButton.setOnClickListener(new OfferOnlineUserClickListener(this, 0));
        this.binding.closeButton.setOnClickListener(new OfferOnlineUserClickListener(this, 1));
    }

    @Override // android.app.Dialog
    public final void onStop() {
        super.onStop();
    }
}
