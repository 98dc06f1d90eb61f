package app.proto;

import com.google.protobuf.f1_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

import java.util.Objects;

public final class CatalogFilter extends com.google.protobuf.c0_2 {
   public static final int CATEGORIES_FIELD_NUMBER = 2;
   public static final int CATEGORY_TYPES_FIELD_NUMBER = 3;
   private static final CatalogFilter DEFAULT_INSTANCE;
   public static final int LANGUAGE_CODE_FIELD_NUMBER = 5;
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private static volatile f1_2 PARSER;
   public static final int RARITIES_FIELD_NUMBER = 4;
   private com.google.protobuf.g0_2 categories_;
   private int categoriesMemoizedSerializedSize;
   private com.google.protobuf.i0_2 categoryTypes_;
   private String languageCode_;
   private String ownerId_;
   private com.google.protobuf.i0_2 rarities_;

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
      com.google.protobuf.c0_2.z(CatalogFilter.class, instance);
   }

   public CatalogFilter() {
      this.categoriesMemoizedSerializedSize = -1;
      this.ownerId_ = "";
      this.categories_ = com.google.protobuf.d0_2.d;
      com.google.protobuf.i0_2 emptyList = i1_2.d;
      this.categoryTypes_ = emptyList;
      this.rarities_ = emptyList;
      this.languageCode_ = "";
   }

   public static PageBuilder newBuilder() {
      return (PageBuilder)DEFAULT_INSTANCE.q();
   }

   @Override
   public final Object r(int methodToInvoke) {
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
               return new j1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
               return new CatalogFilter();
            case 4:
               return new PageBuilder(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               f1_2 parser = PARSER;
               if (parser == null) {
                  synchronized(CatalogFilter.class) {
                     parser = PARSER;
                     if (parser == null) {
                        parser = new com.google.protobuf.b0_2(DEFAULT_INSTANCE);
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
