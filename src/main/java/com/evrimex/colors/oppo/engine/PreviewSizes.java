/*
 * Holds one fixed Size constant, 640 wide by 480 high.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

public abstract class PreviewSizes {
    public static final Size DEFAULT_SIZE = new Size(640, 480);
}
