/*
 * Abstract SelectionPredicate implementation that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseMarker4 implements SelectionPredicate {
}
