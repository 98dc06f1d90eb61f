package app.sync;

import kotlin.jvm.internal.Intrinsics;

import app.model3.Domain;

import kotlin.coroutines.Continuation;

import flows.FlowOperator;

import jn.n0_2;

import launcher.CoroutineLauncher;

import retry2.CategoriesRetryContinuation;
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
     * Mode 0 uses CategoriesRetryContinuation; every other value, negative ones included, takes
     * the RetryFetchCount branch.
     */
    public final Object fetch(Continuation2 continuation) {
        UserRepository userRepository = this.source;
        switch (this.mode) {
            case 0:
                // Calling getClass() makes a null source throw NullPointerException here, before
                // anything is launched.
                userRepository.getClass();
                return CoroutineLauncher.runWith(continuation, n0_2.c, new CategoriesRetryContinuation(this.source, null));
            default:
                userRepository.getClass();
                return CoroutineLauncher.runWith(continuation, n0_2.c, new RetryFetchCount(this.source, null));
        }
    }

    /**
     * Nothing is cached in the adapter, so each call goes to the repository.
     */
    public final FlowOperator resolve(Domain domain) {
        Intrinsics.checkNotNullParameter(domain, "domain");
        return this.source.getOrCreateDomainState(domain);
    }
}
