/*
 * Maps a layout resource id and the root view inflated from it to the ViewDataBinding class for
 * that layout. The static table layoutIdMap is filled once when the class loads and turns each
 * known R.layout id into a small key. getDataBinder(View, int) switches on that key, checks the
 * root view's tag string and either builds the binding or throws. Ids missing from the table give
 * null, and getDataBinderMappers adds one library mapper alongside this one. The View[] variant
 * only checks the first view's tag and then returns null, so every layout here is built through
 * the single-view path.
 */
package com.zalvirix.vicalling.vichat;

import util.StringUtils;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.jgabrielfreitas.core.BlurImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountBinding;
import app.databinding.AgreementBinding;
import app.databinding.AlbumVipBinding;
import app.databinding.BlockListActivityBinding;
import app.databinding.BlockReportDialogBinding;
import app.databinding.BlockedUserBinding;
import app.databinding.PopupOfferOnlineUserBindingImpl;
import app.databinding.CallProfileBinding;
import app.databinding.ContactBinding;
import app.databinding.FreeCallOfferBindingImpl;
import app.databinding.DiamondsDayBinding;
import app.databinding.FeedPostBinding;
import app.databinding.NoCallReplyBinding;
import app.databinding.EndCallConfirmationBinding;
import app.databinding.IncomingCallScreenBinding;
import app.databinding.UpiPaymentBinding;
import app.databinding.LoginBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MoreMenuBinding;
import app.databinding.DailyBonusDialogBinding;
import app.databinding.PopupOfferViewUserBindingImpl;
import app.databinding.CallToUserOfferBindingImpl;
import app.databinding.DiamondOfferBindingImpl;
import app.databinding.PaymentStatusBinding;
import app.databinding.PlanCardBinding;
import app.databinding.ProgressBinding;
import app.databinding.NoInternetBinding;
import app.databinding.BlockUserBinding;
import app.databinding.DeleteAccountConfirmationBinding;
import app.databinding.ErrorDialogBinding;
import app.databinding.OfflineUserBinding;
import app.databinding.ReportReasonBinding;
import app.databinding.AboutUsBinding;
import app.databinding.TermsAgreementBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserListBinding;
import app.databinding.VideoCallBinding;
import app.databinding.VipOfferBindingImpl;
import app.databinding.VideoCallScreenBinding;
import app.databinding.VideoPreviewFullBinding;
import app.databinding.CallSummaryBindingImpl;
import app.databinding.DashboardFragmentBinding;
import app.databinding.RecoverAccountBinding;

