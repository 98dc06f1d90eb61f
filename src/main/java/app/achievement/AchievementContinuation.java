/*
 * Coroutine body that loads achievements from the bound view model's achievementSource and returns
 * what load gives back. invoke builds a fresh copy through create, bound to the same view model,
 * and runs it at once.
 */
package app.achievement;

import kotlin.ResultKt;
import com.trading.battle.presentation.home.dialogs.ShowAchievementViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AchievementContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowAchievementViewModel this$0;

    public AchievementContinuation(ShowAchievementViewModel showAchievementViewModel, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are a scope and a continuation.
        super(2, continuation);
        this.this$0 = showAchievementViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AchievementContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AchievementContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, so load is never reached; a success value
        // is ignored.
        ResultKt.throwOnFailure(obj);
        return this.this$0.achievementSource.load();
    }
}
