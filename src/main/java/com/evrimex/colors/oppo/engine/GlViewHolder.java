/*
 * Wraps a MutableState made by StateFactory.create(null); getView reads its current value and
 * casts it to MyStaticGLSurfaceView.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import androidx.compose.runtime.MutableState;

public final class GlViewHolder {
    public final MutableState state;

    public GlViewHolder() {
        this.state = StateFactory.create(null);
    }

    public final MyStaticGLSurfaceView getView() {
        return (MyStaticGLSurfaceView)this.state.getValue();
    }
}
