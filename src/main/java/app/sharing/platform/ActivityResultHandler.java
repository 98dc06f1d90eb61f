/*
 * Handles an activity result for a pending share call. A non-null UUID from the intent, together
 * with the stored request code, selects a call object. When one is found, the File returned for
 * its id is deleted as a directory, and the result is then reported to a MultiTypeHandler as a
 * cancellation, an error or a result bundle. Every stage is wrapped so that errors go to
 * ErrorGuard instead of propagating.
 */
package app.sharing.platform;

import android.content.Intent;
import android.os.Bundle;

import app.media.MultiTypeHandler;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.internal.Utility;
import com.facebook.internal.a_2;
import com.facebook.internal.i0_2;
import com.facebook.internal.i_2;
import com.facebook.internal.o0_2;
import crashguard.ErrorGuard;
import formatting.StringFormatter;

import java.io.File;
import java.util.UUID;

public final class ActivityResultHandler implements i_2 {
    /**
     * Matched against the call lookup, so each handler is tied to one request code.
     */
    public final int requestCode;

    public ActivityResultHandler(int requestCode) {
        this.requestCode = requestCode;
    }

    /**
     * Returns true only when a matching call was found. This holds even if the handler could not
     * be created or delivery failed after the flag was set.
     */
    @Override
    public final boolean a(int resultCode, Intent data) {
        int code = this.requestCode;
        boolean disabled = ErrorGuard.isDisabled(PlatformBridge.class);
        Bundle bundle = null;
        MultiTypeHandler handler;
        // If creating the handler fails, handler stays null: the call is still cleaned up and
        // counted as handled, but no result is delivered.
        if (!disabled) {
            try {
                handler = new MultiTypeHandler();
            } catch (Throwable t) {
                ErrorGuard.handleError(PlatformBridge.class, t);
                handler = null;
            }
        } else {
            handler = null;
        }
        boolean handled = false;
        if (!ErrorGuard.isDisabled(PlatformBridge.class)) {
            try {
                a_2 call;
                if (!ErrorGuard.isDisabled(PlatformBridge.class)) {
                    try {
                        UUID uuid = o0_2.h(data);
                        if (uuid != null) {
                            call = a_2.l(code, uuid);
                        } else {
                            call = null;
                        }
                    } catch (Throwable t3) {
                        ErrorGuard.handleError(PlatformBridge.class, t3);
                        call = null;
                    }
                } else {
                    call = null;
                }
                if (call != null) {
                    UUID id = call.m();
                    File file = i0_2.d(id, false);
                    if (file != null) {
                        Utility.deleteDirectory(file);
                    }
                    if (handler != null) {
                        // Both cancellation and other errors report completion to handler.owner
                        // before notifying PlatformBridge.
                        FacebookException e = o0_2.j(o0_2.i(data));
                        if (e != null) {
                            if (e instanceof FacebookOperationCanceledException) {
                                StringFormatter.reportCompletion(handler.owner);
                                PlatformBridge.handleCancel();
                            } else {
                                StringFormatter.reportCompletion(handler.owner);
                                PlatformBridge.handleError(e);
                            }
                        } else {
                            if (!ErrorGuard.isDisabled(o0_2.class)) {
                                try {
                                    int protocolVer = o0_2.n(data);
                                    Bundle extras = data.getExtras();
                                    // When o0_2.o accepts the protocol version and extras exist,
                                    // the nested bundle is used; otherwise the whole extras bundle
                                    // is used. If this fails, the handler receives null.
                                    bundle = o0_2.o(protocolVer) && extras != null
                                            ? extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS") : extras;
                                } catch (Throwable t2) {
                                    ErrorGuard.handleError(o0_2.class, t2);
                                }
                            }

                            handler.handleShareResult(bundle);
                        }
                    }
                    handled = true;
                }
            } catch (Throwable t4) {
                ErrorGuard.handleError(PlatformBridge.class, t4);
            }
        }
        return handled;
    }
}
