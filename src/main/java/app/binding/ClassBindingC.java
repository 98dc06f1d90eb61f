/*
 * Maps code 1 to ServiceA, 2 to ServiceB and any other value to PlayerControl.
 */
package app.binding;

import chart.services.ServiceA;
import chart.services.ServiceB;
import player.PlayerControl;

public final class ClassBindingC extends ClassBindingBaseB {
    public ClassBindingC(int i) {
        super(i == 1 ? ServiceA.class : i == 2 ? ServiceB.class : PlayerControl.class);
    }
}
