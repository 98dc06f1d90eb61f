/*
 * Exposes one shared, field-less RequestBase instance through INSTANCE.
 */
package app.model3;

import app.request.RequestBase;

public final class EmptyResult extends RequestBase {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
