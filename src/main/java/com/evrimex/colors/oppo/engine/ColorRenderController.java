/*
 * Wires a render bridge to export state. The constructor wraps a fresh ExportState in a mutable
 * state flow, exposes that flow through a read-only view, and creates a controller scope from the
 * dispatcher holder. The export callback and the collect job start out null.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.gl.RenderBridge;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ColorRenderController {
    public final RenderBridge bridge;
    public final ReadOnlyState binding;
    public final ControllerScope buffer;
    public final WritableState state;
    public ExportCallback3 exportCallback;
    public Job collectJob;
    public final DebugLogger logger = new DebugLogger(ColorRenderController.class.getSimpleName());

    public ColorRenderController(RenderBridge renderBridge) {
        this.bridge = renderBridge;
        this.state = StateFlowKt.MutableStateFlow(new ExportState());
        this.binding = ContextFactories.readOnly(this.state);
        CoroutineDispatcher dispatcher = CoroutineDispatchers.shared;
        this.buffer = ScopeFactory.create(DispatcherHolder.INSTANCE);
    }
}
