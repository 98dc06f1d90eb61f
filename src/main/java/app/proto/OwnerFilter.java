package app.proto;

import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

public final class OwnerFilter extends c0_2 {
    private static final OwnerFilter DEFAULT_INSTANCE;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    private String ownerId_ = "";
    private String languageCode_ = "";

    static {
        OwnerFilter ownerFilter = new OwnerFilter();
        DEFAULT_INSTANCE = ownerFilter;
        c0_2.z(OwnerFilter.class, ownerFilter);
    }

    public static void setLanguageCode(OwnerFilter ownerFilter, String str) {
        ownerFilter.getClass();
        ownerFilter.languageCode_ = str;
    }

    public static void setOwnerId(OwnerFilter ownerFilter, String str) {
        ownerFilter.getClass();
        str.getClass();
        ownerFilter.ownerId_ = str;
    }

    public static OwnerFilterBuilder newBuilder() {
        return (OwnerFilterBuilder) DEFAULT_INSTANCE.q();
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
                return new j1_2(DEFAULT_INSTANCE, "", new Object[]{"ownerId_", "languageCode_"});
            }
            if (op == 3) {
                return new OwnerFilter();
            }
            if (op == 4) {
                return new OwnerFilterBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                throw new UnsupportedOperationException();
            }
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
        }
        return null;
    }
}
