/*
 * Stand-in for Play services' Status (com.google.android.gms:play-services-base): a result code
 * (X; 0 or less is success), carried in intents.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    /** Success. */
    public static final Status n0 = new Status(0);
    /** Internal error: used when a result carries no status. */
    public static final Status p0 = new Status(8);

    public final int X;

    public Status(int statusCode) {
        this.X = statusCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels only the code; Play services' Status also carries a message and a resolution
        // intent.
        dest.writeInt(this.X);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel source) {
            return new Status(source.readInt());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    @Override
    public String toString() {
        return "Status{statusCode=" + this.X + '}';
    }
}
