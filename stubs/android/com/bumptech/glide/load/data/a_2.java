package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;

// Glide's public StreamLocalUriFetcher under the letter name a copied loader factory builds.

public final class a_2 extends StreamLocalUriFetcher implements e_2<InputStream> {
    public a_2(ContentResolver contentResolver, Uri uri, int kind) {
        super(contentResolver, uri);
    }
}
