package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

// Glide's ParcelFileDescriptorRewinder under the letter name a copied type reader uses: a is
// rewindAndGet.

public abstract class n_2 {
    public abstract ParcelFileDescriptor a() throws IOException;
}
