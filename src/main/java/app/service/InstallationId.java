/*
 * Immutable pair of an installation id string (fid) and an auth token, compared and hashed by both
 * fields, either of which may be null.
 */
package app.service;

import runtime.Intrinsics;

public final class InstallationId {
    public final String authToken;
    public final String fid;

    /**
     * The first argument becomes fid and the second authToken, so callers must pass them in that
     * order.
     */
    public InstallationId(String str, String str2) {
        this.fid = str;
        this.authToken = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationId)) {
            return false;
        }
        InstallationId firebaseInstallationId = (InstallationId) obj;
        String str = firebaseInstallationId.fid;
        if (!Intrinsics.areEqual(this.fid, str)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, firebaseInstallationId.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.fid;
        // Null fields hash as 0; with fid null and a token hashing to 7 the result is 0 * 31 + 7 =
        // 7.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.authToken;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FirebaseInstallationId(fid=" + this.fid + ", authToken=" + this.authToken + ")";
    }
}
