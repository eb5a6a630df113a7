package com.google.android.gms.internal.ads;

/** Base of the app's media records (merged here by the shrinker): b = the record's size. */
public class xq {
    public int b;

    public xq(int size) {
        this.b = size;
    }
}
