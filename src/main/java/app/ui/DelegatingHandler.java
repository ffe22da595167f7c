/*
 * Implements many unrelated callback interfaces in one class. A final kind code fixed at
 * construction picks the branch in the switch-based methods, and methods cast target to the type
 * they need, so a constructor's kind and target must match the methods later called or a
 * ClassCastException follows. Kind 5 wraps a ContentInfo. In the Retrofit callbacks, kind 20
 * redeems an offer for an OfferViewUserDialog, while kind 22 and all other kinds page lists into
 * DashboardFragment or MomentFragment. Kinds 13, 14 and others build image model loaders. Most
 * dialogs it opens get this handler back inside an ApiCallback or TaskHolder.
 */
package app.ui;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.zalvirix.vicalling.vichat.videocall.model.MomentData;
import com.zalvirix.vicalling.vichat.videocall.model.UseOffer;
import com.zalvirix.vicalling.vichat.videocall.model.UserListNew;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DisplayActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.DoVideoCallActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import app.accessibility.ViewCommand;
import callbacks.ApiCallback;
import app.dialog.BlockUserDialog;
import app.dialog.ConfirmListener;
import app.dialog.DismissListener;
import app.dialog.ErrorDialog;
import app.dialog.OfferViewUserDialog;
import app.dialog.PopupActionListener;
import app.dialog.ReportUserDialog;
import app.dialog.UpiPaymentDialog;
import app.font.FontEntry;
import app.graphics.FontStyleReader;
import com.bumptech.glide.load.ImageHeaderParser;
import app.image.decode.ImageTypeSource;
import app.image.decode.Options;
import app.image.decode.Encoder;
import app.image.model.AssetFetcherSource;
import app.image.model.AssetLoader;
import app.image.model.Loader;
import app.image.model.LoaderFactory;
import app.image.model.LoaderRegistry;
import app.image.model.TaskLoader;
import app.image.pool.ArrayPool;
import app.image.stream.HandlerLoader;
import app.library.VersatileHandler;
import app.videocall.base.TaskHolder;
import timer.OfferCountdownTimer;
import app.pager.PageAccessibilityProvider;
import app.profile.DiagnosticsListener;
import app.profile.DiagnosticsLog;
import app.ui.home.DashboardFragment;
import app.ui.home.MomentFragment;
import app.ui.home.ProfileCallListener;
import util.AppUtils;
import reporting.TriggerReporter;
import app.videocall.base.OnNetworkReadyListener;
import app.view.ContentInfoSource;
import app.widget.WidgetCallback;
import app.widget.WidgetListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// ============================================================================
// 委托处理器 - 持有目标对象的引用，并按 kind 分派各个回调
// ============================================================================
public final class DelegatingHandler implements WidgetCallback, WidgetListener, FontStyleReader, ContentInfoSource, DiagnosticsListener, ViewCommand, ActivityResultCallback, ImageTypeSource, LoaderFactory, AssetFetcherSource, Encoder, DismissListener, Callback, OnNetworkReadyListener, PopupActionListener, ConfirmListener {

    // 委托处理器的内部状态
    public final Object target;

    /**
     * Read only by the switches in onConfirm, onFailure, onResponse, toString, createModelLoader
     * and the kind-only constructor; other methods cast target regardless of kind.
     */
    public final int kind;

    // kind 为 5 时 target 为 ContentInfo
    @Override public ClipData getClip2() {return ((ContentInfo) target).getClip();}
    @Override public int getFlags2() {return ((ContentInfo) target).getFlags();}
    @Override public int getSource2() {return ((ContentInfo) target).getSource();}

    @Override
    public void onConfirm() {
        // Kind 28 confirms the "not answering" popup of an outgoing call's countdown.
        if (kind == 28) {
            finishCall();
            return;
        }

        // Any kind other than 28 expects target to be a DisplayActivity and opens a report dialog
        // for the user held in its makeCall, with this handler wrapped in an ApiCallback of kind
        // 25.
        new ReportUserDialog(((DisplayActivity) target), ((DisplayActivity) target).makeCall.getUserProfile().getProfileID(), ((DisplayActivity) target).makeCall.getUserProfile().getName(), ((DisplayActivity) target).makeCall.getUserProfile().getProfileImage(), new ApiCallback(25, this)).show();

    }

    @Override
    public ImageType parseImageType(ImageHeaderParser parser) throws IOException {
        // reset in finally rewinds the stream to its mark even if getType throws, so a later
        // reader starts from the same header bytes.
        try {

            return parser.getType((InputStream) target);

        } finally {
            ((InputStream) target).reset();
        }
    }

