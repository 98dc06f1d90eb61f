package app.query;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.c_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class OwnerFilter extends c0_2 {
    public static final int CURRENCIES_FIELD_NUMBER = 2;
    private static final OwnerFilter DEFAULT_INSTANCE;
    public static final int DOMAINS_FIELD_NUMBER = 3;
    public static final int ORDER_BY_FIELD_NUMBER = 4;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    private i0_2 currencies_ = i1_2.d;
    private i0_2 domains_ = i1_2.d;
    private String orderBy_ = "";
    private i0_2 ownerIds_ = i1_2.d;

    public static void addDomains(OwnerFilter instance, String value) {
        instance.getClass();
        value.getClass();
        i0_2 list = instance.domains_;
        if (!((c_2) list).a) {
            instance.domains_ = x(list);
        }
        instance.domains_.add(value);
    }

    public static void addOwnerIds(OwnerFilter instance, String value) {
        instance.getClass();
        value.getClass();
        i0_2 list = instance.ownerIds_;
        if (!((c_2) list).a) {
            instance.ownerIds_ = x(list);
        }
        instance.ownerIds_.add(value);
    }

    public static OwnerFilterBuilder newBuilder() {
        return (OwnerFilterBuilder) DEFAULT_INSTANCE.q();
    }

    @Override // com.google.protobuf.c0_2
    public final Object r(int method) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"ownerIds_", "currencies_", "domains_", "orderBy_"});
            case 3:
                return new OwnerFilter();
            case 4:
                return new OwnerFilterBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (OwnerFilter.class) {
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

    static {
        OwnerFilter defaultInstance = new OwnerFilter();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(OwnerFilter.class, defaultInstance);
    }
}
