/*
 * Stand-in for Firebase common's registrar (com.google.firebase:firebase-common): only its value
 * cleaner, a = a value safe for a user agent (spaces and slashes become underscores).
 */
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
