package app.grpc;


import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;

public final class RewardMessage extends GeneratedMessageLite {
   public static final int ID_FIELD_NUMBER = 1;
    private static final RewardMessage DEFAULT_INSTANCE;
   public static final int MESSAGE_CODE_FIELD_NUMBER = 3;
   private static volatile Parser PARSER;
   private long id_;
   private String messageCode_ = "";
   private String reward_ = "";
   private String title_ = "";
   public static final int REWARD_FIELD_NUMBER = 4;
   public static final int TITLE_FIELD_NUMBER = 2;

   static {
      RewardMessage defaultInstance = new RewardMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RewardMessage.class, defaultInstance);
   }

   public static RewardMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final long getId() {
      return this.id_;
   }

   public final String getMessageCode() {
      return this.messageCode_;
   }

   public final String getReward() {
      return this.reward_;
   }

   public final String getTitle() {
      return this.title_;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int method = methodToInvoke.ordinal() + 1;
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = {"id_", "title_", "messageCode_", "reward_"};
         RewardMessage instance = DEFAULT_INSTANCE;
         return newMessageInfo(instance, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208\u0004\u0208", objects);
      case 3:
         return new RewardMessage();
      case 4:
         return new RewardMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (RewardMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
