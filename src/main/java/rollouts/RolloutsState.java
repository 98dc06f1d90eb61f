/*
 * Wraps a set of rollout assignments, storing the given set itself. Equality depends only on that
 * set's contents, so two states with equal assignments compare equal, and the hash is the set's
 * hash XOR 1000003.
 */
package rollouts;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {

    public final Set rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            Set other = ((RolloutsState) o).rolloutAssignments;
            return this.rolloutAssignments.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
    }
}