    @Override
    public void onCancel() {

        // There is no kind check here: target is cast to DisplayActivity and a block dialog for
        // the makeCall user is shown, with this handler inside a TaskHolder of kind 28.
        new BlockUserDialog(((DisplayActivity) target), ((DisplayActivity) target).makeCall.getUserProfile().getProfileID(), ((DisplayActivity) target).makeCall.getUserProfile().getName(), ((DisplayActivity) target).makeCall.getUserProfile().getProfileImage(), new TaskHolder(28, this)).show();

    }

    /**
     * Needs an OfferCountdownTimer target whose context is a DoVideoCallActivity, and that
     * activity is finished.
     */
    public void finishCall() {

        ((DoVideoCallActivity) ((OfferCountdownTimer) target).context).finish();

    }

    /**
     * Moves one page forward with smooth scrolling, but only when user input is enabled on
     * provider.pager. It returns true either way, so the action counts as handled even when
     * nothing moved. The index comes from the view argument: current item 2 gives
     * setCurrentItem(3, true).
     */
    @Override
    public boolean advancePage(View view) {
        PageAccessibilityProvider provider = (PageAccessibilityProvider) target;

        ViewPager2 v = (ViewPager2) view;

        int next = v.getCurrentItem() + 1;

        ViewPager2 pager = provider.pager;

        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(next, true);
        }

