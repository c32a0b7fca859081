/*
 * Holds one drop's index. Gson fills it from the JSON key "index", and it travels between
 * components as a Parcelable whose parcel form is that single int.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** One drop of a diamond rain; index is what a grab reports. */
@Keep
public final class RainDropItem implements Parcelable {

    @SerializedName("index")
    private int index;

    public RainDropItem() {
    }

    /**
     * Reads the one int that writeToParcel writes. Any field added later must be written and read
     * in the same order, or every value after it shifts.
     */
    private RainDropItem(Parcel in) {
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<RainDropItem> CREATOR = new Creator<RainDropItem>() {
        @Override
        public RainDropItem createFromParcel(Parcel in) {
            return new RainDropItem(in);
        }

        @Override
        public RainDropItem[] newArray(int size) {
            return new RainDropItem[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
