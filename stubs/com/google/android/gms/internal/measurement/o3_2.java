/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Reader of the flags held in p3_2. */
public final class o3_2 {
}
