/*
 * Holds every argument of one AnamorphicRenderer3.render call, so the grid can be drawn again
 * later by invoking this object with a composer. The changed flags supplied to invoke are only
 * null-checked; the flags stored at creation are reused instead, with bit 0 set.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.grid.GridCells;

public final class TiledContentComposable implements BinaryLambda {

    public final GridCells.Fixed config;
    public final Modifier modifier;
    public final GridScrollController scrollController;
    public final PaddingValues padding;
    public final DemodulateTable table;
    public final DemodulateTexture texture;
    public final Filter filter;
    public final boolean showFrame;
    public final EmptyMarker48 direction;
    public final DensityIndexProvider densityProvider;
    public final UnaryFunction indexFunction;
    /**
     * Changed-flags bits recorded at creation and reused on each invoke.
     */
    public final int flags;
    /**
     * Stored as a short. The constructor narrows the int, so 40000 becomes -25536.
     */
    public final short lookup;

    public TiledContentComposable(GridCells.Fixed config, Modifier modifier, GridScrollController scrollController, PaddingValues padding, DemodulateTable table, DemodulateTexture texture, Filter filter, boolean showFrame, EmptyMarker48 direction, DensityIndexProvider densityProvider, UnaryFunction indexFunction, int flags, int lookup) {
        this.config = config;
        this.modifier = modifier;
        this.scrollController = scrollController;
        this.padding = padding;
        this.table = table;
        this.texture = texture;
        this.filter = filter;
        this.showFrame = showFrame;
        this.direction = direction;
        this.densityProvider = densityProvider;
        this.indexFunction = indexFunction;
        this.flags = flags;
        this.lookup = (short) lookup;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composerScope = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags forces render to run instead of skipping, as a
        // restart call needs.
        AnamorphicRenderer3.render(config, modifier, scrollController, padding, table, texture, filter, showFrame, direction, densityProvider, indexFunction, composerScope, RecomposeScopeImplKt.updateChangedFlags(flags | 1), lookup);
        return UnitValue.INSTANCE;
    }

}
