/*
 * Holds one interest row; ProfileListAdapter sets interestText after creating the holder.
 */
package profile.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class InterestViewHolder extends RecyclerView.ViewHolder {
    public TextView interestText;

    public InterestViewHolder(View itemView) {
        super(itemView);

    }
}
