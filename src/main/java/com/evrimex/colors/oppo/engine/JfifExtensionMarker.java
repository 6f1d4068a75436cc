/*
 * Reports the JFXX identifier and a static table that maps tag 5 to the label "Extension Code".
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class JfifExtensionMarker extends MetadataFormat {

   public static final HashMap extensionCodes = new HashMap();


   @Override
   public final String identifier() {
      return "JFXX";
   }


   @Override
   public final HashMap descriptions() {
      // Returns the shared static map itself, so every instance sees the same entries.
      return extensionCodes;
   }

   static {
      extensionCodes.put(Integer.valueOf(5), "Extension Code");
   }
}
