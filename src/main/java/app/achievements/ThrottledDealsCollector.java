/*
 * Chains a BalanceFlow into a downstream collector. collect subscribes to the upstream with a
 * CollectorWrapper built from the caller's collector, the BalanceUpdater and the Domain, so
 * upstream values are delivered to that wrapper and not straight to the caller.
 */
package app.achievements;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow.FlowOperator;
import kotlin.Unit;
import app.model3.Domain;

public final class ThrottledDealsCollector implements FlowOperator {
    public final FlowOperator upstream;
    public final BalanceUpdater deals;
    public final Domain sink;

    public ThrottledDealsCollector(BalanceFlow balanceFlow, BalanceUpdater balanceUpdater, Domain domain) {
        this.upstream = balanceFlow;
        this.deals = balanceUpdater;
        this.sink = domain;
    }

    @Override // app.flow.FlowOperator
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new CollectorWrapper(flowCollector, this.deals, this.sink), continuation);
        // A suspended upstream passes its marker straight up; when collection completes, Unit is
        // returned.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
