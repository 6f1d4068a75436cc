/*
 * Shares one static tag map, filled by MetadataBase.registerTags at class load, and reports the
 * fixed name MP4 Metadata.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class Mp4Metadata extends MetadataBase {
   public static final HashMap TAGS = new HashMap<>();
   static {
      MetadataBase.registerTags(TAGS);
   }

   @Override
   public final String getName() {
      return "MP4 Metadata";
   }

   @Override
   public final HashMap getTagMap() {
      return TAGS;
   }
}
