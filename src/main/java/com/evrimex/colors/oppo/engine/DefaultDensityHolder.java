/*
 * Holds one shared layout density object, created once when the class is loaded.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.FlexBoxKt$DefaultDensity$1;

public abstract class DefaultDensityHolder {
    public static final FlexBoxKt$DefaultDensity$1 instance = new FlexBoxKt$DefaultDensity$1();
}
