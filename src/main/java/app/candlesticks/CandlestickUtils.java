/*
 * Builds and caches gRPC method descriptors for three unary calls of the
 * candlesticks.v2.Candlesticks service: CurrentRate, GetPairs and List. Each descriptor is created
 * on first request under the class lock and then reused from a volatile field. Each one pairs
 * request and response protobuf-lite marshallers built from the message types' default instances.
 * The no-argument aliases only delegate to the getters, and two numeric helpers and an email
 * format check sit alongside them.
 */
package app.candlesticks;

import android.util.Patterns;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * The candlesticks service's method descriptors and the small helpers the app calls. What the
 * decompiled class held besides (library pieces R8 merged into it) waits in
 * src/main/java-pending/app/candlesticks/CandlestickUtils.java.
 */
public abstract class CandlestickUtils {
    /**
     * Cached descriptor that stays null until getCurrentRateMethod first builds it; volatile lets
     * the unsynchronized first read see a fully built object.
     */
    public static volatile MethodDescriptor currentRateMethod;

    public static volatile MethodDescriptor listMethod;
    public static volatile MethodDescriptor pairsMethod;

    /**
     * Delegates to Math.min; for example, min(3, -2) returns -2.
     */
    public static long min(long a, long b) {
        return Math.min(a, b);
    }

    /**
     * Clamps j into [j2, j3]: coerceIn(15, 0, 10) gives 10, coerceIn(-3, 0, 10) gives 0 and
     * coerceIn(5, 0, 10) gives 5. An inverted range such as (5, 10, 0) throws before any
     * comparison, while equal bounds are allowed and return that bound.
     */
    public static long coerceIn(long j, long j2, long j3) {
        if (j2 > j3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + '.');
        }
        if (j < j2) {
            return j2;
        }
        return j > j3 ? j3 : j;
    }

    /**
     * Double-checked locking: the field is read once into a local and rechecked under the class
     * lock only when it is null, so concurrent first callers build one descriptor and later calls
     * skip the lock.
     */
    public static MethodDescriptor getCurrentRateMethod() {
        MethodDescriptor methodDescriptor = currentRateMethod;
        if (methodDescriptor == null) {
            synchronized (CandlestickUtils.class) {
                methodDescriptor = currentRateMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    // The full name joins service and method with a slash, giving
                    // candlesticks.v2.Candlesticks/CurrentRate.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("candlesticks.v2.Candlesticks", "CurrentRate"));
                    builder.setSampledToLocalTracing(true);
                    PairBatch defaultInstance = PairBatch.getDefaultInstance();
                    ExtensionRegistryLite marshallerInstance = ExtensionRegistryLite.getEmptyRegistry();
                    // Requests are PairBatch and responses are RateList; the default instances
                    // only tell each marshaller which type to parse bytes into.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    RateList rateList = RateList.getDefaultInstanceValue();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(rateList));

                    MethodDescriptor methodBuild = builder.build();

                    methodDescriptor = methodBuild;
                    // The field is set only after build() completes, so another thread never sees
                    // a half-configured descriptor.
                    currentRateMethod = methodBuild;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor getPairsMethod() {
        MethodDescriptor methodDescriptor = pairsMethod;
        if (methodDescriptor == null) {
            synchronized (CandlestickUtils.class) {
                methodDescriptor = pairsMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("candlesticks.v2.Candlesticks", "GetPairs"));
                    builder.setSampledToLocalTracing(true);
                    // GetPairs sends an EmptyMessage and parses the reply as a CurrencyList.
                    EmptyMessage request = EmptyMessage.getDefaultInstance();
                    ExtensionRegistryLite marshallerInstance = ExtensionRegistryLite.getEmptyRegistry();

                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(request));
                    CurrencyList rateList = CurrencyList.getDefaultInstanceValue();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(rateList));

                    MethodDescriptor methodBuild = builder.build();

                    methodDescriptor = methodBuild;
                    pairsMethod = methodBuild;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor getListMethod() {
        MethodDescriptor methodDescriptor = listMethod;
        if (methodDescriptor == null) {
            synchronized (CandlestickUtils.class) {
                methodDescriptor = listMethod;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodDescriptor.MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("candlesticks.v2.Candlesticks", "List"));
                    builder.setSampledToLocalTracing(true);
                    CandlestickRequest candlestickRequest = CandlestickRequest.defaultInstance();
                    ExtensionRegistryLite marshallerInstance = ExtensionRegistryLite.getEmptyRegistry();
                    // List sends the CandlestickRequest that callers build and parses a
                    // CandlesticksResponse holding repeated CandleMessage entries.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(candlestickRequest));
                    CandlesticksResponse candlesticksResponse = CandlesticksResponse.listInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(candlesticksResponse));

                    MethodDescriptor methodBuild = builder.build();
                    listMethod = methodBuild;
                    methodDescriptor = methodBuild;
                }
            }
        }
        return methodDescriptor;
    }

    // The names GameClient calls the descriptors by
    public static MethodDescriptor listMethod() { return getListMethod(); }
    public static MethodDescriptor pairsMethod() { return getPairsMethod(); }
    public static MethodDescriptor currentRateMethod() { return getCurrentRateMethod(); }

    /**
     * Returns true only when the whole string matches Patterns.EMAIL_ADDRESS; a null argument
     * makes checkNotNullParameter throw NullPointerException rather than return false.
     */
    public static boolean isValidEmail(String email) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