        return true;
    }

    @Override
    public void onDismissed() {

    }

    /**
     * Completes a ProxyBillingActivityV2 target. responseCode and the intent's extras (null when
     * there is no intent) go to the activity's ResultReceiver when one is set, a mismatch is
     * logged, and the activity is finished unless something throws first.
     */
    @Override
    public void onActivityResult(Object value) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;

        ActivityResult result = (ActivityResult) value;

        // getClass dereferences activity, so a null target throws NullPointerException here before
        // anything is sent.
        activity.getClass();

        Intent intent = result.getData();

        int responseCode = com.google.android.gms.internal.play_billing.s_2.b(intent, "ProxyBillingActivityV2").b;

        ResultReceiver resultReceiver = activity.C;

        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }

        int resultCode = result.getResultCode();

        // Only resultCode -1 (RESULT_OK) with responseCode 0 stays silent; a cancelled result
        // (resultCode 0) is logged even with responseCode 0.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.s_2.e("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", resultCode, responseCode));
        }

        activity.finish();
    }

    @Override
    public void flushLogs() {

        DiagnosticsLog.listener.flushLogs();

    }

    /**
     * Copies the whole stream into file through a byte array requested from the ArrayPool in
     * target with size 65536. Returns true only when the end of the stream was reached and the
     * close succeeded; an IOException anywhere, including while opening the file, gives false.
     */
    @Override
    public boolean writeStreamToFile(Object data, File file, Options options) {
        InputStream src = (InputStream) data;

        ArrayPool pool = (ArrayPool) target;

        boolean success = false;

        byte[] arr = (byte[]) pool.get(byte[].class, 65536);

        OutputStream dest = null;

        try {

            dest = new FileOutputStream(file);

            while (true) {
                // A read may fill less than the array, so only the bytes read are written. A
                // 100000-byte stream read in full chunks is written as 65536 then 34464 bytes, and
                // then -1 ends the loop.
                int read = src.read(arr);

                if (read == -1) {

                    // Closing before success is set means a close failure also reports false.
                    dest.close();

                    success = true;

                    break;
                }

                dest.write(arr, 0, read);
            }

            return success;
        } catch (IOException exception) {
            // Logged only when debug logging is enabled for the StreamEncoder tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", exception);
            }

            // success can only become true just before the loop breaks, so this path always
            // returns false.
            return success;
        } finally {
            // Closing again after a successful close has no effect. The buffer goes back to the pool
            // (put) on every exit path.
            if (dest != null) {
                try {
                    dest.close();
                } catch (IOException e) {
                }
            }

            pool.put(arr);
        }
    }

    @Override
    public ContentInfo getContentInfo() {

        return (ContentInfo) target;

    }

    /**
     * Both font readers ignore target and read weight and italic from the FontEntry passed in.
     */
    @Override
    public int readCount(Object font) {
        return ((FontEntry) font).weight;
    }

    @Override
    public boolean isFlagSet(Object font) {
        return ((FontEntry) font).italic;
    }

    /**
     * DiagnosticsLog.listener sees the result first; the code then becomes the broadcast result of
     * the ProfileInstallReceiver in target.
     */
    @Override
    public void sendResult(int code, Object data) {
        DiagnosticsLog.listener.sendResult(code, data);

        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    /**
     * Kind 20 (OfferViewUserDialog target) offers the UPI payment dialog when its context can show
     * one. Kind 22 (DashboardFragment) and any other kind (MomentFragment) clear loading and show
     * an error dialog whose ApiCallback of kind 19 wraps the fragment, not this handler.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 20:

                if (AppUtils.canShowDialog(((OfferViewUserDialog) target).getContext())) {
                    new UpiPaymentDialog(((OfferViewUserDialog) target).getContext(), 1, new TaskHolder(20, this)).show();
                }

                break;

            case 22:
                ((DashboardFragment) target).loading = false;

                new ErrorDialog(((DashboardFragment) target).requireContext(), "Something went wrong.", new ApiCallback(19, ((DashboardFragment) target))).show();

                break;

            default:

                ((MomentFragment) target).loading = false;

                new ErrorDialog(((MomentFragment) target).requireContext(), "Something went wrong.", new ApiCallback(19, ((MomentFragment) target))).show();

                break;
        }
    }

    /**
     * Only a successful response with a non-null body is acted on; otherwise nothing changes for
     * any kind, including the fragments' loading flag.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 20:

                if (response.isSuccessful() && response.body() != null) {

                    // Code 200 saves the returned wallet, opens the offered user's profile by
                    // profileID and dismisses the dialog. Code 203 shows the UPI payment dialog
                    // with an ApiCallback of kind 17. Other codes do nothing.
                    if (((UseOffer) response.body()).getResponseCode() == 200) {
                        app.videocall.base.SavedSession.saveWallet(((OfferViewUserDialog) target).getContext(), ((UseOffer) response.body()).getWallet());

                        Intent intent = new Intent(((OfferViewUserDialog) target).getContext(), OtherUserProfileActivity.class);
                        intent.putExtra("profileID", ((OfferViewUserDialog) target).offerView.getUserProfile().getProfileID());
                        ((OfferViewUserDialog) target).getContext().startActivity(intent);

                        ((OfferViewUserDialog) target).dismiss();
                    } else if (((UseOffer) response.body()).getResponseCode() == 203) {

                        if (AppUtils.canShowDialog(((OfferViewUserDialog) target).getContext())) {
                            new UpiPaymentDialog(((OfferViewUserDialog) target).getContext(), 1, new ApiCallback(17, this)).show();
                        }

                    }

                }
                break;

            case 22:

                // A trailing null in items is the footer row. The old footer is removed, page 0
                // replaces all rows, new users are appended and a new footer is added. For
                // example, [a, b, null] at page 1 with 3 users becomes [a, b, u1, u2, u3, null],
                // notified as removed at 2, 3 inserted at 2, and one inserted at 5.
                if (response.isSuccessful() && response.body() != null) {
                    ((DashboardFragment) target).loading = false;
                    ((DashboardFragment) target).binding.swipeRefreshLayout.setRefreshing(false);
                    ((DashboardFragment) target).binding.progressBar.setVisibility(View.GONE);
                    ((DashboardFragment) target).endReached = ((UserListNew) response.body()).data.isEmpty();

                    // 移除末尾的加载占位项
                    if (!((DashboardFragment) target).items.isEmpty() && ((DashboardFragment) target).items.get(((DashboardFragment) target).items.size() - 1) == null) {
                        ((DashboardFragment) target).items.remove(((DashboardFragment) target).items.size() - 1);

                        ((DashboardFragment) target).adapter.notifyItemRangeRemoved(((DashboardFragment) target).items.size(), 1);
                    }

                    // An empty page sets endReached, adds no footer and leaves page unchanged, so
                    // the list then ends without a trailing null.
                    if (!((UserListNew) response.body()).getData().isEmpty()) {

                        // page is static, so it is shared by all DashboardFragment instances. The
                        // removal is notified with the size from before clear, so it covers every
                        // old row.
                        if (DashboardFragment.page == 0) {
                            ((DashboardFragment) target).adapter.notifyItemRangeRemoved(0, ((DashboardFragment) target).items.size());
                            ((DashboardFragment) target).items.clear();
                        }

                        int start = ((DashboardFragment) target).items.size();
                        ((DashboardFragment) target).items.addAll(((UserListNew) response.body()).getData());
                        ((DashboardFragment) target).adapter.notifyItemRangeInserted(start, ((DashboardFragment) target).items.size() - start);

                        ((DashboardFragment) target).items.add(null);
                        ((DashboardFragment) target).adapter.notifyItemInserted(((DashboardFragment) target).items.size() - 1);
                    }

                    if (!((UserListNew) response.body()).getData().isEmpty()) {
                        DashboardFragment.page++;
                    }

                    TriggerReporter.report(((UserListNew) response.body()).getTrigger());
                }

                break;

            default:

                // Uses the same footer and paging scheme as kind 22, applied to a MomentFragment's
                // moments, with its own static page counter and no trigger report.
                if (response.isSuccessful() && response.body() != null) {
                    ((MomentFragment) target).loading = false;
                    ((MomentFragment) target).binding.swipeRefresh.setRefreshing(false);
                    ((MomentFragment) target).binding.progressBar.setVisibility(View.GONE);
                    ((MomentFragment) target).endReached = ((MomentData) response.body()).getMoments().isEmpty();

                    // 移除末尾的加载占位项
                    if (!((MomentFragment) target).items.isEmpty() && ((MomentFragment) target).items.get(((MomentFragment) target).items.size() - 1) == null) {
                        ((MomentFragment) target).items.remove(((MomentFragment) target).items.size() - 1);

                        ((MomentFragment) target).adapter.notifyItemRangeRemoved(((MomentFragment) target).items.size(), 1);
                    }

                    if (!((MomentData) response.body()).getMoments().isEmpty()) {

                        if (MomentFragment.page == 0) {
                            ((MomentFragment) target).adapter.notifyItemRangeRemoved(0, ((MomentFragment) target).items.size());
                            ((MomentFragment) target).items.clear();
                        }

                        int start = ((MomentFragment) target).items.size();
                        ((MomentFragment) target).items.addAll(((MomentData) response.body()).getMoments());
                        ((MomentFragment) target).adapter.notifyItemRangeInserted(start, ((MomentFragment) target).items.size() - start);

                        ((MomentFragment) target).items.add(null);
                        ((MomentFragment) target).adapter.notifyItemInserted(((MomentFragment) target).items.size() - 1);
                    }

                    if (!((MomentData) response.body()).getMoments().isEmpty()) {
                        MomentFragment.page++;
                    }
                }

                break;
        }
    }

    @Override
    public com.bumptech.glide.load.data.StreamAssetPathFetcher createAssetFetcher(AssetManager assetManager, String filePath) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, filePath);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:
                return "ContentInfoCompat{" + target + "}";

            default:
                return super.toString();
        }
    }

    /**
     * Target is a ProfileCallListener, and requireContext throws IllegalStateException if its
     * fragment is not attached. The dialog receives this handler in a TaskHolder of kind 22.
     */
    @Override
    public void onNetworkReady() {
        new UpiPaymentDialog(((ProfileCallListener) target).fragment.requireContext(), 1, new TaskHolder(22, this)).show();
    }

    /**
     * Kind 13 builds an AssetLoader over an AssetManager target, passing this handler, which also
     * implements AssetFetcherSource. Kind 14 wraps its TaskHolder target in a TaskLoader of kind
     * 1. Any other kind needs a VersatileHandler target.
     */
    @Override
    public Loader createModelLoader(LoaderRegistry registry) {
        switch (kind) {

            case 13:

                return new AssetLoader((AssetManager) target, this);

            case 14:

                return new TaskLoader(1, (TaskHolder) target);

            default:

                return new HandlerLoader((VersatileHandler) target);

        }
    }

    // 构造函数
    public DelegatingHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // 构造函数
    public DelegatingHandler(ContentInfo target) {
        // Fixes kind at 5 for the ContentInfo accessors and rejects a null target with
        // NullPointerException.
        kind = 5;
        this.target = Objects.requireNonNull(target);
    }

    // 构造函数：按 kind 创建对应的 target
    public DelegatingHandler(int kind) {
        // Builds its own target. Kind 14 gets a TaskHolder of kind 12 referring back to this
        // handler, the type createModelLoader casts to for kind 14. Kind 16 gets a
        // VersatileHandler made with null. Kind 12 and every other kind get an empty ArrayDeque.
        this.kind = kind;
        switch (kind) {
            case 14:

                target = new TaskHolder(12, this);

                break;
            case 16:

                target = new VersatileHandler((Object) null);

                break;
            case 12:

                target = new ArrayDeque<>();

                break;

            default:

                target = new ArrayDeque<>();

        }
    }
}
