// Stand-in for the Facebook SDK's share result callback (the SDK is not served here): the web sharer
// gives no result, so a result for its request code is taken and nothing follows.
package shareinternal;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public final class ShareResultCallback implements CallbackManagerImpl.Callback {
    public final int requestCode;

    public ShareResultCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return true;
    }
}
