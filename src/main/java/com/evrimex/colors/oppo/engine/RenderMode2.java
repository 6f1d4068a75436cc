/*
 * Three render mode constants with no behaviour of their own.
 */
package com.evrimex.colors.oppo.engine;

public enum RenderMode2 {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE
}
