package app.state2;

import app.model3.Battle;
import mn.u0_2;
import mn.v0_2;

/**
 * tournament starts null and listenerId starts 0 until assigned. The flow is built per instance.
 */
public final class ListenerHolder {

    public final u0_2 flow = v0_2.a(0, null, 7);
    public Battle tournament;
    public int listenerId;
}
