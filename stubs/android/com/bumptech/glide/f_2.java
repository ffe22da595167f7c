package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

// Glide's GlideContext under the letter name a copied transformation takes.

public abstract class f_2 extends ContextWrapper {
    protected f_2(Context base) {
        super(base);
    }
}
