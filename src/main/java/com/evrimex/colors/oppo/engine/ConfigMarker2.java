/*
 * Declares no members, so implementing it adds a type tag and nothing else.
 */
package com.evrimex.colors.oppo.engine;

public interface ConfigMarker2 {
}
