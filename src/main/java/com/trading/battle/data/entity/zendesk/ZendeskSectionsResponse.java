/*
 * Wraps the "sections" array of a JSON reply as a list of SectionResponse items, and takes its
 * equality, hash and text form from that list.
 */
package com.trading.battle.data.entity.zendesk;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ZendeskSectionsResponse {

    @SerializedName("sections")
    private final List<SectionResponse> sections;

    public ZendeskSectionsResponse(List<SectionResponse> sections) {
        // A null list fails here with a NullPointerException, while an empty one is kept.
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }

    public final List getSections() {
        return this.sections;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZendeskSectionsResponse)) {
            return false;
        } else {
            ZendeskSectionsResponse response = (ZendeskSectionsResponse)other;
            return Intrinsics.areEqual(this.sections, response.sections);
        }
    }

    @Override
    public final int hashCode() {
        // List.hashCode combines element hashes in order, which agrees with the order-sensitive
        // list comparison in equals.
        return this.sections.hashCode();
    }

    @Override
    public final String toString() {
        return "ZendeskSectionsResponse(sections=" + this.sections + ")";
    }
}
