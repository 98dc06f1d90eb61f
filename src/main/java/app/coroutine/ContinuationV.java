/*
 * Resumption state for ConfigSyncer.sync. It holds a syncer reference and a Tournament, records
 * the resumed value, sets label's top bit and re-enters sync with null and this object.
 */
package app.coroutine;

import app.model3.Tournament;
import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationV extends SuspendStep {
    public ConfigSyncer savedSyncer;
    public Tournament tournament;
    public Object result;
    public int label;
    public final ConfigSyncer syncer;

    public ContinuationV(ConfigSyncer configSyncer, Resumable continuation) {
        super(continuation);
        this.syncer = configSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.sync(null, this);
    }
}
