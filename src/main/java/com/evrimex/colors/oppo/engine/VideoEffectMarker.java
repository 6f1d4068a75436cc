/*
 * Marker interface that adds nothing to the media3 interface it extends.
 */
package com.evrimex.colors.oppo.engine;

public interface VideoEffectMarker extends androidx.media3.effect.anamorphicPacket {
}
