package com.evrimex.colors.oppo.engine;

/**
 * Exposes a single NodeOwner.
 */
interface BlockProvider {
    NodeOwner getBlock();
}
