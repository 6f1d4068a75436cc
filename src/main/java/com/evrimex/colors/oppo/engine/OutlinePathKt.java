/*
 * Sets an Android Outline's shape to the given Path through Outline.setPath.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathKt {
  public static void setOutlinePath(Outline outline,  Path path) {
    outline.setPath(path);
  }
}
