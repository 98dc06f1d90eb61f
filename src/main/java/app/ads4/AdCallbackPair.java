package app.ads4;

import bn.l_2;

/**
 * Stored per key by requestAd: onSuccess receives the ad, onFailure the enabled flag.
 */
public final class AdCallbackPair {
    public final l_2 onSuccess;
    public final l_2 onFailure;

    public AdCallbackPair(l_2 onSuccess, l_2 onFailure) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }
}
