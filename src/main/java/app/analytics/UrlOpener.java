/*
 * Opens a URL string in any app that handles the VIEW intent, launching it from the activity given
 * at construction.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UrlOpener {
    public final Context context;

    /**
     * Starting from an Activity context means no FLAG_ACTIVITY_NEW_TASK is needed.
     */
    public UrlOpener(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "context");
        this.context = activity;
    }

    public final void open(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            // Uri.parse does not validate; when no app can view the URI, startActivity throws
            // ActivityNotFoundException, which is caught below.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.context.startActivity(intent);
        }
        catch (Exception exception) {
            // Failures to open the link are ignored.
            return;
        }
    }
}
