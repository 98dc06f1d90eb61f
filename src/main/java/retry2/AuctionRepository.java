/*
 * Holds the item client and the FlowHolderC memory source that auction data is read through. The
 * constructor rejects a null for either argument before storing both in final public fields.
 */
package retry2;

import app.rpc.ItemClient;
import app.state2.FlowHolderC;

public final class AuctionRepository {
    public final ItemClient auctionClient;
    public final FlowHolderC auctionMemorySource;

    public AuctionRepository(FlowHolderC auctionMemorySource, ItemClient auctionClient) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(auctionMemorySource, "auctionMemorySource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(auctionClient, "auctionClient");
        this.auctionMemorySource = auctionMemorySource;
        this.auctionClient = auctionClient;
    }
}
