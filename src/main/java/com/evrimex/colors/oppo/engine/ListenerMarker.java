/*
 * Empty final implementation of EventHolder.Listener with no members.
 */
package com.evrimex.colors.oppo.engine;

public final class ListenerMarker implements EventHolder.Listener {
}
