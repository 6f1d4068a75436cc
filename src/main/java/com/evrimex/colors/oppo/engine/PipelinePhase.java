/*
 * Four phase constants with ordinals 0 to 3 in the order declared.
 */
package com.evrimex.colors.oppo.engine;

public enum PipelinePhase {
    Start,
    End,
    Inner,
    NotByUser;
}
