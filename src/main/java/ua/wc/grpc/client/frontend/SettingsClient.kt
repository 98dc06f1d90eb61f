/*
 * Fetches settings and the next holiday from the frontend service. Each public call builds a
 * request carrying an authenticator token, then hands it to the inherited execute inside
 * withRetry.
 */
package ua.wc.grpc.client.frontend

import tr_frontend.protocol.frontend.GetNextHolidayRequest
import tr_frontend.protocol.frontend.GetSettingsRequest
import tr_frontend.protocol.frontend.GetSettingsResponse
import tr_frontend.protocol.frontend.GrpcSettingsClient
import tr_frontend.protocol.frontend.NextHolidayResponse
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

class SettingsClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator
) : AdvancedGrpcClient(dependencies) {

    /**
     * Used only to get the calls that execute runs; the decorator is not stored in this class.
     */
    private val grpcClient = GrpcSettingsClient(grpcClientDecorator)

    suspend fun getSettings(): GetSettingsResponse {
        // The token is read once, outside withRetry, so every attempt sends this same request.
        val request = GetSettingsRequest(
            token = dependencies.authenticator.getToken()
        )
        return withRetry {
            execute(grpcClient.GetSettings(), request)
        }
    }

    suspend fun getNextWeekend(): NextHolidayResponse {
        // Despite the method name, this sends a next-holiday request.
        val request = GetNextHolidayRequest(
            token = dependencies.authenticator.getToken()
        )
        return withRetry {
            execute(grpcClient.GetNextHoliday(), request)
        }
    }
}
