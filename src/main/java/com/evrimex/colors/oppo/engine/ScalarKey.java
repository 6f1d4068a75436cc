/*
 * Member-less key type; its instance serves as the key of ScalarElement.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.CoroutineContext;

public final class ScalarKey implements CoroutineContext.Key {
}
