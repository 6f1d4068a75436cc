/*
 * Adapts SidecarMapper.mapFeature to UnaryFunction by casting each input to SidecarDisplayFeature
 * before mapping it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper3 implements UnaryFunction {
    @Override
    public final Object invoke(Object feature) {
        return SidecarMapper.mapFeature((SidecarDisplayFeature) feature);
    }
}
