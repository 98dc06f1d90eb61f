package app.billing

/**
 * The account and profile ids a store purchase is launched with (ShopFragment passes the user id
 * for both); PlayBillingRepository puts them on the billing flow params.
 */
data class OfferRequest(val obfuscatedAccountId: String?, val obfuscatedProfileId: String?)
