/*
 * Event sink whose onEvent ignores every request.
 */
package com.evrimex.colors.oppo.engine;

public final class NoOpListener implements EngineEventSink {
    @Override // com.evrimex.colors.oppo.engine.EngineEventSink
    public final void onEvent(Request event) {}
}
