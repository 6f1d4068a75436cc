/*
 * Wraps an options container as the config source for CameraX stream sharing. It also declares the
 * option key under which a List of capture types is stored.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class StreamSharingProvider implements SharedStateOwner, ConfigurableSource, SessionConfigSource {
   public static final ConfigOption CAPTURE_TYPES;
   public final OptionsContainer options;

   static {
      CAPTURE_TYPES = new ConfigOption("camerax.core.streamSharing.captureTypes", List.class, null);
   }

   public StreamSharingProvider(OptionsContainer options) {
      this.options = options;
   }

   @Override
   public final OptionConfig getConfig() {
      return this.options;
   }
}
