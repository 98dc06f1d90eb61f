/*
 * Holds one article for display. It has value equality over all four fields and a parcel form that
 * ArticleCreator reads back in the order writeToParcel writes it.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleUI implements Parcelable {
    public static final ArticleCreator CREATOR = new ArticleCreator();
    public final long id;
    public final boolean isExpanded;
    public final String title;
    public final String content;

    public ArticleUI(String title, String content, long id, boolean isExpanded) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.isExpanded = isExpanded;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Two articles are equal only when id, title, content and the expanded flag all match; null
     * titles or contents count as equal to each other.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleUI)) {
            return false;
        }
        ArticleUI articleUI = (ArticleUI) obj;
        if (this.id != articleUI.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, articleUI.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, articleUI.content)) {
            return false;
        }
        return this.isExpanded == articleUI.isExpanded;
    }

    public final int hashCode() {
        int i;
        long id = this.id;
        // Folds the long id into an int by xoring its two halves, so id 5 gives 5, then mixes in
        // each field with factor 31. Null strings count as 0, and the flag adds 1231 or 1237.
        int result = ((((int) (id ^ (id >>> 32))) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31;
        String content = this.content;
        if (content == null) {
            i = 0;
        } else {
            i = content.hashCode();
        }
        return ((result + i) * 31) + (this.isExpanded ? 1231 : 1237);
    }

    public final String toString() {
        return "ArticleUI(id=" + this.id + ", title=" + this.title + ", content=" + this.content + ", isExpanded=" + this.isExpanded + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // This field order is the parcel format; changing it without the same change in
        // ArticleCreator breaks reading.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeByte(this.isExpanded ? (byte) 1 : 0);
    }
}
