package com.evrimex.colors.oppo.engine;

/**
 * Marker interface without members.
 */
public interface Tagged {
}
