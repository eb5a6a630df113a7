/*
 * Creates a fresh I_2 through its no-argument constructor on every invoke call.
 */
package app.pdf;

import androidx.lifecycle.I_2;

public final class LiveDataFactory implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return new I_2();
    }
}
