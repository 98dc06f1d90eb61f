/*
 * Home event that pairs a non-null DomainRate with a flag; a null event throws in the constructor
 * before any field is set.
 */
package app.home;

import app.model3.DomainRate;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessEvent extends HomeEvent{
    public final DomainRate event;
    public final boolean flag;

    public ProcessEvent(DomainRate event, boolean flag) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.flag = flag;
    }
}
