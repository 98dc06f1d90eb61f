package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class OwnerFilter extends GeneratedMessageLite<OwnerFilter, OwnerFilterBuilder> {
    private static final OwnerFilter DEFAULT_INSTANCE;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 2;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String ownerId_ = "";
    private String languageCode_ = "";

    static {
        OwnerFilter ownerFilter = new OwnerFilter();
        DEFAULT_INSTANCE = ownerFilter;
        GeneratedMessageLite.registerDefaultInstance(OwnerFilter.class, ownerFilter);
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
        return (OwnerFilterBuilder) DEFAULT_INSTANCE.createBuilder();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[]{"ownerId_", "languageCode_"});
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
        }
        return null;
    }
}
