/*
 * Routes many unrelated callback interfaces through one object that holds an int kind and a single
 * target. Each method casts target to the type it needs, so an instance must be built with the
 * target that matches the methods called on it; otherwise a ClassCastException follows. The
 * constructors fix both kind and target, and a few methods then branch on kind. The roles include
 * stream byte reading, image-type parsing, menu presenter callbacks, a daily-bonus network
 * response, network-ready dispatch, window-insets building and emoji font lookup.
 */
package app.library;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper;
import androidx.viewpager2.widget.ViewPager2;

import listeners.AlbumSelectionListener;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.zalvirix.vicalling.vichat.videocall.model.ClaimRewardResponse;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import common.NullChecks;

import compat.InsetsBuilderImpl;
import compat.InsetsBuilderImpl20;
import compat.InsetsBuilderImpl29;
import compat.InsetsBuilderImpl30;

import app.graphics.FontStyleReader;

import app.dialog.DailyBonusDialog;
import app.dialog.DismissListener;
import app.dialog.NoInternetCallback;
import app.dialog.OfferOnlineUserDialog;
import app.dialog.UpiPaymentDialog;

import entries.Entry;

import fetchers.ClaimListener;

import app.videocall.base.BaseFragment;
import app.videocall.base.OnNetworkReadyListener;

import app.ui.DelegatingHandler;

import holders.FragmentHolder;

import app.ui.home.DashboardFragment;
import app.ui.home.MomentCallListener;
import app.ui.home.MomentFragment;

import imaging.ImageTypeReader;
import app.image.decode.ImageTypeSource;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.image.stream.HandlerLoader;

import app.image.model.Loader;
import app.image.model.LoaderAdapter;
import app.image.model.LoaderFactory;
import app.image.model.LoaderRegistry;
import app.image.model.ResourceFactory;
import app.image.model.ResourceLoaderImpl;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.UriLoader;

import menu.ActionMenuListener;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import app.pager.PageAccessibilityProvider;

import readers.ByteReader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.TextViewHelper;

import reporting.TriggerReporter;

import util.AppUtils;

import widget.FontQuery;
import widget.MenuPresenterCallback;
import widget.MenuPresenterState;

