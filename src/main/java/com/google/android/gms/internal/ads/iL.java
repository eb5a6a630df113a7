package com.google.android.gms.internal.ads;

/** A four-slot holder of the app's own (merged here by the shrinker): views of a screen or parts of a document. */
public final class iL {
    public Object X;
    public Object Y;
    public Object Z;
    public Object m0;
}
