/*
 * Empty final class with no members; its instances carry no state.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectMarker {
}
