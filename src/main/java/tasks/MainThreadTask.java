/*
 * A single Runnable type for several main-thread jobs, chosen by kind: the socket time-out and
 * keep-alive, advancing the offer dialogs' album pagers, pull-to-refresh reloads of the two feeds,
 * and the splash screen's network request. Kinds not listed do nothing.
 */
package tasks;

import androidx.viewpager2.widget.ViewPager2;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.AppCallbackHandler;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.MultiCallback;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.SplashActivity;

import app.dialog.OfferOnlineUserDialog;
import app.dialog.OfferViewUserDialog;
import app.library.VersatileHandler;
import app.videocall.base.TaskHolder;
import app.ui.home.DashboardFragment;
import app.ui.home.MomentFragment;
import app.videocall.base.BaseActivity;
import io.socket.client.Socket;

/**
 * The app's small runnables, run on the main thread: kind says what runs, on the object in
 * {@link #target}.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14:
                // The app has been in the background for the socket time-out: drop the socket.
                if (TaskHolder.instance != null) {
                    ((Socket) TaskHolder.instance.target).disconnect();
                }
                break;
            case 15:
                nextAlbum(((OfferOnlineUserDialog) target).binding.albumPager);
                break;
            case 16:
                nextAlbum(((OfferViewUserDialog) target).binding.albumPager);
                break;
            case 17: {
                // While the screen is in front, keep the socket connected.
                BaseActivity activity = (BaseActivity) target;
                // Each run reposts this same task 5000 ms later while isPolling stays true.
                // Clearing the flag ends the loop at its next run.
                if (activity.isPolling) {
                    // Uses getInstance, unlike kind 14, which skips the disconnect when no holder
                    // exists.
                    Socket socket = (Socket) TaskHolder.getInstance(activity).target;
                    if (!socket.connected()) {
                        socket.connect();
                    }
                    activity.uiHandler.postDelayed(this, 5000);
                }
                break;
            }
            case 18: {
                DashboardFragment fragment = (DashboardFragment) target;
                fragment.binding.swipeRefreshLayout.setRefreshing(true);
                fragment.requireNetwork(new VersatileHandler(26, fragment));
                break;
            }
            case 19: {
                MomentFragment fragment = (MomentFragment) target;
                fragment.binding.swipeRefresh.setRefreshing(true);
                // The moments refresh uses handler kind 28, the same kind as moments paging, while
                // the dashboard refresh uses 26 and dashboard paging uses 25.
                fragment.requireNetwork(new VersatileHandler(28, fragment));
                break;
            }
            case 20:
                ((SplashActivity) ((MultiCallback) target).target).requireNetwork(false, new AppCallbackHandler(this));
                break;
        }
    }

    private static void nextAlbum(ViewPager2 pager) {
        // The modulo wraps the last page back to the first: from page 4 of 5, the next page is (4
        // + 1) % 5 = 0.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getItemCount());
    }
}
