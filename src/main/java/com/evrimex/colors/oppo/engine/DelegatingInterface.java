package com.evrimex.colors.oppo.engine;

/**
 * Implemented by DelegateSource, the holder of one long value; declares no members.
 */
public interface DelegatingInterface {
}
