/*
 * Collects an upstream flow into a TournamentFilter that wraps the downstream collector, the
 * stored Domain and a case number derived from caseIndex. The upstream's suspension marker goes
 * back to the caller, and any other outcome is reported as the unit value.
 */
package app.coroutine;

import app.model3.Domain;
import async.Resumable;
import core.UnitValue;
import flow.FlowCollector;
import flow.FlowOperator;
import suspension.SuspendState;

public final class FlowCombiner implements FlowOperator {
    public final int caseIndex;
    public final FlowOperator upstream;
    public final Domain domain;

    public FlowCombiner(FlowOperator flowOperator, Domain domain, int i) {
        this.caseIndex = i;
        this.upstream = flowOperator;
        this.domain = domain;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Resumable continuation) {
        Object objCollect;
        Object unit = UnitValue.instance;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int i = this.caseIndex;
        FlowOperator flowOperator = this.upstream;
        Domain domain = this.domain;
        // Case numbers 0, 1 and 2 pass through unchanged; every other value, negative ones
        // included, becomes 3, so caseIndex 7 builds TournamentFilter(collector, domain, 3).
        switch (i) {
            case 0:
                objCollect = flowOperator.collect(new TournamentFilter(flowCollector, domain, 0), continuation);
                break;
            case 1:
                objCollect = flowOperator.collect(new TournamentFilter(flowCollector, domain, 1), continuation);
                break;
            case 2:
                objCollect = flowOperator.collect(new TournamentFilter(flowCollector, domain, 2), continuation);
                break;
            default:
                objCollect = flowOperator.collect(new TournamentFilter(flowCollector, domain, 3), continuation);
                break;
        }
        // Hands back the suspension marker unchanged so the caller can suspend; any other result,
        // including whatever upstream returned, is replaced by the unit value.
        return objCollect == suspended ? objCollect : unit;
    }
}
