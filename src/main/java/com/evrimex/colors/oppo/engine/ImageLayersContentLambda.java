/*
 * Stores the arguments for one row of the image layers list and draws that row through
 * ImageLayerItem.render when Compose invokes it with a Composer. Nothing runs at construction.
 * Every invoke passes the same captured values, so a row shows the state and callbacks it was
 * built with.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ImageLayersContentLambda implements Function2 {
    public final int count;
    public final boolean expanded;
    public final int index;
    public final ImageLayersState state;
    public final ThumbnailSet thumbnails;
    /**
     * Both callbacks go to the renderer as they are; this class never calls either one.
     */
    public final UnaryFunction toggleExpanded;
    public final UnaryFunction toggleVisibility;
    public final Modifier transformModifier;
    public final EditableFactory navBack;

    public ImageLayersContentLambda(EditableFactory navBack, boolean expanded, int index, ImageLayersState state, int count,
            ThumbnailSet thumbnails, UnaryFunction toggleExpanded, UnaryFunction toggleVisibility, Modifier transformModifier,
            int changed) {
        this.navBack = navBack;
        this.expanded = expanded;
        this.index = index;
        this.state = state;
        this.count = count;
        this.thumbnails = thumbnails;
        this.toggleExpanded = toggleExpanded;
        this.toggleVisibility = toggleVisibility;
        this.transformModifier = transformModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the changed mask forces the group, so passing 1 makes the row recompose instead
        // of being skipped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ImageLayerItem.render(this.navBack, this.expanded, this.index, this.state, this.count, this.thumbnails,
                this.toggleExpanded, this.toggleVisibility, this.transformModifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
