/*
 * Holds one shared array with a MeteringRectangle whose position, size and weight are all zero.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.params.MeteringRectangle;

public abstract class DefaultMeteringRegions {
    public static final MeteringRectangle[] DEFAULT_REGIONS = {new MeteringRectangle(0, 0, 0, 0, 0)};
}
