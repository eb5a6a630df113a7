/*
 * Immutable pair of doubles that can travel in a Parcel; PictureBean holds a list of them as ratio
 * points. Values are written and read in the order first, then second. Equality uses
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches the bit-based
 * hashCode.
 */
package com.velritec.pdf.data.bean;

import Q7.i;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePair implements Parcelable {
    public static final Parcelable.Creator<DoublePair> CREATOR = new DoublePair.Creator();
    private final double first;
    private final double second;

    public static final class Creator implements Parcelable.Creator<DoublePair> {
        @Override
        public DoublePair createFromParcel(Parcel parcel) {
            i.e("parcel", parcel);
            // Java evaluates arguments left to right, so the first readDouble fills first,
            // matching the write order.
            return new DoublePair(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public DoublePair[] newArray(int size) {
            return new DoublePair[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DoublePair(double d, double d2) {
        this.first = d;
        this.second = d2;
    }

    public final double getFirst() {
        return this.first;
    }

    public final double getSecond() {
        return this.second;
    }

    @Override
    public int hashCode() {
        long firstBits = Double.doubleToLongBits(this.first);
        long secondBits = Double.doubleToLongBits(this.second);
        // Each double's 64 bits are folded to 32 by XOR of the high and low halves, the same as
        // Double.hashCode, then combined as first * 31 + second.
        return (int) (firstBits ^ firstBits >>> 32) * 31 + (int) (secondBits >>> 32 ^ secondBits);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoublePair)) {
            return false;
        }
        DoublePair doublePair = (DoublePair) obj;
        return Double.compare(this.first, doublePair.first) == 0 && Double.compare(this.second, doublePair.second) == 0;
    }

    @Override
    public String toString() {
        return "DoublePair(first=" + this.first + ", second=" + this.second + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i.e("dest", parcel);
        parcel.writeDouble(this.first);
        parcel.writeDouble(this.second);
    }
}
