// Stand-in for the Facebook SDK's ShareInternalUtility (the SDK is not served here): only its name is
// used, as the crash shield's key for the share callback's registration.
package shareinternal;

public final class ShareInternalUtility {
    private ShareInternalUtility() {
    }
}
