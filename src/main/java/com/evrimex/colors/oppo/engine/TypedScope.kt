package com.evrimex.colors.oppo.engine

/**
 * Lets one object act both as a ValueSetter and as a TaskScope.
 */
public interface TypedScope<T> : ValueSetter<T>, TaskScope
