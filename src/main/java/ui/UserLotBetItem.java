/*
 * Records one bet on a lot: the amount, the time, the betting user's UserInfo and a list of
 * products. It is a serializable value with field-by-field equality.
 */
package ui;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import app.model3.UserInfo;

public final class UserLotBetItem implements Serializable {

    public final double amount;
    public final Date createdAt;
    public final UserInfo userInfo;
    /**
     * The list is raw-typed, and the constructor stores the caller's ArrayList reference itself.
     * Later changes to that list therefore show through and alter the results of equals and
     * hashCode.
     */
    public final List products;

    public UserLotBetItem(double amount, Date createdAt, UserInfo userInfo, ArrayList products) {
        // Only createdAt is null-checked. userInfo and products are stored as given, although
        // hashCode dereferences both.
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");

        this.amount = amount;
        this.createdAt = createdAt;
        this.userInfo = userInfo;
        this.products = products;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserLotBetItem)) return false;

        UserLotBetItem betItem = (UserLotBetItem) o;

        if (Double.compare(amount, betItem.amount) != 0) return false;
        if (!Intrinsics.areEqual(createdAt, betItem.createdAt)) return false;
        if (!Intrinsics.areEqual(userInfo, betItem.userInfo)) return false;
        // List equality compares elements in order, so the same products in a different order are
        // not equal.
        return Intrinsics.areEqual(products, betItem.products);

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(amount);
        // The chain starts from amount's folded bits rather than from 0.
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + userInfo.hashCode();
        result = 31 * result + products.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UserLotBetItem(amount=" + amount + ", createdAt=" + createdAt + ", userInfo=" + userInfo + ", products=" + products + ")";
    }


}
