/*
 * Ordinals follow declaration order (NONE 0, LOOP 1, GEOMETRY 2), so reordering the constants
 * changes their ordinals.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The cinemagraph editor's brush tool: NONE before a brush is chosen, LOOP and GEOMETRY the tools
 * the brush handlers test for. Only these values are named anywhere in the tree.
 */
public enum EditorTool {
    NONE,
    LOOP,
    GEOMETRY,
    ;

    EditorTool() {
    }
}
