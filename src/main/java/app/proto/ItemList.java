package app.proto;

import app.candlesticks.ProtoBuilder;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

import pagination.PageCursor;

public final class ItemList extends GeneratedMessageLite {
   private static final ItemList DEFAULT_INSTANCE;
   public static final int ITEMS_FIELD_NUMBER = 1;
   public static final int PAGINATION_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   private int bitField0_;
   private Internal.ProtobufList items_;
   private PageCursor pagination_;

   static {
      ItemList instance = new ItemList();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ItemList.class, instance);
   }

   public ItemList() {
      this.items_ = emptyProtobufList();
   }

   public static ItemList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ItemList newInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Internal.ProtobufList getItems() {
      return this.items_;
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
               Object[] objects = new Object[]{"bitField0_", "items_", CollectibleItem.class, "pagination_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", objects);
            case 3:
               return new ItemList();
            case 4:
               return new ProtoBuilder(10);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(ItemList.class) {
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
