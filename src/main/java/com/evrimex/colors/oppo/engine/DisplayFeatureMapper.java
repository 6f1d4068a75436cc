/*
 * Casts its argument to a sidecar display feature and returns what DisplayFeatures.map makes of
 * it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements UnaryFunction {
    @Override
    public final Object invoke(Object obj) {
        return DisplayFeatures.map((SidecarDisplayFeature) obj);
    }
}
