/*
 * Static wrapper that passes a path straight to Outline.setConvexPath.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineHelper {
    public static void setConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
