// Stand-in for an ads SDK internal (R8-renamed): a listener type the SDK pairs with an executor.
package com.google.android.gms.internal.ads;

public interface li {
}
