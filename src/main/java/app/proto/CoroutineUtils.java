/*
 * Holds one shared, volatile gRPC method descriptor from FilteredPagedRequest to ItemPageResponse.
 */
package app.proto;

import io.grpc.MethodDescriptor;

public abstract class CoroutineUtils {
    public static volatile MethodDescriptor<FilteredPagedRequest, ItemPageResponse> logHandler;
}
