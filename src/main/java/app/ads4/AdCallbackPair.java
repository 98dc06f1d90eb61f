/*
 * Holds two callbacks fixed at construction; requestAd stores one per key with its onLoaded and
 * onEnabledChanged functions.
 */
package app.ads4;

import kotlin.jvm.functions.Function1;

public final class AdCallbackPair {
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public AdCallbackPair(Function1 onSuccess, Function1 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
