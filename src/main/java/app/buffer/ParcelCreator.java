/*
 * Android Parcelable.Creator serving more than one type, where the kind fixed at construction
 * picks the branch in both createFromParcel and newArray.
 */
package app.buffer;

import android.os.Parcel;
import android.os.Parcelable;

// Shared creator; kind selects which type is built.
public final class ParcelCreator implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        // Kind 0 reads nothing and returns null, though newArray still gives SortedShortFifoBuffer
        // arrays for it; every other kind takes the default branch.
        switch (kind) {
            case 0:
                return null;
            default: {
                com.facebook.login.u_2 created = new com.facebook.login.l_2();
                created.a = com.facebook.internal.v0_2.T(parcel);
                return created;
            }
        }
    }

    @Override
    public Object[] newArray(final int size) {
        switch (kind) {
            case 0:
                return new SortedShortFifoBuffer[size];
            default:
                return new com.facebook.login.l_2[size];
        }
    }
}
