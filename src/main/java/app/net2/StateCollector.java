/*
 * Coroutine-style body bound to a StateHolder. create makes a new instance that shares the same
 * holder, and invoke builds one for the given continuation, runs its invokeSuspend, then returns
 * COROUTINE_SUSPENDED.
 */
package app.net2;

import bn.p_2;

import jn.d0_2;

import qm.m_2;

import app.context.g_2;

import vm.i_2;

public final class StateCollector extends i_2 implements p_2 {
    public final StateHolder state;

    public StateCollector(StateHolder state, g_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final g_2 create(Object obj, g_2 continuation) {
        return new StateCollector(this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StateCollector) create((d0_2) obj, (g_2) obj2)).invokeSuspend(m_2.a);
        return um.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.m_2.m(obj);
        a2.e_2.B(this.state.source.getValue());
        throw null;
    }
}
