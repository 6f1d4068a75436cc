package com.evrimex.colors.oppo.engine;

/**
 * Declares no methods, so a class can implement it without adding code.
 */
public interface MarkerInterface16 {
}
