/*
 * Checks every layout the data-binding mapper knows. The table here must have as many entries as
 * layoutIdMap. Each mapped layout, inflated with the app theme, must give a binding of the class
 * its callers cast to. The test then walks the binding's fields through its superclasses up to
 * ViewDataBinding. Every view field, and the view inside each included progress binding, must be
 * set, so a layout that lacks a bound id fails with the layout and field named.
 */
package com.zalvirix.vicalling.vichat;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.*;

/**
 * Robolectric supplies the real resources and the theme needed for inflation.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /** Each mapped layout and the binding type that its callers cast the result to. */
    private static Map<Integer, Class<?>> castTypes() {
        // Keys are layout resource ids. A duplicate key would silently replace an earlier entry
        // and then fail the size check.
        Map<Integer, Class<?>> m = new LinkedHashMap<>();
        m.put(R.layout.activity_layout_about_us, AboutUsBaseBinding.class);
        m.put(R.layout.activity_layout_account_delete, BaseAccountBinding.class);
        m.put(R.layout.activity_layout_app_settings, BaseMoreMenuBinding.class);
        m.put(R.layout.activity_layout_block_list, BlockListBaseBinding.class);
        m.put(R.layout.activity_layout_call_ringing, IncomingCallScreenBaseBinding.class);
        m.put(R.layout.activity_layout_display, VideoCallScreenBaseBinding.class);
        m.put(R.layout.activity_layout_login, LoginBaseBinding.class);
        m.put(R.layout.activity_layout_video_calling, VideoCallBaseBinding.class);
        m.put(R.layout.bottom_layout_delete_account_confirmation, DeleteAccountConfirmationBaseBinding.class);
        m.put(R.layout.fragment_layout_dashboard, DashboardFragmentBaseBinding.class);
        m.put(R.layout.fragment_layout_moment, ProgressRecyclerBinding.class);
        m.put(R.layout.item_layout_album, AlbumItemBinding.class);
        m.put(R.layout.item_layout_blocked_user, BlockedUserRowBinding.class);
        m.put(R.layout.item_layout_daily_bonus, BaseDiamondsDayBinding.class);
        m.put(R.layout.item_layout_load_more, BaseProgressBinding.class);
        m.put(R.layout.item_layout_moment, BaseFeedPostBinding.class);
        m.put(R.layout.item_layout_user, BaseUserCardBinding.class);
        m.put(R.layout.item_layout_vip_offer_line, TextOnlyBaseBinding.class);
        m.put(R.layout.layout_call_summary, CallSummaryBinding.class);
        m.put(R.layout.layout_dashboard, MainTabsBaseBinding.class);
        m.put(R.layout.layout_item_upi, PlanCardBaseBinding.class);
        m.put(R.layout.layout_payment, PaymentStatusBaseBinding.class);
        m.put(R.layout.layout_user_feedback, ContactBaseBinding.class);
        m.put(R.layout.layout_user_profile, CallProfileBindingBase.class);
        m.put(R.layout.layout_view_video_media, VideoPreviewBinding.class);
        m.put(R.layout.popup_layout_agreement, TermsAgreementBaseBinding.class);
        m.put(R.layout.popup_layout_block_user, BlockUserBaseBinding.class);
        m.put(R.layout.popup_layout_call_consent, BaseAgreementBinding.class);
        m.put(R.layout.popup_layout_daily_bonus, DailyBonusDialogBaseBinding.class);
        m.put(R.layout.popup_layout_end_call_confirmation, EndCallConfirmationBaseBinding.class);
        m.put(R.layout.popup_layout_error, ErrorDialogBaseBinding.class);
        m.put(R.layout.popup_layout_flag_menu, BlockReportBaseBinding.class);
        m.put(R.layout.popup_layout_no_cal_reply, NoCallReplyBaseBinding.class);
        m.put(R.layout.popup_layout_no_internet, NoInternetBaseBinding.class);
        m.put(R.layout.popup_layout_offer_call_to_user, CallToUserOfferBinding.class);
        m.put(R.layout.popup_layout_offer_diamond, DiamondOfferBinding.class);
        m.put(R.layout.popup_layout_offer_free_call, FreeCallOfferBinding.class);
        m.put(R.layout.popup_layout_offer_online_user, PopupOfferOnlineUserBinding.class);
        m.put(R.layout.popup_layout_offer_view_user_profile, PopupOfferViewUserBinding.class);
        m.put(R.layout.popup_layout_offer_vip, VipOfferBinding.class);
        m.put(R.layout.popup_layout_recover_user_account, RecoverAccountBaseBinding.class);
        m.put(R.layout.popup_layout_report_user, BaseReportReasonBinding.class);
        m.put(R.layout.popup_layout_upi, UpiPaymentBinding.class);
        // A binding type may serve more than one layout; this one and the load-more item both map
        // to BaseProgressBinding.
        m.put(R.layout.popup_offline_user, BaseProgressBinding.class);
        return m;
    }

    @Test
    public void everyMappedLayoutInflatesToTheBindingItsCallersCastTo() throws Exception {
        // A themed context is needed because the layouts can use theme attributes that a bare
        // application context does not resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_ChatAndVideoCall));
        Map<Integer, Class<?>> types = castTypes();
        // Equal sizes alone do not prove the keys match. A mapped id missing from the table gives
        // a null class from types.get below, and the test throws there.
        assertTrue(types.size() == DataBinderMapperImpl.layoutIdMap.size());
        for (int i = 0; i < DataBinderMapperImpl.layoutIdMap.size(); i++) {
            int layoutId = DataBinderMapperImpl.layoutIdMap.keyAt(i);
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            // With a null parent, the root is inflated without being attached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null);
            assertNotNull(name, binding);
            assertTrue(name + " gives " + binding.getClass().getSimpleName(),
                    types.get(layoutId).isInstance(binding));
            // View fields can be declared on the abstract base class as well as on the concrete
            // class, so each class up the chain is checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Static fields belong to the class, not to this inflated layout.
                    if (Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    // Fields on generated classes may be private, so access is opened before
                    // reading them.
                    f.setAccessible(true);
                    if (View.class.isAssignableFrom(f.getType())) {
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    } else if (f.getType() == app.databinding.LayoutUniversalProgressBinding.class) {
                        assertNotNull(name + "." + f.getName(), ((app.databinding.LayoutUniversalProgressBinding) f.get(binding)).view);
                    }
                }
            }
        }
    }
}
