/*
 * Holds what an export run shares: the application context, a logger tagged with this class's
 * simple name, and a mutable state cell that starts from a default ExportState and is exposed
 * through a read-only view. It also holds a coroutine scope, plus the current export handle and
 * progress job, which each export task overwrites.
 */
package com.evrimex.colors.oppo.engine;

import com.evrimex.colors.Hilt_MainApplication;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ExportEngine {
    public ExportCallback3 activeExport;
    public Job progressJob;
    public final Hilt_MainApplication app;
    public final DebugLogger log;
    public final StateCell _state;
    public final StateView state;
    public final ExportScope scope;
    
    public ExportEngine(final Hilt_MainApplication app) {
        this.app = app;
        this.log = new DebugLogger(ExportEngine.class.getSimpleName());
        this._state = StateFlowKt.MutableStateFlow(new ExportState());
        this.state = ContextFactories.readOnly(this._state);
        final CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        this.scope = ScopeFactory.create(DispatcherHolder.INSTANCE);
    }
}
