/*
 * Builds one of five popup dialogs, chosen by a type number that the constructor fixes: a
 * no-answer notice (0), or an offer for calling a user, diamonds, free calls or VIP (1 to 4). The
 * constructors store their inputs in shared Object fields, and types 1 to 4 parse a JSON string
 * into the matching offer model with Gson. onCreate inflates the layout for the type and styles
 * the window; for types 1 to 4 it then calls populateViews followed by bindClickListeners.
 * Diamond, free-call and VIP offers that carry an expiry string start a countdown through
 * startCountdownUntil and startCountdown. onStop releases any banner video player kept in holder.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.OfferCallToUser;
import com.zalvirix.vicalling.vichat.videocall.model.OfferDiamond;
import com.zalvirix.vicalling.vichat.videocall.model.OfferFreeCall;
import com.zalvirix.vicalling.vichat.videocall.model.OfferVip;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.databinding.VipOfferBinding;
import app.databinding.CallToUserOfferBinding;
import app.databinding.DiamondOfferBinding;
import app.databinding.FreeCallOfferBinding;
import app.databinding.NoCallReplyBaseBinding;

import app.ui.IndexedClickListener;
import app.videocall.base.BaseActivity;
import app.videocall.base.DefaultCallback;
import listener.NoOpDialogListener;
import media.BannerVideoLoader;
import profile.adapters.ProfileListAdapter;
import timer.OfferCountdownTimer;
import util.AppUtils;

public final class OfferDialog extends Dialog {
    // 0 = no call reply, 1 = call to user, 2 = diamond, 3 = free call, 4 = vip
    public final int type;
    /**
     * Type 0 keeps the ConfirmListener here. Types 1 to 4 keep whatever loadBannerVideo returned,
     * or null when there is no banner video. onStop treats that value as an ExoPlayer.
     */
    public Object holder;
    /**
     * Types 1 to 4 keep their generated layout binding here. Type 0 keeps the caller's name string
     * here, and onCreate uses it in the notice text.
     */
    public Object binding;
    /**
     * Type 0 keeps the avatar image URL here. Types 1 to 4 keep the listener passed to their
     * constructor.
     */
    public final Object input;
    /**
     * Types 1 to 4 keep the Gson-parsed offer model here, and its class matches the type. Type 0
     * gets its NoCallReplyBaseBinding stored here in onCreate, so every cast of this field has to
     * follow the type.
     */
    public Object offer;

    /**
     * Fills the inflated layout from the offer model by casting both binding and offer according
     * to type. It must run after onCreate has assigned the binding. Type 0 must not reach it,
     * because the default branch treats any other type as VIP and the casts would throw
     * ClassCastException.
     */
    public final void populateViews() {
        switch (this.type) {
            case 1:
                ((CallToUserOfferBinding) this.binding).offerTitleText.setText(((OfferCallToUser) this.offer).getOfferTitle());
                // An old count of zero hides the struck-out line. With 60 old and 40 new, the card
                // shows 60/Min struck through above 40/Min, and both carry the same leading
                // symbol.
                if (((OfferCallToUser) this.offer).getOldDiamonds() == 0) {
                    ((CallToUserOfferBinding) this.binding).oldDiamondsText.setVisibility(View.GONE);
                } else {
                    ((CallToUserOfferBinding) this.binding).oldDiamondsText
                            .setText(HtmlCompat.fromHtml("<strike>\ud83d\udc8e" + ((OfferCallToUser) this.offer).getOldDiamonds()
                            + "/Min</strike>", 0));
                }
                ((CallToUserOfferBinding) this.binding).newDiamondsText.setText("\ud83d\udc8e" + ((OfferCallToUser) this.offer).getNewDiamonds() + "/Min");
                // preload starts fetching the profile image into Glide's cache; the second request
                // loads it into profileImage.
                Glide.with(getContext()).load(((OfferCallToUser) this.offer).getUserProfile().getProfileImage()).preload();
                Glide.with(getContext()).load(((OfferCallToUser) this.offer).getUserProfile().getProfileImage())
                        .into(((CallToUserOfferBinding) this.binding).profileImage);
                ((CallToUserOfferBinding) this.binding).userNameText.setText(((OfferCallToUser) this.offer).getUserProfile().getName());
                // A banner video takes precedence over a banner image. When both strings are
                // empty, nothing is loaded and holder stays null, so onStop has nothing to
                // release.
                if (!((OfferCallToUser) this.offer).getBannerVideo().isEmpty()) {
                    Context context = getContext();
                    CallToUserOfferBinding offerBinding = (CallToUserOfferBinding) this.binding;
                    ImageView bannerImage = offerBinding.bannerImage;
                    String bannerVideo = ((OfferCallToUser) this.offer).getBannerVideo();
                    // Keeping this return value is the only way onStop can reach the player later.
                    this.holder = BannerVideoLoader.loadBannerVideo(context, bannerImage, offerBinding.bannerVideoView, bannerVideo);
                } else if (!((OfferCallToUser) this.offer).getBannerImage().isEmpty()) {
                    Glide.with(getContext()).load(((OfferCallToUser) this.offer).getBannerImage()).preload();
                    Glide.with(getContext()).load(((OfferCallToUser) this.offer).getBannerImage())
                            .into(((CallToUserOfferBinding) this.binding).bannerImage);
                }
                return;
            // The diamond offer has an expiry, old and new diamond counts, old and new prices, and
            // a banner.
            case 2:
                ((DiamondOfferBinding) this.binding).offerTitleText.setText(((OfferDiamond) this.offer).getOfferTitle());
                // A null or empty expiry hides the timer text. Otherwise startCountdownUntil
                // parses the expiry and starts the countdown.
                if (((OfferDiamond) this.offer).getExpireTime() != null && !((OfferDiamond) this.offer).getExpireTime().isEmpty()) {
                    startCountdownUntil(((OfferDiamond) this.offer).getExpireTime());
                } else {
                    ((DiamondOfferBinding) this.binding).expireTimeText.setVisibility(View.GONE);
                }
                // Zero old diamonds hides the struck-out count; otherwise the number is wrapped in
                // a strike tag and shown.
                if (((OfferDiamond) this.offer).getOldDiamonds() == 0) {
                    ((DiamondOfferBinding) this.binding).oldDiamondsText.setVisibility(View.GONE);
                } else {
                    ((DiamondOfferBinding) this.binding).oldDiamondsText
                            .setText(HtmlCompat.fromHtml("<strike>" + ((OfferDiamond) this.offer).getOldDiamonds() + "</strike>", 0));
                }
                ((DiamondOfferBinding) this.binding).newDiamondsText.setText(String.valueOf(((OfferDiamond) this.offer).getNewDiamonds()));
                // The currency sign sits outside the strike tag, so only the number is struck: an
                // old price of 499 renders as the sign followed by a struck 499.
                if (((OfferDiamond) this.offer).getOldPrice() == 0) {
                    ((DiamondOfferBinding) this.binding).oldPriceText.setVisibility(View.GONE);
                } else {
                    ((DiamondOfferBinding) this.binding).oldPriceText
                            .setText(HtmlCompat.fromHtml("\u20b9<strike>" + ((OfferDiamond) this.offer).getOldPrice() + "</strike>", 0));
                }
                ((DiamondOfferBinding) this.binding).newPriceText.setText("\u20b9" + ((OfferDiamond) this.offer).getNewPrice());
                // The banner follows the same rule as type 1: a non-empty video wins, then a
                // non-empty image, otherwise nothing.
                if (!((OfferDiamond) this.offer).getBannerVideo().isEmpty()) {
                    Context context = getContext();
                    DiamondOfferBinding offerBinding = (DiamondOfferBinding) this.binding;
                    ImageView bannerImage = offerBinding.bannerImage;
                    String bannerVideo = ((OfferDiamond) this.offer).getBannerVideo();
                    this.holder = BannerVideoLoader.loadBannerVideo(context, bannerImage, offerBinding.bannerVideoView, bannerVideo);
                } else if (!((OfferDiamond) this.offer).getBannerImage().isEmpty()) {
                    Glide.with(getContext()).load(((OfferDiamond) this.offer).getBannerImage()).preload();
                    Glide.with(getContext()).load(((OfferDiamond) this.offer).getBannerImage()).into(((DiamondOfferBinding) this.binding).bannerImage);
                }
                return;
            // The free-call offer mirrors the diamond case, with call counts in place of diamond
            // counts.
            case 3:
                ((FreeCallOfferBinding) this.binding).offerTitleText.setText(((OfferFreeCall) this.offer).getOfferTitle());
                if (((OfferFreeCall) this.offer).getExpireTime() != null && !((OfferFreeCall) this.offer).getExpireTime().isEmpty()) {
                    startCountdownUntil(((OfferFreeCall) this.offer).getExpireTime());
                } else {
                    ((FreeCallOfferBinding) this.binding).expireTimeText.setVisibility(View.GONE);
                }
                if (((OfferFreeCall) this.offer).getOldCalls() == 0) {
                    ((FreeCallOfferBinding) this.binding).oldCallsText.setVisibility(View.GONE);
                } else {
                    ((FreeCallOfferBinding) this.binding).oldCallsText.setText(HtmlCompat.fromHtml("<strike>" + ((OfferFreeCall) this.offer).getOldCalls() + "</strike>", 0));
                }
                ((FreeCallOfferBinding) this.binding).newCallsText.setText(String.valueOf(((OfferFreeCall) this.offer).getNewCalls()));
                // An old price of zero hides the struck price; a non-zero price is shown with only
                // the number struck through.
                if (((OfferFreeCall) this.offer).getOldPrice() == 0) {
                    ((FreeCallOfferBinding) this.binding).oldPriceText.setVisibility(View.GONE);
                } else {
                    ((FreeCallOfferBinding) this.binding).oldPriceText
                            .setText(HtmlCompat.fromHtml("\u20b9<strike>" + ((OfferFreeCall) this.offer).getOldPrice() + "</strike>", 0));
                }
                ((FreeCallOfferBinding) this.binding).newPriceText.setText("\u20b9" + ((OfferFreeCall) this.offer).getNewPrice());
                if (!((OfferFreeCall) this.offer).getBannerVideo().isEmpty()) {
                    Context context = getContext();
                    FreeCallOfferBinding offerBinding = (FreeCallOfferBinding) this.binding;
                    ImageView bannerImage = offerBinding.bannerImage;
                    String bannerVideo = ((OfferFreeCall) this.offer).getBannerVideo();
                    this.holder = BannerVideoLoader.loadBannerVideo(context, bannerImage, offerBinding.bannerVideoView, bannerVideo);
                } else if (!((OfferFreeCall) this.offer).getBannerImage().isEmpty()) {
                    Glide.with(getContext()).load(((OfferFreeCall) this.offer).getBannerImage()).preload();
                    Glide.with(getContext()).load(((OfferFreeCall) this.offer).getBannerImage()).into(((FreeCallOfferBinding) this.binding).bannerImage);
                }
                return;
            // Type 4 (VIP) lands here. It has no old count, only old and new prices, plus a list
            // of offer lines.
            default: {
                ((VipOfferBinding) this.binding).offerTitleText.setText(((OfferVip) this.offer).getOfferTitle());
                if (((OfferVip) this.offer).getExpireTime() != null && !((OfferVip) this.offer).getExpireTime().isEmpty()) {
                    startCountdownUntil(((OfferVip) this.offer).getExpireTime());
                } else {
                    ((VipOfferBinding) this.binding).expireTimeText.setVisibility(View.GONE);
                }
                // An old offer price of zero hides the struck price line.
                if (((OfferVip) this.offer).getOldOfferPrice() == 0) {
                    ((VipOfferBinding) this.binding).oldPriceText.setVisibility(View.GONE);
                } else {
                    ((VipOfferBinding) this.binding).oldPriceText
                            .setText(HtmlCompat.fromHtml("\u20b9<strike>" + ((OfferVip) this.offer).getOldOfferPrice() + "</strike>", 0));
                }
                ((VipOfferBinding) this.binding).offerPriceText.setText("\u20b9" + ((OfferVip) this.offer).getOfferPrice());
                if (!((OfferVip) this.offer).getBannerVideo().isEmpty()) {
                    Context context = getContext();
                    VipOfferBinding offerBinding = (VipOfferBinding) this.binding;
                    ImageView bannerImage = offerBinding.bannerImage;
                    String bannerVideo = ((OfferVip) this.offer).getBannerVideo();
                    this.holder = BannerVideoLoader.loadBannerVideo(context, bannerImage, offerBinding.bannerVideoView, bannerVideo);
                } else if (!((OfferVip) this.offer).getBannerImage().isEmpty()) {
                    Glide.with(getContext()).load(((OfferVip) this.offer).getBannerImage()).preload();
                    Glide.with(getContext()).load(((OfferVip) this.offer).getBannerImage()).into(((VipOfferBinding) this.binding).bannerImage);
                }
                // Each offer line becomes an item of ProfileListAdapter.
                Context context = getContext();
                List<String> offerLines = ((OfferVip) this.offer).getOfferLines();
                ProfileListAdapter adapter = new ProfileListAdapter(context, offerLines);
                ((VipOfferBinding) this.binding).offerLinesList.setAdapter(adapter);
                RecyclerView offerLinesList = ((VipOfferBinding) this.binding).offerLinesList;
                // The RecyclerView lays out nothing until this manager is attached. Span count 2
                // puts the lines in two columns, so five lines fill three rows with one cell
                // empty.
                offerLinesList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                return;
            }
        }
    }

    /**
     * Wires the close button to an IndexedClickListener with index 4, 5, 6 or 7 for types 1, 2, 3
     * and 4. It wires the action button to the listener class for that offer, and every listener
     * receives this dialog.
     */
    public final void bindClickListeners() {
        switch (this.type) {
            case 1:
                ((CallToUserOfferBinding) this.binding).closeButton.setOnClickListener(new IndexedClickListener(4, this));
                ((CallToUserOfferBinding) this.binding).actionButton.setOnClickListener(new CallUserClickListener(this));
                return;
            case 2:
                ((DiamondOfferBinding) this.binding).closeButton.setOnClickListener(new IndexedClickListener(5, this));
                ((DiamondOfferBinding) this.binding).actionButton.setOnClickListener(new DiamondPurchaseClickListener(this));
                return;
            case 3:
                ((FreeCallOfferBinding) this.binding).closeButton.setOnClickListener(new IndexedClickListener(6, this));
                ((FreeCallOfferBinding) this.binding).actionButton.setOnClickListener(new FreeCallPurchaseClickListener(this));
                return;
            // The default branch serves type 4. onCreate calls this method only for types 1 to 4,
            // so type 0 never reaches the VipOfferBinding cast.
            default:
                ((VipOfferBinding) this.binding).actionButton.setOnClickListener(new OfferBuyClickListener(this));
                ((VipOfferBinding) this.binding).closeButton.setOnClickListener(new IndexedClickListener(7, this));
                return;
        }
    }

    /**
     * Pulses the expiry text with the zoom animation and starts an OfferCountdownTimer. The timer
     * receives this dialog, the remaining milliseconds, 1000L and the type number.
     */
    public final void startCountdown(long remainMillis) {
        switch (this.type) {
            case 2:
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
                ((DiamondOfferBinding) this.binding).expireTimeText.startAnimation(animation);
                new OfferCountdownTimer(this, remainMillis, 1000L, 2).start();
                return;
            case 3:
                Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
                ((FreeCallOfferBinding) this.binding).expireTimeText.startAnimation(animation2);
                new OfferCountdownTimer(this, remainMillis, 1000L, 3).start();
                return;
            // startCountdownUntil is the only caller, and populateViews calls that only for types
            // 2 to 4, so the default branch serves type 4.
            default:
                Animation animation3 = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
                ((VipOfferBinding) this.binding).expireTimeText.startAnimation(animation3);
                new OfferCountdownTimer(this, remainMillis, 1000L, 4).start();
                return;
        }
    }

    /**
     * Converts an expiry string in yyyy-MM-dd HH:mm:ss form, read in the device's default time
     * zone, into milliseconds left from now, and passes that to startCountdown. If the expiry is
     * 90 seconds ahead, startCountdown receives about 90000.
     */
    public final void startCountdownUntil(String expireTime) {
        switch (this.type) {
            case 2: {
                // SimpleDateFormat is not thread-safe; this instance stays local to the call.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    // parse throws ParseException for text that does not match the pattern. The
                    // catch prints it and no countdown starts. The expiry text stays visible,
                    // because populateViews hides it only for null or empty strings.
                    Date date = format.parse(expireTime);
                    if (date != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // A past expiry gives a negative difference, which is passed on unchanged.
                        startCountdown(date.getTime() - currentTimeMillis);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // The free-call type uses the same parsing and the same failure handling.
            case 3: {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    Date date = format.parse(expireTime);
                    if (date != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        startCountdown(date.getTime() - currentTimeMillis);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // The VIP type uses the same parsing and the same failure handling.
            default: {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    Date date = format.parse(expireTime);
                    if (date != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        startCountdown(date.getTime() - currentTimeMillis);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * Builds the window for the type. For types 1 to 4, the binding must be inflated and set as
     * content before populateViews and bindClickListeners run, because both cast this.binding and
     * would fail on null.
     */
    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        switch (this.type) {
            // Type 0 keeps its binding in offer and reads the name from binding and the image URL
            // from input, matching how the constructor used the fields. It skips
            // setCancelable(false), so unlike the offers it can be closed with back or an outside
            // tap.
            case 0:
                super.onCreate(savedInstanceState);
                this.offer = (NoCallReplyBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_layout_no_cal_reply, null);
                setContentView(((NoCallReplyBaseBinding) this.offer).getRoot());
                // A transparent window background replaces the default dialog frame. The width
                // spans the screen and the height wraps the content.
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // FLAG_SECURE blocks screenshots and screen recording of this dialog.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                // The avatar URL is preloaded into Glide's cache and then shown in avatarView.
                Glide.with(getContext()).load((String) this.input).preload();
                Glide.with(getContext()).load((String) this.input).into(((NoCallReplyBaseBinding) this.offer).avatarView);
                NoCallReplyBaseBinding noCallReplyBinding = (NoCallReplyBaseBinding) this.offer;
                // The name from the constructor opens the notice text. nameView then only
                // dismisses, while ageView calls onConfirm and then dismisses, through
                // DialogClickListener modes 0 and 1.
                noCallReplyBinding.locationView.setText((String) this.binding + " is not answering the call, she is offline or busy on another call. You can call her after some time.");
                ((NoCallReplyBaseBinding) this.offer).nameView.setOnClickListener(new DialogClickListener(this, 0));
                ((NoCallReplyBaseBinding) this.offer).ageView.setOnClickListener(new DialogClickListener(this, 1));
                return;
            // Call-to-user offer: secure window, slide style, transparent background and narrowed
            // width.
            case 1:
                super.onCreate(savedInstanceState);
                this.binding = (CallToUserOfferBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_layout_offer_call_to_user, null);
                setContentView(((CallToUserOfferBinding) this.binding).getRoot());
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                getWindow().setWindowAnimations(R.style.DialogAnimation);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The width is the reported screen width minus 250 pixels, so 1080 gives 830; the
                // height wraps the content.
                getWindow().setLayout(AppUtils.getScreenWidth(getContext()) - 250, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The zoom animation on the action button starts as soon as the layout is set.
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
                ((CallToUserOfferBinding) this.binding).actionButton.startAnimation(animation);
                // Back presses and outside taps are disabled, so the offer closes only through its
                // own buttons or a direct dismiss.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                // This order matters: populateViews may start a countdown or a banner player, and
                // the buttons are wired only after the views are filled.
                populateViews();
                bindClickListeners();
                return;
            // Diamond offer: the same setup as type 1, plus the no-title request.
            case 2:
                super.onCreate(savedInstanceState);
                // FEATURE_NO_TITLE must be requested before setContentView, or Android throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.binding = (DiamondOfferBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_layout_offer_diamond, null);
                setContentView(((DiamondOfferBinding) this.binding).getRoot());
                getWindow().setWindowAnimations(R.style.DialogAnimation);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                getWindow().setLayout(AppUtils.getScreenWidth(getContext()) - 250, ViewGroup.LayoutParams.WRAP_CONTENT);
                Animation animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
                ((DiamondOfferBinding) this.binding).actionButton.startAnimation(animation2);
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                populateViews();
                bindClickListeners();
                return;
            // Free-call offer: the same setup as type 1 with its own layout.
            case 3:
                super.onCreate(savedInstanceState);
                this.binding = (FreeCallOfferBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_layout_offer_free_call, null);
                setContentView(((FreeCallOfferBinding) this.binding).getRoot());
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                getWindow().setWindowAnimations(R.style.DialogAnimation);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setLayout(AppUtils.getScreenWidth(getContext()) - 250, ViewGroup.LayoutParams.WRAP_CONTENT);
                Animation animation3 = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
                ((FreeCallOfferBinding) this.binding).actionButton.startAnimation(animation3);
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                populateViews();
                bindClickListeners();
                return;
            // The default branch covers type 4, the VIP layout. type is final and set only by the
            // constructors, which use 0 to 4.
            default:
                super.onCreate(savedInstanceState);
                this.binding = (VipOfferBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_layout_offer_vip, null);
                setContentView(((VipOfferBinding) this.binding).getRoot());
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                getWindow().setWindowAnimations(R.style.DialogAnimation);
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setLayout(AppUtils.getScreenWidth(getContext()) - 250, ViewGroup.LayoutParams.WRAP_CONTENT);
                Animation animation4 = AnimationUtils.loadAnimation(getContext(), R.anim.offer_button_zoom_amination);
                ((VipOfferBinding) this.binding).actionButton.startAnimation(animation4);
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                populateViews();
                bindClickListeners();
                return;
        }
    }

    /**
     * For types 1 to 4, stops and releases the banner player kept in holder and clears the field,
     * so a second onStop finds null and does nothing more. Type 0 holds its ConfirmListener in
     * holder, so it only runs the base onStop and avoids an ExoPlayer cast.
     */
    @Override
    public final void onStop() {
        switch (this.type) {
            case 1: {
                super.onStop();
                ExoPlayer player = (ExoPlayer) this.holder;
                if (player != null) {
                    // stop comes before release. After release the player cannot be used again,
                    // which is why holder is set to null.
                    player.stop();
                    ((ExoPlayer) this.holder).release();
                    this.holder = null;
                }
                return;
            }
            case 2: {
                super.onStop();
                ExoPlayer player = (ExoPlayer) this.holder;
                if (player != null) {
                    player.stop();
                    ((ExoPlayer) this.holder).release();
                    this.holder = null;
                }
                return;
            }
            case 3: {
                super.onStop();
                ExoPlayer player = (ExoPlayer) this.holder;
                if (player != null) {
                    player.stop();
                    ((ExoPlayer) this.holder).release();
                    this.holder = null;
                }
                return;
            }
            // The VIP type releases its player the same way as types 1 to 3.
            case 4: {
                super.onStop();
                ExoPlayer player = (ExoPlayer) this.holder;
                if (player != null) {
                    player.stop();
                    ((ExoPlayer) this.holder).release();
                    this.holder = null;
                }
                return;
            }
            default:
                super.onStop();
                return;
        }
    }

    /**
     * Type 0 constructor, with no parsing. The listener, name and image go into holder, binding
     * and input, and onCreate and DialogClickListener read them back with casts.
     */
    public OfferDialog(Context context, String name, String image, ConfirmListener listener) {
        super(context);
        this.type = 0;
        this.holder = listener;
        this.binding = name;
        this.input = image;
    }

    /**
     * Types 1 to 4 parse the JSON string with Gson into the model for their type. Malformed JSON
     * throws JsonSyntaxException here, before any view exists. The listener is kept in input.
     */
    public OfferDialog(BaseActivity context, String input, NoOpDialogListener listener) {
        super(context);
        this.type = 1;
        this.input = listener;
        this.offer = new Gson().fromJson(input, OfferCallToUser.class);
    }

    /**
     * The trailing int selects this overload, which gives type 2 and the diamond model.
     */
    public OfferDialog(BaseActivity context, String input, NoOpDialogListener listener, int variant) {
        super(context);
        this.type = 2;
        this.input = listener;
        this.offer = new Gson().fromJson(input, OfferDiamond.class);
    }

    /**
     * A DefaultCallback without the int gives type 3 and the free-call model.
     */
    public OfferDialog(BaseActivity context, String input, DefaultCallback listener) {
        super(context);
        this.type = 3;
        this.input = listener;
        this.offer = new Gson().fromJson(input, OfferFreeCall.class);
    }

    /**
     * A DefaultCallback with the int gives type 4 and the VIP model.
     */
    public OfferDialog(BaseActivity context, String input, DefaultCallback listener, int variant) {
        super(context);
        this.type = 4;
        this.input = listener;
        this.offer = new Gson().fromJson(input, OfferVip.class);
    }
}
