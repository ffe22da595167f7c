package profile.adapters;

import android.view.View;
import android.widget.TextView;

import c1.h1_2;

/**
 * interestText stays null until the adapter assigns it after construction.
 */
public final class InterestViewHolder extends h1_2 {
    public TextView interestText;

    public InterestViewHolder(View itemView) {
        super(itemView);

    }
}