/**
 * Turns an inflated view and its layout id into the generated binding for that layout. Every entry
 * in layoutIdMap must have a case in getDataBinder(View, int) whose tag string and binding class
 * belong to the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each R.layout id to a dense key from 1 to 44 that the switch in getDataBinder(View, int)
     * uses. The initial capacity of 44 equals the number of entries. SparseIntArray.get returns 0
     * for an absent key, so 0 means "not handled here" and must never be used as a key. A new
     * layout needs a new key in this table and a matching case in getDataBinder(View, int), or it
     * returns null for it.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(44);

    static {
        // The static block runs once when the class loads, so the table is full before any lookup.
        // Keys follow the alphabetical order of the layout names, from activity_layout_about_us at
        // 1 to popup_offline_user at 44. For example, a call with R.layout.activity_layout_login
        // finds key 7 and reaches case 7 of the switch.
        layoutIdMap.put(R.layout.activity_layout_about_us, 1);
        layoutIdMap.put(R.layout.activity_layout_account_delete, 2);
        layoutIdMap.put(R.layout.activity_layout_app_settings, 3);
        layoutIdMap.put(R.layout.activity_layout_block_list, 4);
        layoutIdMap.put(R.layout.activity_layout_call_ringing, 5);
        layoutIdMap.put(R.layout.activity_layout_display, 6);
        layoutIdMap.put(R.layout.activity_layout_login, 7);
        layoutIdMap.put(R.layout.activity_layout_video_calling, 8);
        layoutIdMap.put(R.layout.bottom_layout_delete_account_confirmation, 9);
        layoutIdMap.put(R.layout.fragment_layout_dashboard, 10);
        layoutIdMap.put(R.layout.fragment_layout_moment, 11);
        layoutIdMap.put(R.layout.item_layout_album, 12);
        layoutIdMap.put(R.layout.item_layout_blocked_user, 13);
        layoutIdMap.put(R.layout.item_layout_daily_bonus, 14);
        layoutIdMap.put(R.layout.item_layout_load_more, 15);
        layoutIdMap.put(R.layout.item_layout_moment, 16);
        layoutIdMap.put(R.layout.item_layout_user, 17);
        layoutIdMap.put(R.layout.item_layout_vip_offer_line, 18);
        layoutIdMap.put(R.layout.layout_call_summary, 19);
        layoutIdMap.put(R.layout.layout_dashboard, 20);
        layoutIdMap.put(R.layout.layout_item_upi, 21);
        layoutIdMap.put(R.layout.layout_payment, 22);
        layoutIdMap.put(R.layout.layout_user_feedback, 23);
        layoutIdMap.put(R.layout.layout_user_profile, 24);
        layoutIdMap.put(R.layout.layout_view_video_media, 25);
        layoutIdMap.put(R.layout.popup_layout_agreement, 26);
        layoutIdMap.put(R.layout.popup_layout_block_user, 27);
        layoutIdMap.put(R.layout.popup_layout_call_consent, 28);
        layoutIdMap.put(R.layout.popup_layout_daily_bonus, 29);
        layoutIdMap.put(R.layout.popup_layout_end_call_confirmation, 30);
        layoutIdMap.put(R.layout.popup_layout_error, 31);
        layoutIdMap.put(R.layout.popup_layout_flag_menu, 32);
        layoutIdMap.put(R.layout.popup_layout_no_cal_reply, 33);
        layoutIdMap.put(R.layout.popup_layout_no_internet, 34);
        layoutIdMap.put(R.layout.popup_layout_offer_call_to_user, 35);
        layoutIdMap.put(R.layout.popup_layout_offer_diamond, 36);
        layoutIdMap.put(R.layout.popup_layout_offer_free_call, 37);
        layoutIdMap.put(R.layout.popup_layout_offer_online_user, 38);
        layoutIdMap.put(R.layout.popup_layout_offer_view_user_profile, 39);
        layoutIdMap.put(R.layout.popup_layout_offer_vip, 40);
        layoutIdMap.put(R.layout.popup_layout_recover_user_account, 41);
        layoutIdMap.put(R.layout.popup_layout_report_user, 42);
        layoutIdMap.put(R.layout.popup_layout_upi, 43);
        // This is the 44th put, which matches the capacity given to the SparseIntArray. A layout
        // added after this line gets key 45 and needs a case 45 in the switch.
        layoutIdMap.put(R.layout.popup_offline_user, 44);
    }

    /**
     * Returns the other mappers to use alongside this one.
     */
    @Override
    public final List<DataBinderMapper> getDataBinderMappers() {
        // The list is sized for its single element, and each call builds a new list with a new
        // library mapper instance.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // This is the library's own base-adapters mapper, which is a different class from this one
        // despite sharing the simple name, so it is written with its full package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // For an id missing from the table, get returns 0. For example, a layout from another
        // module gives 0, skips the whole block and ends at the final return null without reading
        // the view's tag.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only keys 1 to 44 are ever stored, so this test is true exactly for the layouts listed
        // in the table.
        if(localizedLayoutId > 0) {
            // The root view's tag identifies which layout file produced it. A view without a tag
            // cannot be matched, so getDataBinder(View, int) throws rather than guessing.
            final Object tag = view.getTag();
            // This is a plain RuntimeException, unlike the IllegalArgumentException thrown for a
            // wrong tag. A caller can tell a missing tag from a mismatched one by the exception
            // type.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each key from 1 to 44 has a case, and each case either returns or throws. There is
            // no default branch, so a key outside that range would fall through to return null.
            switch(localizedLayoutId) {
                case  1:
                    // The tag must equal this exact string, with the layout name and the "_0"
                    // suffix. equals is called on the literal, so a tag that is not a String, or a
                    // different string, never matches and falls through to the throw. The binding
                    // class name does not follow the layout name: activity_layout_app_settings yields
                    // MoreMenuBinding. Each case has to be read on its own.
                    if ("layout/activity_layout_about_us_0".equals(tag)) {
                        // For most layouts the binding constructor takes only the root view and
                        // finds the child views itself. Cases 18, 19, 23 and 25 find the child
                        // views here and pass them in.
                        return new AboutUsBinding(view);
                    }
                    // The exception message is built by passing the layout name text and the
                    // received tag to StringUtils.concat. A tag from a different layout therefore
                    // appears in the message.
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_layout_about_us is invalid. Received: ", tag));
                case  2:
                    if ("layout/activity_layout_account_delete_0".equals(tag)) {
                        return new AccountBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_layout_account_delete is invalid. Received: ", tag));
                case  3:
                    if ("layout/activity_layout_app_settings_0".equals(tag)) {
                        return new MoreMenuBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_layout_app_settings is invalid. Received: ", tag));
                case  4:
                    if ("layout/activity_layout_block_list_0".equals(tag)) {
                        return new BlockListActivityBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_layout_block_list is invalid. Received: ", tag));
                case  5:
                    if ("layout/activity_layout_call_ringing_0".equals(tag)) {
                        // activity_layout_call_ringing, activity_layout_display and
                        // activity_layout_video_calling map to three different classes:
                        // IncomingCallScreenBinding, VideoCallScreenBinding and VideoCallBinding.
                        // When editing, keep each tag string paired with its own constructor.
                        return new IncomingCallScreenBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_layout_call_ringing is invalid. Received: ", tag));
                case  6:
                    if ("layout/activity_layout_display_0".equals(tag)) {
                        return new VideoCallScreenBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_layout_display is invalid. Received: ", tag));
                case  7:
                    if ("layout/activity_layout_login_0".equals(tag)) {
                        return new LoginBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_layout_login is invalid. Received: ", tag));
                case  8:
                    if ("layout/activity_layout_video_calling_0".equals(tag)) {
                        return new VideoCallBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for activity_layout_video_calling is invalid. Received: ", tag));
                case  9:
                    if ("layout/bottom_layout_delete_account_confirmation_0".equals(tag)) {
                        return new DeleteAccountConfirmationBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for bottom_layout_delete_account_confirmation is invalid. Received: ", tag));
                case  10:
                    if ("layout/fragment_layout_dashboard_0".equals(tag)) {
                        // fragment_layout_dashboard maps to DashboardFragmentBinding, while
                        // layout_dashboard (case 20) maps to MainTabsBinding. The two dashboard
                        // layouts produce different binding types.
                        return new DashboardFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_layout_dashboard is invalid. Received: ", tag));
                case  11:
                    if ("layout/fragment_layout_moment_0".equals(tag)) {
                        // fragment_layout_moment builds UserListBinding, while item_layout_moment
                        // (case 16) builds FeedPostBinding. The two moment layouts are not
                        // interchangeable.
                        return new UserListBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for fragment_layout_moment is invalid. Received: ", tag));
                case  12:
                    if ("layout/item_layout_album_0".equals(tag)) {
                        return new AlbumVipBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_layout_album is invalid. Received: ", tag));
                case  13:
                    if ("layout/item_layout_blocked_user_0".equals(tag)) {
                        return new BlockedUserBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_layout_blocked_user is invalid. Received: ", tag));
                case  14:
                    if ("layout/item_layout_daily_bonus_0".equals(tag)) {
                        return new DiamondsDayBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_layout_daily_bonus is invalid. Received: ", tag));
                case  15:
                    if ("layout/item_layout_load_more_0".equals(tag)) {
                        // item_layout_load_more maps to ProgressBinding. The binding class name
                        // shares no word with the layout name.
                        return new ProgressBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_layout_load_more is invalid. Received: ", tag));
                case  16:
                    if ("layout/item_layout_moment_0".equals(tag)) {
                        return new FeedPostBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_layout_moment is invalid. Received: ", tag));
                case  17:
                    if ("layout/item_layout_user_0".equals(tag)) {
                        return new UserItemBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_layout_user is invalid. Received: ", tag));
                case  18:
                    if ("layout/item_layout_vip_offer_line_0".equals(tag)) {
                        // mapBindings is called with a count of 1 and no id map, so it collects
                        // only tagged views. The root's tag ends in _0, so the root itself lands
                        // at index 0. The root must therefore be a TextView, or the cast on the
                        // next line throws ClassCastException.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 1, null);
                        TextOnlyBinding binding = new TextOnlyBinding(view, ((TextView) bindings[0]));
                        // mark all bindings dirty, tag the root and schedule the first rebind
                        binding.dirtyFlags = -1L;
                        // Clearing the tag removes the "layout/..._0" string from the root,
                        // because textView is the view at index 0. The binding is then kept under
                        // the dataBinding key instead. A second getDataBinder call on this same
                        // view would find a null tag and throw.
                        binding.textView.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        // dirtyFlags is first set to -1L, which has all 64 bits set, and then
                        // narrowed here to 1L, leaving only bit 0. The write is made while holding
                        // the binding's own monitor, so code that synchronizes on the binding sees
                        // it. This must happen before requestRebind so a rebind is pending.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        // requestRebind is called last, after the flags and the view tag are in
                        // place, so the rebind it schedules finds the binding attached to its
                        // root.
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for item_layout_vip_offer_line is invalid. Received: ", tag));
                case  19:
                    if ("layout/layout_call_summary_0".equals(tag)) {
                        // A count of 12 gives an array of 12 slots. Views that have an id but no
                        // tag are placed at the indices given by CallSummaryBindingImpl.idMap, and
                        // tagged views take the index in their tag. A slot can stay null if the
                        // layout lacks that view.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 12, CallSummaryBindingImpl.idMap);
                        // this view is type-checked but not handed to the binding
                        TextView unboundText = (TextView) bindings[10];
                        // Constructor argument order does not follow array index order. Each cast
                        // must match the view type at that index, or a ClassCastException is
                        // thrown at runtime. All indices used stay below the count passed to mapBindings
                        // (12 here, so 0 to 11).
                        CallSummaryBindingImpl binding = new CallSummaryBindingImpl(view, ((ImageView) bindings[2])
                            , ((BlurImageView) bindings[1])
                            , ((RoundedImageView) bindings[5])
                            , ((LinearLayout) bindings[3])
                            , ((RelativeLayout) bindings[0])
                            , ((RelativeLayout) bindings[11])
                            , ((RelativeLayout) bindings[9])
                            , ((TextView) bindings[8])
                            , ((TextView) bindings[7])
                            , ((TextView) bindings[6])
                            , ((TextView) bindings[4])
                        );
                        // The same order as in case 18 applies: set all flags, clear the root tag,
                        // attach the binding to the view, set flags to 1L under the lock, then
                        // request the first rebind.
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for layout_call_summary is invalid. Received: ", tag));
                case  20:
                    if ("layout/layout_dashboard_0".equals(tag)) {
                        return new MainTabsBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for layout_dashboard is invalid. Received: ", tag));
                case  21:
                    if ("layout/layout_item_upi_0".equals(tag)) {
                        return new PlanCardBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for layout_item_upi is invalid. Received: ", tag));
                case  22:
                    if ("layout/layout_payment_0".equals(tag)) {
                        return new PaymentStatusBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for layout_payment is invalid. Received: ", tag));
                case  23:
                    if ("layout/layout_user_feedback_0".equals(tag)) {
                        // The count of 4 allows indices 0 to 3, and ContactBinding.sViewsWithIds
                        // supplies the indices for views that only have ids. The LinearLayout at
                        // index 0 is the root and is passed second, after the ImageView at index
                        // 1.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, ContactBinding.sViewsWithIds);
                        ContactBinding binding = new ContactBinding(view, ((ImageView) bindings[1])
                            , ((LinearLayout) bindings[0])
                            , ((TextView) bindings[2])
                            , ((TextView) bindings[3])
                        );
                        // This class names its flag field mDirtyFlags, while the classes in cases
                        // 18 and 19 use dirtyFlags. When copying this pattern, use the field each
                        // binding class declares.
                        binding.mDirtyFlags = -1L;
                        // Clearing the linearLayout tag drops the "layout/..._0" string before the
                        // binding is stored under the dataBinding key on the next line.
                        binding.linearLayout.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for layout_user_feedback is invalid. Received: ", tag));
                case  24:
                    if ("layout/layout_user_profile_0".equals(tag)) {
                        return new CallProfileBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for layout_user_profile is invalid. Received: ", tag));
                case  25:
                    if ("layout/layout_view_video_media_0".equals(tag)) {
                        // Index 2 is cast to TextureView, which is not a TextView or ImageView
                        // subclass. A layout edit that puts another view type at that index makes
                        // this cast throw at runtime.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, VideoPreviewFullBinding.sViewsWithIds);
                        VideoPreviewFullBinding binding = new VideoPreviewFullBinding(view, ((ImageView) bindings[1])
                            , ((ImageView) bindings[3])
                            , ((RelativeLayout) bindings[0])
                            , ((TextureView) bindings[2])
                        );
                        // Flags are set to -1L first and then to 1L under the binding's lock, with
                        // requestRebind last. This is the same order as in the other cases that
                        // build bindings here.
                        binding.mDirtyFlags = -1L;
                        // layoutContainer is cleared because it holds the root tag, given that the
                        // RelativeLayout at index 0 is the root. The binding then replaces that
                        // tag under the dataBinding key.
                        binding.layoutContainer.setTag(null);
                        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for layout_view_video_media is invalid. Received: ", tag));
                case  26:
                    if ("layout/popup_layout_agreement_0".equals(tag)) {
                        return new TermsAgreementBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_agreement is invalid. Received: ", tag));
                case  27:
                    if ("layout/popup_layout_block_user_0".equals(tag)) {
                        return new BlockUserBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_block_user is invalid. Received: ", tag));
                case  28:
                    if ("layout/popup_layout_call_consent_0".equals(tag)) {
                        // popup_layout_call_consent maps to AgreementBinding, while
                        // popup_layout_agreement (case 26) maps to TermsAgreementBinding. The
                        // names are easy to swap when editing.
                        return new AgreementBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_call_consent is invalid. Received: ", tag));
                case  29:
                    if ("layout/popup_layout_daily_bonus_0".equals(tag)) {
                        return new DailyBonusDialogBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_daily_bonus is invalid. Received: ", tag));
                case  30:
                    if ("layout/popup_layout_end_call_confirmation_0".equals(tag)) {
                        return new EndCallConfirmationBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_end_call_confirmation is invalid. Received: ", tag));
                case  31:
                    if ("layout/popup_layout_error_0".equals(tag)) {
                        return new ErrorDialogBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_error is invalid. Received: ", tag));
                case  32:
                    if ("layout/popup_layout_flag_menu_0".equals(tag)) {
                        // popup_layout_flag_menu builds BlockReportDialogBinding, which is a
                        // different class from BlockUserBinding in case 27.
                        return new BlockReportDialogBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_flag_menu is invalid. Received: ", tag));
                case  33:
                    if ("layout/popup_layout_no_cal_reply_0".equals(tag)) {
                        return new NoCallReplyBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_no_cal_reply is invalid. Received: ", tag));
                case  34:
                    if ("layout/popup_layout_no_internet_0".equals(tag)) {
                        return new NoInternetBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_no_internet is invalid. Received: ", tag));
                case  35:
                    if ("layout/popup_layout_offer_call_to_user_0".equals(tag)) {
                        // Cases 35 to 40 build classes ending in BindingImpl, and their
                        // constructors take only the root view, as in most other cases.
                        return new CallToUserOfferBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_offer_call_to_user is invalid. Received: ", tag));
                case  36:
                    if ("layout/popup_layout_offer_diamond_0".equals(tag)) {
                        return new DiamondOfferBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_offer_diamond is invalid. Received: ", tag));
                case  37:
                    if ("layout/popup_layout_offer_free_call_0".equals(tag)) {
                        return new FreeCallOfferBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_offer_free_call is invalid. Received: ", tag));
                case  38:
                    if ("layout/popup_layout_offer_online_user_0".equals(tag)) {
                        return new PopupOfferOnlineUserBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_offer_online_user is invalid. Received: ", tag));
                case  39:
                    if ("layout/popup_layout_offer_view_user_profile_0".equals(tag)) {
                        return new PopupOfferViewUserBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_offer_view_user_profile is invalid. Received: ", tag));
                case  40:
                    if ("layout/popup_layout_offer_vip_0".equals(tag)) {
                        return new VipOfferBindingImpl(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_offer_vip is invalid. Received: ", tag));
                case  41:
                    if ("layout/popup_layout_recover_user_account_0".equals(tag)) {
                        return new RecoverAccountBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_recover_user_account is invalid. Received: ", tag));
                case  42:
                    if ("layout/popup_layout_report_user_0".equals(tag)) {
                        return new ReportReasonBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_report_user is invalid. Received: ", tag));
                case  43:
                    if ("layout/popup_layout_upi_0".equals(tag)) {
                        return new UpiPaymentBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_layout_upi is invalid. Received: ", tag));
                case  44:
                    if ("layout/popup_offline_user_0".equals(tag)) {
                        return new OfflineUserBinding(view);
                    }
                    throw new IllegalArgumentException(StringUtils.concat("The tag for popup_offline_user is invalid. Received: ", tag));
            }
        }
        // This is reached only for ids missing from the table, because every case inside the
        // switch returns or throws.
        return null;
    }

    /**
     * This variant takes several root views for one layout. It builds no binding for any layout:
     * every path returns null or throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
        // The empty-array check comes first, so views[0] below cannot go out of bounds. A null
        // array throws NullPointerException here instead.
        if(views.length == 0) {
            return null;
        }
        // Uses the same lookup as getDataBinder(View, int). Ids not in the table skip the tag check
        // entirely.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Any non-null tag passes, and the tag's text is never compared. A wrong tag here still
        // returns null rather than throwing IllegalArgumentException.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A null tag throws, as in getDataBinder(View, int).
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This return is reached both for unknown ids and for known ids whose first view has a
        // tag.
        return null;
    }
}
