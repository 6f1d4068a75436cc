package com.evrimex.colors.oppo.engine;

/**
 * Declares no members, so implementing it adds no methods or behavior.
 */
public interface MarkerInterface15 {
}
