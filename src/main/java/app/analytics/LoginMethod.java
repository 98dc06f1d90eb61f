/*
 * Login methods, each with a fixed lowercase string value.
 */
package app.analytics;

public enum LoginMethod {
    GUEST("guest"),
    EMAIL("email"),
    FB("fb"),
    GOOGLE("google");

    public final String value;

    LoginMethod(String str) {
        this.value = str;
    }
}
