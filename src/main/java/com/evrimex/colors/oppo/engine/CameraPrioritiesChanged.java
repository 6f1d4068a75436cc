/*
 * A stateless camera status for a change in camera priorities, shared through its single INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class CameraPrioritiesChanged extends CameraStatus {
    public static final CameraPrioritiesChanged INSTANCE = new CameraPrioritiesChanged();

    @Override
    public final String toString() {
        return "CameraPrioritiesChanged";
    }
}
