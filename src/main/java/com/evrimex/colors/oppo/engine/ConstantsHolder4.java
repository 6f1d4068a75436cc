package com.evrimex.colors.oppo.engine;

/**
 * Base of EmptyEffect, also held by the continuation frames of the render and motion
 * coroutines. No caller uses a member of it.
 */
public abstract class ConstantsHolder4 {
}
