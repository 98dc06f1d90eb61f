/*
 * Value pairing a message category with an on or off flag. The category may be null: equals
 * compares categories by reference, and hashCode maps a null category to 0.
 */
package app.model3;


public final class MessageCategoryStatus {
    public final MessageCategory category;
    public final boolean isEnabled;

    public MessageCategoryStatus(MessageCategory category, boolean isEnabled) {
        this.category = category;
        this.isEnabled = isEnabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageCategoryStatus)) {
            return false;
        }
        MessageCategoryStatus other = (MessageCategoryStatus) obj;
        // Equal only when both the category reference and the flag match. A null category equals
        // only another null category.
        return this.category == other.category ? this.isEnabled == other.isEnabled : false;
    }

    public final int hashCode() {
        MessageCategory messageCategory = this.category;
        // For example, a null category with isEnabled false hashes to 0 × 31 + 1237 = 1237.
        int r0 = messageCategory == null ? 0 : messageCategory.hashCode();
        boolean isEnabled = this.isEnabled;
        int enabledHash = isEnabled ? 1231 : 1237;
        return r0 * 31 + enabledHash;
    }

    public final String toString() {
        return new StringBuilder("MessageCategoryStatus(category=").append(this.category).append(", isEnabled=").append(this.isEnabled).append(")").toString();
    }
}
