package app.proto;

import app.candlesticks.ProtoBuilder;

import com.google.protobuf.f1_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

import pagination.PageCursor;

public final class ItemList extends com.google.protobuf.c0_2 {
   private static final ItemList DEFAULT_INSTANCE;
   public static final int ITEMS_FIELD_NUMBER = 1;
   public static final int PAGINATION_FIELD_NUMBER = 2;
   private static volatile f1_2 PARSER;
   private int bitField0_;
   private com.google.protobuf.i0_2 items_;
   private PageCursor pagination_;

   static {
      ItemList instance = new ItemList();
      DEFAULT_INSTANCE = instance;
      com.google.protobuf.c0_2.z(ItemList.class, instance);
   }

   public ItemList() {
      this.items_ = i1_2.d;
   }

   public static ItemList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ItemList newInstance() {
      return DEFAULT_INSTANCE;
   }

   public final com.google.protobuf.i0_2 getItems() {
      return this.items_;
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
               Object[] objects = new Object[]{"bitField0_", "items_", CollectibleItem.class, "pagination_"};
               return new j1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
               return new ItemList();
            case 4:
               return new ProtoBuilder(10);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               f1_2 parser = PARSER;
               if (parser == null) {
                  synchronized(ItemList.class) {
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
