/*
 * Empty marker interface; CaptureStageList implements it.
 */
package com.evrimex.colors.oppo.engine;

public interface TextureMarker {
}
