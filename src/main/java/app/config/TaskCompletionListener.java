/*
 * Turns callback-style completions into the resumption of one suspended CancellableContinuation.
 * It answers both Google Play services Task completions and HTTP call callbacks. The mode chosen
 * at construction decides how each outcome is translated, so one class serves several kinds of
 * await. HTTP failures in every mode become failed resumptions, while responses and task results
 * are mapped per mode.
 */
package app.config;

import com.facebook.appevents.ResultHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;
import java.util.Map;

import jn.CancellableContinuation;
import jn.CancellableContinuationImpl;

import app.cancellation.Call;
import app.cancellation.MethodHolder;
import app.cancellation.Response;
import app.cancellation.ResponseCallback;

import kotlin.KotlinNullPointerException;

import retrofit2.HttpException;

import td.MarkerDirectory;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompletionListener implements OnCompleteListener, ResponseCallback {

    /**
     * Values 0 and 1 select specific behaviour below, and any other value falls into the default
     * branches. For onComplete, mode 1 also takes the default branch.
     */
    public final int mode;
    public final CancellableContinuation continuation;

    public TaskCompletionListener(CancellableContinuationImpl cancellableContinuationImpl, int i) {
        this.mode = i;
        this.continuation = cancellableContinuationImpl;
    }

    /**
     * Every mode resumes with the throwable passed through createFailure, so the awaiting side
     * receives it as a failure.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                this.continuation.resumeWith(ResultHelper.createFailure(t));
                return;
            } case 1: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                this.continuation.resumeWith(ResultHelper.createFailure(t));
                return;
            } default: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(t, "t");
                this.continuation.resumeWith(ResultHelper.createFailure(t));
                return;
            }
        }
    }

    /**
     * Mode 0 requires a successful status and a non-null body. Mode 1 requires only a successful
     * status and passes a null body through. Any other mode hands back the whole Response whatever
     * its status.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                // isSuccessful covers status codes 200 to 299; anything else resumes with an
                // HttpException carrying the response.
                if (response.rawResponse.isSuccessful()) {
                    Object body = response.body;
                    if (body == null) {
                        // For a null body, the error message names the interface method that made
                        // the call, read from the MethodHolder tag on the request.
                        MarkerDirectory markerDirectory = call.request();
                        markerDirectory.getClass();
                        Object holder = MethodHolder.class.cast(((Map) markerDirectory.tags).get(MethodHolder.class));
                        // A missing tag makes this callback throw rather than resume the
                        // continuation.
                        if (holder == null) {
                            KotlinNullPointerException nullPointerException = new KotlinNullPointerException();
                            Intrinsics.sanitizeStackTrace(Intrinsics.class.getName(), nullPointerException);
                            throw nullPointerException;
                        }
                        Method method = ((MethodHolder) holder).method;
                        Intrinsics.checkExpressionValueIsNotNull(method, "method");
                        Class declaringClass = method.getDeclaringClass();
                        Intrinsics.checkExpressionValueIsNotNull(declaringClass, "method.declaringClass");
                        // For example, a method fetch declared in app.net.Api gives "Response from
                        // app.net.Api.fetch was null but response body type was declared as
                        // non-null".
                        String str = "Response from " + declaringClass.getName() + "." + method.getName() + " was null but response body type was declared as non-null";
                        this.continuation.resumeWith(ResultHelper.createFailure(new KotlinNullPointerException(str)));
                        return;
                    }
                    this.continuation.resumeWith(body);
                    return;
                }
                this.continuation.resumeWith(ResultHelper.createFailure(new HttpException(response)));
                return;
            } case 1: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                if (response.rawResponse.isSuccessful()) {
                    this.continuation.resumeWith(response.body);
                } else {
                    this.continuation.resumeWith(ResultHelper.createFailure(new HttpException(response)));
                }
                return;
            } default: {
                Intrinsics.checkParameterIsNotNull(call, "call");
                Intrinsics.checkParameterIsNotNull(response, "response");
                this.continuation.resumeWith(response);
                return;
            }
        }
    }

    /**
     * Mode 0 turns the task outcome into true or false and never fails. Other modes resume with
     * the task's result, fail with its exception, or cancel the continuation when the task was
     * cancelled without one.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    this.continuation.resumeWith(Boolean.TRUE);
                    return;
                } else {
                    this.continuation.resumeWith(Boolean.FALSE);
                    return;
                }
            } default: {
                Exception e = task.getException();
                // The exception is checked before isCanceled, so a cancelled task that still
                // reports an exception resumes with that failure rather than cancelling.
                if (e == null) {
                    if (task.isCanceled()) {
                        this.continuation.cancel(null);
                        return;
                    }
                    this.continuation.resumeWith(task.getResult());
                    return;
                }
                this.continuation.resumeWith(ResultHelper.createFailure(e));
                return;
            }
        }
    }

}
