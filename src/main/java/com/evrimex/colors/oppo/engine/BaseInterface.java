package com.evrimex.colors.oppo.engine;

/**
 * Supertype of CompositeListener2; declares no members.
 */
public interface BaseInterface {
}
