/*
 * Declares an empty public interface with no members to implement.
 */
package com.evrimex.colors.oppo.engine

public interface Marker16
