package com.evrimex.colors.oppo.engine;

/**
 * No members, so implementing it adds only a type, no behavior.
 */
public interface ConfigMarker {}
