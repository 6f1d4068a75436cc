/*
 * Base for strategies that place a child on the cross axis. align returns the child's offset
 * within the available space, and getAlignmentLine reports an alignment-line position, which is
 * null unless a subclass overrides it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Placeable;

public abstract class CrossAxisAlignment
{
    public static final AlignmentCompanion Companion;
    
    static {
        Companion = new AlignmentCompanion();
    }
    
    public abstract int align(final int space, final int size, final TextDirection layoutDirection, final Placeable placeable, final int linePosition);
    
    public Integer getAlignmentLine(final Placeable placeable) {
        return null;
    }
}
