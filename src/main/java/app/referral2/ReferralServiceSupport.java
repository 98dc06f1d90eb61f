/*
 * Lazily builds and caches gRPC unary method descriptors for the Receive, Set and Stats calls of
 * ReferralService. Each getter stores its descriptor in its own volatile field and uses
 * double-checked locking on the class lock. Each descriptor pairs protobuf-lite request and
 * response marshallers built from default message instances. Two further helpers return the
 * FirebasePerformance singleton and the pair string of a CurrencyPair.
 */
package app.referral2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.perf.FirebasePerformance;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public abstract class ReferralServiceSupport {

    /**
     * Filled by getSetMethod; stays null until that first call.
     */
    public static volatile MethodDescriptor authDescriptor;

    public static volatile MethodDescriptor receiveDescriptor;

    public static volatile MethodDescriptor statsDescriptor;

    /**
     * Service name shared by all three descriptors, so Receive gets the full name
     * tr_auth.protocol.auth.ReferralService/Receive.
     */
    private static final String digitalSid = "tr_auth.protocol.auth.ReferralService";

    /**
     * The not-null check fails fast if getInstance returns null, so callers always receive an
     * instance.
     */
    public static final FirebasePerformance getReferralConfig() {
        FirebasePerformance instance = FirebasePerformance.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        return instance;
    }

    /**
     * Second read inside the lock keeps racing threads from building two descriptors. Requests
     * marshal ReferralIdentity and responses ReferrerRecords.
     */
    public static MethodDescriptor getReceiveMethod() {
        MethodDescriptor methodDescriptor = receiveDescriptor;
        if (methodDescriptor == null) {
            synchronized (ReferralServiceSupport.class) {
                methodDescriptor = receiveDescriptor;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(digitalSid, "Receive"));
                    builder.setSampledToLocalTracing(true);
                    ReferralIdentity defaultInstance = ReferralIdentity.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    ReferrerRecords defaultInstance2 = ReferrerRecords.getDefaultInstanceCopy();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                    MethodDescriptor created = builder.build();
                    receiveDescriptor = created;
                    methodDescriptor = created;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same pattern for Set, sending ReferralCodeRequest and expecting EmptyResponse. All three
     * getters share the class lock, so their first builds run one at a time.
     */
    public static MethodDescriptor getSetMethod() {
        MethodDescriptor methodDescriptor = authDescriptor;
        if (methodDescriptor == null) {
            synchronized (ReferralServiceSupport.class) {
                methodDescriptor = authDescriptor;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(digitalSid, "Set"));
                    builder.setSampledToLocalTracing(true);
                    ReferralCodeRequest defaultInstance = ReferralCodeRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    EmptyResponse defaultInstanceCopy = EmptyResponse.getDefaultInstanceCopy();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstanceCopy));
                    MethodDescriptor created = builder.build();
                    authDescriptor = created;
                    methodDescriptor = created;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Same pattern for Stats: the request is OwnerIdRequest2, and the response is ReferralStats
     * with its referral count and received money.
     */
    public static MethodDescriptor getStatsMethod() {
        MethodDescriptor methodDescriptor = statsDescriptor;
        if (methodDescriptor == null) {
            synchronized (ReferralServiceSupport.class) {
                methodDescriptor = statsDescriptor;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName(digitalSid, "Stats"));
                    builder.setSampledToLocalTracing(true);
                    OwnerIdRequest2 defaultInstance = OwnerIdRequest2.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    ReferralStats defaultInstance2 = ReferralStats.getDefaultInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(defaultInstance2));
                    MethodDescriptor created = builder.build();
                    // Published only after build returns, so unlocked readers never see a
                    // half-built descriptor.
                    statsDescriptor = created;
                    methodDescriptor = created;
                }
            }
        }
        return methodDescriptor;
    }

    /**
     * Returns the pair field unchanged and rejects a null receiver.
     */
    public static final String getSummaryValue(app.model3.CurrencyPair currencyPair) {
        Intrinsics.checkNotNullParameter(currencyPair, "<this>");
        return currencyPair.pair;
    }
}
