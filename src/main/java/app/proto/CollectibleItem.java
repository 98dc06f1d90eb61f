package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class CollectibleItem extends GeneratedMessageLite {
    public static final int ACTIVE_FROM_FIELD_NUMBER = 9;
    public static final int ACTIVE_TO_FIELD_NUMBER = 10;
    public static final int AMOUNT_FIELD_NUMBER = 5;
    public static final int BOUGHT_FIELD_NUMBER = 6;
    public static final int CATEGORY_FIELD_NUMBER = 3;
    public static final int COLOUR_FIELD_NUMBER = 11;
    private static final CollectibleItem DEFAULT_INSTANCE;
    public static final int ICON_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int IS_UNLIMITED_FIELD_NUMBER = 12;
    private static volatile Parser PARSER;
    public static final int PRICE_FIELD_NUMBER = 8;
    public static final int RARITY_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    private long activeFrom_;
    private long activeTo_;
    private int amount_;
    private int bitField0_;
    private int bought_;
    private LotCategory category_;
    private int id_;
    private boolean isUnlimited_;
    private String title_ = "";
    private String rarity_ = "";
    private String icon_ = "";
    private String colour_ = "";
    private String price_ = "";

    static {
        CollectibleItem collectibleItem = new CollectibleItem();
        DEFAULT_INSTANCE = collectibleItem;
        GeneratedMessageLite.registerDefaultInstance(CollectibleItem.class, collectibleItem);
    }

    public static CollectibleItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final long getActiveFrom() {
        return this.activeFrom_;
    }

    public final long getActiveTo() {
        return this.activeTo_;
    }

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

    public final String getPrice() {
        return this.price_;
    }

    public final String getRarity() {
        return this.rarity_;
    }

    public final String getTitle() {
        return this.title_;
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        if (i == 0) {
            throw null;
        }
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 1) {
            if (op == 2) {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u1009\u0000\u0004\u0208\u0005\u0004\u0006\u0004\u0007\u0208\u0008\u0208\u0009\u0002\n\u0002\u000b\u0208\u000c\u0007", new Object[]{"bitField0_", "id_", "title_", "category_", "rarity_", "amount_", "bought_", "icon_", "price_", "activeFrom_", "activeTo_", "colour_", "isUnlimited_"});
            }
            if (op == 3) {
                return new CollectibleItem();
            }
            if (op == 4) {
                return new ProtoBuilder(14);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (CollectibleItem.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}
