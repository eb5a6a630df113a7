package com.google.android.gms.internal.measurement;

/** Result check of the app's coroutines (kotlin ResultKt.throwOnFailure). */
public final class ResultChecks {
    private ResultChecks() {
    }

    /**
     * Returns normally for a success value and throws the exception held by a failure.
     */
    public static void throwOnFailure(Object result) {
        app.kotlin.ResultHelpers.n(result);
    }
}
