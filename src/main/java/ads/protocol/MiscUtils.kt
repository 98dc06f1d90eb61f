package ads.protocol

import io.grpc.MethodDescriptor
import io.grpc.protobuf.lite.ProtoLiteUtils

/**
 * The method descriptors of the settings service's calls as SettingsStub and app.rpc.StatusRpcClient
 * make them: the next holiday (GetNextHoliday) and the trading settings (Get). Each is built once on
 * first use.
 */
object MiscUtils {
    private const val SERVICE = "tr_frontend.protocol.frontend.Settings"

    private val nextHoliday by lazy { unary("GetNextHoliday", OwnerId.getDefaultInstance(), TimeResponse.getDefaultInstance()) }
    private val settingsGet by lazy { unary("Get", OwnerRequest2.getDefaultInstance(), TradingConfig.getDefaultInstance()) }

    private fun <Q : com.google.protobuf.MessageLite, A : com.google.protobuf.MessageLite> unary(method: String, request: Q, response: A): MethodDescriptor<Q, A> =
        MethodDescriptor.newBuilder<Q, A>()
            .setType(MethodDescriptor.MethodType.UNARY)
            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, method))
            .setSampledToLocalTracing(true)
            .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
            .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
            .build()

    @JvmStatic fun getNextHolidayMethod(): MethodDescriptor<OwnerId, TimeResponse> = nextHoliday
    @JvmStatic fun getSettingsGetMethod(): MethodDescriptor<OwnerRequest2, TradingConfig> = settingsGet
}
