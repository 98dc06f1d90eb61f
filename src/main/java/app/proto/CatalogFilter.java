package app.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import java.util.Objects;

public final class CatalogFilter extends GeneratedMessageLite<CatalogFilter, PageBuilder> {
   public static final int CATEGORIES_FIELD_NUMBER = 2;
   public static final int CATEGORY_TYPES_FIELD_NUMBER = 3;
   private static final CatalogFilter DEFAULT_INSTANCE;
   public static final int LANGUAGE_CODE_FIELD_NUMBER = 5;
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   public static final int RARITIES_FIELD_NUMBER = 4;
   private Internal.IntList categories_;
   private int categoriesMemoizedSerializedSize;
   private Internal.ProtobufList categoryTypes_;
   private String languageCode_;
   private String ownerId_;
   private Internal.ProtobufList rarities_;

   public static void setLanguageCode(CatalogFilter filter, String languageCode) {
      filter.languageCode_ = languageCode;
   }

   public static void setOwnerId(CatalogFilter filter, String ownerId) {
      Objects.requireNonNull(ownerId);
      filter.ownerId_ = ownerId;
   }

   static {
      CatalogFilter instance = new CatalogFilter();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(CatalogFilter.class, instance);
   }

   public CatalogFilter() {
      this.categoriesMemoizedSerializedSize = -1;
      this.ownerId_ = "";
      this.categories_ = emptyIntList();
      Internal.ProtobufList emptyList = emptyProtobufList();
      this.categoryTypes_ = emptyList;
      this.rarities_ = emptyList;
      this.languageCode_ = "";
   }

   public static PageBuilder newBuilder() {
      return (PageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke kind, Object arg0, Object arg1) {
        int methodToInvoke = kind.ordinal() + 1;
      if (methodToInvoke == 0) {
         throw null;
      } else {
         switch (methodToInvoke - 1) {
            case 0:
               return (byte)1;
            case 1:
               return null;
            case 2:
               Object[] objects = new Object[]{"ownerId_", "categories_", "categoryTypes_", "rarities_", "languageCode_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0003\u0000\u0001\u0208\u0002\u0027\u0003\u021a\u0004\u021a\u0005\u0208", objects);
            case 3:
               return new CatalogFilter();
            case 4:
               return new PageBuilder(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(CatalogFilter.class) {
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
}
