/*
 * Wraps a real GraphicsVertex. The constructor takes its node and unit once and wraps them in an
 * ExecutorGraphicsNode bound to the given executor and in a WrappedGraphicsUnit, which getNode and
 * getUnit then return. Listener methods first run ThreadGuard.verify and then forward to the
 * VertexInterceptor, not to the real vertex. Target changes and release throw
 * UnsupportedOperationException, and isAvailable always reports false.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class VirtualCameraVertex implements GraphicsVertex {
    /**
     * Receives all four listener calls; the real vertex never sees them.
     */
    public final VertexInterceptor detector;
    public final ExecutorGraphicsNode codec;
    public final WrappedGraphicsUnit collector;

    public VirtualCameraVertex(GraphicsVertex realGraphicsVertex, VertexInterceptor grVertexInterceptor, SwitchedTask mainThreadExecutor) {
        this.detector = grVertexInterceptor;
        // The real vertex's node and unit are read only here, so anything it returns later is not
        // picked up.
        codec = new ExecutorGraphicsNode(realGraphicsVertex.getNode(), mainThreadExecutor);
        collector = new WrappedGraphicsUnit(realGraphicsVertex.getUnit());
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public GraphicsNode getNode() {
        return codec;
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public GraphicsUnit getUnit() {
        return collector;
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public void addTargets(ArrayList arrayList) {
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera.");
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public void removeTargets(ArrayList arrayList) {
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera.");
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public boolean isAvailable() {
        // Fixed at false whatever the state of the real vertex or the interceptor.
        return false;
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public void attachListener(ViewHolderState grSurfaceViewListener) {
        // Runs before forwarding, so if verify throws, the interceptor never sees the call.
        ThreadGuard.verify();
        detector.attachListener(grSurfaceViewListener);
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public void detachListener(ViewHolderState grSurfaceViewListener) {
        ThreadGuard.verify();
        detector.detachListener(grSurfaceViewListener);
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public void registerListener(ViewHolderState grSurfaceViewListener) {
        ThreadGuard.verify();
        detector.registerListener(grSurfaceViewListener);
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public void unregisterListener(ViewHolderState grSurfaceViewListener) {
        ThreadGuard.verify();
        detector.unregisterListener(grSurfaceViewListener);
    }

    @Override // com.evrimex.colors.oppo.engine.GraphicsVertex
    public ExecutableFuture release() {
        // The real vertex is not kept, so there is nothing here to release; this throws instead of
        // returning a future.
        throw new UnsupportedOperationException(
                "Operation not supported by VirtualCamera.");
    }
}
