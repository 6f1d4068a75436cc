/*
 * Lists the four collage tool kinds, whose ordinals follow declaration order.
 */
package com.evrimex.colors.oppo.engine;

public enum CollageTool {
    TEMPLATE,
    RATIO,
    BORDER,
    BACKGROUND
}
