package com.evrimex.colors.oppo.engine;

import androidx.window.sidecar.SidecarDisplayFeature;

/*
 * Maps a SidecarDisplayFeature through DisplayFeatureMapper.mapFeature.
 */
public final class DisplayFeatureMapper2 implements UnaryFunction {
    @Override public Object invoke(Object obj) {
        // obj must be a SidecarDisplayFeature, or the cast throws ClassCastException.
        return DisplayFeatureMapper.mapFeature((SidecarDisplayFeature) obj);
    }
}
