/*
 * Mutable size plus a changed flag. DEFAULT is one shared instance, so writes to it reach every
 * reader.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

public final class SizeState {
    public static final SizeState DEFAULT = new SizeState();
    public Size size = null;
    public boolean sizeChanged = false;
}
