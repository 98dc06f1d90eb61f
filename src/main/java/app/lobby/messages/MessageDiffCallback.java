package app.lobby.messages;

import androidx.recyclerview.widget.DiffUtil;
import app.model3.DealItem;
import app.model3.Message2;
import app.model3.Transaction;
import app.traders.TopTraderModel;
import deals.TradeDealModel;

public final class MessageDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int variant;

    public MessageDiffCallback(int i) {
        this.variant = i;
    }

    /**
     * Two deals count as the same item when their order IDs compare equal; every variant uses this
     * rule.
     */
    public final boolean sameOrderId(DealItem oldItem, DealItem newItem) {
        int variant = this.variant;
        String orderId = oldItem.dealId;
        String otherOrderId = newItem.dealId;
        switch (variant) {
            case 3:
                return kotlin.jvm.internal.Intrinsics.areEqual(orderId, otherOrderId);
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(orderId, otherOrderId);
        }
    }

    /**
     * The same row when the ids match: a lobby message's id (0), a top trader's owner id (1), a
     * trader deal's order id (2), a wallet transaction's id (5), and a deal's order id for the
     * deal lists (3, 4 and any other variant).
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.variant) {
            case 0:
                return kotlin.jvm.internal.Intrinsics.areEqual(((Message2) oldItem).id, ((Message2) newItem).id);
            case 1:
                return kotlin.jvm.internal.Intrinsics.areEqual(((TopTraderModel) oldItem).participant.ownerId, ((TopTraderModel) newItem).participant.ownerId);
            case 2:
                return sameOrderId(((TradeDealModel) oldItem).dealItem, ((TradeDealModel) newItem).dealItem);
            case 5:
                return kotlin.jvm.internal.Intrinsics.areEqual(((Transaction) oldItem).id, ((Transaction) newItem).id);
            default:
                return sameOrderId((DealItem) oldItem, (DealItem) newItem);
        }
    }

    /** The same content when the items are equal. */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
