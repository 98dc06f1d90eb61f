package ads.protocol;

import com.google.protobuf.f1_2;
import com.google.protobuf.i1_2;
import com.google.protobuf.j1_2;

public final class UserRewards extends com.google.protobuf.c0_2 {
   public static final int COMPLETED_CHALLENGES_FIELD_NUMBER = 3;
   private static final UserRewards DEFAULT_INSTANCE;
   private static volatile f1_2 PARSER;
   public static final int REWARDS_FIELD_NUMBER = 1;
   public static final int USER_COMPLETED_FIELD_NUMBER = 2;
   private com.google.protobuf.i0_2 completedChallenges_;
   private com.google.protobuf.i0_2 rewards_;
   private long userCompleted_;

   static {
      UserRewards instance = new UserRewards();
      DEFAULT_INSTANCE = instance;
      com.google.protobuf.c0_2.z(UserRewards.class, instance);
   }

   public UserRewards() {
      com.google.protobuf.i0_2 emptyList = i1_2.d;
      this.rewards_ = emptyList;
      this.completedChallenges_ = emptyList;
   }

   public static UserRewards getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserRewards newInstance() {
      return DEFAULT_INSTANCE;
   }

   public final com.google.protobuf.i0_2 getCompletedChallenges() {
      return this.completedChallenges_;
   }

   public final com.google.protobuf.i0_2 getRewards() {
      return this.rewards_;
   }

   public final long getUserCompleted() {
      return this.userCompleted_;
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
               Object[] objects = new Object[]{"rewards_", DailyChallenges.class, "userCompleted_", "completedChallenges_", LoadErrorB.class};
               return new j1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
               return new UserRewards();
            case 4:
               return new StateSnapshot(2);
            case 5:
               return DEFAULT_INSTANCE;
            case 6:
               // Lazily creates the shared parser with double-checked locking.
               f1_2 parser = PARSER;
               if (parser == null) {
                  synchronized(UserRewards.class) {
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
