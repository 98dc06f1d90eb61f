/*
 * Serializable value object for a message code read from the JSON key "message_code". The code may
 * be null, and equality and hashing handle that case.
 */
package com.trading.battle.domain.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class MessageMetaData implements Serializable {

    @SerializedName("message_code")
    private final String messageCode;

    public MessageMetaData(String messageCode) {
        // There is no null check here, so a missing message_code stays null.
        this.messageCode = messageCode;
    }

    public final String getMessageCode() {
        return this.messageCode;
    }

    @Override
    public final String toString() {
        return "MessageMetaData(messageCode=" + this.messageCode + ")";
    }

    @Override
    public final int hashCode() {
        // A null code hashes to 0, consistent with equals, which treats two null codes as equal.
        return this.messageCode == null ? 0 : this.messageCode.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MessageMetaData)) {
            return false;
        } else {
            MessageMetaData data = (MessageMetaData)other;
            return Intrinsics.areEqual(this.messageCode, data.messageCode);
        }
    }
}
