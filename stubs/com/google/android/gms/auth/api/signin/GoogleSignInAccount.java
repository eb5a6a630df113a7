/*
 * Stand-in for Google sign-in's account (com.google.android.gms:play-services-auth). The sign-in
 * stand-in has no account unless a test creates one: Y = the account id, n0 = its id token.
 */
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public final String Y;
    public final String n0;

    public GoogleSignInAccount(String id, String idToken) {
        this.Y = id;
        this.n0 = idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the id and id token; the real account also carries email and scopes.
        dest.writeString(this.Y);
        dest.writeString(this.n0);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel source) {
            return new GoogleSignInAccount(source.readString(), source.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    @Override
    public String toString() {
        return "GoogleSignInAccount{id=" + this.Y + '}';
    }
}
