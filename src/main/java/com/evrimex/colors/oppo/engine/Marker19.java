/*
 * Empty marker interface with no members and no behaviour of its own.
 */
package com.evrimex.colors.oppo.engine;

public interface Marker19 {}
