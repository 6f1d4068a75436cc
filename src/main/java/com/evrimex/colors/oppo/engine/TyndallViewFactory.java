/*
 * Either builds a TyndallTextureView for a Context or refreshes an existing one. Both paths apply
 * the same captured bitmap, preset, bytes, three floats and flip flag, so a newly built view and
 * an updated view show identical state.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import renrevik.ui.image.tyndall.engine.TyndallPresetParams;
import renrevik.ui.image.tyndall.ui.TyndallTextureView;

/**
 * 丁达尔效果预览控件的创建与更新
 */
public final class TyndallViewFactory implements UnaryFunction {
    /**
     * 0 makes invoke create a view; any other value makes it update the view passed in.
     */
    public final byte variant;

    public final Bitmap bitmap;
    public final TyndallPresetParams params;
    public final byte[] bytes;
    public final float amount;
    public final float level;
    public final float radius;
    public final boolean flipped;
    public TyndallViewFactory(Bitmap bitmap, TyndallPresetParams params, byte[] bytes, float amount, float level, float radius, boolean flipped, byte variant) {
        this.variant = variant;
        this.bitmap = bitmap;
        this.params = params;
        this.bytes = bytes;
        this.amount = amount;
        this.level = level;
        this.radius = radius;
        this.flipped = flipped;
    }
    public final Object invoke(Object p1) {
        Object result;
        switch (this.variant){
            case 0: {
                Context context = (Context)p1;
                // Null check: a null context fails before any view is made.
                context.getClass();
                TyndallTextureView textureView = new TyndallTextureView(context, null, 0, 6, null);
                // State is applied right after construction, so the returned view is already
                // configured.
                textureView.updateState(bitmap,params,bytes,amount,level,radius,flipped);
                result = textureView;
                return result;
            }
            default:
                TyndallTextureView raw = (TyndallTextureView) p1;
                // A null view fails here with NullPointerException before updateState runs.
                raw.getClass();
                raw.updateState(bitmap, params, bytes, amount, level,radius, flipped);
                result = UnitValue.INSTANCE;
                return result;
        }

    }
}
