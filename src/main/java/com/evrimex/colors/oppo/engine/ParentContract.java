package com.evrimex.colors.oppo.engine;

/**
 * Supertype of DeprecatedContract; declares no members.
 */
public interface ParentContract {
}
