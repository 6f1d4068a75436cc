/*
 * Holds a camera setup: a graph factory, a graph state holder, a session config adapter and a lazy
 * creation result. Equality looks only at the adapter and the holder, compared by reference, so
 * configs with different factories or lazy results are still equal.
 */
package com.evrimex.colors.oppo.engine;

public final class UseCaseCameraConfig {
    public static final CompanionHelper Companion = new CompanionHelper();
    public final UnaryFunction cameraGraphFactory;
    public final CameraGraphHolder graphStateToCameraStateAdapter;
    public final Lazy lazyCreationResult;
    public final SessionConfigAdapter sessionConfigAdapter;

    public UseCaseCameraConfig(UnaryFunction unaryFunction, CameraGraphHolder cameraGraphHolder, SessionConfigAdapter sessionConfigAdapter, Lazy lazy) {
        // getClass() throws NullPointerException right away when the factory is null.
        unaryFunction.getClass();
        this.cameraGraphFactory = unaryFunction;
        this.graphStateToCameraStateAdapter = cameraGraphHolder;
        this.sessionConfigAdapter = sessionConfigAdapter;
        this.lazyCreationResult = lazy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so null or an object of any other class compares
        // unequal.
        if (!UseCaseCameraConfig.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        obj.getClass();
        UseCaseCameraConfig useCaseCameraConfig = (UseCaseCameraConfig) obj;
        if (this.sessionConfigAdapter != useCaseCameraConfig.sessionConfigAdapter) {
            return false;
        }
        return this.graphStateToCameraStateAdapter == useCaseCameraConfig.graphStateToCameraStateAdapter;
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal configs hash alike; the
        // trailing + 0 does not change the result.
        return ((this.graphStateToCameraStateAdapter.hashCode() + (this.sessionConfigAdapter.hashCode() * 31)) * 31) + 0;
    }

    public final String toString() {
        return "UseCaseCameraConfig(cameraGraphFactory=" + this.cameraGraphFactory + ", graphStateToCameraStateAdapter=" + this.graphStateToCameraStateAdapter + ", sessionConfigAdapter=" + this.sessionConfigAdapter + ", sessionProcessor=null, lazyCreationResult=" + this.lazyCreationResult + ")";
    }
}
