/*
 * Adapts a UserRepository for callers: fetch runs one of two fetch routines on the IO dispatcher,
 * chosen by mode, and resolve returns the repository's state flow for a domain.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

import app.model3.Domain;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import retry2.CategoriesRetryContinuationKt;
import retry2.RetryFetchCount;
import retry2.UserRepository;


public final class SourceAdapter {

    // 0 fetches through CategoriesRetryContinuation, any other value through RetryFetchCount
    public final int mode;

    public final UserRepository source;

    public SourceAdapter(UserRepository source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    /**
     * Runs the chosen fetch inside withContext on Dispatchers.getIO() and returns withContext's
     * result, which may be the coroutine suspension marker rather than a value.
     */
    public final Object fetch(Continuation continuation) {
        UserRepository userRepository = this.source;
        switch (this.mode) {
            case 0:
                // getClass() throws NullPointerException if the source is null, before any work is
                // dispatched.
                userRepository.getClass();
                return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> CategoriesRetryContinuationKt.fetchCategories(this.source, c), continuation);
            default:
                userRepository.getClass();
                return BuildersKt.withContext(Dispatchers.getIO(), (scope, c) -> RetryFetchCount.INSTANCE.fetch(this.source, c), continuation);
        }
    }

    public final StateFlow resolve(Domain domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        // The state flow comes straight from the repository, which may create it on first request
        // for this domain.
        return this.source.getOrCreateDomainState(domain);
    }
}
