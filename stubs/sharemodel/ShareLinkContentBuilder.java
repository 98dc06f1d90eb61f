// Stand-in for the Facebook SDK's ShareLinkContent.Builder (the SDK is not served here).
package sharemodel;

import android.net.Uri;

public final class ShareLinkContentBuilder {
    public Uri contentUrl;
    public String quote;
}
