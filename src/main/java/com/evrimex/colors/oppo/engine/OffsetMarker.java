/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package com.evrimex.colors.oppo.engine;

public interface OffsetMarker {}
