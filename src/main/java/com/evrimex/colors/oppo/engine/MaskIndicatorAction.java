/*
 * Pushes mask state to the held native cinemagraph renderer when invoked. It first sets the mask
 * editing mode, then converts the stored long colour into a packed ARGB int for the mask
 * indicator.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Color;

import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;

public final class MaskIndicatorAction implements Supplier2 {
    public final RendererHolder holder;
    public final boolean editing;
    public final long color;

    public MaskIndicatorAction(RendererHolder holder, boolean editing, long color) {
        this.holder = holder;
        this.editing = editing;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        NativeCinemagraphRenderer renderer = this.holder.renderer;
        renderer.setMaskEditing(this.editing);
        long colorArgb = this.color;
        // Each channel read through ColorMath is scaled by 255 and truncated, so 1.0 gives 255 and
        // 0.5 gives 127.
        renderer.setMaskIndicatorColor(Color.argb(
                (int) (ColorMath.alpha(colorArgb) * 255.0f),
                (int) (ColorMath.red(colorArgb) * 255.0f),
                (int) (ColorMath.green(colorArgb) * 255.0f),
                (int) (ColorMath.blue(colorArgb) * 255.0f)
        ));
        return UnitValue.INSTANCE;
    }
}
