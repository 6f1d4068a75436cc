/*
 * Declares an engine type that can derive another engine from a scope, key and index.
 */
package com.evrimex.colors.oppo.engine;

public interface AnamorphicEngine extends EngineMarker23, ImageFilterConfig {
    AnamorphicEngine derive(PatchNode scope, Name key, int index);
}
