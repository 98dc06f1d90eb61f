package app.referral2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal;

public final class IdsCountries extends GeneratedMessageLite<IdsCountries, IdsCountriesBuilder> {
    public static final int COUNTRIES_FIELD_NUMBER = 2;
    public static final int IDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final IdsCountries DEFAULT_INSTANCE;
    private Internal.ProtobufList countries_;
    private Internal.ProtobufList ids_;

    static {
        IdsCountries defaultInstance = new IdsCountries();

        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(IdsCountries.class, defaultInstance);
    }

    public IdsCountries() {
        Internal.ProtobufList emptyList = emptyProtobufList();
        this.ids_ = emptyList;
        this.countries_ = emptyList;
    }

    public static void addAllIds(IdsCountries instance, Iterable iterable) {
        Internal.ProtobufList ids = instance.ids_;
        // Copy the list before the first write while it is still immutable.
        if (!ids.isModifiable()) {
            instance.ids_ = GeneratedMessageLite.mutableCopy(ids);
        }
        AbstractMessageLite.addAll(iterable, instance.ids_);
    }

    public static IdsCountriesBuilder newBuilder() {
        return (IdsCountriesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Generated-message operations, selected by ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int methodToInvoke = method.ordinal() + 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] info = {"ids_", "countries_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u021a\u0002\u021a", info);
            case 3:
                return new IdsCountries();
            case 4:
                return new IdsCountriesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (IdsCountries.class) {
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
}
