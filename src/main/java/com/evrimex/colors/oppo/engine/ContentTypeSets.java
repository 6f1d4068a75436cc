/*
 * Holds two one-element sets, built once at class load from MediaType's primary and secondary type
 * values.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;
import kotlin.collections.SetsKt;

public abstract class ContentTypeSets {

    public static final Set primaryTypes;
    public static final Set secondaryTypes;

    static {
        primaryTypes = SetsKt.setOf(MediaType.primaryType);
        secondaryTypes = SetsKt.setOf(MediaType.secondaryType);
    }
}
