/*
 * Builds a protobuf lite builder whose starting message is chosen by a small integer, so one
 * builder class serves many message types from this package and the trading package.
 */
package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import app.trading2.BattleEvent;
import app.trading2.BattleGame;
import app.trading2.ItemEvent;
import app.trading2.MarketEvent;
import app.trading2.Order;
import app.trading2.OrderEvent;
import app.trading2.OwnerRef;
import app.trading2.StrategyRef;

public final class DescriptorBuilder extends GeneratedMessageLite.Builder {
  public DescriptorBuilder(int which) {
    // The message must reach the superclass constructor before anything else runs, so the choice
    // is made in a static helper.
    super(createMessageDescriptor(which));
  }

  // Picks the default instance of the message type numbered which.
  private static GeneratedMessageLite createMessageDescriptor(int which) {
    return switch(which) {
      case 1 -> ReferralStats.getInstance();
      case 2 -> ReferralBonusStatus2.getInstance();
      case 3 -> ReferralItem.getInstance();
      case 4 -> ReferralItemList.getInstance();
      case 5 -> AccessRoles.getDefaultInstance();
      case 6 -> AuthSession.getDefaultInstance();
      case 7 -> ItemsPage.getDefaultInstance();
      case 8 -> EmptyRequest.getDefaultInstance();
      case 15 -> ItemEvent.getDefaultInstance();
      case 16 -> BattleGame.getDefaultInstance();
      case 17 -> BattleEvent.getDefaultInstance();
      case 18 -> Order.getDefaultInstance();
      case 19 -> OrderEvent.getDefaultInstance();
      case 20 -> OwnerRef.getDefaultInstance();
      case 21 -> StrategyRef.getDefaultInstance();
      case 22 -> MarketEvent.getDefaultInstance();
      // Any number without a case, including 0 and 9 through 14, yields an empty response;
      // EmptyResponse asks for a builder with 0 and so lands here.
      default -> EmptyResponse.getDefaultInstance();
    };
  }
}
