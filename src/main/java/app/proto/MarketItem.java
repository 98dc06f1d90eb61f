package app.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class MarketItem extends GeneratedMessageLite {
    public static final int AMOUNT_FIELD_NUMBER = 5;
    public static final int BOUGHT_FIELD_NUMBER = 6;
    public static final int CATEGORY_FIELD_NUMBER = 3;
    public static final int COLOUR_FIELD_NUMBER = 11;
    private static final MarketItem DEFAULT_INSTANCE;
    public static final int ICON_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_ACTIVATED_FIELD_NUMBER = 9;
    public static final int IS_UNLIMITED_FIELD_NUMBER = 12;
    public static final int OWNER_ID_FIELD_NUMBER = 10;
    private static volatile Parser PARSER;
    public static final int PRICE_FIELD_NUMBER = 8;
    public static final int RARITY_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    private int amount_;
    private int bitField0_;
    private int bought_;
    private LotCategory category_;
    private int id_;
    private String title_ = "";
    private String rarity_ = "";
    private String icon_ = "";
    private String colour_ = "";
    private String price_ = "";
    private String ownerId_ = "";
    private boolean isActivated_;
    private boolean isUnlimited_;

    public final int getAmount() {
        return this.amount_;
    }

    public final int getBought() {
        return this.bought_;
    }

    public final LotCategory getCategory() {
        LotCategory lotCategory = this.category_;
        return lotCategory == null ? LotCategory.getDefaultInstanceAlias() : lotCategory;
    }

    public final String getIcon() {
        return this.icon_;
    }

    public final int getId() {
        return this.id_;
    }

    // Protobuf runtime hook, selected by the method ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method != 0) {
            if (method == 1) {
                return (byte) 1;
            }
            if (method == 2) {
                return null;
            }
            if (method == 3) {
                Object[] objArr = {"bitField0_", "id_", "title_", "category_", "rarity_", "amount_", "bought_", "icon_", "price_", "isActivated_", "ownerId_", "colour_", "isUnlimited_"};
                MarketItem marketItem = DEFAULT_INSTANCE;
                return newMessageInfo(marketItem, "\u0000\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u1009\u0000\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\u0008\u0208\u0009\u0007\n\u0208\u000b\u0208\u000c\u0007", objArr);
            } else if (method == 4) {
                return new MarketItem();
            } else if (method == 5) {
                return new app.candlesticks.ProtoBuilder(16);
            } else {
                if (method == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (method == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (MarketItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }

    public final boolean isActivated() {
        return this.isActivated_;
    }

    public final String getOwnerId() {
        return this.ownerId_;
    }

    public final String getPrice() {
        return this.price_;
    }

    public final String getRarity() {
        return this.rarity_;
    }

    public final String getTitle() {
        return this.title_;
    }

    static {
        MarketItem marketItem = new MarketItem();
        DEFAULT_INSTANCE = marketItem;
        GeneratedMessageLite.registerDefaultInstance(MarketItem.class, marketItem);
    }

    public static MarketItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
