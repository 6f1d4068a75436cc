/*
 * A final class with no members, so it holds no state and defines no behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class NoOpHolder {
}
