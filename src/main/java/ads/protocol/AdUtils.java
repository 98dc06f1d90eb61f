/*
 * Static helpers for a gRPC protobuf-lite client: a lazily built, shared descriptor for a unary
 * GetPremium call with Credentials as the request and TokenMessage as the response, plus a
 * byte-prefix check, a checked cast, a null guard and a reader-to-string copy.
 */
package ads.protocol;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdUtils {
    /**
     * Stays null until the first getPremiumMethod call; volatile so other threads see the fully
     * built descriptor.
     */
    public static volatile MethodDescriptor cachedPremiumMethod = null;

    /**
     * Returns false for null or arrays shorter than three bytes before it reads any index.
     */
    public static boolean isGif(byte[] data) {
        return data != null && data.length >= 3 && data[0] == 71 && data[1] == 73 && data[2] == 70;
    }

    public static MethodDescriptor getPremiumMethod() {
        MethodDescriptor sharedGetPremiumMethod = cachedPremiumMethod;
        if (sharedGetPremiumMethod == null) {
            synchronized (AdUtils.class) {
                // Re-read under the lock so that two threads racing past the first check build
                // only one descriptor.
                sharedGetPremiumMethod = cachedPremiumMethod;
                if (sharedGetPremiumMethod == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("tr_frontend.protocol.frontend.Perks", "GetPremium"));
                    builder.setSampledToLocalTracing(true);
                    Credentials request = Credentials.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(request));
                    TokenMessage response = TokenMessage.getSharedInstance();
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(response));
                    sharedGetPremiumMethod = builder.build();
                    cachedPremiumMethod = sharedGetPremiumMethod;
                }
            }
        }
        return sharedGetPremiumMethod;
    }

    /**
     * Throws if value is null, since isInstance(null) is false; format gets the simple name, e.g.
     * "need %s" with String.class gives "need String".
     */
    public static Object castOrThrow(Object value, Class type, String format) {
        if (!type.isInstance(value)) {
            throw new UnsupportedOperationException(String.format(format, type.getSimpleName()));
        }
        return type.cast(value);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static final String readAll(Reader reader) throws IOException {
        StringWriter sb = new StringWriter();
        char[] cbuf = new char[8192];
        // Copies in chunks of up to 8192 chars until read returns -1; an empty reader yields "".
        // The reader is not closed here.
        for (int n = reader.read(cbuf); n >= 0; n = reader.read(cbuf)) {
            sb.write(cbuf, 0, n);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

}
