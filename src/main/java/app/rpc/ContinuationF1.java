/*
 * Resume state for TournamentClient.createTournament, with a String slot and a CallSpan slot;
 * invokeSuspend stores the result, sets label's top bit and calls createTournament with itself.
 */
package app.rpc;

import ue.CallSpan;

import io.grpc.StatusException;

public final class ContinuationF1 extends vm.c_2 {

    public String L$0;
    public CallSpan L$1;
    public int label;
    public Object result;
    public final TournamentClient this$0;

    public ContinuationF1(final TournamentClient caller, final tm.g_2 completion) {

        super(completion);
        this$0 = caller;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws StatusException {

        result = $result;
        label |= 0x80000000;
        return this.this$0.createTournament(this);
    }
}
