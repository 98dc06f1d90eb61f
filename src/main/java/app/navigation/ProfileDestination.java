/*
 * Destination holding an optional DealItem; CombinedFactory passes null.
 */
package app.navigation;

import app.model3.DealItem;

public final class ProfileDestination extends SimpleDestination {
    public final DealItem profile;

    public ProfileDestination(DealItem profile) {
        this.profile = profile;
    }
}
