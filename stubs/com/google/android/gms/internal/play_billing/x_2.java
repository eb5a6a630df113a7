/* Stand-in for Play billing library internals (com.android.billingclient:billing). */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Arrays;

/** Stand-in for the billing library's immutable list. */
public final class x_2 extends AbstractList<Object> {
    private final Object[] items;

    public x_2(Object... items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(this.items);
    }
}
