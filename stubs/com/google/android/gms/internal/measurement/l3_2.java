/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Reader of the flags held in m3_2. */
public final class l3_2 {
}
