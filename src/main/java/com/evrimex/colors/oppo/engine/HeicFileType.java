/*
 * Base for heic formats; the flag passed up is true exactly when list is non-empty.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class HeicFileType extends FormatBase {
   public HeicFileType(String name, List list) {
      super(name, "heic", !list.isEmpty(), list, 16);
   }
}
