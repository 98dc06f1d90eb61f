package app.query;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class StatusFilter extends GeneratedMessageLite {
    public static final int ACTIVE_DOMAIN_BASEMENTS_FIELD_NUMBER = 5;
    public static final int DOMAINS_FIELD_NUMBER = 3;
    private static final StatusFilter DEFAULT_INSTANCE;
    public static final int ORDER_BY_FIELD_NUMBER = 4;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int STATUSES_FIELD_NUMBER = 2;
    private ProtobufList activeDomainBasements_;
    private ProtobufList domains_;
    private String orderBy_;
    private ProtobufList ownerIds_;
    private ProtobufList statuses_;

    static {
        StatusFilter statusFilter = new StatusFilter();
        DEFAULT_INSTANCE = statusFilter;
        GeneratedMessageLite.registerDefaultInstance(StatusFilter.class, statusFilter);
    }

    public StatusFilter() {
        ProtobufList emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
        this.ownerIds_ = emptyProtobufList;
        this.statuses_ = emptyProtobufList;
        this.domains_ = emptyProtobufList;
        this.orderBy_ = "";
        this.activeDomainBasements_ = emptyProtobufList;
    }

    public static void addAllActiveDomainBasements(StatusFilter statusFilter, Iterable iterable) {
        ProtobufList protobufList = statusFilter.activeDomainBasements_;
        if (!protobufList.isModifiable()) {
            statusFilter.activeDomainBasements_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(iterable, statusFilter.activeDomainBasements_);
    }

    public static void addDomains(StatusFilter statusFilter, String str) {
        statusFilter.getClass();
        str.getClass();
        ProtobufList protobufList = statusFilter.domains_;
        if (!protobufList.isModifiable()) {
            statusFilter.domains_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        statusFilter.domains_.add(str);
    }

    public static void addOwnerIds(StatusFilter statusFilter, String str) {
        statusFilter.getClass();
        str.getClass();
        ProtobufList protobufList = statusFilter.ownerIds_;
        if (!protobufList.isModifiable()) {
            statusFilter.ownerIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        statusFilter.ownerIds_.add(str);
    }

    public static void addStatuses(StatusFilter statusFilter, String str) {
        statusFilter.getClass();
        str.getClass();
        ProtobufList protobufList = statusFilter.statuses_;
        if (!protobufList.isModifiable()) {
            statusFilter.statuses_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        statusFilter.statuses_.add(str);
    }

    public static void setDefaultOrderBy(StatusFilter statusFilter) {
        statusFilter.getClass();
        statusFilter.orderBy_ = "-COMPLETED_AT";
    }

    public static StatusFilterBuilder newBuilder() {
        return (StatusFilterBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int i = methodToInvoke.ordinal() + 1;
        Parser parser;
        if (i == 0) {
            throw null;
        }
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            Object[] objArr = {"ownerIds_", "statuses_", "domains_", "orderBy_", "activeDomainBasements_"};
            StatusFilter statusFilter = DEFAULT_INSTANCE;
            return newMessageInfo(statusFilter, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0004\u0000\u0001\u021a\u0002\u021a\u0003\u021a\u0004\u0208\u0005\u021a", objArr);
        } else if (i2 == 3) {
            return new StatusFilter();
        } else {
            if (i2 != 4) {
                if (i2 == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (i2 != 6) {
                    throw new UnsupportedOperationException();
                }
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (StatusFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            }
            return new StatusFilterBuilder(DEFAULT_INSTANCE);
        }
    }
}
