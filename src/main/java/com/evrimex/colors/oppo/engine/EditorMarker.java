/*
 * Declares an empty interface with no members.
 */
package com.evrimex.colors.oppo.engine;

public interface EditorMarker {
}
