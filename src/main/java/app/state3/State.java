/*
 * Value object holding a list of items and a version name. Equality, hash and string form all use
 * both fields. The constructor throws if either is null.
 */
package app.state3;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class State {
    public final List items;
    public final String versionName;

    public State(List list, String str) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(str, "versionName");
        this.items = list;
        this.versionName = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        if (!Intrinsics.areEqual(this.items, state.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, state.versionName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times items.hashCode() plus versionName.hashCode().
        int hashCode = this.items.hashCode() * 31;
        String str = this.versionName;
        return str.hashCode() + hashCode;
    }

    public final String toString() {
        // Prints as State(list=..., versionName=...), with the label list standing for the items
        // field.
        StringBuilder sb = new StringBuilder("State(list=");
        sb.append(this.items);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(')');
        return sb.toString();
    }
}
