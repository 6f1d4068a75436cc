package com.evrimex.colors.oppo.engine;

/**
 * Which axis, width or height, a size refers to.
 */
public enum Dimension {

    /**
     * Ширина
     * Width
     */
    Width,

    /**
     * Высота
     * Height
     */
    Height
}
