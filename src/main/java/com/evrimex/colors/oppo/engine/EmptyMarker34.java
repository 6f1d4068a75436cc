/*
 * A final class with no members that implements TypedMarker2.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyMarker34 implements TypedMarker2 {
}
