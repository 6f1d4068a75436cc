/*
 * Holds the item list it is given. The constructor also reads the start, top, end and bottom
 * padding from padding, with start and end resolved for the layout direction, and rounds each to
 * pixels through density.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsHolder implements PaddedItemSource {

    public final List items;

    public InsetsHolder(ValueSource padding, List items, Density density, LayoutDirection direction) {
        super();
        density.roundToPx_0680j_4(padding.startPadding(direction));
        density.roundToPx_0680j_4(padding.topPadding());
        density.roundToPx_0680j_4(padding.endPadding(direction));
        density.roundToPx_0680j_4(padding.bottomPadding());
        this.items = items;
    }
}
