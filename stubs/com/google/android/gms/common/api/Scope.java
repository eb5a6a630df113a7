/*
 * Stand-in for Google sign-in's Scope (com.google.android.gms:play-services-base): an OAuth scope
 * named by its uri.
 */
package com.google.android.gms.common.api;

public final class Scope {
    public final String X;

    public Scope(String scopeUri) {
        this.X = scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && this.X.equals(((Scope) other).X);
    }

    @Override
    public int hashCode() {
        return this.X.hashCode();
    }

    @Override
    public String toString() {
        return this.X;
    }
}
