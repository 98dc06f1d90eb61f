package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class CategoryList extends GeneratedMessageLite {
    public static final int CATEGORIES_FIELD_NUMBER = 1;
    private static final CategoryList DEFAULT_INSTANCE = new CategoryList();
    private static volatile Parser PARSER;
    private Internal.ProtobufList categories_;

    public static CategoryList getDefaultInstance() {
        return CategoryList.DEFAULT_INSTANCE;
    }

    public static CategoryList getEmptyInstance() {
        return CategoryList.DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getCategoriesList() {
        return this.categories_;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            }
            case 3: {
                return new CategoryList();
            }
            case 4: {
                return new ResponseBuilder(CategoryList.DEFAULT_INSTANCE);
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
                            messageParser = new DefaultInstanceBasedParser(CategoryList.DEFAULT_INSTANCE);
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
        this.categories_ = emptyProtobufList();
    }
}
