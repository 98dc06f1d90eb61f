// Stand-in for the Facebook SDK's FacebookException (the SDK is not served here): an SDK error.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
