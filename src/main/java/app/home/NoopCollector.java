package app.home;

import app.ads.restrictions.RestrictionState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoopCollector implements FlowCollector{
    public static final NoopCollector INSTANCE = new NoopCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast still throws for a value that is not a RestrictionState; otherwise the value is
        // ignored.
        RestrictionState restrictionEvent = (RestrictionState) obj;
        return Unit.INSTANCE;
    }
}
