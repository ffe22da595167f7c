/*
 * Shows a non-cancelable popup for a profile-view offer parsed from JSON in the constructor, with
 * title, name, new and old prices, call to action and an album slider. onCreate styles the window
 * as secure, transparent and animated, then binds every view from offerView. A zero price hides
 * its text, and an empty album list puts the profile image on the cover.
 * OfferViewUserClickListener handles the action, close and cover taps.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.text.HtmlCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.OfferViewUser;
import com.google.gson.Gson;

import app.databinding.PopupOfferViewUserBinding;
import app.library.VersatileHandler;
import app.videocall.base.BaseActivity;
import pager.PageChangeCallback;
import profile.adapters.AlbumSliderAdapter;
import util.AppUtils;

public final class OfferViewUserDialog extends Dialog {
    public PopupOfferViewUserBinding binding;
    public final Handler handler = new Handler();
    /**
     * Created with this dialog at construction, before the binding exists.
     */
    public final tasks.MainThreadTask autoSlideTask = new tasks.MainThreadTask(16, this);
    public final OfferViewUser offerView;

    public OfferViewUserDialog(BaseActivity baseActivity, String offerJson) {
        super(baseActivity);
        // offerView is null when offerJson is null or empty.
        this.offerView = new Gson().fromJson(offerJson, OfferViewUser.class);
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PopupOfferViewUserBinding popupOfferViewUserBinding = (PopupOfferViewUserBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_layout_offer_view_user_profile, null);
        this.binding = popupOfferViewUserBinding;
        setContentView(popupOfferViewUserBinding.getRoot());
        // FLAG_SECURE keeps the offer out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setWindowAnimations(R.style.DialogAnimation);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is the screen width minus 250 px and the height wraps content (-2); a 1080 px
        // screen gives 830 px.
        getWindow().setLayout(AppUtils.getScreenWidth(getContext()) - 250, -2);
        Animation animationLoadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
        this.binding.actionButton.startAnimation(animationLoadAnimation);
        // Neither back press nor an outside touch closes the popup; closing goes through the
        // listeners.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        com.bumptech.glide.Glide.with(getContext()).load(this.offerView.getUserProfile().getProfileImage()).preload();
        com.bumptech.glide.Glide.with(getContext()).load(this.offerView.getUserProfile().getProfileImage()).into(this.binding.profileImage);
        this.binding.offerTitleText.setText(this.offerView.getOfferTitle());
        this.binding.nameText.setText(this.offerView.getUserProfile().getName());
        // A zero new price hides the text, though the next line still sets it; the same zero price
        // makes the action button open the profile instead of buying.
        if (this.offerView.getNewPrice() == 0) {
            this.binding.newPriceText.setVisibility(View.GONE);
        }
        // The shown text is a fixed prefix followed by the price, e.g. a price of 50 ends in 50.
        this.binding.newPriceText.setText("\ud83d\udc8e" + this.offerView.getNewPrice());
        // A zero old price hides both label and value; otherwise 120, for example, becomes
        // <strike>120</strike>, which HtmlCompat in legacy mode (flag 0) renders with a line
        // through it.
        if (this.offerView.getOldPrice() == 0) {
            this.binding.oldPriceLabel.setVisibility(View.GONE);
            this.binding.oldPriceText.setVisibility(View.GONE);
        } else {
            this.binding.oldPriceText.setText(HtmlCompat.fromHtml("<strike>" + this.offerView.getOldPrice() + "</strike>", 0));
        }
        this.binding.callToActionText.setText(this.offerView.getCallToAction());
        // Without albums, the profile image fills the cover, loaded the same way as the profile
        // image above.
        if (this.offerView.getUserProfile().getAlbums().isEmpty()) {
            com.bumptech.glide.Glide.with(getContext()).load(this.offerView.getUserProfile().getProfileImage()).preload();
            com.bumptech.glide.Glide.with(getContext()).load(this.offerView.getUserProfile().getProfileImage()).into(this.binding.coverImage);
            this.binding.coverImage.setOnClickListener(new OfferViewUserClickListener(this, 2));
        }
        ViewPager2 viewPager2 = this.binding.albumPager;
        viewPager2.registerOnPageChangeCallback(new PageChangeCallback(2, this));
        this.binding.albumPager.setAdapter(new AlbumSliderAdapter(getContext(), this.offerView.getUserProfile(), new VersatileHandler(23, this)));
        this.binding.albumPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // With input disabled, only code moves the pager.
        this.binding.albumPager.setUserInputEnabled(false);
        // Keeps one page more than the album count alive, e.g. 2 albums give 3.
        this.binding.albumPager.setOffscreenPageLimit(this.offerView.getUserProfile().getAlbums().size() + 1);
        this.binding.actionButton.setOnClickListener(new OfferViewUserClickListener(this, 0));
        this.binding.closeButton.setOnClickListener(new OfferViewUserClickListener(this, 1));
    }
}
