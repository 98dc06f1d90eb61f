/*
 * Holds one section entry that Gson reads from the JSON keys "id" and "name". Equality covers both
 * fields, so equal sections also hash alike.
 */
package com.trading.battle.data.entity.zendesk;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SectionResponse {

    @SerializedName("id")
    private final long id;

    @SerializedName("name")
    private final String name;

    public SectionResponse(long id, String name) {
        // A null name fails here with a NullPointerException naming "name", so every instance
        // built through this constructor has a non-null name.
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.name = name;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SectionResponse)) {
            return false;
        } else {
            SectionResponse response = (SectionResponse)other;
            if (this.id != response.id) {
                return false;
            } else {
                return Intrinsics.areEqual(this.name, response.name);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int as Long.hashCode does, then mixes in the name: for id 1
        // and a name hashing to h, the result is (1 ^ 0) * 31 + h = 31 + h.
        return (int) (this.id ^ this.id >>> 32) * 31 + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "SectionResponse(id=" + this.id + ", name=" + this.name + ")";
    }
}
