// Held here (not compiled): the pieces of the merged app.proto.CoroutineUtils that are not the app's user-list
// descriptor (see README-network.md); src/main/java/app/proto/CoroutineUtils.java keeps that.
package app.proto;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import app.context.CoroutineContext;
import app.context.ContextFolder;
import app.context.EmptyCoroutineContext;
import app.queue.HandlerRegistry;
import app.queue.QueueScope;
import app.ui2.ContextChecker;
import app.ui2.NamedContext;
import util.PreferenceStore;
import im.h2_2;
import java.lang.reflect.Field;
import java.util.Collection;
import coroutines.ChartContinuation;
import coroutines.CoroutineErrorHandler;
import coroutines.Dispatchers;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import dispatch.ActionSource;
import ads.protocol.DurationUtils;
import logging.LogSink;

/**
 * Static helpers with no instances: URL suffix classification, logging through a replaceable sink,
 * small value helpers, a reflective resource cache flush, coroutine exception dispatch and scope
 * creation.
 */
public abstract class CoroutineUtils {
    public static Field resourcesField;
    public static boolean resourcesFieldChecked;
    /**
     * Holds the looked-up cache class once found and stays null if the lookup failed;
     * themedCacheClassChecked then stops any retry, so a failed lookup logs only once per process.
     */
    public static Class themedCacheClass;
    public static boolean themedCacheClassChecked;
    /**
     * Same pattern for the reflected mUnthemedEntries field, guarded by unthemedFieldChecked; it
     * is made accessible once, when first found.
     */
    public static Field unthemedEntriesField;
    public static boolean unthemedFieldChecked;
    public static Field unthemedEntriesFieldRef;
    public static boolean unthemedFieldAccessed;
    /**
     * Sink used by logDebug and logError; while it is null, both calls do nothing.
     */
    public static LogSink exceptionHandler;

    /**
     * Classifies the URL based on its path suffix.
     * Returns:
     * 2 - if the path ends with ".css"
     * 3 - if the path ends with one further suffix
     * 1 - if the path ends with ".html" and with none of the image suffixes
     * 4 - otherwise, also for empty input and URLs that cannot be parsed
     */
    public static int classifyUrl(String urlString) {
        if (!TextUtils.isEmpty(urlString)) {
            try {
                String path = Uri.parse(urlString).getPath();
                if (path == null) {
                    // A URI without a path part is classed as 4.
                    return 4;
                }
                if (path.endsWith(".css")) {
                    return 2;
                }
                if (path.endsWith("")) {
                    return 3;
                }
                if (!path.endsWith(".jpg") && !path.endsWith(".gif")
                        && !path.endsWith(".png") && !path.endsWith(".jpeg")
                        && !path.endsWith("") && !path.endsWith(".bmp")
                        && !path.endsWith(".ico") && path.endsWith(".html")) {
                    return 1;
                }
                return 4;
            } catch (Throwable th) {
                // ignore
            }
        }
        // Reached for null or empty input, and after any Throwable from parsing, which the catch
        // swallows.
        return 4;
    }

    /**
     * Forwards a message to the installed log sink, if any.
     */
    public static void logDebug(String tag, String message) {
        LogSink sink = exceptionHandler;
        if (sink == null) {
            return;
        }
        sink.log(tag, message);
    }

    /**
     * Forwards a message and throwable to the installed log sink, if any.
     */
    public static void logError(String tag, String message, Throwable throwable) {
        LogSink sink = exceptionHandler;
        if (sink == null) {
            return;
        }
        sink.log(tag, message, throwable);
    }

    /**
     * Checks lower first, so when lower is greater than upper a value below lower gives lower:
     * clamp(5, 8, 2) gives 8, while clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
     */
    public static int clamp(int value, int lower, int upper) {
        if (value < lower) {
            return lower;
        }
        if (value > upper) {
            return upper;
        }
        return value;
    }

