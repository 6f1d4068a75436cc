/*
 * Empty CallableDeclaration.Marker implementation; instances carry no state or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class HolderMarker implements CallableDeclaration.Marker {

}
