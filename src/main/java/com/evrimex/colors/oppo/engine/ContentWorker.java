/*
 * Restart lambda for CinemagraphContent.render: it keeps every argument of one call and, when
 * invoked with a composer, calls render again with exactly those values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.Composer;

public final class ContentWorker implements pd0 {
    public final CinemagraphUiState state;
    public final MotionNode node;
    public final CinemagraphViewModel model;
    public final zc0 widthSupplier;
    public final int totalSize;
    public final float minSize;
    public final float offset;
    public final Modifier modifier;
    /**
     * Holds the caller's original $changed rather than the dirty value computed inside render.
     */
    public final int flags;

    public ContentWorker(CinemagraphUiState state, MotionNode node, CinemagraphViewModel model, zc0 widthSupplier, int totalSize, float minSize, float offset, Modifier modifier, int flags) {
        this.state = state;
        this.node = node;
        this.model = model;
        this.widthSupplier = widthSupplier;
        this.totalSize = totalSize;
        this.minSize = minSize;
        this.offset = offset;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags, with the lowest bit set, pass through x70.anamorphicScalar to form the
        // new $changed. The Integer argument is used only by the getClass call, which throws if it
        // is null.
        int $changed = x70.anamorphicScalar(this.flags | 1);
        CinemagraphContent.render(this.state, this.node, this.model, this.widthSupplier, this.totalSize, this.minSize, this.offset, this.modifier, composer, $changed);
        return cg8.anamorphic;
    }
}
