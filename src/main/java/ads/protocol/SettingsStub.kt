package ads.protocol

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls

/**
 * The coroutine stub of the settings service's calls (app.rpc.StatusRpcClient): the next holiday
 * of the owner and the trading settings, on the descriptors MiscUtils builds.
 */
class SettingsStub(
    channel: Channel,
    callOptions: CallOptions,
) : AbstractCoroutineStub<SettingsStub>(channel, callOptions) {

    override fun build(channel: Channel, callOptions: CallOptions): SettingsStub = SettingsStub(channel, callOptions)

    suspend fun getNextHoliday(request: OwnerId): TimeResponse =
        ClientCalls.unaryRpc(channel, MiscUtils.getNextHolidayMethod(), request, callOptions, Metadata())

    suspend fun getSettings(request: OwnerRequest2): TradingConfig =
        ClientCalls.unaryRpc(channel, MiscUtils.getSettingsGetMethod(), request, callOptions, Metadata())
}
