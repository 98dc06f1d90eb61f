/*
 * Static helpers for the protocol package: argument checks, null-or-empty and identity-based list
 * helpers, an overflow-checked long multiply, and a gRPC descriptor for the unary
 * Statistics/UserStatistics call that is built once and cached in the volatile
 * userStatisticsClient.
 */
package ads.protocol;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import observable.ObservableArrayList;

import java.util.List;

public abstract class AdUtils2 {

    public static volatile MethodDescriptor userStatisticsClient;
    public static String reportTag = "";

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    // Lazily builds the unary UserStatistics method descriptor.
    public static MethodDescriptor getStatisticsClient() {
        MethodDescriptor methodDescriptor = userStatisticsClient;
        if (methodDescriptor == null) {
            synchronized (AdUtils2.class) {
                // Re-read under the class lock so only one thread builds the descriptor; the
                // others reuse the published one.
                methodDescriptor = userStatisticsClient;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder b = MethodDescriptor.newBuilder();
                    b.setType(MethodType.UNARY);
                    b.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_frontend.protocol.frontend.Statistics", "UserStatistics"));
                    b.setSampledToLocalTracing(true);
                    OwnerDomain domain = OwnerDomain.getDefaultInstance();
                    b.setRequestMarshaller(ProtoLiteUtils.marshaller(domain));
                    StatsBundle statsbundle = StatsBundle.newDefaultInstance();
                    b.setResponseMarshaller(ProtoLiteUtils.marshaller(statsbundle));
                    methodDescriptor = b.build();
                    userStatisticsClient = methodDescriptor;
                }
            }
        }

        return methodDescriptor;
    }

    public static boolean isNullOrEmpty(ObservableArrayList observableArray) {
        // A null list counts as empty.
        return observableArray == null || observableArray.isEmpty();
    }

    public static void addIfAbsent(List list, Object element) {
        for (int i = 0; i < list.size(); i++) {
            // Reference comparison, not equals(): an equal but distinct object is still appended.
            if (list.get(i) == element) {
                return;
            }
        }
        list.add(element);
    }

    // Multiplies two longs, throwing ArithmeticException on overflow.
    public static final long multiplyExact(long x, long y) {
        // Sums the sign-extension bits of both operands; above 65 the product surely fits, e.g.
        // x=3, y=5 gives 62+0+61+0=123 and returns 15 at the end.
        int leadingZeros = Long.numberOfLeadingZeros(x) + Long.numberOfLeadingZeros(~x)
                + Long.numberOfLeadingZeros(y) + Long.numberOfLeadingZeros(~y);
        if (leadingZeros <= 65) {
            // Under 64 the product always overflows (x=y=2^32 sums to 62). Otherwise it is
            // multiplied and checked by division; x=-1, y=Long.MIN_VALUE sums to 65 and is
            // rejected first, because MIN_VALUE/-1 wraps back to MIN_VALUE and would pass that
            // check.
            if (leadingZeros >= 64 && (y != Long.MIN_VALUE | x >= 0L)) {
                long product = x * y;
                if (x == 0L || product / x == y) {
                    return product;
                }
            }
            throw new ArithmeticException();
        }
        return x * y;
    }

}
