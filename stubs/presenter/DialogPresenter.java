// Stand-in for the Facebook SDK's DialogPresenter (the SDK is not served here): a call that cannot be
// shown opens the web sharer's start page, where the user sees that nothing was shared.
package presenter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.FacebookException;
import com.facebook.internal.AppCall;

public final class DialogPresenter {
    private DialogPresenter() {
    }

    public static void setupAppCallForValidationError(AppCall appCall, FacebookException error) {
        Log.w("DialogPresenter", "share not shown", error);
        appCall.requestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php"));
    }
}
