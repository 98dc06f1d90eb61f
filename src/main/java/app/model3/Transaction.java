/*
 * Immutable record of one transaction: its id, amount, balance, optional message, creation date,
 * category and optional metadata. The id, date and category are treated as required, since
 * hashCode uses them directly and withMessage checks them, while message and metadata may be null.
 * withMessage builds a copy that differs only in its message.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import com.trading.battle.domain.models.TransactionMetadata;

public final class Transaction {
    public final String id;
    public final double amount;
    public final double balance;
    public final String message;
    public final Date createdAt;
    public final String category;
    public final TransactionMetadata metadata;

    public Transaction(String id, double amount, double balance, String message, Date createdAt, String category, TransactionMetadata metadata) {
        this.id = id;
        this.amount = amount;
        this.balance = balance;
        this.message = message;
        this.createdAt = createdAt;
        this.category = category;
        this.metadata = metadata;
    }

    /**
     * Reads every other field from the given transaction and rejects a null id, createdAt or
     * category before building the copy; passing null as the message gives a transaction without
     * one.
     */
    public static Transaction withMessage(Transaction transaction, String message) {
        double amount = transaction.amount;
        double balance = transaction.balance;
        TransactionMetadata metadata = transaction.metadata;
        String id = transaction.id;
        Intrinsics.checkNotNullParameter(id, "id");
        Date createdAt = transaction.createdAt;
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        String category = transaction.category;
        Intrinsics.checkNotNullParameter(category, "category");
        return new Transaction(id, amount, balance, message, createdAt, category, metadata);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Transaction)) {
            return false;
        }
        Transaction rhs = (Transaction) other;
        // The doubles go through Double.compare, so amounts of 0.0 and -0.0 make two otherwise
        // identical transactions unequal.
        return Intrinsics.areEqual(this.id, rhs.id) && Double.compare(this.amount, rhs.amount) == 0 && Double.compare(this.balance, rhs.balance) == 0 && Intrinsics.areEqual(this.message, rhs.message) && Intrinsics.areEqual(this.createdAt, rhs.createdAt) && Intrinsics.areEqual(this.category, rhs.category) && Intrinsics.areEqual(this.metadata, rhs.metadata);
    }

    public final int hashCode() {
        long j = Double.doubleToLongBits(this.amount);
        long j2 = Double.doubleToLongBits(this.balance);
        // A null message adds zero. The chain up to here is ((idHash * 31 + amountHash) * 31 +
        // balanceHash) * 31, then the message term is added and the total multiplied by 31.
        int messageHash = ((this.message == null ? 0 : this.message.hashCode()) + (((((this.id.hashCode() * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31)) * 31;
        int createdAtHash = (this.createdAt.hashCode() + messageHash) * 31;
        int categoryHash = (this.category.hashCode() + createdAtHash) * 31;
        // Null metadata adds zero, in line with equals treating two null values as equal.
        return categoryHash + (this.metadata == null ? 0 : this.metadata.hashCode());
    }

    public final String toString() {
        return "Transaction(id=" + this.id + ", amount=" + this.amount + ", balance=" + this.balance + ", message=" + this.message + ", createdAt=" + this.createdAt + ", category=" + this.category + ", metadata=" + this.metadata + ")";
    }
}
