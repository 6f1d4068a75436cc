/*
 * Declares an empty marker interface that has no methods or constants.
 */
package com.evrimex.colors.oppo.engine;

public interface EngineMarker4 {}
