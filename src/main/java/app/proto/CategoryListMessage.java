package app.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class CategoryListMessage extends GeneratedMessageLite<CategoryListMessage, CategoryListBuilder> {
    public static final int ACTIVATED_FIELD_NUMBER = 6;
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    public static final int CATEGORY_TYPES_FIELD_NUMBER = 3;
    private static final CategoryListMessage DEFAULT_INSTANCE;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 5;
    public static final int OWNER_IDS_FIELD_NUMBER = 7;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int RARITIES_FIELD_NUMBER = 4;
    private boolean activated_;
    private int categoriesMemoizedSerializedSize = -1;
    private Internal.IntList categories_;
    private Internal.ProtobufList categoryTypes_;
    private String languageCode_;
    private String ownerId_;
    private Internal.ProtobufList ownerIds_;
    private Internal.ProtobufList rarities_;

    public static void addCategoryType(CategoryListMessage categoryListMessage, String str) {
        categoryListMessage.getClass();
        Internal.ProtobufList categoryTypes = categoryListMessage.categoryTypes_;
        // Copies the list before adding when it is still immutable.
        if (!categoryTypes.isModifiable()) {
            categoryListMessage.categoryTypes_ = GeneratedMessageLite.mutableCopy(categoryTypes);
        }
        categoryListMessage.categoryTypes_.add(str);
    }

    public static void setActivated(CategoryListMessage categoryListMessage, boolean activated) {
        categoryListMessage.activated_ = activated;
    }

    public static void setLanguageCode(CategoryListMessage categoryListMessage, String value) {
        categoryListMessage.getClass();
        categoryListMessage.languageCode_ = value;
    }

    public static void setOwnerId(CategoryListMessage categoryListMessage, String value) {
        categoryListMessage.getClass();
        value.getClass();
        categoryListMessage.ownerId_ = value;
    }

    static {
        CategoryListMessage categoryListMessage = new CategoryListMessage();
        DEFAULT_INSTANCE = categoryListMessage;
        GeneratedMessageLite.registerDefaultInstance(CategoryListMessage.class, categoryListMessage);
    }

    public static CategoryListBuilder newBuilder() {
        return (CategoryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Protobuf runtime hook, selected by the method ordinal.
    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
        if (method != 0) {
            if (method == 1) {
                return (byte) 1;
            }
            if (method == 2) {
                return null;
            }
            if (method == 3) {
                Object[] objArr = {"ownerId_", "categories_", "categoryTypes_", "rarities_", "languageCode_", "activated_", "ownerIds_"};
                CategoryListMessage categoryListMessage = DEFAULT_INSTANCE;
                return newMessageInfo(categoryListMessage, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0004\u0000\u0001\u0208\u0002\u0027\u0003\u021a\u0004\u021a\u0005\u0208\u0006\u0007\u0007\u021a", objArr);
            } else if (method == 4) {
                return new CategoryListMessage();
            } else if (method == 5) {
                return new CategoryListBuilder(DEFAULT_INSTANCE);
            } else {
                if (method == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (method == 7) {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (CategoryListMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }

    public CategoryListMessage() {
        Internal.ProtobufList emptyList = emptyProtobufList();
        this.ownerId_ = "";
        this.ownerIds_ = emptyList;
        this.categories_ = emptyIntList();
        this.categoryTypes_ = emptyList;
        this.rarities_ = emptyList;
        this.languageCode_ = "";
    }
}
