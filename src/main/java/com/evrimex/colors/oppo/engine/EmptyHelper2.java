package com.evrimex.colors.oppo.engine;

/**
 * Declares no members, so it serves only as a type name.
 */
public final class EmptyHelper2 {
}
