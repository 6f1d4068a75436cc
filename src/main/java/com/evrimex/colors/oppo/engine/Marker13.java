/*
 * Marker interface with no members; implementers gain only the type itself.
 */
package com.evrimex.colors.oppo.engine;

public interface Marker13 {}
