package app.notification;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class CategorySubscription extends GeneratedMessageLite<CategorySubscription, CategorySubscriptionBuilder> {
    public static final int CATEGORY_FIELD_NUMBER = 2;
    private static final CategorySubscription DEFAULT_INSTANCE = new CategorySubscription();
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String category_;
    private String ownerId_;

    public static CategorySubscription getDefaultInstance() {
        return CategorySubscription.DEFAULT_INSTANCE;
    }

    public static CategorySubscriptionBuilder newBuilder() {
        return (CategorySubscriptionBuilder)CategorySubscription.DEFAULT_INSTANCE.createBuilder();
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if(method == 0) {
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
                Object[] objects = {"ownerId_", "category_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", objects);
            }
            case 3: {
                return new CategorySubscription();
            }
            case 4: {
                return new CategorySubscriptionBuilder(CategorySubscription.DEFAULT_INSTANCE);
            }
            case 5: {
                return CategorySubscription.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser messageParser = CategorySubscription.PARSER;
                if(messageParser == null) {
                    synchronized(CategorySubscription.class) {
                        messageParser = CategorySubscription.PARSER;
                        if(messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(CategorySubscription.DEFAULT_INSTANCE);
                            CategorySubscription.PARSER = messageParser;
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

    public static void setCategory(CategorySubscription categorySubscription, String s) {
        categorySubscription.getClass();
        s.getClass();
        categorySubscription.category_ = s;
    }

    public static void setOwnerId(CategorySubscription categorySubscription, String s) {
        categorySubscription.getClass();
        s.getClass();
        categorySubscription.ownerId_ = s;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CategorySubscription.class, CategorySubscription.DEFAULT_INSTANCE);
    }

    public CategorySubscription() {
        this.ownerId_ = "";
        this.category_ = "";
    }
}
