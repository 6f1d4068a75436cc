package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

/**
 * Lets one object act both as a ValueSetter and as a CoroutineScope.
 */
public interface TypedScope<T> : ValueSetter<T>, CoroutineScope
