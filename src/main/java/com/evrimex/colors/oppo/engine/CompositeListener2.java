/*
 * Joins BaseInterface and TypeParameterHolder into one type and declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public interface CompositeListener2 extends BaseInterface, TypeParameterHolder {
}
