package app.referral2;

import com.google.protobuf.b0_2;
import com.google.protobuf.b_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.c_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class IdsCountries extends c0_2 {
    public static final int COUNTRIES_FIELD_NUMBER = 2;
    public static final int IDS_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    private static final IdsCountries DEFAULT_INSTANCE;
    private i0_2 countries_;
    private i0_2 ids_;

    static {
        IdsCountries defaultInstance = new IdsCountries();

        DEFAULT_INSTANCE = defaultInstance;
        c0_2.z(IdsCountries.class, defaultInstance);
    }

    public IdsCountries() {
        i0_2 emptyList = i1_2.d;
        this.ids_ = emptyList;
        this.countries_ = emptyList;
    }

    public static void addAllIds(IdsCountries instance, Iterable iterable) {
        i0_2 ids = instance.ids_;
        // Copy the list before the first write while it is still immutable.
        if (!((c_2) ids).a) {
            instance.ids_ = c0_2.x(ids);
        }
        b_2.d(iterable, instance.ids_);
    }

    public static IdsCountriesBuilder newBuilder() {
        return (IdsCountriesBuilder) DEFAULT_INSTANCE.q();
    }

    // Generated-message operations, selected by ordinal.
    @Override
    public final Object r(int methodToInvoke) {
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
                return new j1_2(DEFAULT_INSTANCE, "", info);
            case 3:
                return new IdsCountries();
            case 4:
                return new IdsCountriesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                f1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (IdsCountries.class) {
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
}
