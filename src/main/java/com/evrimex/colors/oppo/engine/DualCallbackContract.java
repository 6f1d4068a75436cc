/*
 * Marker interface combining ResourceBase and TypeParameterHolder without adding members.
 */
package com.evrimex.colors.oppo.engine;

public interface DualCallbackContract extends ResourceBase, TypeParameterHolder {
}
