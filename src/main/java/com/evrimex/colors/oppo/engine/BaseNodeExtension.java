/*
 * Extends BaseNode2 under its own name without declaring any members.
 */
package com.evrimex.colors.oppo.engine;

public interface BaseNodeExtension extends BaseNode2 {}
