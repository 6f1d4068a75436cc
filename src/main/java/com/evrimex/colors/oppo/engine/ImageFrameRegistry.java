/*
 * Exposes one static, raw-typed ConcurrentHashMap shared through the class.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ImageFrameRegistry {
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap<>();
}
