package app.referral2;

import com.google.protobuf.GeneratedMessageLite;

public final class DescriptorBuilder extends GeneratedMessageLite.Builder {
  public DescriptorBuilder(int which) {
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
      default -> EmptyResponse.getDefaultInstance();
    };
  }
}
