/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms:play-services-measurement). */
package com.google.android.gms.internal.measurement;

/** Reader of the flags held in a3_2. */
public final class Z2_2 {
}
