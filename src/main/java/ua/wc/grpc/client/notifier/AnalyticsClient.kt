/*
 * Talks to the analytics service over gRPC. createSession opens a session for an app and returns
 * its id, and createSessionEvent records an amount against that id. Each method builds its request
 * once from the authenticator's device id, then runs the call inside withRetry with an
 * x-idempotency-key header.
 */
package ua.wc.grpc.client.notifier

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import notifier.v2.AnalyticsCreateSessionEventRequest
import notifier.v2.AnalyticsCreateSessionRequest
import notifier.v2.GrpcAnalyticsServiceClient
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

@OptIn(ExperimentalUuidApi::class)
class AnalyticsClient(
  private val dependencies: AdvancedGrpcClient.Dependencies,
  grpcClientDecorator: GrpcClientDecorator,
) : AdvancedGrpcClient(dependencies) {

  private val analyticsServiceClient = GrpcAnalyticsServiceClient(grpcClientDecorator)

  suspend fun createSession(
    appId: String,
  ): String {
    val deviceId = dependencies.authenticator.getDeviceId()
    val request = AnalyticsCreateSessionRequest(
      appId = appId,
      deviceId = deviceId,
    )

    // Generated once, so every retry sends the same key
    val idempotencyKey = Uuid.random().toString()
    return withRetry {
      // A new call object is made each time the block runs. The key is added to that call's
      // existing metadata, so headers already set on it are kept.
      val rpcCall = analyticsServiceClient.CreateSession()
      rpcCall.requestMetadata = rpcCall.requestMetadata + mapOf("x-idempotency-key" to idempotencyKey)
      execute(rpcCall, request).sessionId
    }
  }

  suspend fun createSessionEvent(
    amount: Double,
    sessionId: String,
  ) {
    val deviceId = dependencies.authenticator.getDeviceId()
    // The amount is sent as Double.toString text, so 2.5 becomes "2.5" and 1e7 becomes "1.0E7".
    val request = AnalyticsCreateSessionEventRequest(
      sessionId = sessionId,
      deviceId = deviceId,
      amount = amount.toString(),
    )

    // Generated once, so every retry sends the same key
    val idempotencyKey = Uuid.random().toString()
    withRetry {
      val rpcCall = analyticsServiceClient.CreateSessionEvent()
      rpcCall.requestMetadata = rpcCall.requestMetadata + mapOf("x-idempotency-key" to idempotencyKey)
      execute(rpcCall, request)
    }
  }
}
