package ads;

import consent.ConsentState;

/**
 * Receives the ConsentState when a consent request reports an update.
 */
public interface ConsentCallback {
    void onConsentUpdate(ConsentState consentState);
}
