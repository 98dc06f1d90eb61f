/*
 * Serializable wrapper around a non-null raw List. Its equality, hash and text all delegate to
 * that list, so two wrappers match exactly when their lists match under the List contract, element
 * by element and in order.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;


public final class Multipliers implements Serializable {
    public final List list;

    public Multipliers(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The list is kept by reference, so later changes made through the caller's reference also
        // change this object's equality and hash.
        this.list = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Multipliers)) {
            return false;
        }
        Multipliers other = (Multipliers) obj;
        List list = this.list;
        // The null-aware areEqual ends in list.equals, so element order matters.
        boolean equalsRet = Intrinsics.areEqual(list, other.list);
        if (equalsRet == false) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return list.hashCode();
    }

    public final String toString() {
        return "Multipliers(list=" + this.list + ")";
    }
}
