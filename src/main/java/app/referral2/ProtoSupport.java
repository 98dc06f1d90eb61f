/*
 * Groups independent static helpers with three abstract suspending hooks that subclasses
 * implement. The helpers widen int arrays to long arrays, raise a VerifyException, turn a
 * UserRewards message into the app's ListDailyReward model, and read bounded numbers from system
 * properties. getDeviceTokenAddMethod builds the gRPC descriptor for the DeviceToken Add call once
 * and keeps it in the volatile tokenMethod field for all later callers.
 */
package app.referral2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import android.net.Uri;
import android.view.InputEvent;

import app.model3.Completed;
import app.model3.DailyReward;
import app.model3.DailyRewardType;
import app.model3.ListDailyReward;
import app.model3.RewardType;

import ads.protocol.CompletedChallengeOrBuilder;
import ads.protocol.DailyChallenges;
import ads.protocol.Reward;
import ads.protocol.UserRewards;

import com.google.common.base.VerifyException;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;


public abstract class ProtoSupport {

    /**
     * Copies each int into a new long array, so {1, -2} becomes {1L, -2L}. A long[] comes back as
     * the same array, and any other type, including null, yields null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] iArr = (int[]) serializable;
            long[] jArr = new long[iArr.length];
            for (int i = 0; i < iArr.length; i++) {
                jArr[i] = (long) iArr[i];
            }
            return jArr;
        } else if (!(serializable instanceof long[])) {
            return null;
        } else {
            return (long[]) serializable;
        }
    }

    /**
     * Volatile so the unlocked first read in getDeviceTokenAddMethod sees either null or a fully
     * built descriptor.
     */
    public static volatile MethodDescriptor tokenMethod;

    /**
     * Throws only when condition is false. lenientFormat fills the %s in template with arg, so
     * ("bad %s", 3) gives the message "bad 3".
     */
    public static void verify(boolean condition, String template, Object arg) {
        if (!condition) {
            throw new VerifyException(com.google.common.base.Strings.lenientFormat(template, arg));
        }
    }

    /**
     * Builds the summary from two inputs. completed is the completed challenge with the highest
     * index, or null when there are none. Each DailyChallenges becomes a DailyReward with a copied
     * challenge list. The third constructor argument is always 0.
     */
    public static final ListDailyReward toRewardSummary(UserRewards userRewards) {
        Intrinsics.checkNotNullParameter(userRewards, "<this>");
        long userCompleted = userRewards.getUserCompleted();
        Iterable completedChallenges = userRewards.getCompletedChallengesOrBuilderList();
        Intrinsics.checkNotNullExpressionValue(completedChallenges, "getCompletedChallengesOrBuilderList(...)");
        // Picks the completed challenge with the highest index.
        Iterator it = completedChallenges.iterator();
        Object max;
        if (!it.hasNext()) {
            max = null;
        } else {
            max = it.next();
            if (it.hasNext()) {
                int h = ((CompletedChallengeOrBuilder) max).getIndex();
                do {
                    Object next = it.next();
                    int h2 = ((CompletedChallengeOrBuilder) next).getIndex();
                    // Strict less-than keeps the earliest entry on ties, so indexes 2, 5, 5 select
                    // the first 5.
                    if (h < h2) {
                        max = next;
                        h = h2;
                    }
                } while (it.hasNext());
            }
        }
        CompletedChallengeOrBuilder cp = (CompletedChallengeOrBuilder) max;
        Completed completed = cp != null ? new Completed(cp.getId(), cp.getCompleted()) : null;
        Iterable rewardsList = userRewards.getRewardsList();
        Intrinsics.checkNotNullExpressionValue(rewardsList, "getRewardsList(...)");
        // Presizes the list to the rewards count, or to 10 if the iterable is not a Collection.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rewardsList, 10));
        Iterator it2 = rewardsList.iterator();
        while (it2.hasNext()) {
            DailyChallenges ch = (DailyChallenges) it2.next();
            long day = ch.getDay();
            ArrayList challenges = new ArrayList(ch.getChallenges());
            Reward reward = ch.getReward();
            Intrinsics.checkNotNullExpressionValue(reward, "getReward(...)");
            String type = reward.getType();
            Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
            // Only the exact type "money" maps to MONEY; every other value becomes TICKET.
            RewardType rewardType = Intrinsics.areEqual(type, "money") ? RewardType.MONEY : RewardType.TICKET;
            long amount = reward.getAmount();
            arrayList.add(new DailyReward(day, challenges, new DailyRewardType(rewardType, amount)));
        }
        return new ListDailyReward(arrayList, userCompleted, 0L, completed);
    }

    public static Executor executor = null;

    /**
     * Each hook receives a Continuation for its result and returns either a value or a suspension
     * marker.
     */
    public abstract Object fetchState(Continuation continuation);

    /**
     * Returns defaultValue when the property is absent or a SecurityException blocks reading it. A
     * present value must parse as a long within minValue..maxValue inclusive, or an
     * IllegalStateException is thrown. For example, "12" with range 1..10 fails. defaultValue
     * itself is never range-checked.
     */
    public static final long getSystemPropertyLong(long defaultValue, long minValue, long maxValue, String propertyName) {
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException unused) {
        }
        if (value != null) {
            Long parsed = kotlin.text.StringsKt.toLongOrNull(value);
            if (parsed != null) {
                long longValue = parsed.longValue();
                if (minValue <= longValue && longValue <= maxValue) {
                    defaultValue = longValue;
                } else {
                    throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + '\'').toString());
                }
            } else {
                throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + value + '\'').toString());
            }
        }
        return defaultValue;
    }

    /**
     * Bit 4 of mask replaces minValue with 1, and bit 8 replaces maxValue with Integer.MAX_VALUE.
     * Mask 12 with bounds 5..20 therefore checks 1..2147483647. The cast back to int cannot
     * overflow, because both bounds and the default are ints.
     */
    public static int getSystemPropertyInt(String propertyName, int defaultValue, int minValue, int maxValue, int mask) {
        return (int) getSystemPropertyLong((long) defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue, propertyName);
    }

    public abstract Object handleInputEvent(Uri uri, InputEvent inputEvent, Continuation continuation);

    public abstract Object handleUri(Uri uri, Continuation continuation);

    public static MethodDescriptor.Marshaller tokenMarshaller = null;

    /**
     * Uses double-checked locking. The first read skips the lock once the descriptor exists. The
     * second read, under the class lock, stops two racing threads from each building one.
     * Marshallers come from the default TokenLanguage and AuthSession messages.
     */
    public static MethodDescriptor getDeviceTokenAddMethod() {
        MethodDescriptor methodDescriptor = tokenMethod;
        if (methodDescriptor == null) {
            synchronized (ProtoSupport.class) {
                methodDescriptor = tokenMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // Joins service and method with a slash, giving
                    // tr_auth.protocol.auth.DeviceToken/Add.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_auth.protocol.auth.DeviceToken", "Add"));
                    builder.setSampledToLocalTracing(true);
                    TokenLanguage defaultInstance = TokenLanguage.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    AuthSession defaultInstance2 = AuthSession.getSharedInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                    MethodDescriptor created = builder.build();
                    tokenMethod = created;
                    methodDescriptor = created;
                }
            }
        }
        return methodDescriptor;
    }
}
