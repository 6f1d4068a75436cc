package com.evrimex.colors.oppo.engine;

/**
 * Abstract and empty, so subclasses inherit no fields or methods.
 */
public abstract class AbstractMarker {}
