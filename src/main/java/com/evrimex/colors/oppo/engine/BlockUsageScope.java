/*
 * Enum with three constants: measure-block use, layout-block use, unused.
 */
package com.evrimex.colors.oppo.engine;

public enum BlockUsageScope {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
