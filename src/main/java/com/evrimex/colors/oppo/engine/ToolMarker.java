/*
 * Declares an empty public marker interface with no methods or constants.
 */
package com.evrimex.colors.oppo.engine;

public interface ToolMarker {}
