package com.bumptech.glide.load.data;

// Glide's public DataFetcher under the letter name a copied loader factory returns.

public interface e_2<T> extends DataFetcher<T> {
}
