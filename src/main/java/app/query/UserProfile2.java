package app.query;

import ads.protocol.ProtoMessageSelector;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class UserProfile2 extends GeneratedMessageLite {
  public static final int COUNTRY_FIELD_NUMBER = 4;
  public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int ORDER_STATS_FIELD_NUMBER = 9;
  public static final int PHOTO_URL_FIELD_NUMBER = 3;
  public static final int TRANSACTION_STATS_FIELD_NUMBER = 8;
  private static final UserProfile2 DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int bitField0_;
  private String country_;
  private String displayName_;
  private String id_;
  private AccountTotal orderStats_;
  private String photoUrl_;
  private AccountSummary transactionStats_;

  static {
    UserProfile2 userProfile2 = new UserProfile2();
    DEFAULT_INSTANCE = userProfile2;
    GeneratedMessageLite.registerDefaultInstance(UserProfile2.class, userProfile2);
  }

  public UserProfile2() {
    String str = "";
    id_ = str;
    displayName_ = str;
    photoUrl_ = str;
    country_ = str;
  }

  public static UserProfile2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getCountry() {
    return country_;
  }

  public final String getDisplayName() {
    return displayName_;
  }

  public final String getId() {
    return id_;
  }

  public final AccountTotal getOrderStats() {
    AccountTotal accountTotal = orderStats_;
    return accountTotal == null ? AccountTotal.getInstance() : accountTotal;
  }

  public final AccountSummary getTransactionStats() {
    AccountSummary accountSummary = transactionStats_;
    return accountSummary == null ? AccountSummary.getInstance() : accountSummary;
  }

  // Runtime hook: the argument selects the operation (info, new instance, builder, parser, ...).
  @Override
  protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0009\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0008\u1009\u0000\u0009\u1009\u0001", new Object[]{"bitField0_", "id_", "displayName_", "photoUrl_", "country_", "transactionStats_", "orderStats_"});
      case 3:
        return new UserProfile2();
      case 4:
        return new ProtoMessageSelector(27);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (UserProfile2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
