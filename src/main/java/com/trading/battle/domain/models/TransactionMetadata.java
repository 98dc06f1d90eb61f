/*
 * Describes one transaction as Gson reads it from JSON: an amount kept as text, a pair, an integer
 * multiplier, a manual-completion flag and a creation-time string. Equality, hashing and printing
 * cover all five fields, so two records are equal only when every field matches.
 */
package com.trading.battle.domain.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionMetadata {

    @SerializedName("amount")
    private final String amount;

    @SerializedName("pair")
    private final String pair;

    @SerializedName("multiplier")
    private final int multiplier;

    @SerializedName("completed_manually")
    private final boolean completedManually;

    @SerializedName("created_at")
    private final String createdAt;

    public TransactionMetadata(String amount, String pair, int multiplier, boolean completedManually, String createdAt) {
        // The three string fields must be non-null, and each check throws a NullPointerException
        // naming its parameter. The int and boolean fields are primitives and need no check.
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(pair, "pair");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.amount = amount;
        this.pair = pair;
        this.multiplier = multiplier;
        this.completedManually = completedManually;
        this.createdAt = createdAt;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final boolean isCompletedManually() {
        return this.completedManually;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getMultiplier() {
        return this.multiplier;
    }

    public final String getPair() {
        return this.pair;
    }

    @Override
    public final int hashCode() {
        // Uses 31-based mixing across the five fields in declaration order. The boolean
        // contributes 1231 for true and 1237 for false, as Boolean.hashCode does, so flipping only
        // completedManually shifts the result by (1237 - 1231) * 31 = 186, modulo 2^32.
        return ((((this.amount.hashCode() * 31 + this.pair.hashCode()) * 31
                + this.multiplier) * 31 + (this.completedManually ? 1231 : 1237)) * 31 + this.createdAt.hashCode());
    }

    @Override
    public final String toString() {
        String amount = this.amount;
        String pair = this.pair;
        int multiplier = this.multiplier;
        boolean completedManually = this.completedManually;
        String createdAt = this.createdAt;
        return "TransactionMetadata(amount=" + amount + ", pair=" + pair + ", multiplier=" + multiplier + ", completedManually=" + completedManually + ", createdAt=" + createdAt + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransactionMetadata)) {
            return false;
        } else {
            TransactionMetadata metadata = (TransactionMetadata)other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // Amount and createdAt are compared as plain strings, so "1.0" and "1.00" count as
            // different.
            if (!Intrinsics.areEqual(this.amount, metadata.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pair, metadata.pair)) {
                return false;
            }
            if (this.multiplier != metadata.multiplier) {
                return false;
            }
            if (this.completedManually != metadata.completedManually) {
                return false;
            }
            return Intrinsics.areEqual(this.createdAt, metadata.createdAt);
        }
    }
}
