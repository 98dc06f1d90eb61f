/*
 * Wraps one AuctionRepository in a final field; the constructor ignores its int argument.
 */
package app.coroutines;

import retry2.AuctionRepository;

public final class ConfigHolder {
    public final AuctionRepository value;

    public ConfigHolder(AuctionRepository auctionRepository, int i) {
        this.value = auctionRepository;
    }
}
