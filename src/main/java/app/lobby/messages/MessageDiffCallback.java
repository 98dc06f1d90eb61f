package app.lobby.messages;

import app.model3.TradeDeal;

public final class MessageDiffCallback extends c2.u_2 {
    public final int variant;

    public MessageDiffCallback(int i) {
        this.variant = i;
    }

    /**
     * Two deals count as the same item when their order IDs compare equal; every variant uses this
     * rule.
     */
    public final boolean sameOrderId(TradeDeal oldItem, TradeDeal newItem) {
        int variant = this.variant;
        String orderId = oldItem.orderId;
        String otherOrderId = newItem.orderId;
        switch (variant) {
            case 3:
                return kotlin.jvm.internal.Intrinsics.areEqual(orderId, otherOrderId);
            default:
                return kotlin.jvm.internal.Intrinsics.areEqual(orderId, otherOrderId);
        }
    }
}
