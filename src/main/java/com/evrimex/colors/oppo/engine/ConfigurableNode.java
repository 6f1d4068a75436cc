/*
 * Marker interface adding no members to BaseNode2.
 */
package com.evrimex.colors.oppo.engine;

public interface ConfigurableNode extends BaseNode2 {}
