/*
 * Builds two Modifier chains once, when the class is first loaded, and hands the same instances to
 * every caller.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

/**
 * Precomputed padded Modifier chains.
 */
public abstract class PaddingModifiers {

    /** Horizontal padding of 10. */
    public static final Modifier horizontalPadding;

    /** Vertical padding of 10. */
    public static final Modifier verticalPadding;

    static {
        Modifier.Companion companion = Modifier.Companion;
        // Each chain applies anamorphicArray with a LayoutBlock, then semantics with true and a
        // SemanticsBlock, then padding. The horizontal chain passes 10f, 0f and 2; the vertical
        // chain passes 0f, 10f and 1.
        horizontalPadding = LayoutPaddings.padding(SemanticsBridge
                .semantics(androidx.compose.ui.layout
                        .anamorphicArray.anamorphicArray(companion, new LayoutBlock((byte) 1)),
                        true,
                        new SemanticsBlock((byte) 2)),
                10f, 0f, 2);
        verticalPadding = LayoutPaddings.padding(SemanticsBridge
                .semantics(androidx.compose.ui.layout
                        .anamorphicArray.anamorphicArray(companion, new LayoutBlock((byte) 2)),
                        true,
                        new SemanticsBlock((byte) 3)),
                0f, 10f, 1);
    }

    /**
     * Returns the shared instance. horizontalPadding has no getter and is read through its field.
     */
    public static final Modifier getVerticalPadding() {
        return verticalPadding;
    }
}
