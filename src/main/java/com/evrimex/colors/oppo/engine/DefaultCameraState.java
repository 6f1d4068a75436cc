/*
 * Shared singleton of ComposeUtils2 that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultCameraState extends ComposeUtils2 {
   public static final DefaultCameraState INSTANCE = new DefaultCameraState();
}
