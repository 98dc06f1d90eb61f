package app.state2;

import mn.u0_2;
import mn.v0_2;

/**
 * Each instance builds its own flow, so no two holders share one.
 */
public final class FlowHolderB {

    public final u0_2 flow = v0_2.a(0, null, 7);
}
