package com.evrimex.colors.oppo.engine;

/**
 * Has no members; instances differ only by identity.
 */
public final class Placeholder28 {
}
