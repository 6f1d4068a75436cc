/*
 * Two mutable static holders that start null, one preset DeviceIdHolder constant, and two setters.
 * The setters pass an int color unchanged to the layer's ambient or spot outline shadow color.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.ViewLayer;

/**
 * Static holders and outline shadow color setters for a {@link ViewLayer}.
 */
public abstract class ShadowColors {

    public static DeviceIdHolder ambientHolder;

    public static ValueHolder spotHolder;

    public static final DeviceIdHolder DEFAULT = new DeviceIdHolder(null, null, null, (byte) 14);

    public static void setAmbientShadowColor(ViewLayer layer, int color) {
        layer.setOutlineAmbientShadowColor(color);
    }
    public static void setSpotShadowColor(ViewLayer layer, int color) {
        layer.setOutlineSpotShadowColor(color);
    }
}
