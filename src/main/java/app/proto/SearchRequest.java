package app.proto;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import pagination.PaginationRequest;

public final class SearchRequest extends GeneratedMessageLite<SearchRequest, ItemBuilder> {
   private static final SearchRequest DEFAULT_INSTANCE;
   public static final int FILTER_FIELD_NUMBER = 1;
   public static final int PAGINATION_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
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
      GeneratedMessageLite.registerDefaultInstance(SearchRequest.class, instance);
   }

   public SearchRequest() {
   }

   public static SearchRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ItemBuilder newBuilder() {
      return (ItemBuilder)DEFAULT_INSTANCE.createBuilder();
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
               Object[] objects = new Object[]{"bitField0_", "filter_", "pagination_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            case 3:
               return new SearchRequest();
            case 4:
               return new ItemBuilder(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(SearchRequest.class) {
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
