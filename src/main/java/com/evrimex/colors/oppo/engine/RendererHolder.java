/*
 * Pairs a fixed NativeCinemagraphRenderer with a mutable name that starts as null.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;

public final class RendererHolder {
  public final NativeCinemagraphRenderer renderer;
  public String name;

  public RendererHolder(NativeCinemagraphRenderer renderer) {
    this.renderer = renderer;
  }

}
