// Stand-in for the Facebook SDK's CallbackManagerImpl (Facebook Login is not served here): no Facebook
// sign-in runs, so no activity result is one of its own.
package com.facebook.internal;

import android.content.Intent;

public final class CallbackManagerImpl {
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
