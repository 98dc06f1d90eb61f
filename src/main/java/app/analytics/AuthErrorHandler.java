/*
 * Inspects an error and, when its cause's message carries a status payload that asks for an app
 * update, starts a state collection on a background coroutine scope. The message loses its
 * permission-denied prefix and is parsed with Gson as a map. The map's "code" entry is then read
 * as an integer. Any failure along that path counts as no update. The scope runs on the default
 * dispatcher under a supervisor job, so one failed launch does not cancel the others.
 */
package app.analytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.locale.ClientHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import com.google.gson.Gson;
import com.trading.battle.presentation.util.ErrorHandler$isAppUpdateRequired$1$type$1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class AuthErrorHandler {
    public final ClientHolder store;
    public final Gson gson;
    public final CoroutineScope scope;

    /**
     * The localization argument is only null-checked and is not kept.
     */
    public AuthErrorHandler(Localization localization, ClientHolder clientHolder, Gson gson) {
        Intrinsics.checkNotNullParameter(localization, "localization");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.store = clientHolder;
        this.gson = gson;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CompletableJob rootJob = SupervisorKt.SupervisorJob(null);
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(rootJob));
    }

    public final void handleError(Throwable th) {
        Timber.Forest.d(th);
        // Cancellation is normal coroutine teardown, so it is logged above but not handled as an
        // error.
        if (th instanceof CancellationException) {
            return;
        }
        // Only the cause's message is read. A throwable without a cause, or a cause without a
        // message, gives an empty string, and that ends in the catch below.
        Throwable cause = th.getCause();
        String message = cause != null ? cause.getMessage() : null;
        if (message == null) {
            message = "";
        }
        // Code 4 in the status payload means an app update is required; any parse failure counts as no.
        boolean updateRequired;
        try {
            // Example: "StatusException: PERMISSION_DENIED: {"code":"4"}" loses its prefix and one
            // following space, and trimming leaves {"code":"4"}.
            String json = StringsKt.trim((CharSequence) new Regex("^(StatusException:)?\\s?PERMISSION_DENIED(:)?").replace(message, "")).toString();
            Type type = new ErrorHandler$isAppUpdateRequired$1$type$1().getType();
            String code = (String) ((Map) this.gson.fromJson(json, type)).get("code");
            // parseInt throws on non-numeric text, and the catch turns that into false.
            updateRequired = code != null && Integer.parseInt(code) == 4;
        } catch (Throwable th2) {
            updateRequired = false;
        }
        if (updateRequired) {
            // The launch is not awaited, so handleError returns before the collection runs.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CollectStateCoroutineKt.collectState(this, continuation));
        }
    }
}
