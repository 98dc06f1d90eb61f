/*
 * Generic protobuf-lite builder that CandlesticksResponse and CurrentRate create from
 * dynamicMethod. The int constructor picks the default message it starts from by a type number,
 * and the other constructor wraps a given message directly. It adds no setters of its own, so it
 * serves only as the plain Builder those messages return.
 */
package app.candlesticks;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;


import app.proto.ItemsPage;
import app.proto.ParticipantsStats;
import app.proto.CollectibleItem;
import app.proto.ItemStatsMessage;
import app.proto.ItemPageResponse;
import app.proto.ItemListResponse;
import app.proto.LotCategory;
import app.proto.ItemList;
import app.proto.CatalogItem;
import app.proto.MarketItem;
import app.proto.OwnerAmountMessage;
import app.proto.JItemPageResponse;





public final class ProtoBuilder extends GeneratedMessageLite.Builder {

    /**
     * defaultInstanceOf runs before super, so the number alone decides which message type the
     * builder holds.
     */
    public ProtoBuilder(int messageType) {
        super(defaultInstanceOf(messageType));
    }

    public ProtoBuilder(GeneratedMessageLite message) {
        super(message);
    }

    // Default message instance backing the builder for the given message type
    private static GeneratedMessageLite defaultInstanceOf(int messageType) {
        switch (messageType) {
            case 1:
                return CurrentRate.defaultInstance();
            case 2:
                return RateList.getDefaultInstance();
            case 3:
                return CurrencyInfo.getDefaultInstance();
            case 4:
                return CurrencyList.getDefaultInstance();
            case 6:
                return OwnerAmountMessage.getDefaultInstance();
            case 7:
                return JItemPageResponse.getDefaultInstance();
            case 8:
                return ItemListResponse.getDefaultInstance();
            case 9:
                return LotCategory.getDefaultInstance();
            case 10:
                return ItemList.getDefaultInstance();
            case 11:
                return CatalogItem.getDefaultInstance();
            case 12:
                return ItemsPage.getDefaultInstance();
            case 13:
                return ParticipantsStats.getDefaultInstance();
            case 14:
                return CollectibleItem.getDefaultInstance();
            case 15:
                return ItemStatsMessage.getDefaultInstance();
            case 16:
                return MarketItem.getDefaultInstance();
            case 17:
                return ItemPageResponse.getDefaultInstance();
            case 29:
                return app.referral2.ReferralBonusStatus.getDefaultInstance();
            // Any number without a case lands here and yields a CandlesticksResponse builder, such
            // as 0 from CandlesticksResponse, 5, 18 to 28, or a negative number; CurrentRate
            // passes 1 and gets its own type.
            default:
                return CandlesticksResponse.defaultInstance();
        }
    }
}
