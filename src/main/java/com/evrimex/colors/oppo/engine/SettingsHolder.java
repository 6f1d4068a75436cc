/*
 * Marker29 implementation whose only member is a shared EmptyMarkerFive companion.
 */
package com.evrimex.colors.oppo.engine;

public final class SettingsHolder implements Marker29 {
   public static final EmptyMarkerFive Companion = new EmptyMarkerFive();
}
