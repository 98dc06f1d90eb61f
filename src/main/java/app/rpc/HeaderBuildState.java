/*
 * Suspended state for UserService.updateProfile. Besides the result and label, it keeps name,
 * email and phone strings plus profile and settings objects, and resuming calls updateProfile
 * again with itself.
 */
package app.rpc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.grpc.StatusException;

public final class HeaderBuildState extends ContinuationImpl {
    public String name;
    public String email;
    public String phone;
    public Object profile;
    public Object settings;
    public Object result;
    public int label;
    public final UserService outer;

    public HeaderBuildState(UserService userService, Continuation continuation2) {
        super(continuation2);
        this.outer = userService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low label bits and sets the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateProfile(null, null, null, this);
    }
}
