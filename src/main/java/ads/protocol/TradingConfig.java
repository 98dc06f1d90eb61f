package ads.protocol;

import app.referral2.DescriptorBuilder;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class TradingConfig extends GeneratedMessageLite {
    public static final int AD_VIEWED_REWARD_AMOUNT_FIELD_NUMBER = 22;
    public static final int ALL_PAIRS_FIELD_NUMBER = 5;
    public static final int AVAILABLE_PAIRS_FIELD_NUMBER = 6;
    public static final int DEFAULT_AVAILABLE_PAIRS_FIELD_NUMBER = 17;
    public static final int DEFAULT_ORDER_AMOUNT_FIELD_NUMBER = 19;
    public static final int DEFAULT_ORDER_MULTIPLIER_FIELD_NUMBER = 15;
    public static final int GLOBAL_INITIAL_BALANCE_FIELD_NUMBER = 11;
    public static final int LATEST_ANDROID_VERSION_FIELD_NUMBER = 24;
    public static final int MAX_OPENED_ORDERS_FIELD_NUMBER = 1;
    public static final int MAX_OPENED_ORDERS_MONTH_TOURNAMENT_FIELD_NUMBER = 3;
    public static final int MAX_OPENED_ORDERS_WEEK_TOURNAMENT_FIELD_NUMBER = 2;
    public static final int MIN_SUPPORTED_ANDROID_VERSION_FIELD_NUMBER = 23;
    public static final int MONTH_INITIAL_BALANCE_FIELD_NUMBER = 12;
    public static final int ONE_TO_ONE_BATTLE_AMOUNT_FIELD_NUMBER = 9;
    public static final int ONE_TO_ONE_BATTLE_DURATION_FIELD_NUMBER = 10;
    public static final int ONE_TO_ONE_BATTLE_REWARD_PERCENT_FIELD_NUMBER = 20;
    public static final int ORDER_COMMISION_FIELD_NUMBER = 7;
    public static final int ORDER_COMMISION_RATE_FIELD_NUMBER = 8;
    public static final int ORDER_MULTIPLIER_FIELD_NUMBER = 4;

    private static final TradingConfig DEFAULT_INSTANCE;
    public static final int ORDER_ROLLBACK_EXPIRY_SECONDS_FIELD_NUMBER = 21;

    private static volatile Parser PARSER;

    public static final int PREMIUM_AVAILABLE_PAIRS_FIELD_NUMBER = 18;

    public static final int PREMIUM_ORDER_MULTIPLIER_FIELD_NUMBER = 16;

    public static final int REWARDS_TIME_FIELD_NUMBER = 14;

    public static final int WEEK_INITIAL_BALANCE_FIELD_NUMBER = 13;

    private String adViewedRewardAmount_;

    private Internal.ProtobufList allPairs_;

    private Internal.ProtobufList availablePairs_;

    private Internal.ProtobufList defaultAvailablePairs_;

    private String defaultOrderAmount_;

    private Internal.IntList defaultOrderMultiplier_;

    private String globalInitialBalance_;

    private long latestAndroidVersion_;

    private int maxOpenedOrdersMonthTournament_;

    private int maxOpenedOrdersWeekTournament_;

    private int maxOpenedOrders_;

    private long minSupportedAndroidVersion_;

    private String monthInitialBalance_;

    private String oneToOneBattleAmount_;

    private int oneToOneBattleDuration_;

    private String oneToOneBattleRewardPercent_;

    private String orderCommisionRate_;

    private String orderCommision_;

    private int orderMultiplierMemoizedSerializedSize = -1;

    private Internal.IntList orderMultiplier_;

    private int defaultOrderMultiplierMemoizedSerializedSize = -1;

    private int orderRollbackExpirySeconds_;

    private int premiumOrderMultiplierMemoizedSerializedSize = -1;

    private Internal.IntList premiumOrderMultiplier_;

    private Internal.ProtobufList premiumAvailablePairs_;

    private String rewardsTime_;

    private String weekInitialBalance_;

    static {
        TradingConfig defaultInstance = new TradingConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TradingConfig.class, defaultInstance);
    }


    public static TradingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TradingConfig getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public TradingConfig() {
        this.orderMultiplier_ = emptyIntList();
        this.allPairs_ = emptyProtobufList();
        this.availablePairs_ = allPairs_;
        this.orderCommision_ = "";
        this.orderCommisionRate_ = "";
        this.oneToOneBattleAmount_ = "";
        this.globalInitialBalance_ = "";
        this.monthInitialBalance_ = "";
        this.weekInitialBalance_ = "";
        this.rewardsTime_ = "";
        this.defaultOrderMultiplier_ = orderMultiplier_;
        this.premiumOrderMultiplier_ = defaultOrderMultiplier_;
        this.defaultAvailablePairs_ = availablePairs_;
        this.premiumAvailablePairs_ = defaultAvailablePairs_;
        this.defaultOrderAmount_ = "";
        this.oneToOneBattleRewardPercent_ = "";
        this.adViewedRewardAmount_ = "";
    }


    public final Internal.IntList getDefaultOrderMultiplier() {
        return this.defaultOrderMultiplier_;
    }

    public final String getDefaultOrderAmount() {
        return this.defaultOrderAmount_;
    }

    public final Internal.ProtobufList getPremiumAvailablePairs() {
        return this.premiumAvailablePairs_;
    }

    public final Internal.IntList getPremiumOrderMultiplier() {
        return this.premiumOrderMultiplier_;
    }

    public final Internal.ProtobufList getDefaultAvailablePairs() {
        return this.defaultAvailablePairs_;
    }

    public final long getMinSupportedAndroidVersion() {
        return this.minSupportedAndroidVersion_;
    }


    public final Internal.ProtobufList getAvailablePairs() {
        return this.availablePairs_;
    }


    public final String getGlobalInitialBalance() {
        return this.globalInitialBalance_;
    }


    public final long getLatestAndroidVersion() {
        return this.latestAndroidVersion_;
    }

    public final String getMonthInitialBalance() {
        return this.monthInitialBalance_;
    }


    public final String getRewardsTime() {
        return this.rewardsTime_;
    }


    public final String getWeekInitialBalance() {
        return this.weekInitialBalance_;
    }


    // Dispatches on the 1-based protobuf method kind.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvokeKind, Object arg0, Object arg1) {
        int methodToInvoke = methodToInvokeKind.ordinal() + 1;

        if (methodToInvoke == 0) {
            throw null;
        }

        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"maxOpenedOrders_", "maxOpenedOrdersWeekTournament_", "maxOpenedOrdersMonthTournament_", "orderMultiplier_", "allPairs_", "availablePairs_", "orderCommision_", "orderCommisionRate_", "oneToOneBattleAmount_", "oneToOneBattleDuration_", "globalInitialBalance_", "monthInitialBalance_", "weekInitialBalance_", "rewardsTime_", "defaultOrderMultiplier_", "premiumOrderMultiplier_", "defaultAvailablePairs_", "premiumAvailablePairs_", "defaultOrderAmount_", "oneToOneBattleRewardPercent_", "orderRollbackExpirySeconds_", "adViewedRewardAmount_", "minSupportedAndroidVersion_", "latestAndroidVersion_"};
                TradingConfig instance = DEFAULT_INSTANCE;
                return newMessageInfo(instance, "\u0000\u0018\u0000\u0000\u0001\u0018\u0018\u0000\u0007\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0027\u0005\u021a\u0006\u021a\u0007\u0208\u0008\u0208\u0009\u0208\n\u0004\u000b\u0208\u000c\u0208\r\u0208\u000e\u0208\u000f\u0027\u0010\u0027\u0011\u021a\u0012\u021a\u0013\u0208\u0014\u0208\u0015\u0004\u0016\u0208\u0017\u0002\u0018\u0002", objects);
            case 3:
                return new TradingConfig();
            case 4:
                return new DescriptorBuilder(29);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                if (PARSER == null) {
                    synchronized (TradingConfig.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                Parser parser = PARSER;

                return parser;
            default:
                throw new UnsupportedOperationException();
        }

    }
}
