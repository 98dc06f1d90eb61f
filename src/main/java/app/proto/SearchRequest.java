package app.proto;

import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

import paging.PaginationRequest;

public final class SearchRequest extends com.google.protobuf.c0_2 {
   private static final SearchRequest DEFAULT_INSTANCE;
   public static final int FILTER_FIELD_NUMBER = 1;
   public static final int PAGINATION_FIELD_NUMBER = 2;
   private static volatile f1_2 PARSER;
   private int bitField0_;
   private CatalogFilter filter_;
   private PaginationRequest pagination_;

   public static void setFilter(SearchRequest request, CatalogFilter filter) {
      request.filter_ = filter;
      request.bitField0_ |= 1;
   }

   public static void setPagination(SearchRequest request, PaginationRequest pagination) {
      request.pagination_ = pagination;
      request.bitField0_ |= 2;
   }

   static {
      SearchRequest instance = new SearchRequest();
      DEFAULT_INSTANCE = instance;
      com.google.protobuf.c0_2.z(SearchRequest.class, instance);
   }

   public SearchRequest() {
   }

   public static SearchRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ItemBuilder newBuilder() {
      return (ItemBuilder)DEFAULT_INSTANCE.q();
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
               Object[] objects = new Object[]{"bitField0_", "filter_", "pagination_"};
               return new j1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
               return new SearchRequest();
            case 4:
               return new ItemBuilder(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               f1_2 parser = PARSER;
               if (parser == null) {
                  synchronized(SearchRequest.class) {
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
