package app.query;

import ads.protocol.ProtoMessageSelector;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class UserProfile2 extends c0_2 {
  public static final int COUNTRY_FIELD_NUMBER = 4;
  public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int ORDER_STATS_FIELD_NUMBER = 9;
  public static final int PHOTO_URL_FIELD_NUMBER = 3;
  public static final int TRANSACTION_STATS_FIELD_NUMBER = 8;
  private static final UserProfile2 DEFAULT_INSTANCE;
  private static volatile f1_2 PARSER;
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
    c0_2.z(UserProfile2.class, userProfile2);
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
  public final Object r(int i) {
    if (i == 0) {
      throw null;
    }
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new j1_2(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "", "displayName_", "photoUrl_",
            "country_", "transactionStats_", "orderStats_"});
      case 3:
        return new UserProfile2();
      case 4:
        return new ProtoMessageSelector(27);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        f1_2 parser = PARSER;
        if (parser == null) {
          synchronized (UserProfile2.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new b0_2(DEFAULT_INSTANCE);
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
