package com.evrimex.colors.oppo.engine;

/**
 * Declares no members, so subclasses inherit nothing from it beyond Object.
 *
 * Abstract and empty, so subclasses inherit no fields or methods.
 */
public abstract class AbstractMarker {
}
