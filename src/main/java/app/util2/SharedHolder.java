/*
 * Holds one AuthManager, created at class load and shared by every caller.
 */
package app.util2;

import app.auth.AuthManager;

public abstract class SharedHolder {
    public static final AuthManager client = new AuthManager();
}
