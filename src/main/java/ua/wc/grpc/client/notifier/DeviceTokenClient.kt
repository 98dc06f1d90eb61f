/*
 * Registers a device's push token with the notifier service through a single RegisterDevice gRPC
 * call run inside withRetry.
 */
package ua.wc.grpc.client.notifier

import notifier.v2.GrpcDeviceTokenServiceClient
import notifier.v2.RegisterDeviceRequest
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

class DeviceTokenClient(
  private val dependencies: AdvancedGrpcClient.Dependencies,
  grpcClientDecorator: GrpcClientDecorator,
) : AdvancedGrpcClient(dependencies) {

  private val deviceTokenServiceClient = GrpcDeviceTokenServiceClient(grpcClientDecorator)

  suspend fun regToken(appId: String, locale: String, token: String, appBundle: String) {
    val deviceId = dependencies.authenticator.getDeviceId()
    val userUid = dependencies.authenticator.getUserUid()
    // The arguments are positional, so their order must match the RegisterDeviceRequest
    // constructor. locale goes last even though it is regToken's second parameter.
    val request = RegisterDeviceRequest(
      appId,
      appBundle,
      deviceId,
      userUid,
      token,
      locale,
    )

    // Unlike the analytics calls, no idempotency key header is attached here.
    withRetry {
      val rpcCall = deviceTokenServiceClient.RegisterDevice()
      execute(rpcCall, request)
    }
  }
}
