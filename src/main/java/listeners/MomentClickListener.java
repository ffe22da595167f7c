/*
 * Toggles a moment's like locally and redraws the count and the heart from the updated statistics.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvirix.vicalling.vichat.R;
import com.zalvirix.vicalling.vichat.videocall.model.Moment;
import com.zalvirix.vicalling.vichat.videocall.model.StatisticInfo;

import profile.adapters.MomentViewHolder;
import profile.adapters.ProfileFeedAdapter;

/**
 * The like button of a moment: each tap toggles the like and moves the count by one.
 */
public final class MomentClickListener implements View.OnClickListener {
    public final Moment moment;
    public final MomentViewHolder holder;

    public MomentClickListener(ProfileFeedAdapter adapter, Moment moment, MomentViewHolder holder, RecyclerView.ViewHolder viewHolder) {
        this.moment = moment;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StatisticInfo statistics = moment.getStatisticInfo();
        statistics.setLiked(!statistics.isLiked());
        // The flag flips first, so the count follows the new state: liking at 5 gives 6, and
        // unliking at 6 gives 5.
        statistics.setLikes(statistics.isLiked() ? statistics.getLikes() + 1 : statistics.getLikes() - 1);
        // Only this holder's views change. The adapter is not notified, so a later rebind shows
        // whatever the statistics hold at that time.
        holder.binding.tvLikes.setText(String.valueOf(statistics.getLikes()));
        holder.binding.ivLike.setImageResource(statistics.isLiked() ? R.drawable.ic_icon_heart_filled : R.drawable.ic_icon_heart_empty);
    }
}
