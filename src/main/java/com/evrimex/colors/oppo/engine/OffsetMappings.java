/*
 * Holds a shared singleton and Compose's identity OffsetMapping, which maps each text offset to
 * the same offset in the transformed text.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.input.OffsetMapping;

public final class OffsetMappings
{
    public static final OffsetMappings INSTANCE = new OffsetMappings();
    public static final OffsetMapping IDENTITY = OffsetMapping.Companion.getIdentity();
    
}
