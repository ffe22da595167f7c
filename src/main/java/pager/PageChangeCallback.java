/*
 * Sends ViewPager2 page selections to one of four screens, cast by kind. For the auto-sliding
 * pagers, every selection restarts the slide timer, so a manual swipe also resets the delay. For
 * the media viewer, it records the position and updates the page counter.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.zalvirix.vicalling.vichat.videocall.ui.screens.MediaViewerActivity;
import com.zalvirix.vicalling.vichat.videocall.ui.screens.OtherUserProfileActivity;

import app.dialog.OfferOnlineUserDialog;
import app.dialog.OfferViewUserDialog;

/**
 * Page changes of the app's album pagers. Kinds 1 and 2 (the offer dialogs) and 4 (the other
 * profile) keep their pager sliding by scheduling the next page once a page shows; kind 3 numbers
 * the media viewer's pages.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * How long a page shows before the slide moves on.
     */
    public static final long SLIDE_DELAY = 3000;
    public final int kind;
    public final Object target;

    public PageChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 1: {
                OfferOnlineUserDialog dialog = (OfferOnlineUserDialog) target;
                // Removing the task first keeps at most one slide pending, so quick page changes
                // do not stack timers and skip pages.
                dialog.handler.removeCallbacks(dialog.autoSlideTask);
                dialog.handler.postDelayed(dialog.autoSlideTask, SLIDE_DELAY);
                break;
            }
            case 2: {
                OfferViewUserDialog dialog = (OfferViewUserDialog) target;
                dialog.handler.removeCallbacks(dialog.autoSlideTask);
                dialog.handler.postDelayed(dialog.autoSlideTask, SLIDE_DELAY);
                break;
            }
            case 3: {
                MediaViewerActivity activity = (MediaViewerActivity) target;
                activity.currentPosition = position;
                // Positions start at zero, so page 0 of 5 items reads "1 / 5".
                activity.indexText.setText((position + 1) + " / " + activity.mediaItems.size());
                break;
            }
            default: {
                // The album strip follows the pager: the shown album is drawn full size.
                OtherUserProfileActivity activity = (OtherUserProfileActivity) target;
                // The old selection is saved before it is overwritten so that both the old and the
                // new row redraw. If the position is unchanged, both notifications hit the same
                // row.
                int previous = activity.adapter.selectedPosition;
                activity.adapter.selectedPosition = position;
                activity.adapter.notifyItemChanged(previous);
                activity.adapter.notifyItemChanged(position);
                activity.binding.albumRecycler.smoothScrollToPosition(position);
                // Restarts the timer the same way as the dialogs, on the activity's own handler
                // and slide task.
                activity.handler.removeCallbacks(activity.autoSlideTask);
                activity.handler.postDelayed(activity.autoSlideTask, SLIDE_DELAY);
                break;
            }
        }
    }
}
