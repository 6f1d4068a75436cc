package com.evrimex.colors.oppo.engine;

/**
 * Has no members, so there is nothing to create or call here.
 */
public final class EmptyHelper {
}
