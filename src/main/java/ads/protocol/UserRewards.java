package ads.protocol;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite;

public final class UserRewards extends GeneratedMessageLite {
   public static final int COMPLETED_CHALLENGES_FIELD_NUMBER = 3;
   private static final UserRewards DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int REWARDS_FIELD_NUMBER = 1;
   public static final int USER_COMPLETED_FIELD_NUMBER = 2;
   private Internal.ProtobufList completedChallenges_;
   private Internal.ProtobufList rewards_;
   private long userCompleted_;

   static {
      UserRewards instance = new UserRewards();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(UserRewards.class, instance);
   }

   public UserRewards() {
      Internal.ProtobufList emptyList = emptyProtobufList();
      this.rewards_ = emptyList;
      this.completedChallenges_ = emptyList;
   }

   public static UserRewards getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserRewards newInstance() {
      return DEFAULT_INSTANCE;
   }

   public final Internal.ProtobufList getCompletedChallenges() {
      return this.completedChallenges_;
   }

   public final java.util.List getRewardsList() {
      return this.rewards_;
   }

   public final java.util.List getCompletedChallengesOrBuilderList() {
      return this.completedChallenges_;
   }

   public final Internal.ProtobufList getRewards() {
      return this.rewards_;
   }

   public final long getUserCompleted() {
      return this.userCompleted_;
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
               Object[] objects = new Object[]{"rewards_", DailyChallenges.class, "userCompleted_", "completedChallenges_", CompletedChallenge.class};
               return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0002\u0000\u0001\u001b\u0002\u0002\u0003\u001b", objects);
            case 3:
               return new UserRewards();
            case 4:
               return new UserRewardsBuilder(DEFAULT_INSTANCE);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               Parser parser = PARSER;
               if (parser == null) {
                  synchronized(UserRewards.class) {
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
