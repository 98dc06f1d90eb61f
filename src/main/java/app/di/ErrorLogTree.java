/*
 * Routes log calls to Firebase Crashlytics. Priorities 2 and 3 are dropped. At priority 6 with an
 * exception, cancellation and socket errors become a log line, and any other exception is recorded
 * as an exception chosen from its message. Otherwise only a non-empty message at priority 5 is
 * logged, and any exception passed with it is ignored.
 */
package app.di;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.util.concurrent.CancellationException;

import com.google.firebase.auth.FirebaseUser;

import kotlin.text.StringsKt;

import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import logging.LogTree;

import errors.WrappedException;

public final class ErrorLogTree extends LogTree {
    @Override
    public final void log(Throwable exception, int priority, String message) {
        if (priority == 2 || priority == 3) {
            return;
        }

        if (exception != null && priority == 6) {
            // Only the exception and its direct cause are checked. A match deeper in the cause
            // chain goes to the recording branch instead.
            if (exception instanceof CancellationException
                || exception instanceof ConnectException
                || exception instanceof SocketException
                || (exception.getCause() != null
                    && (exception.getCause() instanceof CancellationException
                        || exception.getCause() instanceof ConnectException
                        || exception.getCause() instanceof SocketException))) {
                FirebaseCrashlytics tracker = FirebaseCrashlytics.getInstance();
                String msg = exception.getMessage();
                if (msg == null) {
                    msg = message;
                }
                tracker.log(msg);
            } else {
                Throwable toReport;
                String msg = exception.getMessage();
                // The branches are tried in order and match case-sensitively. For example,
                // "StatusException:UNAVAILABLE: io" becomes an IOException with message
                // "StatusException StatusException:UNAVAILABLE: io" that wraps the original. A
                // message holding two codes therefore takes the earlier branch.
                if (msg != null
                    && StringsKt.contains(msg, "StatusException:UNAVAILABLE", false)) {
                    toReport = new IOException("StatusException " + exception.getMessage(), exception);
                } else if (exception.getMessage() != null
                    && StringsKt.contains(exception.getMessage(), "StatusException:UNAUTHENTICATED", false)) {
                    toReport = new WrappedException("StatusException " + exception.getMessage(), 6);
                } else if (exception.getMessage() != null
                    && StringsKt.contains(exception.getMessage(), "StatusException:NOT_FOUND", false)) {
                    // Appends the signed-in Firebase user's uid. With no user the literal text
                    // "null" is appended, for example "...NOT_FOUND null".
                    FirebaseUser info = FirebaseAuth.getInstance().getCurrentUser();
                    String detail = exception.getMessage() + " "
                        + (info != null ? info.getUid() : null);
                    toReport = new WrappedException(detail, 4);
                } else if (exception.getMessage() != null
                    && StringsKt.contains(exception.getMessage(), "StatusException", false)
                    && exception.getCause() != null) {
                    // Any other StatusException message reports its cause instead of the exception
                    // itself. Without a cause it falls through to the IOException and final
                    // branches.
                    toReport = exception.getCause();
                } else if (exception instanceof IOException) {
                    // Every other IOException is recorded under the same "Other Error" message,
                    // with the original kept as the cause.
                    toReport = new IOException("Other Error", exception);
                } else {
                    toReport = new WrappedException(exception);
                }
                FirebaseCrashlytics.getInstance().recordException(toReport);
            }
        } else if (message.length() > 0 && priority == 5) {
            FirebaseCrashlytics.getInstance().log(message);
        }
    }
}
