/*
 * Asks the perks service for premium from a store purchase and returns its GetTokenResponse. Both
 * methods send the same getPremium call with a user token and the same credential type. They
 * differ only in which store fields are filled and in store_injector_id, and both run through
 * executeCall inside withRetry.
 */
package ua.wc.grpc.client.frontend

import tr_frontend.protocol.frontend.GetPremiumRequest
import tr_frontend.protocol.frontend.GetTokenResponse
import tr_frontend.protocol.frontend.GrpcPerksClient
import ua.wc.grpc.common.AdvancedGrpcClient
import ua.wc.grpc.common.GrpcClientDecorator
import ua.wc.grpc.utils.withRetry

class PremiumClient(
    private val dependencies: AdvancedGrpcClient.Dependencies,
    grpcClientDecorator: GrpcClientDecorator,
) : AdvancedGrpcClient(dependencies) {

    private val grpcClient = GrpcPerksClient(client = grpcClientDecorator)

    suspend fun getPremiumAndroid(packageName: String, purchaseToken: String): GetTokenResponse {
        // Only the google_play fields are set, paired with store_injector_id "google_play". The
        // omitted appstore fields keep their default values.
        val request =
            GetPremiumRequest(
                access_token = dependencies.authenticator.getUserToken(),
                credential_type = "x-user-credentials",
                google_play_package_name = packageName,
                google_play_purchase_token = purchaseToken,
                store_injector_id = "google_play",
            )

        return withRetry { executeCall(grpcClient.getPremium(), request) }
    }

    suspend fun getPremiumIos(purchaseToken: String, environment: String): GetTokenResponse {
        // Unlike the daily rewards client, both methods here use getUserToken rather than
        // getAccessToken. The appstore fields are paired with store_injector_id "appstore".
        val request =
            GetPremiumRequest(
                access_token = dependencies.authenticator.getUserToken(),
                credential_type = "x-user-credentials",
                appstore_purchase_token = purchaseToken,
                appstore_environment = environment,
                store_injector_id = "appstore",
            )

        return withRetry { executeCall(grpcClient.getPremium(), request) }
    }
}
