package app.query;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;

public final class FilterOptions extends GeneratedMessageLite<FilterOptions, FilterOptionsBuilder> {
    public static final int CATEGORIES_FIELD_NUMBER = 4;
    public static final int CURRENCIES_FIELD_NUMBER = 2;
    public static final int DOMAINS_FIELD_NUMBER = 3;
    private static final FilterOptions DEFAULT_INSTANCE;
    public static final int OWNER_IDS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    private ProtobufList categories_;
    private ProtobufList ownerIds_ = GeneratedMessageLite.emptyProtobufList();
    private ProtobufList currencies_;
    private ProtobufList domains_;

    static {
        FilterOptions filterOptions = new FilterOptions();
        DEFAULT_INSTANCE = filterOptions;
        GeneratedMessageLite.registerDefaultInstance(FilterOptions.class, filterOptions);
    }

    public FilterOptions() {
        ProtobufList emptyProtobufList = GeneratedMessageLite.emptyProtobufList();
        this.currencies_ = emptyProtobufList;
        this.domains_ = emptyProtobufList;
        this.categories_ = emptyProtobufList;
    }

    public static void addAllCategories(FilterOptions filterOptions, ArrayList list) {
        ProtobufList protobufList = filterOptions.categories_;
        if (!protobufList.isModifiable()) {
            filterOptions.categories_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(list, filterOptions.categories_);
    }

    public static void addAllOwnerIds(FilterOptions filterOptions, Iterable iterable) {
        ProtobufList protobufList = filterOptions.ownerIds_;
        if (!protobufList.isModifiable()) {
            filterOptions.ownerIds_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(iterable, filterOptions.ownerIds_);
    }

    public static void addDomains(FilterOptions filterOptions, String str) {
        filterOptions.getClass();
        str.getClass();
        ProtobufList protobufList = filterOptions.domains_;
        if (!protobufList.isModifiable()) {
            filterOptions.domains_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        filterOptions.domains_.add(str);
    }

    public static FilterOptionsBuilder newBuilder() {
        return (FilterOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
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
            Object[] objArr = {"ownerIds_", "currencies_", "domains_", "categories_"};
            FilterOptions filterOptions = DEFAULT_INSTANCE;
            return newMessageInfo(filterOptions, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0004\u0000\u0001\u021a\u0002\u021a\u0003\u021a\u0004\u021a", objArr);
        } else if (i2 == 3) {
            return new FilterOptions();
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
                    synchronized (FilterOptions.class) {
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
            return new FilterOptionsBuilder(DEFAULT_INSTANCE);
        }
    }
}
