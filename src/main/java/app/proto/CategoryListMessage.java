package app.proto;

import com.google.protobuf.f1_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class CategoryListMessage extends com.google.protobuf.c0_2 {
    public static final int ACTIVATED_FIELD_NUMBER = 6;
    public static final int CATEGORIES_FIELD_NUMBER = 2;
    public static final int CATEGORY_TYPES_FIELD_NUMBER = 3;
    private static final CategoryListMessage DEFAULT_INSTANCE;
    public static final int LANGUAGE_CODE_FIELD_NUMBER = 5;
    public static final int OWNER_IDS_FIELD_NUMBER = 7;
    public static final int OWNER_ID_FIELD_NUMBER = 1;
    private static volatile f1_2 PARSER;
    public static final int RARITIES_FIELD_NUMBER = 4;
    private boolean activated_;
    private int categoriesMemoizedSerializedSize = -1;
    private com.google.protobuf.g0_2 categories_;
    private com.google.protobuf.i0_2 categoryTypes_;
    private String languageCode_;
    private String ownerId_;
    private com.google.protobuf.i0_2 ownerIds_;
    private com.google.protobuf.i0_2 rarities_;

    public static void addCategoryType(CategoryListMessage categoryListMessage, String str) {
        categoryListMessage.getClass();
        com.google.protobuf.i0_2 categoryTypes = categoryListMessage.categoryTypes_;
        // Copies the list before adding when it is still immutable.
        if (!((com.google.protobuf.c_2) categoryTypes).a) {
            categoryListMessage.categoryTypes_ = com.google.protobuf.c0_2.x(categoryTypes);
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
        com.google.protobuf.c0_2.z(CategoryListMessage.class, categoryListMessage);
    }

    public static CategoryListBuilder newBuilder() {
        return (CategoryListBuilder) DEFAULT_INSTANCE.q();
    }

    // Protobuf runtime hook, selected by the method ordinal.
    @Override
    public final Object r(int method) {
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
                return new j1_2(categoryListMessage, "", objArr);
            } else if (method == 4) {
                return new CategoryListMessage();
            } else if (method == 5) {
                return new CategoryListBuilder(DEFAULT_INSTANCE);
            } else {
                if (method == 6) {
                    return DEFAULT_INSTANCE;
                }
                if (method == 7) {
                    f1_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (CategoryListMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.b0_2(DEFAULT_INSTANCE);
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
        i1_2 emptyList = i1_2.d;
        this.ownerId_ = "";
        this.ownerIds_ = emptyList;
        this.categories_ = com.google.protobuf.d0_2.d;
        this.categoryTypes_ = emptyList;
        this.rarities_ = emptyList;
        this.languageCode_ = "";
    }
}
