/*
 * Holds the install referrer string, with equality, hash and text all based only on that string.
 */
package app.bootstrap;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerDetails {
    public final String installReferrer;

    public InstallReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstallReferrerDetails)) {
            return false;
        }
        InstallReferrerDetails other = (InstallReferrerDetails) object;
        if (!Intrinsics.areEqual(this.installReferrer, other.installReferrer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode requires a non-null installReferrer, while equals uses a null-safe comparison.
        return this.installReferrer.hashCode();
    }

    @Override
    public final String toString() {
        // A referrer "abc" prints as "InstallReferrerDetails(installReferrer=abc)".
        return new StringBuilder("InstallReferrerDetails(installReferrer=").append(this.installReferrer).append(")").toString();
    }
}
