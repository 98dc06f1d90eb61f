package app.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemStatsMessage extends GeneratedMessageLite {
    private static final ItemStatsMessage DEFAULT_INSTANCE;
    public static final int ITEM_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int STATS_FIELD_NUMBER = 2;
    private int bitField0_;
    private CatalogItem item_;
    private ParticipantsStats stats_;

    static {
        ItemStatsMessage itemStatsMessage = new ItemStatsMessage();
        DEFAULT_INSTANCE = itemStatsMessage;
        GeneratedMessageLite.registerDefaultInstance(ItemStatsMessage.class, itemStatsMessage);
    }

    public static ItemStatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemStatsMessage getInstance() {
        return DEFAULT_INSTANCE;
    }

    public final CatalogItem getItem() {
        CatalogItem catalogItem = this.item_;
        return catalogItem == null ? CatalogItem.newInstance() : catalogItem;
    }

    public final ParticipantsStats getStats() {
        ParticipantsStats participantsStats = this.stats_;
        return participantsStats == null ? ParticipantsStats.emptyInstance() : participantsStats;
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
                Object[] objArr = {"bitField0_", "item_", "stats_"};
                ItemStatsMessage itemStatsMessage = DEFAULT_INSTANCE;
                return newMessageInfo(itemStatsMessage, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objArr);
            } else if (method == 4) {
                return new ItemStatsMessage();
            } else if (method == 5) {
                return new app.candlesticks.ProtoBuilder(15);
            } else {
                if (method == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (method == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (ItemStatsMessage.class) {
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
}
