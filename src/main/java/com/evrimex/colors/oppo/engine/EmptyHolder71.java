/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyHolder71 {
}
