/*
 * Builds a protobuf-lite message builder from a message number. The number picks one message type,
 * and that type's default instance becomes the builder's starting message, so every field begins
 * at its default.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import ads.protocol.DailyChallenges;
import ads.protocol.Reward;
import ads.protocol.TradingConfig;
import app.trading2.BetRecord;
import app.trading2.OrderItem;
import app.trading2.TradeEvent;
import app.trading2.TradeRecord;
import app.trading2.TradingHistory;
import app.trading2.TradingRecord;
import app.trading2.TradingSettings;
import app.trading2.TradingStats;
import app.trading2.TradingSummary;
import referrals.ReferralEntry;

public final class DescriptorBuilder extends GeneratedMessageLite.Builder {
  public DescriptorBuilder(int which) {
    // The instance has to be chosen before the superclass constructor runs, which is why the
    // lookup is a static method.
    super(createMessageDescriptor(which));
  }

  // Picks the default instance of the message type numbered which.
  private static GeneratedMessageLite createMessageDescriptor(int which) {
    // Numbers 15 to 22, 0, negatives and anything above 29 have no case of their own and fall to
    // the default branch.
    return switch(which) {
      // Cases 1 to 4 use getInstance, while the later cases use getDefaultInstance.
      case 1 -> ReferralStats.getInstance();
      case 2 -> ReferralBonusStatus2.getInstance();
      case 3 -> ReferralItem.getInstance();
      case 4 -> ReferralItemList.getInstance();
      case 5 -> AccessRoles.getDefaultInstance();
      case 6 -> AuthSession.getDefaultInstance();
      case 7 -> ItemsPage.getDefaultInstance();
      case 8 -> EmptyRequest.getDefaultInstance();
      case 9 -> ReferralEntry.getDefaultInstance();
      case 10 -> TradingRecord.getDefaultInstance();
      case 11 -> BetRecord.getDefaultInstance();
      case 12 -> TradeRecord.getDefaultInstance();
      case 13 -> TradeEvent.getDefaultInstance();
      case 14 -> OrderItem.getDefaultInstance();
      case 23 -> TradingSummary.getDefaultInstance();
      case 24 -> TradingStats.getDefaultInstance();
      case 25 -> TradingHistory.getDefaultInstance();
      case 26 -> TradingSettings.getDefaultInstance();
      case 27 -> DailyChallenges.getDefaultInstance();
      case 28 -> Reward.getDefaultInstance();
      case 29 -> TradingConfig.getDefaultInstance();
      // An unlisted number never throws. For example, which = 20 yields a builder over
      // EmptyResponse.
      default -> EmptyResponse.getDefaultInstance();
    };
  }
}
