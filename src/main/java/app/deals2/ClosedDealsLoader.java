/*
 * Coroutine body of arity two that loads prices through the closed deals view model. create makes
 * a fresh copy bound to the same view model for each start. invoke builds that copy and runs its
 * invokeSuspend with Unit. The body hands back the result of pricesRepository.load() directly.
 */
package app.deals2;

import app.context.Continuation2;
import com.facebook.appevents.m_2;
import com.trading.battle.presentation.home.tournament.deals.DealsClosedViewModel;
import continuation.SuspendLambda;
import function.FoldFunction;
import lang.Unit;
import scope.CoroutineScope;

public final class ClosedDealsLoader extends SuspendLambda implements FoldFunction {
    public final DealsClosedViewModel viewModel;

    public ClosedDealsLoader(DealsClosedViewModel dealsClosedViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = dealsClosedViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClosedDealsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClosedDealsLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m_2.m(obj);
        return this.viewModel.pricesRepository.load();
    }
}
