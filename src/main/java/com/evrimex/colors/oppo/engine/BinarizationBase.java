/*
 * Abstract type joining four interfaces, adding no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BinarizationBase implements ProcessingNode, ProcessingUnit, ProcessingOperator, MarkerInterface2 {
}