    /**
     * Two nulls are equal through ==. A null a with a non-null b gives false without calling
     * equals; otherwise a.equals(b) decides.
     */
    public static boolean equalsNullable(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Clears the unthemed entries of a ThemedResourceCache object using reflection.
     */
    public static void flushThemedResourceCache(Object resources) {
        if (!themedCacheClassChecked) {
            // look for the ThemedResourceCache class
            try {
                themedCacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e);
            }
            themedCacheClassChecked = true;
        }
        if (themedCacheClass == null) {
            return;
        }
        if (!unthemedFieldChecked) {
            // retrieve the unthemedEntries field reference
            try {
                unthemedEntriesField = themedCacheClass.getDeclaredField("mUnthemedEntries");
                unthemedEntriesField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.e("ResourcesFlusher", "", e);
            }
            unthemedFieldChecked = true;
        }
        // Returns quietly when either reflective lookup failed, so where this class or field does
        // not exist the method does nothing.
        Field field = unthemedEntriesField;
        if (field == null) {
            return;
        }

        Object longSparseArray = null;
        try {
            // Reads the entry array from the given object; an access failure is logged and then
            // treated as nothing to clear.
            longSparseArray = field.get(resources);
        } catch (IllegalAccessException e) {
            Log.e("ResourcesFlusher", "", e);
        }
        if (longSparseArray == null) {
            return;
        }
        // Hands the array to ActionSource.clear; the cast assumes the field holds a
        // LongSparseArray.
        ActionSource.clear((LongSparseArray<?>) longSparseArray);
    }

    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        // Offers the exception to each handler in HandlerRegistry.handlers in turn; a handler that
        // fails does not stop the loop, and the next handler still runs.
        for (CoroutineErrorHandler handler : (Collection<CoroutineErrorHandler>) HandlerRegistry.handlers) {
            try {
                // lets the catch below compile, as the handler may throw this checked exception
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(context, exception);
            } catch (ExceptionSuccessfullyProcessed processed) {
                // ExceptionSuccessfullyProcessed means a handler consumed the exception, so the
                // method returns at once and skips later handlers and the final report below.
                return;
            } catch (Throwable processingException) {
                Throwable finalException;
                // A handler that rethrows the same exception has it reported unchanged. Any other
                // failure is wrapped, with the original attached through
                // PreferenceStore.addSuppressed, and is reported at once to the current thread's
                // uncaught handler.
                if (exception == processingException) {
                    finalException = exception;
                } else {
                    finalException = new RuntimeException("Exception while trying to handle coroutine exception", processingException);
                    PreferenceStore.addSuppressed(finalException, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, finalException);
            }
        }

        try {
            // Attaches the coroutine context as a diagnostic before the final report; a failure
            // here is ignored so that the report still happens.
            PreferenceStore.addSuppressed(exception, new DiagnosticCoroutineContextException(context));
        } catch (Throwable throwable) {
            // ignore
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }


    public static CoroutineContext mergeContext(CoroutineContext left, CoroutineContext context) {
        // An empty context leaves left unchanged. Otherwise each element of context is folded onto
        // left with ContextFolder.plusFolder, and left is the starting value.
        return context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context.fold(left, ContextFolder.plusFolder) : left;
    }

    public static NamedContext createScope(String name) {
        ContextChecker checker = ContextChecker.INSTANCE;
        CoroutineContext baseContext = Dispatchers.IO;
        ChartContinuation interceptor = DurationUtils.defaultContinuation();
        // The IO dispatcher is the base and the continuation from DurationUtils is folded onto it;
        // createCoroutineScope then adds an i1_2 element when the merged context has nothing under
        // key jn.a0_2.b.
        CoroutineContext mergedContext = mergeContext(baseContext, interceptor);
        QueueScope scope = MarketUtils.createCoroutineScope(mergedContext);
        // Pairs the scope with the given name and the shared ContextChecker instance.
        return new NamedContext(name, checker, scope);
    }
}
