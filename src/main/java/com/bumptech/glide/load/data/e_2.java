package com.bumptech.glide.load.data;

/** Relocated DataFetcher. */
public interface e_2 extends DataFetcher<Object> {
}
