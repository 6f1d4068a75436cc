package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class MetadataTagNames extends MetadataFormat {
   public static final HashMap TAG_NAMES = new HashMap();

   @Override
   public final String getName() {
      return "Ducky";
   }

   @Override
   public final HashMap getTagNames() {
      // Hands out the shared mutable map itself, so any edit affects every instance.
      return TAG_NAMES;
   }

   static {
      TagMapHelper.putPairs(1, TAG_NAMES, "Quality", 2, "Comment");
      TAG_NAMES.put(3, "Copyright");
   }
}
