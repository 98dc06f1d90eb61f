/*
 * Lazily builds and caches gRPC method descriptors for two unary calls on service market.Market,
 * ListCategories and List, each with protobuf-lite marshallers made from the request and response
 * prototypes. Each getter uses double-checked locking on the class monitor with a volatile field,
 * so the descriptor is built once and later calls read it without locking.
 */
package app.proto;

import io.grpc.MethodDescriptor;
import io.grpc.MethodDescriptor.MethodType;
import io.grpc.protobuf.lite.ProtoLiteUtils;

public abstract class MarketUtils {
    /**
     * Null until the first getter call; being public, a direct write here bypasses the lazy build.
     */
    public static volatile MethodDescriptor<OwnerLanguageRequest, ItemListResponse> listCategoriesChannel;
    public static volatile MethodDescriptor<SearchRequest, ItemList> listChannel;

    public static MethodDescriptor<OwnerLanguageRequest, ItemListResponse> getListCategoriesChannel() {
        MethodDescriptor<OwnerLanguageRequest, ItemListResponse> methodDescriptor = listCategoriesChannel;
        if (methodDescriptor == null) {
            // Re-reads the field under the lock because another thread may have built the
            // descriptor between the first check and entering the monitor.
            synchronized (MarketUtils.class) {
                methodDescriptor = listCategoriesChannel;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Produces the name market.Market/ListCategories, which must match the
                    // server's route or calls fail.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("market.Market", "ListCategories"));
                    builder.setSampledToLocalTracing(true);
                    OwnerLanguageRequest defaultInstance = OwnerLanguageRequest.getDefaultInstance();
                    // The default instances serve as prototypes the marshallers use to parse
                    // incoming bytes.
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ItemListResponse.getDefaultInstanceAlias()));
                    methodDescriptor = builder.build();
                    // The volatile write comes after build completes, so threads skipping the lock
                    // only ever see a finished descriptor.
                    listCategoriesChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }

    public static MethodDescriptor<SearchRequest, ItemList> getListChannel() {
        MethodDescriptor<SearchRequest, ItemList> methodDescriptor = listChannel;
        if (methodDescriptor == null) {
            synchronized (MarketUtils.class) {
                methodDescriptor = listChannel;
                if (methodDescriptor == null) {
                    MethodDescriptor.Builder builder = MethodDescriptor.newBuilder();
                    builder.setType(MethodType.UNARY);
                    // Same pattern as above, for the route market.Market/List.
                    builder.setFullMethodName(MethodDescriptor.generateFullMethodName("market.Market", "List"));
                    builder.setSampledToLocalTracing(true);
                    SearchRequest defaultInstance = SearchRequest.getDefaultInstance();
                    builder.setRequestMarshaller(ProtoLiteUtils.marshaller(defaultInstance));
                    builder.setResponseMarshaller(ProtoLiteUtils.marshaller(ItemList.newInstance()));
                    methodDescriptor = builder.build();
                    listChannel = methodDescriptor;
                }
            }
        }
        return methodDescriptor;
    }
}
