/*
 * Resumption state for TournamentMerger.merge, with room for a Logger2, two flags, an int and
 * three objects besides the resumed result.
 */
package app.coroutine;

import async.Resumable;
import async.impl.SuspendStep;
import java.io.Serializable;
import logging.Logger2;

public final class ContinuationJ extends SuspendStep {
    public Object savedValue;
    public Serializable savedSerializable;
    public Object savedOther;
    public Logger2 logger;
    public boolean firstFlag;
    public boolean secondFlag;
    public int savedInt;
    public Object result;
    public int label;
    public final TournamentMerger merger;

    public ContinuationJ(TournamentMerger tournamentMerger, Resumable continuation) {
        super(continuation);
        this.merger = tournamentMerger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters merge with null and false as the ordinary arguments and this object, after the
        // top bit of label was set; label 1 becomes Integer.MIN_VALUE + 1.
        return this.merger.merge(null, false, this);
    }
}
