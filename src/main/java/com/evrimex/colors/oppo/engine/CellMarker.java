/*
 * Interface that declares no members, so implementers share only the type.
 */
package com.evrimex.colors.oppo.engine;

public interface CellMarker {
}
