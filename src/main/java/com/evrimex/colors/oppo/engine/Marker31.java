package com.evrimex.colors.oppo.engine;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface Marker31 {}
