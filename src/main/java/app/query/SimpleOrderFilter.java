package app.query;

import com.google.protobuf.GeneratedMessageLite;

public final class SimpleOrderFilter extends com.google.protobuf.GeneratedMessageLite<SimpleOrderFilter, SimpleOrderFilterBuilder> {
    public static final int CURRENCY_FIELD_NUMBER = 1;
    private String currency_ = "";
    public static final int DOMAIN_FIELD_NUMBER = 2;
    private String domain_ = "";
    public static final int OWNER_IDS_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList ownerIds_ = emptyProtobufList();
    public static final int ORDER_BY_FIELD_NUMBER = 4;
    private String orderBy_ = "";
    private static volatile com.google.protobuf.Parser PARSER;
    private static final SimpleOrderFilter DEFAULT_INSTANCE;

    static {
        SimpleOrderFilter simpleOrderFilter = new SimpleOrderFilter();
        DEFAULT_INSTANCE = simpleOrderFilter;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(SimpleOrderFilter.class, simpleOrderFilter);
    }

    public static void addAllOwnerIds(SimpleOrderFilter builder, Iterable values) {
        com.google.protobuf.Internal.ProtobufList ownerIds = builder.ownerIds_;
        // copy the shared list before the first write
        if (!ownerIds.isModifiable()) {
            builder.ownerIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(ownerIds);
        }
        com.google.protobuf.AbstractMessageLite.addAll(values, builder.ownerIds_);
    }

    public static void setCurrency(SimpleOrderFilter builder, String value) {
        builder.getClass();
        value.getClass();
        builder.currency_ = value;
    }

    public static void setDomain(SimpleOrderFilter builder, String value) {
        builder.getClass();
        value.getClass();
        builder.domain_ = value;
    }

    public static void setOrderBy(SimpleOrderFilter builder, String value) {
        builder.getClass();
        value.getClass();
        builder.orderBy_ = value;
    }

    public static SimpleOrderFilterBuilder newBuilder() {
        return (SimpleOrderFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u021a\u0004\u0208", new Object[]{"currency_", "domain_", "ownerIds_", "orderBy_"});
            case 3:
                return new SimpleOrderFilter();
            case 4:
                return new SimpleOrderFilterBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.protobuf.Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SimpleOrderFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

}
