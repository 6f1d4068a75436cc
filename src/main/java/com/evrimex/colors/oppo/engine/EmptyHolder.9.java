package com.evrimex.colors.oppo.engine;

/**
 * Has no members, so it holds and exposes no state.
 */
public final class EmptyHolder {
}
