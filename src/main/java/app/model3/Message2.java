/*
 * Serializable message value made of an id, an optional category, a date, a title, a body and
 * optional metadata. Equality and hashing use all six fields, and category is compared by identity
 * because it is an enum.
 */
package app.model3;

import com.trading.battle.domain.models.MessageMetaData;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

public final class Message2 implements Serializable {
    public final String body;
    public final MessageCategory category;
    public final Date date;
    public final String id;
    public final MessageMetaData metadata;
    public final String title;

    public Message2(String id, MessageCategory category, Date date, String title, String body, MessageMetaData messageMetaData) {
        this.id = id;
        this.category = category;
        this.date = date;
        this.title = title;
        this.body = body;
        this.metadata = messageMetaData;
    }

    @Override
    public final String toString() {
        return "Message(id=" + this.id + ", category=" + this.category + ", date=" + this.date + ", title=" + this.title + ", body=" + this.body + ", metadata=" + this.metadata + ')';
    }

    @Override
    public final int hashCode() {
        // id, date, title and body are hashed directly and must be non-null. category and metadata
        // may be null, and each then contributes 0.
        int hashCode = this.id.hashCode() * 31;
        MessageCategory messageCategory = this.category;
        // Holds the metadata hash, which stays 0 when metadata is null.
        int i = 0;
        int hashCode2 = (((((((hashCode + (messageCategory == null ? 0 : messageCategory.hashCode())) * 31) + this.date.hashCode()) * 31) + this.title.hashCode()) * 31) + this.body.hashCode()) * 31;
        MessageMetaData messageMetaData = this.metadata;
        if (messageMetaData != null) {
            i = messageMetaData.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message2)) {
            return false;
        }
        Message2 message2 = (Message2) obj;
        // Intrinsics.areEqual is null-safe and defers to equals, so Date values match by their
        // millisecond time rather than by identity.
        return Intrinsics.areEqual(this.id, message2.id) && this.category == message2.category && Intrinsics.areEqual(this.date, message2.date) && Intrinsics.areEqual(this.title, message2.title) && Intrinsics.areEqual(this.body, message2.body) && Intrinsics.areEqual(this.metadata, message2.metadata);
    }
}
