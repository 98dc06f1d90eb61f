package app.query;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerFilter extends GeneratedMessageLite<OwnerFilter, OwnerFilterBuilder> {
    public static final int CURRENCIES_FIELD_NUMBER = 2;
    private static final OwnerFilter DEFAULT_INSTANCE;
    public static final int DOMAINS_FIELD_NUMBER = 3;
    public static final int ORDER_BY_FIELD_NUMBER = 4;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private Internal.ProtobufList currencies_ = emptyProtobufList();
    private Internal.ProtobufList domains_ = emptyProtobufList();
    private String orderBy_ = "";
    private Internal.ProtobufList ownerIds_ = emptyProtobufList();

    public static void addDomains(OwnerFilter instance, String value) {
        instance.getClass();
        value.getClass();
        Internal.ProtobufList list = instance.domains_;
        if (!list.isModifiable()) {
            instance.domains_ = GeneratedMessageLite.mutableCopy(list);
        }
        instance.domains_.add(value);
    }

    public static void addOwnerIds(OwnerFilter instance, String value) {
        instance.getClass();
        value.getClass();
        Internal.ProtobufList list = instance.ownerIds_;
        if (!list.isModifiable()) {
            instance.ownerIds_ = GeneratedMessageLite.mutableCopy(list);
        }
        instance.ownerIds_.add(value);
    }

    public static OwnerFilterBuilder newBuilder() {
        return (OwnerFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // GeneratedMessageLite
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0003\u0000\u0001\u021a\u0002\u021a\u0003\u021a\u0004\u0208", new Object[]{"ownerIds_", "currencies_", "domains_", "orderBy_"});
            case 3:
                return new OwnerFilter();
            case 4:
                return new OwnerFilterBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerFilter.class) {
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

    static {
        OwnerFilter defaultInstance = new OwnerFilter();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(OwnerFilter.class, defaultInstance);
    }
}
