package com.evrimex.colors.oppo.engine;

/**
 * Declares no members, so subclasses inherit nothing from it beyond Object.
 */
public abstract class AbstractMarker {
}
