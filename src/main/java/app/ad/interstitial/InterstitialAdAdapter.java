/*
 * Declares a final interstitial adapter that adds nothing to AdAdapter.
 */
package app.ad.interstitial;

import adapter.AdAdapter;

public final class InterstitialAdAdapter extends AdAdapter {
}
