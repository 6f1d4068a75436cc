/*
 * Empty final class with no members, state or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class Placeholder20 {
}