public final class VersatileHandler
        implements MenuPresenterCallback,
        PresenterCallback,
        ActionMenuListener,
        FontStyleReader,
        ByteReader,
        ImageTypeSource,
        ByteArrayLoader.Converter,
        UriLoader.LocalUriFetcherFactory,
        LoaderFactory,
        ClaimListener,
        DismissListener,
        Callback,
        AlbumSelectionListener,
        NoInternetCallback,
        OnNetworkReadyListener {
    /**
     * Volatile, so a reference written by one thread is seen by others without extra locking.
     */
    public volatile static VersatileHandler instance;
    /**
     * Selects a branch in some constructors and in onNetworkReady, handleIntent and
     * createModelLoader.
     */
    public final int kind;

    /**
     * The one delegate; the type it must have depends on which method is called.
     */
    public final Object target;

    /**
     * Stores both values as given, with no null or type check.
     */
    public VersatileHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * The argument is ignored: kind is always 16 and target is a new HandlerLoader bound to this
     * instance.
     */
    public VersatileHandler(Object target) {
        this.kind = 16;
        this.target = new HandlerLoader(this);
    }

    /**
     * Kind 6 picks a WindowInsetsCompat builder by API level, kind 9 gets an empty HashMap, and every
     * other kind gets an empty HashSet.
     */
    public VersatileHandler(int kind) {
        this.kind = kind;
        if (this.kind != 6) {
            if (this.kind != 9) {
                this.target = new HashSet<>();
            } else {
                this.target = new HashMap<>();
            }
        } else {
            // R is API 30 and Q is API 29; every older level falls back to the API 20 builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.target = new InsetsBuilderImpl30();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.target = new InsetsBuilderImpl29();
            } else {
                this.target = new InsetsBuilderImpl20();
            }
        }
    }

    /**
     * Kind 8; a null view is rejected before wrapping, so target is never null here.
     */
    public VersatileHandler(TextView textView) {
        this.kind = 8;
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        } else {
            this.target = new TextViewHelper(textView);
        }
    }

    /**
     * Kind 7; the API 28 boundary picks the helper that createEmojiFontRequest later casts target
     * to.
     */
    public VersatileHandler() {
        this.kind = 7;
        if (Build.VERSION.SDK_INT >= 28) {
            this.target = new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28();
        } else {
            this.target = new DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19();
        }
    }

    /**
     * Uses the same API-level split as kind 6 in the int constructor, but passes the given insets
     * through.
     */
    public VersatileHandler(WindowInsetsCompat insets) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.target = new InsetsBuilderImpl30(insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.target = new InsetsBuilderImpl29(insets);
        } else {
            this.target = new InsetsBuilderImpl20(insets);
        }
    }

    /**
     * Matches convert, which produces a ByteBuffer from raw bytes.
     */
    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    /**
     * For a submenu, the root menu is closed first and the change is then forwarded; with no
     * callback nothing is forwarded.
     */
    @Override
    public final void onMenuModeChange(MenuModel menu, boolean closeAll) {
        if (menu instanceof SubMenuModel) {
            menu.getRoot().close(false);
        }
        PresenterCallback callback = ((MenuPresenterState) this.target).callback;
        if (callback != null) {
            callback.onMenuModeChange(menu, closeAll);
        }
    }

    /**
     * getClass serves as a null check on target; the result is always false.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    @Override
    public final void onPrepareMenu(MenuModel menu) {
        // Toolbar keeps its overflow popup and its menu providers private; the app adds no
        // provider, so the list walked here is empty.
        if (!((Toolbar) this.target).isOverflowMenuShowing()) {
            Iterator iterator = new CopyOnWriteArrayList().iterator();
            if (iterator.hasNext()) {
                NullChecks.check(iterator.next());
                throw null;
            }
        }
        ((Toolbar) this.target).getClass();
    }

    /**
     * Returns false at once when the menu is already the presenter's current one. Otherwise the
     * menu must be a SubMenuModel with a non-null item, and the answer comes from the callback, or
     * false when there is none.
     */
    @Override
    public final boolean onSubMenuOpen(MenuModel menu) {
        Object presenter = this.target;
        MenuModel current = ((MenuPresenterState) presenter).menu;
        boolean opened = false;
        if (menu == current) {
            return false;
        }
        MenuPresenterState state = (MenuPresenterState) presenter;
        ((SubMenuModel) menu).item.getClass();
        state.getClass();
        PresenterCallback callback = ((MenuPresenterState) this.target).callback;
        return callback != null ? callback.onSubMenuOpen(menu) : opened;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onDismiss() {
    }

    /**
     * Target must be a DailyBonusDialog; this path shows a toast but leaves the dialog open.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {
        AppUtils.showToast(((DailyBonusDialog) this.target).getContext(), "Failed to claim daily bonus");
    }

    /**
     * A null body shows the failure toast. A body with code 200 saves the wallet and shows the
     * bonus, for example "You got 50 Diamonds" for 50. The trigger is reported for any non-null
     * body, even with a code other than 200, and the dialog is dismissed on every path.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        if (response.body() != null) {
            if (((ClaimRewardResponse) response.body()).getResponseCode() == 200) {
                app.videocall.base.SavedSession.saveWallet(((DailyBonusDialog) this.target).getContext(), ((ClaimRewardResponse) response.body()).getWallet());
                AppUtils.showToast(((DailyBonusDialog) this.target).getContext(), "You got " + ((ClaimRewardResponse) response.body()).getBonusDiamonds() + " Diamonds");
            }
            TriggerReporter.report(((ClaimRewardResponse) response.body()).getTrigger());
        } else {
            AppUtils.showToast(((DailyBonusDialog) this.target).getContext(), "Failed to claim daily bonus");
        }
        ((DailyBonusDialog) this.target).dismiss();
    }

    @Override
    public final void onRequestSent(int value) {
    }

    /**
     * ByteBuffer.wrap shares the array, so later writes to bytes show through the buffer.
     */
    @Override
    public final Object convert(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Target must be a ContentResolver; each call builds a new fetcher for the given URI.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    /**
     * InputStream.read yields 0 to 255, or -1 at end of stream; end of stream becomes an
     * EOFException instead of a value.
     */
    @Override
    public final short readUnsignedByte() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EOFException();
        }
        return (short) read;
    }

    /**
     * Big-endian: Java evaluates the left operand first, so the first byte is the high one. Bytes
     * 0x12 and 0x34 give 0x1234, or 4660.
     */
    @Override
    public final int readUnsignedShort() throws IOException {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /**
     * A negative request returns 0. InputStream.skip may return 0 before the end, so a single read
     * tells a stalled skip (one byte consumed) from end of stream (stop). The result is the count
     * actually skipped: asking for 10 with 4 bytes left returns 4.
     */
    @Override
    public final long skip(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long remaining = total;
        while (remaining > 0) {
            long skip = ((InputStream) this.target).skip(remaining);
            if (skip > 0) {
                remaining -= skip;
            } else {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                remaining--;
            }
        }
        return total - remaining;
    }

    /**
     * Fills bytes from index 0 until count bytes are read or the stream ends, and returns how many
     * arrived, which may be fewer than count. EOFException is thrown only when the stream ends
     * before any byte is read; a count of 0 returns 0 without reading.
     */
    @Override
    public final int readFully(int count, byte[] bytes) throws IOException {
        int offset = 0;
        int lastRead = 0;
        while (offset < count) {
            lastRead = ((InputStream) this.target).read(bytes, offset, count - offset);
            if (lastRead == -1) {
                break;
            }
            offset += lastRead;
        }
        if (offset == 0 && lastRead == -1) {
            throw new EOFException();
        }
        return offset;
    }

    /**
     * Target is unused; entry must be an Entry.
     */
    @Override
    public final int readCount(Object entry) {
        return ((Entry) entry).count;
    }

    @Override
    public final boolean isFlagSet(Object entry) {
        return ((Entry) entry).flag;
    }

    /**
     * Targets the page before the given view's current item, which is -1 on the first page. The
     * move happens on the provider's pager, and only when user input is enabled on it. Always
     * returns true.
     */
    public final boolean advancePage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = ((PageAccessibilityProvider) this.target).pager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(currentItem, true);
        }
        return true;
    }


    /**
     * The finally block rewinds the buffer whether parsing succeeds or throws, so the same target
     * can be parsed again from its start.
     */
    @Override
    public final ImageHeaderParser.ImageType parseType(ImageTypeReader parser) throws IOException {
        try {
            return parser.readType((ByteBuffer) this.target);
        } finally {
            ByteBufferUtil.rewind((ByteBuffer) this.target);
        }
    }

    /**
     * Target must be a BaseFragment; a retry re-runs its network check.
     */
    @Override
    public final void onRetry() {
        ((BaseFragment) this.target).checkNetwork();
    }

    /**
     * Kind 25 reaches the dashboard through a FragmentHolder, kind 26 holds the dashboard
     * directly, and kind 27 opens a payment dialog whose callback is a kind-23 DelegatingHandler
     * wrapping this. Any other kind needs a MomentFragment target.
     */
    @Override
    public void onNetworkReady() {
        switch (this.kind) {
            case 25 ->
                    ((DashboardFragment) ((FragmentHolder) this.target).fragment).fetchList();
            case 26 -> ((DashboardFragment) this.target).fetchList();
            case 27 ->
                    new UpiPaymentDialog(((MomentCallListener) this.target).fragment.requireContext(), 1, new DelegatingHandler(23, this)).show();
            default -> ((MomentFragment) this.target).fetchMoments();
        }
    }

    /**
     * Valid only for instances built with kind 6, whose target is an insets builder.
     */
    public final WindowInsetsCompat buildInsets() {
        return ((InsetsBuilderImpl) this.target).build();
    }


    /**
     * Valid only for the no-argument constructor's emoji helper target; NameNotFoundException from
     * the signature lookup is passed up.
     */
    public final FontQuery createEmojiFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String providerAuthority = providerInfo.authority;
        String providerPackage = providerInfo.packageName;

        Signature[] signatures = ((DefaultEmojiCompatConfigHelper) this.target).getSigningSignatures(packageManager, providerPackage);
        ArrayList arrayList = new ArrayList<>();
        // Every signing signature's bytes go into one list, and that list is wrapped as a single
        // set of certificates.
        for (Signature byteArray : signatures) {
            arrayList.add(byteArray.toByteArray());
        }
        return new FontQuery(providerAuthority, providerPackage, "emojicompat-emoji-font", Collections.singletonList(arrayList));
    }

    /**
     * Acts only for kind 22 and ignores the intent argument. It opens the offered user's profile
     * using that user's profile ID, then dismisses the dialog.
     */
    @Override
    public final void handleIntent(Intent intent) {
        if (this.kind != 22) {
            return;
        }
        Intent profileIntent = new Intent(((OfferOnlineUserDialog) this.target).getContext(), OtherUserProfileActivity.class);
        profileIntent.putExtra("profileID", ((OfferOnlineUserDialog) this.target).offerUser.getUserProfile().getProfileID());
        ((OfferOnlineUserDialog) this.target).getContext().startActivity(profileIntent);
        ((OfferOnlineUserDialog) this.target).dismiss();
    }

    @Override
    public final Loader createModelLoader(LoaderRegistry registry) {
        // Kind 17 needs target to be Resources; every other kind gets an adapter wrapping this
        // handler. The registry argument is not used.
        switch (this.kind) {
            case 17:
                return new ResourceLoaderImpl((Resources) this.target, ResourceFactory.DEFAULT_FACTORY);
            default:
                return new LoaderAdapter(this);
        }
    }
}
