/*
 * Empty interface with no members, used only as a type.
 */
package com.evrimex.colors.oppo.engine;

public interface ShaderSource {
}
