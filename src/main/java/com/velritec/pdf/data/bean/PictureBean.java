/*
 * Mutable state of one picture in an editing list: the source uri, optional smart-result and crop
 * uris, crop points and ratio points, rotation, selection, a loading flag and an orientation value
 * for OrientedItem. getEffectiveUri picks which uri to use, and isProcessing reports work that is
 * still pending. writeToParcel and the Creator must keep the same field order, with a 0/1 presence
 * flag and a count before each list.
 */
package com.velritec.pdf.data.bean;

import items.OrientedItem;

import Q7.i;

import android.graphics.Point;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class PictureBean implements OrientedItem, Parcelable {
    public static final Parcelable.Creator<PictureBean> CREATOR = new PictureBean.Creator();
    /**
     * Null is kept distinct from an empty list, and the parcel format preserves that difference.
     */
    private List<? extends Point> cropPoints;
    private Uri cropUri;
    private int itemOrientationDrag;
    private boolean loading;
    /**
     * As with cropPoints, null is kept distinct from an empty list across a parcel.
     */
    private List<DoublePair> ratioPoints;
    private int rotation;
    private boolean isSelected;
    private boolean isSmart;
    private Uri smartUri;
    /**
     * The only final field; itemOrientationDrag is the one other field with no setter, and the
     * rest can all be changed.
     */
    private final Uri uri;

    public static final class Creator implements Parcelable.Creator<PictureBean> {
        @Override
        public PictureBean createFromParcel(Parcel parcel) {
            ArrayList arrayList;
            ArrayList arrayList2;
            i.e("parcel", parcel);
            // Reads in exactly the order writeToParcel writes: uri, isSmart, rotation, loading,
            // smartUri, cropUri, isSelected, the two lists, then itemOrientationDrag.
            Uri uri = (Uri) parcel.readParcelable(PictureBean.class.getClassLoader());
            int readInt = parcel.readInt();
            boolean z = true;
            // Any nonzero int becomes true.
            boolean z2 = !(readInt == 0);
            int readInt2 = parcel.readInt();
            boolean z3 = parcel.readInt() != 0;
            Uri uri2 = (Uri) parcel.readParcelable(PictureBean.class.getClassLoader());
            Uri uri3 = (Uri) parcel.readParcelable(PictureBean.class.getClassLoader());
            // z starts true and turns false on 0, so it carries isSelected.
            if (parcel.readInt() == 0) {
                z = false;
            }
            // A 0 flag restores a null list; otherwise a count follows, then that many items.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt3 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt3);
                for (int readInt4 = 0; readInt4 != readInt3; readInt4++) {
                    arrayList3.add(parcel.readParcelable(PictureBean.class.getClassLoader()));
                }
                arrayList = arrayList3;
            }
            if (parcel.readInt() == 0) {
                arrayList2 = null;
            } else {
                int readInt5 = parcel.readInt();
                ArrayList arrayList4 = new ArrayList(readInt5);
                for (int index = 0; index != readInt5; index++) {
                    // DoublePair entries are read through its Creator with no class tag, matching
                    // the inline writes. The Point entries above use readParcelable, which expects
                    // the class information that writeParcelable adds.
                    arrayList4.add(DoublePair.CREATOR.createFromParcel(parcel));
                }
                arrayList2 = arrayList4;
            }
            // The last readInt is evaluated last among the arguments, so it reads the trailing
            // itemOrientationDrag.
            return new PictureBean(uri, z2, readInt2, z3, uri2, uri3, z, arrayList, arrayList2, parcel.readInt());
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * z is the loading flag, uri2 the smart uri and uri3 the crop uri.
     */
    public PictureBean(Uri uri, boolean isSmart, int rotation, boolean z, Uri uri2, Uri uri3, boolean isSelected, List<? extends Point> list, List<DoublePair> list2, int itemOrientationDrag) {
        i.e("uri", uri);

        this.uri = uri;
        this.isSmart = isSmart;
        this.rotation = rotation;
        this.loading = z;
        this.smartUri = uri2;
        this.cropUri = uri3;
        this.isSelected = isSelected;
        this.cropPoints = list;
        this.ratioPoints = list2;
        this.itemOrientationDrag = itemOrientationDrag;
    }

    /**
     * Shallow copy: both point lists and all uris are shared with bean, so changing a list's
     * contents affects both objects, while replacing a list through a setter affects only one.
     */
    public static PictureBean copyOf(PictureBean bean) {
        Uri uri = bean.uri;
        boolean isSmart = bean.isSmart;
        int rotation = bean.rotation;
        boolean loading = bean.loading;
        Uri smartUri = bean.smartUri;
        Uri cropUri = bean.cropUri;
        boolean isSelected = bean.isSelected;
        List<? extends Point> cropPoints = bean.cropPoints;
        List<DoublePair> ratioPoints = bean.ratioPoints;
        int itemOrientationDrag = bean.itemOrientationDrag;
        i.e("uri", uri);
        return new PictureBean(uri, isSmart, rotation, loading, smartUri, cropUri, isSelected, cropPoints, ratioPoints, itemOrientationDrag);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final boolean isSmart() {
        return this.isSmart;
    }

    public final void setCropPoints(List<? extends Point> list) {
        this.cropPoints = list;
    }

    public final void setCropUri(Uri uri) {
        this.cropUri = uri;
    }

    public final void setLoading(boolean z) {
        this.loading = z;
    }

    public final void setRatioPoints(List<DoublePair> list) {
        this.ratioPoints = list;
    }

    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    public final void setSmart(boolean z) {
        this.isSmart = z;
    }

    public final void setSmartUri(Uri uri) {
        this.smartUri = uri;
    }

    @Override
    public int getOrientation() {
        return this.itemOrientationDrag;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as the other beans: null uris and lists add 0, and
        // booleans add 1231 or 1237.
        int result = ((this.uri.hashCode() * 31) + (this.isSmart ? 1231 : 1237)) * 31;
        result += this.rotation;
        result = (result * 31) + (this.loading ? 1231 : 1237);
        result = result * 31;
        Uri uri = this.smartUri;
        int arNumber = uri == null ? 0 : uri.hashCode();
        result += arNumber;
        result = result * 31;
        Uri uri2 = this.cropUri;
        int arNumber2 = uri2 == null ? 0 : uri2.hashCode();
        result = (result + arNumber2) * 31;
        result = (result + (this.isSelected ? 1231 : 1237)) * 31;
        List<? extends Point> list = this.cropPoints;
        int arNumber3 = list == null ? 0 : list.hashCode();
        result = (result + arNumber3) * 31;
        List<DoublePair> list2 = this.ratioPoints;
        int arNumber4 = list2 == null ? 0 : list2.hashCode();
        return ((result + arNumber4) * 31) + this.itemOrientationDrag;
    }

    public final List<? extends Point> getCropPoints() {
        return this.cropPoints;
    }

    public final Uri getCropUri() {
        return this.cropUri;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    public final List<DoublePair> getRatioPoints() {
        return this.ratioPoints;
    }

    public final Uri getEffectiveUri() {
        // Smart on: cropUri, else smartUri, else uri. Smart off: cropUri, else uri, ignoring
        // smartUri. Example: with only smartUri set, smart on returns smartUri and smart off
        // returns uri.
        return this.isSmart ? this.cropUri != null ? this.cropUri : (this.smartUri != null ? this.smartUri : this.uri) : this.cropUri != null ? this.cropUri : this.uri;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public final Uri getSmartUri() {
        return this.smartUri;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final boolean isProcessing() {
        // True while loading, and also whenever smart mode is on but smartUri is still null, even
        // if loading is false.
        return this.loading || (this.isSmart && this.smartUri == null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureBean)) {
            return false;
        }
        PictureBean pictureBean = (PictureBean) obj;
        return i.a(this.uri, pictureBean.uri) && this.isSmart == pictureBean.isSmart && this.rotation == pictureBean.rotation && this.loading == pictureBean.loading && i.a(this.smartUri, pictureBean.smartUri) && i.a(this.cropUri, pictureBean.cropUri) && this.isSelected == pictureBean.isSelected && i.a(this.cropPoints, pictureBean.cropPoints) && i.a(this.ratioPoints, pictureBean.ratioPoints) && this.itemOrientationDrag == pictureBean.itemOrientationDrag;
    }

    @Override
    public String toString() {
        return "PictureBean(uri=" + this.uri + ", isSmart=" + this.isSmart + ", rotation=" + this.rotation + ", loading=" + this.loading + ", smartUri=" + this.smartUri + ", cropUri=" + this.cropUri + ", isSelected=" + this.isSelected + ", cropPoints=" + this.cropPoints + ", ratioPoints=" + this.ratioPoints + ", itemOrientationDrag=" + this.itemOrientationDrag + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        i.e("dest", parcel);
        // writeParcelable also writes a null value, so smartUri and cropUri may be null here.
        parcel.writeParcelable(this.uri, flags);
        parcel.writeInt(this.isSmart ? 1 : 0);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.loading ? 1 : 0);
        parcel.writeParcelable(this.smartUri, flags);
        parcel.writeParcelable(this.cropUri, flags);
        parcel.writeInt(this.isSelected ? 1 : 0);
        List<? extends Point> list = this.cropPoints;
        // A null list is written as 0; otherwise as 1, the size, then each item, which is the
        // layout the Creator reads back.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (Point point : list) {
                parcel.writeParcelable(point, flags);
            }
        }
        List<DoublePair> list2 = this.ratioPoints;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            for (DoublePair doublePair : list2) {
                // Pairs are written inline with no class name, so the Creator must read them with
                // DoublePair.CREATOR.
                doublePair.writeToParcel(parcel, flags);
            }
        }
        parcel.writeInt(this.itemOrientationDrag);
    }
}
