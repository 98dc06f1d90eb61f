// Stand-in for the Facebook SDK's ShareLinkContent (the SDK is not served here): a link and its quote.
package sharemodel;

import android.net.Uri;

public final class ShareLinkContent {
    public final Uri contentUrl;
    public final String quote;

    public ShareLinkContent(ShareLinkContentBuilder builder) {
        this.contentUrl = builder.contentUrl;
        this.quote = builder.quote;
    }
}
