/*
 * Wraps a GraphConfig and a GraphHandle assigned later, and the handle must be set on the public
 * field before getCameraGraph is called.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class CameraGraphHolder implements CameraGraphSource {
    public final GraphConfig estimator;
    public GraphHandle cameraGraph;

    public CameraGraphHolder(GraphConfig estimator) {
        super();
        // getClass acts as a null check, so a null estimator fails here with a
        // NullPointerException.
        estimator.getClass();
        this.estimator = estimator;
    }

    public final GraphHandle getCameraGraph() {
        GraphHandle graph = this.cameraGraph;
        if(graph != null) {
            return graph;
        }
        // An unset handle raises UninitializedPropertyAccessException naming cameraGraph, so the
        // throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("cameraGraph");
        throw null;
    }
}
