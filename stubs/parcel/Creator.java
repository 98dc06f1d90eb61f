// Stand-in for the charting library's shared Parcelable.Creator of its value lists (the library
// is on no registry here). kind names the list class; the lists are written to parcels but the
// app never reads one back, so reading gives null.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class Creator implements Parcelable.Creator {

    public final int kind;

    public Creator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
