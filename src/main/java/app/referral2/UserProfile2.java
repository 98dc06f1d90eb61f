package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class UserProfile2 extends GeneratedMessageLite<UserProfile2, UserProfileBuilder> {
    public static final int ACCESS_META_FIELD_NUMBER = 8;
    public static final int COUNTRY_FIELD_NUMBER = 9;
    public static final int CREATED_AT_FIELD_NUMBER = 11;
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    public static final int EMAIL_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ACTIVE_FIELD_NUMBER = 6;
    public static final int IS_TELEGRAM_TESTER_FIELD_NUMBER = 16;
    public static final int IS_VERIFIED_FIELD_NUMBER = 7;
    public static final int LAST_LOGGED_IN_FIELD_NUMBER = 14;
    public static final int NUMBER_FIELD_NUMBER = 15;
    private static volatile Parser PARSER;
    public static final int PHONE_NUMBER_FIELD_NUMBER = 4;
    public static final int PHOTO_URL_FIELD_NUMBER = 5;
    public static final int REFERRAL_CODE_FIELD_NUMBER = 10;
    public static final int STATUS_FIELD_NUMBER = 13;
    public static final int TIMEZONE_FIELD_NUMBER = 12;
    private static final UserProfile2 DEFAULT_INSTANCE;
    private AccessRoles accessMeta_;
    private int bitField0_;
    private String country_;
    private long createdAt_;
    private String displayName_;
    private String email_;
    private String id_;
    private boolean isActive_;
    private boolean isTelegramTester_;
    private boolean isVerified_;
    private long lastLoggedIn_;
    private int number_;
    private String phoneNumber_;
    private String photoUrl_;
    private String referralCode_;
    private int status_;
    private String timezone_;

    static {
        UserProfile2 defaultInstance = new UserProfile2();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UserProfile2.class, defaultInstance);
    }

    public UserProfile2() {
        String str = "";
        this.id_ = str;
        this.displayName_ = str;
        this.email_ = str;
        this.phoneNumber_ = str;
        this.photoUrl_ = str;
        this.country_ = str;
        this.referralCode_ = str;
        this.timezone_ = str;
    }

    public static void setCountry(UserProfile2 instance, String value) {
        instance.getClass();
        value.getClass();
        instance.country_ = value;
    }

    public static void setDisplayName(UserProfile2 instance, String value) {
        instance.getClass();
        value.getClass();
        instance.displayName_ = value;
    }

    public static void setEmail(UserProfile2 instance, String value) {
        instance.getClass();
        value.getClass();
        instance.email_ = value;
    }

    public static void setId(UserProfile2 instance, String value) {
        instance.getClass();
        instance.id_ = value;
    }

    public static void setPhotoUrl(UserProfile2 instance, String value) {
        instance.getClass();
        value.getClass();
        instance.photoUrl_ = value;
    }

    public static void setTimezone(UserProfile2 instance, String value) {
        instance.getClass();
        value.getClass();
        instance.timezone_ = value;
    }

    public static UserProfile2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserProfileBuilder newBuilder() {
        return (UserProfileBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final AccessRoles getAccessMeta() {
        AccessRoles accessRoles = this.accessMeta_;
        return accessRoles == null ? AccessRoles.getSharedInstance() : accessRoles;
    }

    public final String getCountry() {
        return this.country_;
    }

    public final long getCreatedAt() {
        return this.createdAt_;
    }

    public final String getDisplayName() {
        return this.displayName_;
    }

    public final String getEmail() {
        return this.email_;
    }

    public final String getId() {
        return this.id_;
    }

    public final String getPhotoUrl() {
        return this.photoUrl_;
    }

    public final String getReferralCode() {
        return this.referralCode_;
    }

    public final String getTimezone() {
        return this.timezone_;
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int methodToInvoke = method.ordinal() + 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] info = {"bitField0_", "id_", "displayName_", "email_", "phoneNumber_", "photoUrl_", "isActive_", "isVerified_", "accessMeta_", "country_", "referralCode_", "createdAt_", "timezone_", "status_", "lastLoggedIn_", "number_", "isTelegramTester_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0010\u0000\u0001\u0001\u0010\u0010\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0007\u0007\u0007\u0008\u1009\u0000\u0009\u0208\n\u0208\u000b\u0002\u000c\u0208\r\u0004\u000e\u0002\u000f\u0004\u0010\u0007", info);
            case 3:
                return new UserProfile2();
            case 4:
                return new UserProfileBuilder(DEFAULT_INSTANCE);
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
