package com.evrimex.colors.oppo.engine;

/**
 * Has no fields or methods; instances differ only by identity.
 */
public final class PlaceholderObject {
}
