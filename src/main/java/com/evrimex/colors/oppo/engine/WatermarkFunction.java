/*
 * One function class that serves two roles, chosen by the type byte. With type 0 it takes a
 * Context, builds a LiquidGlassView and applies the captured bitmap, shape, params, position,
 * style and metadata. With any other type it takes an existing LiquidGlassView, applies the same
 * captured values again and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;

public final class WatermarkFunction implements UnaryFunction {

    public final Bitmap bitmap;
    public final byte type;
    public final WatermarkMetadata metadata;
    public final LiquidGlassParams params;
    public final WatermarkPositionState position;
    public final LiquidGlassShape shape;
    public final TemplateStyle style;

    /**
     * The type byte is fixed at construction, so each instance always acts either as a view
     * factory or as a view updater.
     */
    public WatermarkFunction(Bitmap bitmap, LiquidGlassShape shape, LiquidGlassParams params, WatermarkPositionState position, TemplateStyle style, WatermarkMetadata metadata, byte type) {
        this.type = type;
        this.bitmap = bitmap;
        this.shape = shape;
        this.params = params;
        this.position = position;
        this.style = style;
        this.metadata = metadata;
    }

    @Override
    public Object invoke(Object object) {
        switch (type) {

            case 0: {
                Context context = (Context) object;
                // Calling getClass throws a NullPointerException at once if the context is null.
                context.getClass();
                LiquidGlassView view = new LiquidGlassView(context);
                view.update(bitmap, shape, params, position, style, metadata);
                return view;
            }

            // Every type value other than 0, including negative values, lands here, so the
            // argument must already be a LiquidGlassView or the cast fails.
            default: {
                LiquidGlassView view = (LiquidGlassView) object;
                view.getClass();
                view.update(bitmap, shape, params, position, style, metadata);
                return UnitValue.INSTANCE;
            }
        }
    }

}
