package app.auth

/** A social sign-in's credential, handed from the sign-in helper to the sign-in and sign-up flows. */
sealed class LoginRequest

/** Google's: the account's ID token (GoogleSignInHelper passes no access token). */
class GoogleLoginRequest(val idToken: String, val accessToken: String?) : LoginRequest()
