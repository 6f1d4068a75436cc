package com.evrimex.colors.oppo.engine;

/**
 * Empty base type with no members; subclasses carry only their type.
 */
public abstract class AbstractMarker {
}
