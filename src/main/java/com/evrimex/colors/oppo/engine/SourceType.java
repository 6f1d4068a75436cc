/*
 * Marker subtype of TypeMarker that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public interface SourceType extends TypeMarker {}
