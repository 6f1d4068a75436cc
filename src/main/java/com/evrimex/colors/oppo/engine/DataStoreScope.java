/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.evrimex.colors.oppo.engine;

public final class DataStoreScope {
}
