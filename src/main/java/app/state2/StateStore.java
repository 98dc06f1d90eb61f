package app.state2;

import java.util.HashMap;

import mn.u0_2;
import mn.v0_2;
import mn.z0_2;

/**
 * current starts null and enabled starts FALSE. cache starts empty for each instance.
 */
public final class StateStore {

    public final u0_2 flow = v0_2.a(0, null, 7);
    public final z0_2 current = v0_2.b(null);
    public final z0_2 enabled = v0_2.b(Boolean.FALSE);
    public final HashMap cache = new HashMap<>();
}
