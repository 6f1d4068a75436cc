/*
 * A format base named "heif", flagged true whenever the given list is non-empty.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class HeifFormat extends FormatBase {
   public HeifFormat(String name, List list) {
      super(name, "heif", !list.isEmpty(), list, 16);
   }
}
