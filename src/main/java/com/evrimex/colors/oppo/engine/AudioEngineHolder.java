/*
 * Holds one shared EngineMarker instance, exposed as the static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AudioEngineHolder {

  public static final EngineMarker Companion = new EngineMarker();
}
