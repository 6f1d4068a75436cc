/*
 * Three ways of filtering by synthesized status: ALL, ONLY_NON_SYNTHESIZED and NONE.
 */
package com.evrimex.colors.oppo.engine;

public enum SynthesizedFilterMode {
    ALL, ONLY_NON_SYNTHESIZED, NONE;
}
