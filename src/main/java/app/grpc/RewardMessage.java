package app.grpc;

import app.candlesticks.ProtoBuilder;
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
   public final Object invokeMethod(int method) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "title_", "messageCode_", "reward_"};
         RewardMessage instance = DEFAULT_INSTANCE;
         return new RawMessageInfo(instance, "", objects);
      case 3:
         return new RewardMessage();
      case 4:
         return new ProtoBuilder(23);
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
