package app.proto;

import app.candlesticks.ProtoBuilder;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class CatalogItem extends GeneratedMessageLite {
   public static final int ACTIVE_FROM_FIELD_NUMBER = 10;
   public static final int ACTIVE_TO_FIELD_NUMBER = 11;
   public static final int AMOUNT_FIELD_NUMBER = 6;
   private static final CatalogItem DEFAULT_INSTANCE;
   public static final int CATEGORY_FIELD_NUMBER = 4;
   public static final int COLOUR_FIELD_NUMBER = 12;
   public static final int CURRENT_PRICE_FIELD_NUMBER = 9;
   public static final int ICON_FIELD_NUMBER = 7;
   public static final int ID_FIELD_NUMBER = 1;
   public static final int INITIAL_PRICE_FIELD_NUMBER = 8;
   public static final int ITEM_ID_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int RARITY_FIELD_NUMBER = 5;
   public static final int TITLE_FIELD_NUMBER = 3;
   private long activeFrom_;
   private long activeTo_;
   private int amount_;
   private int bitField0_;
   private LotCategory category_;
   private int id_;
   private int itemId_;
   private String title_ = "";
   private String rarity_ = "";
   private String icon_ = "";
   private String colour_ = "";
   private String initialPrice_ = "";
   private String currentPrice_ = "";

   static {
      CatalogItem instance = new CatalogItem();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(CatalogItem.class, instance);
   }

   public CatalogItem() {
   }

   public static CatalogItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CatalogItem newInstance() {
      return DEFAULT_INSTANCE;
   }

   public final long getActiveFrom() {
      return this.activeFrom_;
   }

   public final long getActiveTo() {
      return this.activeTo_;
   }

   public final int getAmount() {
      return this.amount_;
   }

   public final LotCategory getCategory() {
      LotCategory category = this.category_;
      LotCategory result = category;
      if (category == null) {
         result = LotCategory.getDefaultInstanceAlias();
      }

      return result;
   }

   public final String getCurrentPrice() {
      return this.currentPrice_;
   }

   public final String getIcon() {
      return this.icon_;
   }

   public final int getId() {
      return this.id_;
   }

   public final String getInitialPrice() {
      return this.initialPrice_;
   }

   public final int getItemId() {
      return this.itemId_;
   }

   public final String getRarity() {
      return this.rarity_;
   }

   public final String getTitle() {
      return this.title_;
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
               Object[] objects = {"bitField0_", "id_", "itemId_", "title_", "category_", "rarity_", "amount_", "icon_", "initialPrice_", "currentPrice_", "activeFrom_", "activeTo_", "colour_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0208\u0004\u1009\u0000\u0005\u0208\u0006\u0004\u0007\u0208\u0008\u0208\u0009\u0208\n\u0002\u000b\u0002\u000c\u0208", objects);
            case 3:
               return new CatalogItem();
            case 4:
               return new ProtoBuilder(11);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(CatalogItem.class) {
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
