/*
 * Stateless collector shared through INSTANCE. It passes each emitted value to
 * StringFormatter.checkResult and returns Unit without suspending.
 */
package app.deals2;

import app.context.Continuation2;
import flow.FlowCollector;
import lang.Unit;
import text.StringFormatter;

public final class ObjectCheckCollector implements FlowCollector {
    public static final ObjectCheckCollector INSTANCE = new ObjectCheckCollector();

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        StringFormatter.checkResult(obj);
        return Unit.INSTANCE;
    }
}
