/*
 * Picks the holder or the index config set from a view holder state. It fails with
 * NullPointerException if the state or the chosen set is null.
 */
package com.evrimex.colors.oppo.engine;

public final class HolderSelector {
    public static CameraConfigSet select(ViewHolderState viewHolderState, boolean useHolder) {
        viewHolderState.getClass();
        CameraConfigSet cameraConfigSet = useHolder ? viewHolderState.holder : viewHolderState.index;
        cameraConfigSet.getClass();
        return cameraConfigSet;
    }
}
