/*
 * Gson-mapped language entry holding a code and a name; the constructor requires both to be
 * non-null, and both are used for equality, hashing and the string form.
 */
package com.trading.battle.domain.models.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RemoteLanguage {
    @SerializedName("code")
    private final String code;

    @SerializedName("name")
    private final String name;

    public RemoteLanguage(String code, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteLanguage)) {
            return false;
        }

        RemoteLanguage language = (RemoteLanguage) obj;
        // areEqual is null-safe, but the constructor already ensures that neither side is null.
        if (!Intrinsics.areEqual(this.code, language.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, language.name)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier scheme as the other models: with a code hash of 1 and a name hash of
        // 3, the result is 1*31 + 3 = 34.
        int codeHash = this.code.hashCode() * 31;
        return this.name.hashCode() + codeHash;
    }

    @Override
    public final String toString() {
        return "RemoteLanguage(code=" + this.code + ", name=" + this.name + ")";
    }
}
