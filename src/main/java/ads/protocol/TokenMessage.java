package ads.protocol;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class TokenMessage extends GeneratedMessageLite {

   public static final int TOKEN_FIELD_NUMBER = 1;
   private static final TokenMessage DEFAULT_INSTANCE;

   private static volatile Parser PARSER;
   private String token_;

   static {
      TokenMessage defaultInstance = new TokenMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(TokenMessage.class, defaultInstance);
   }


   public static TokenMessage getDefaultInstance()
   {
      return DEFAULT_INSTANCE;
   }

   public static TokenMessage getSharedInstance()
   {
      return DEFAULT_INSTANCE;
   }

   public final String getToken()
   {
      return this.token_;
   }

   public TokenMessage() {
      this.token_ = "";
   }


   // Dispatches on the 1-based protobuf method kind.
   @Override
   protected final Object dynamicMethod(MethodToInvoke kind, Object arg0, Object arg1) {
        int methodToInvoke = kind.ordinal() + 1;

      if(methodToInvoke == 0) {
         throw null;
      } else {
         switch(methodToInvoke - 1)
         {

            case 0:
               return Byte.valueOf((byte) 1);

            case 1:
               return null;

            case 2:
               Object[] objects = new Object[] { "token_" };
               TokenMessage instance = DEFAULT_INSTANCE;
               return newMessageInfo(instance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);

            case 3:
               return new TokenMessage();

            case 4:
               return new TokenMessageBuilder(DEFAULT_INSTANCE);

            case 5:
               return DEFAULT_INSTANCE;

            case 6:
               if(PARSER == null) {
                  synchronized(TokenMessage.class) {
                     if(PARSER == null) {
                        PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     }
                  }
               }

               Parser parser = PARSER;

               return parser;

            default:
               throw new UnsupportedOperationException();
         }
      }
   }

}
