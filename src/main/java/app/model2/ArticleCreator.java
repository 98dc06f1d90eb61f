/*
 * Rebuilds ArticleUI objects from a parcel and makes typed arrays of them.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow writeToParcel's order: id, title, content, then the expanded flag as
        // one byte, where any nonzero byte means true.
        long id = parcel.readLong();
        String title = parcel.readString();
        String content = parcel.readString();
        boolean isExpanded = parcel.readByte() != 0;
        return new ArticleUI(title, content, id, isExpanded);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ArticleUI[i];
    }
}
