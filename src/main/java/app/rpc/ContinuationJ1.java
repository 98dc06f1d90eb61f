/*
 * Continuation for TournamentClient.leaveTournament, with two Object slots and a
 * LeaveTournamentRequest slot; each resume stores the result, sets label's top bit and calls
 * leaveTournament with null and this object.
 */
package app.rpc;

import tournament.api.LeaveTournamentRequest;

import io.grpc.StatusException;

public final class ContinuationJ1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final TournamentClient this$0;
    public Object L$0;
    public Object L$1;
    public LeaveTournamentRequest L$2;

    @Override
    public final Object invokeSuspend(Object $result) {

        result = $result;
        // The low bits of label are kept.
        label |= 0x80000000;
        return this.this$0.leaveTournament(null, this);
    }

    public ContinuationJ1(final TournamentClient caller, final kotlin.coroutines.Continuation completion) {

        super(completion);
        this$0 = caller;
    }
}
