/*
 * Holds a MutableStateFlow that starts from ProxyState(false, null, null), a read-only
 * BooleanBinding derived from that flow, a mutable flag, and a logger tagged with the class's
 * simple name.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder2 {
    public final MutableStateFlow state;
    public final BooleanBinding binding;
    public boolean flag;
    public final DebugLogger logger = new DebugLogger(StateHolder2.class.getSimpleName());

    public StateHolder2() {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new ProxyState(false, null, null));
        this.state = flow;
        this.binding = ContextFactories.readOnly(flow);
    }
}
