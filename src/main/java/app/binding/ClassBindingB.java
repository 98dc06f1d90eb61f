/*
 * Picks the bound class from a code, with 1 giving PlayerControl, 2 ServiceB and any other value
 * ServiceA, or takes the class directly.
 */
package app.binding;

import chart.services.ServiceA;
import chart.services.ServiceB;
import player.PlayerControl;

public final class ClassBindingB extends ClassBinding {
    public ClassBindingB(int i) {
        super(i == 1 ? PlayerControl.class : i == 2 ? ServiceB.class : ServiceA.class);
    }

    public ClassBindingB(Class<?> cls) {
        super(cls);
    }
}
