package com.evrimex.colors.oppo.engine;

/**
 * Has no members, so there is nothing to create or call here.
 *
 * Declares no fields or methods, so instances hold no state.
 */
public final class EmptyHelper {
}
