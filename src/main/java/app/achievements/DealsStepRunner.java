/*
 * Runs one suspending step against a UserRepository: runStep triggers refreshUserProfile. The
 * constructor stores the repository the same way for every mode.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import retry2.UserRepository;

public final class DealsStepRunner {
    public final UserRepository source;

    public DealsStepRunner(UserRepository userRepository, int mode) {
        switch (mode) {
            case 1:
                this.source = userRepository;
                return;
            default:
                this.source = userRepository;
                return;
        }
    }

    public final Object runStep(Continuation continuation) {
        Object refreshUserProfile = this.source.refreshUserProfile(continuation);
        // The suspension marker is returned unchanged so the caller suspends too. Otherwise the
        // refresh's own result is dropped and Unit is returned.
        return refreshUserProfile == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshUserProfile : Unit.INSTANCE;
    }
}
