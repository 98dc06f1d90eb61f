/*
 * Suspend lambda whose body loads the view model's reward tracker. The coroutine machinery calls
 * create to get a fresh copy bound to a new continuation, and invoke combines that with
 * invokeSuspend. invokeSuspend rethrows a failed resumption result before returning what load
 * gives back.
 */
package app.reward;

import kotlin.ResultKt;
import com.trading.battle.presentation.home.dialogs.reward.other.RewardViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RewardViewModelLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RewardViewModel viewModel;

    public RewardViewModelLoadContinuation(
            RewardViewModel viewModel,
            Continuation continuation
    ) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(
            Object o,
            Continuation continuation
    ) {
        return new RewardViewModelLoadContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(
            Object p1,
            Object p2
    ) {
        return ((RewardViewModelLoadContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return viewModel.rewardTracker.load();
    }
}
