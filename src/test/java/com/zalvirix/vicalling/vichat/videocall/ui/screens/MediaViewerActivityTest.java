/*
 * Tests the media viewer under Robolectric with three items passed as a JSON album list: an
 * unlocked image, an unlocked video and a locked video. open starts the viewer at a chosen
 * position, and tapPage lays out the pager's pages so a page can be clicked. The tests check the
 * page label, the close button, and where a tap on a video page leads.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import static com.zalvirix.vicalling.vichat.AppTest.app;
import static com.zalvirix.vicalling.vichat.AppTest.device;
import static com.zalvirix.vicalling.vichat.AppTest.idleUntil;
import static com.zalvirix.vicalling.vichat.AppTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvirix.vicalling.vichat.AppTest;
import com.zalvirix.vicalling.vichat.R;

import app.dialog.UpiPaymentDialog;
import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The media viewer: its pages, their label, close, and its videos. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerActivityTest {

    /**
     * The backend shared through AppTest; its base URL builds the media links.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTest.server();
        device(true);
        // The viewer runs as a signed-in user, so a locked item can open the payment sheet.
        AppTest.loggedIn("device-viewer-test");
    }

    /** The viewer on an image, an unlocked video and a locked one, as the profile hands them on. */
    private MediaViewerActivity open(int position) {
        String media = server.baseUrl() + "media/";
        // Each item has an id, a locked flag, a media URL and a type; the third is the only locked
        // one.
        String albums = "[{\"id\":\"a31\",\"locked\":false,\"media\":\"" + media + "prf3_a1.jpg\",\"type\":\"Image\"},"
                + "{\"id\":\"a32\",\"locked\":false,\"media\":\"" + media + "prf3_v1.mp4\",\"type\":\"Video\"},"
                + "{\"id\":\"a13\",\"locked\":true,\"media\":\"" + media + "prf1_v1.mp4\",\"type\":\"Video\"}]";
        // The album JSON goes in payloadData, the start page in position, and the profile id in
        // user_code.
        Intent intent = new Intent(app(), MediaViewerActivity.class).putExtra("payloadData", albums)
                .putExtra("position", position).putExtra("user_code", "prf000000000003");
        return Robolectric.buildActivity(MediaViewerActivity.class, intent).setup().get();
    }

    private static void tapPage(MediaViewerActivity activity, int position) {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        RecyclerView pages = (RecyclerView) activity.viewPager.getChildAt(0);
        // Under Robolectric the pages are not laid out by themselves, so a fixed 1080 by 1920
        // layout is forced to get view holders to click.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 1920);
        pages.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theViewerPagesAndLabelsItsItemsAndCloses() throws Exception {
        MediaViewerActivity activity = open(1);
        TextView label = activity.findViewById(R.id.tvIndex);
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        // The label is the one-based page over the count, so page index 1 of three shows 2 / 3,
        // and it follows each page change.
        assertEquals("2 / 3", label.getText().toString());
        pager.setCurrentItem(2, false);
        assertEquals("3 / 3", label.getText().toString());
        pager.setCurrentItem(0, false);
        assertEquals("1 / 3", label.getText().toString());
        activity.findViewById(R.id.ivClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnlockedVideoPlaysAndALockedOneAsksForVip() throws Exception {
        MediaViewerActivity activity = open(1);
        // An unlocked video starts the video player with that item's media URL.
        tapPage(activity, 1);
        Intent video = nextScreen();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.baseUrl() + "media/prf3_v1.mp4", video.getStringExtra("mediaUrl"));
        activity.viewPager.setCurrentItem(2, false);
        // A locked video opens the payment sheet with purchase type 2 instead of playing.
        tapPage(activity, 2);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpiPaymentDialog);
        assertEquals(2, ((UpiPaymentDialog) ShadowDialog.getLatestDialog()).purchaseType);
    }
}
