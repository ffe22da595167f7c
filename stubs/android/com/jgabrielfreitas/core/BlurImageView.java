package com.jgabrielfreitas.core;

// Stand-in for com.jgabrielfreitas.core.BlurImageView (the Blur-ImageView library), which is not
// served: a plain image view, since the app calls none of its blur methods.

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class BlurImageView extends AppCompatImageView {

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
