/*
 * Abstract Closeable base with one static map shared by every subclass.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Closeable;
import java.util.HashMap;

public abstract class CloseableRegistry implements Closeable {
    public static final HashMap registry = new HashMap();
}
