// Stand-in for the Facebook SDK's share mode handlers (the SDK is not served here). No Facebook app
// is installed, so only the web mode (4) shows a link: it opens the Facebook web sharer for the link
// in a browser. The native, feed, camera-effect and story modes (2, 1, 0, 3) show nothing.
package sharewidget;

import android.content.Intent;
import android.net.Uri;

import com.facebook.internal.AppCall;

import sharemodel.ShareLinkContent;

public final class ShareDialogModeHandler {
    private static final int MODE_WEB = 4;

    public final ShareDialog dialog;
    public final int mode;

    public ShareDialogModeHandler(ShareDialog dialog, int mode, int unused) {
        this.dialog = dialog;
        this.mode = mode;
    }

    public boolean canShow(ShareLinkContent content) {
        return mode == MODE_WEB && content.contentUrl != null;
    }

    public AppCall createAppCall(ShareLinkContent content) {
        AppCall appCall = dialog.createBaseAppCall();
        Uri sharer = Uri.parse("https://www.facebook.com/sharer/sharer.php").buildUpon()
                .appendQueryParameter("u", content.contentUrl.toString())
                .appendQueryParameter("quote", content.quote == null ? "" : content.quote)
                .build();
        appCall.requestIntent = new Intent(Intent.ACTION_VIEW, sharer);
        return appCall;
    }
}
