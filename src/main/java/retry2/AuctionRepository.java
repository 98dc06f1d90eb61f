package retry2;

import app.rpc.ItemClient;
import app.state2.FlowHolderC;

public final class AuctionRepository {
    public final ItemClient auctionClient;
    public final FlowHolderC auctionMemorySource;

    /**
     * Both arguments pass through wo.e_2.k with their parameter names before either field is
     * assigned.
     */
    public AuctionRepository(FlowHolderC auctionMemorySource, ItemClient auctionClient) {
        wo.e_2.k(auctionMemorySource, "auctionMemorySource");
        wo.e_2.k(auctionClient, "auctionClient");
        this.auctionMemorySource = auctionMemorySource;
        this.auctionClient = auctionClient;
    }
}
