/*
 * Sets the shared config's enabled flag whenever onCodec sees CodecConstants.FLAG. onAttach does
 * nothing, and onCodec always returns null.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecFlagListener implements Hooks.Callback {
  public final ExportConfig config;

  public CodecFlagListener(ExportConfig exportConfig) {
    this.config = exportConfig;
  }

  @Override
  public final void onAttach() {
  }

  @Override
  public final Hooks.Result onCodec(CodecKey codecKey, AnnotationWrapper annotation) {
    if (codecKey.equals(CodecConstants.FLAG)) {
      this.config.enabled = true;
    }
    return null;
  }
}
