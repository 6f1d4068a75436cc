/*
 * Marker interface that adds no members to BaseNode2.
 */
package com.evrimex.colors.oppo.engine;

public interface ColorNode extends BaseNode2 {
}
