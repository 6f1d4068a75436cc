/*
 * Adapts SidecarMapper's feature conversion to the one-argument UnaryFunction interface; arguments
 * of any other type fail the cast.
 */
package com.evrimex.colors.oppo.engine;

import androidx.window.sidecar.SidecarDisplayFeature;

/*
 * Maps a SidecarDisplayFeature through SidecarMapper.mapFeature.
 */
public final class DisplayFeatureMapper2 implements UnaryFunction {
    @Override public Object invoke(Object obj) {
        return SidecarMapper.mapFeature((SidecarDisplayFeature) obj);
    }
}
