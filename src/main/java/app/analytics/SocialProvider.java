/*
 * Social login providers. GOOGLE is the one passed along with Google sign-in results.
 */
package app.analytics;

public enum SocialProvider {
    FACEBOOK,
    GOOGLE;

    SocialProvider() {
    }
}
