/*
 * Immutable snapshot of the wallet screen: the loading flag, the limits count, the transaction
 * list and whether a demo partner exists. Field-by-field equals and hashCode give it value
 * semantics, so two states with equal fields compare equal.
 */
package app.wallet;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class WalletState {
    public final boolean hasDemoPartner;
    public final boolean loading;
    public final int limits;
    public final List transactions;

    public WalletState(boolean loading, int limits, List transactions, boolean hasDemoPartner) {
        this.loading = loading;
        this.limits = limits;
        this.transactions = transactions;
        this.hasDemoPartner = hasDemoPartner;
    }

    // Bits in mask select which values are taken from walletState; limits is reset to 0 otherwise.
    public static WalletState copy$default(WalletState walletState, boolean loading, List transactions, boolean hasDemoPartner, int mask) {
        // Example: mask 14 (2|4|8) keeps limits, transactions and hasDemoPartner from walletState
        // and takes loading from the argument. Mask 1 keeps only loading and sets limits to 0.
        if ((mask & 1) != 0) {
            loading = walletState.loading;
        }
        int limits = (mask & 2) != 0 ? walletState.limits : 0;
        List newTransactions = transactions;
        if ((mask & 4) != 0) {
            newTransactions = walletState.transactions;
        }
        if ((mask & 8) != 0) {
            hasDemoPartner = walletState.hasDemoPartner;
        }
        // Whichever list is chosen must be non-null, or the check throws.
        Intrinsics.checkNotNullParameter(newTransactions, "transactions");
        return new WalletState(loading, limits, newTransactions, hasDemoPartner);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletState)) {
            return false;
        }
        WalletState walletState = (WalletState) obj;
        if (this.loading != walletState.loading) {
            return false;
        }
        if (this.limits != walletState.limits) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactions, walletState.transactions)) {
            return false;
        }
        return this.hasDemoPartner == walletState.hasDemoPartner;
    }

    @Override
    public final int hashCode() {
        // Booleans hash to 1231 or 1237 and are combined with factor 31. For example, loading true
        // and limits 3 give (1231*31+3)*31 = 1183084 before the list hash is added.
        int hash = ((this.loading ? 1231 : 1237) * 31 + this.limits) * 31;
        return (hash + this.transactions.hashCode()) * 31 + (this.hasDemoPartner ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text starts with State( rather than the class name.
        return "State(loading=" + this.loading + ", limits=" + this.limits + ", transactions=" + this.transactions + ", hasDemoPartner=" + this.hasDemoPartner + ")";
    }
}
