package app.proto;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class CollectibleItem extends c0_2 {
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
    private static volatile f1_2 PARSER;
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
        c0_2.z(CollectibleItem.class, collectibleItem);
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

    @Override // com.google.protobuf.c0_2
    public final Object r(int i) {
        if (i == 0) {
            throw null;
        }
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 1) {
            if (op == 2) {
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "", "title_", "category_", "rarity_", "amount_", "bought_", "icon_", "price_", "activeFrom_", "activeTo_", "colour_", "isUnlimited_"});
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
            f1_2 parser = PARSER;
            if (parser == null) {
                synchronized (CollectibleItem.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new b0_2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        return null;
    }
}
