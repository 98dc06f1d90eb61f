package ads.protocol;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

public final class OwnerRequest extends GeneratedMessageLite<OwnerRequest, OwnerRequestBuilder> {
   private static final OwnerRequest DEFAULT_INSTANCE;
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private String ownerId_;

   public static void setOwnerId(OwnerRequest request, String ownerId) {
      Objects.requireNonNull(ownerId);
      request.ownerId_ = ownerId;
   }

   static {
      OwnerRequest instance = new OwnerRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(OwnerRequest.class, instance);
   }

   public OwnerRequest() {
      this.ownerId_ = "";
   }

   public static OwnerRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerRequestBuilder newBuilder() {
      return (OwnerRequestBuilder)DEFAULT_INSTANCE.createBuilder();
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
               Object[] objects = new Object[]{"ownerId_"};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case 3:
               return new OwnerRequest();
            case 4:
               return new OwnerRequestBuilder(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(OwnerRequest.class) {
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
