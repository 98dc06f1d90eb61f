package app.state2;

import java.util.List;

import ln.g_2;
import mn.u0_2;
import mn.v0_2;
import rm.o_2;

/**
 * items starts as o_2.a and job as null. Both flows are built per instance.
 */
public final class SelectionState {

    public final u0_2 selected = v0_2.a(0, null, 7);
    public List items = o_2.a;
    public final u0_2 updates = v0_2.a(0, null, 7);
    public g_2 job;
}
