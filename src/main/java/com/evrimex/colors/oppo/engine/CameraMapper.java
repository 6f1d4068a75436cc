/*
 * Provides one shared instance and declares nothing else.
 */
package com.evrimex.colors.oppo.engine;

public final class CameraMapper {
   public static final CameraMapper INSTANCE = new CameraMapper();
}
