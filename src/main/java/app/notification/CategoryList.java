package app.notification;

import app.candlesticks.ProtoBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.b0_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i1_2;

public final class CategoryList extends GeneratedMessageLite {
    public static final int CATEGORIES_FIELD_NUMBER = 1;
    private static final CategoryList DEFAULT_INSTANCE = new CategoryList();
    private static volatile Parser PARSER;
    private i0_2 categories_;

    public static CategoryList getDefaultInstance() {
        return CategoryList.DEFAULT_INSTANCE;
    }

    public static CategoryList getEmptyInstance() {
        return CategoryList.DEFAULT_INSTANCE;
    }

    public final i0_2 getCategoriesList() {
        return this.categories_;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object r(int method) {
        if (method == 0) {
            throw null;
        }
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = {"categories_", Preference.class};
                return new RawMessageInfo(CategoryList.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new CategoryList();
            }
            case 4: {
                return new ProtoBuilder(18);
            }
            case 5: {
                return CategoryList.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = CategoryList.PARSER;
                if(messageParser == null) {
                    synchronized(CategoryList.class) {
                        messageParser = CategoryList.PARSER;
                        if(messageParser == null) {
                            messageParser = new b0_2(CategoryList.DEFAULT_INSTANCE);
                            CategoryList.PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CategoryList.class, CategoryList.DEFAULT_INSTANCE);
    }

    public CategoryList() {
        this.categories_ = i1_2.d;
    }
}
