package com.evrimex.colors.oppo.engine;

/**
 * Declares an empty package-private interface with no methods.
 */
interface Marker18 {
}
