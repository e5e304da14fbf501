/*
 * Carries a single int across Android Parcels. writeToParcel writes the value, and the Parcel
 * constructor, reached through CREATOR, reads it back in the same order.
 */
package com.oblevex.justinmobile.obscured;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrapper class for an int that implements the Parcelable interface
 */
public class IntParcelable implements Parcelable {
    public static final Creator<IntParcelable> CREATOR = new Creator<IntParcelable>() {
        @Override
        public IntParcelable createFromParcel(Parcel in) {
            return new IntParcelable(in);
        }

        @Override
        public IntParcelable[] newArray(int size) {
            return new IntParcelable[size];
        }
    };
    public int value;

    /**
     * This is the only constructor, so objects are built from a Parcel, and value is a public
     * field.
     */
    public IntParcelable(Parcel in) {
        value = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
