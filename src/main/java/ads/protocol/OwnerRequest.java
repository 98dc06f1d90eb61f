package ads.protocol;

import com.google.protobuf.f1_2;
import com.google.protobuf.j1_2;

import java.util.Objects;

public final class OwnerRequest extends com.google.protobuf.c0_2 {
   private static final OwnerRequest DEFAULT_INSTANCE;
   public static final int OWNER_ID_FIELD_NUMBER = 1;
   private static volatile f1_2 PARSER;
   private String ownerId_;

   public static void setOwnerId(OwnerRequest request, String ownerId) {
      Objects.requireNonNull(ownerId);
      request.ownerId_ = ownerId;
   }

   static {
      OwnerRequest instance = new OwnerRequest();
      DEFAULT_INSTANCE = instance;
      com.google.protobuf.c0_2.z(OwnerRequest.class, instance);
   }

   public OwnerRequest() {
      this.ownerId_ = "";
   }

   public static OwnerRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static OwnerRequestBuilder newBuilder() {
      return (OwnerRequestBuilder)DEFAULT_INSTANCE.q();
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
               Object[] objects = new Object[]{"ownerId_"};
               return new j1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
               return new OwnerRequest();
            case 4:
               return new OwnerRequestBuilder(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               f1_2 parser = PARSER;
               if (parser == null) {
                  synchronized(OwnerRequest.class) {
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
