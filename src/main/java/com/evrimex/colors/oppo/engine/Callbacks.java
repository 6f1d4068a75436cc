/*
 * Declares no members of its own; it only extends EmptyMarker54.
 */
package com.evrimex.colors.oppo.engine;

public interface Callbacks extends EmptyMarker54 {
}
