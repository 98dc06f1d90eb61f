/*
 * Carries a demo partner URL from WalletViewModel's effect channel to the fragment, which opens
 * it.
 */
package app.wallet;

public final class PartnerLinkEvent {
    public final String url;

    public PartnerLinkEvent(String url) {
        this.url = url;
    }
}
