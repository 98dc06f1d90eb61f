package app.auth

/** A social sign-in's credential, handed from the sign-in helper to the sign-in and sign-up flows. */
sealed class LoginRequest

/** Google's: the account's ID token (GoogleSignInHelper passes no access token). */
class GoogleLoginRequest(val idToken: String, val accessToken: String?) : LoginRequest()

/** The signed-in account's profile as the sign-in flows send it to the game's profile (missing parts empty). */
class SignedInUser(val email: String, val displayName: String, val photoUrl: String)
