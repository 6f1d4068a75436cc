/*
 * Builds a Compose drawing surface. An outer box holds the optional bitmap, a full-size layer that
 * takes touch and paints the committed strokes and the in-progress line, and a centered, fading
 * brush preview. The composer remembers the line state, point list, redraw counter, corner effect
 * and three Paints across runs, and the touch handler, both drawers and the preview share them.
 * The touch handler is rebuilt only when a brush setting or callback changes. drawBrushLine
 * unwraps a Compose path to a platform Path, and drawLinePath paints it either as a blurred glow
 * plus a sharp core or as a single stroke.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPath;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.image.editor.core.model.BrushCapStyle;
import renrevik.ui.image.editor.core.model.BrushLine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;

public abstract class BrushLineCanvas {
    /**
     * The body records which arguments changed, then either rebuilds the tree or skips it, and
     * finally stores a restart lambda so the composer can rerun it. The composer hands back
     * remembered values by slot position, so the reads below must keep a fixed order. Reordering
     * them, or making one conditional, would give later reads the wrong object.
     */
    public static final void DrawingCanvas(Modifier modifier, Bitmap bitmap, List strokes, BrushLine currentLine,
            long color, float brushSize, float brushOpacity, BrushCapStyle capStyle, float feather, boolean neon,
            boolean eraser, boolean previewVisible, pd0 onStrokeChange, pd0 onStrokeEnd, zc0 onStrokeStart,
            bd0 onTouch, Composer composer, int changed) {
        // A null strokes or capStyle fails here, before any group is opened.
        strokes.getClass();
        capStyle.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-99850588);
        // Collect the "changed" bits of every parameter to decide whether this call can be skipped
        int dirty;
        // Each parameter owns a 3-bit field in dirty: modifier from bit 1, bitmap from bit 4, and
        // so on in steps of 3, with bit 0 as the force flag. An unset field gets the "differs" or
        // "same" code shifted into place, e.g. brushSize at bit 16 becomes 131072 or 65536.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(bitmap) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A set 0x200 bit in changed switches the strokes test from equality to instance
            // identity; 0x1000 does the same for currentLine.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(strokes)
                    : composerImpl.changedInstance(strokes)) ? 256 : 128;
        }
        // 1024 is the "same" code for a field at bit 10; currentLine writes it literally, and
        // dirty1 reuses this variable for onStrokeEnd at the same position, as the next two
        // variables do for onStrokeStart and onTouch.
        int unchangedOnStrokeEnd = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(currentLine)
                    : composerImpl.changedInstance(currentLine)) ? 2048 : 1024;
        }
        int unchangedOnStrokeStart = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(color) ? 16384 : 8192;
        }
        int unchangedOnTouch = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(brushSize) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(brushOpacity) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(capStyle.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(feather) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(neon) ? 536870912 : 268435456;
        }
        // The last six parameters have no caller-supplied state, so each is always compared; in
        // dirty1, eraser sits at bit 1, previewVisible at 4, onStrokeChange at 7, onStrokeEnd at
        // 10, onStrokeStart at 13 and onTouch at 16.
        int dirty1 = (composerImpl.changed(eraser) ? 4 : 2)
                | (composerImpl.changed(previewVisible) ? 32 : 16)
                | (composerImpl.changedInstance(onStrokeChange) ? 256 : 128)
                | (composerImpl.changedInstance(onStrokeEnd) ? 2048 : unchangedOnStrokeEnd)
                | (composerImpl.changedInstance(onStrokeStart) ? 16384 : unchangedOnStrokeStart)
                | (composerImpl.changedInstance(onTouch) ? 131072 : unchangedOnTouch);
        // The masks keep bit 0 and the low bit of every field. All ten dirty fields reading "same"
        // give 0x12492492 (306783378), and all six in dirty1 give 0x12492 (74898). The body
        // therefore runs when some argument differs or is unknown, or when dirty & 1 forces it.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (0x12493 & dirty1) != 74898, dirty & 1)) {
            yc4 processorState = refractionProcessor.anamorphic;
            Object lineValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            oz0 empty = refractionNode.anamorphicArray;
            // The slot holds the empty sentinel only on the first run, so this state is created
            // once and the same instance later reaches the touch handler and the current-line
            // drawer.
            if (lineValue == empty) {
                lineValue = zr6.anamorphicFactor(null);
                composerImpl.updateRememberedValue(lineValue);
            }
            az3 lineState = (az3) lineValue;
            Object pointsValue = composerImpl.rememberedValue();
            if (pointsValue == empty) {
                pointsValue = new ArrayList<>();
                composerImpl.updateRememberedValue(pointsValue);
            }
            List points = (List) pointsValue;
            Object counterValue = composerImpl.rememberedValue();
            // The same counter instance is handed to both the touch handler and the current-line
            // drawer.
            rx3 redrawCounter = (rx3) (counterValue == empty ? xq4.anamorphicEngine(0, composerImpl) : counterValue);
            Object effectValue = composerImpl.rememberedValue();
            if (effectValue == empty) {
                // One effect rounds sharp path corners with a 90-pixel radius for every stroke,
                // the in-progress line and the preview.
                effectValue = new CornerPathEffect(90.0F);
                composerImpl.updateRememberedValue(effectValue);
            }
            CornerPathEffect cornerEffect = (CornerPathEffect) effectValue;
            Object strokePaintValue = composerImpl.rememberedValue();
            // There are three identical paints because drawLinePath overwrites cap, width, color,
            // effect and mask filter on each paint it uses, and a neon line needs the glow and
            // core paints at once.
            if (strokePaintValue == empty) {
                Paint paint = new Paint();
                strokePaintValue = paint;
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                composerImpl.updateRememberedValue(strokePaintValue);
            }
            Paint strokePaint = (Paint) strokePaintValue;
            Object glowPaintValue = composerImpl.rememberedValue();
            if (glowPaintValue == empty) {
                Paint paint = new Paint();
                glowPaintValue = paint;
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                composerImpl.updateRememberedValue(glowPaintValue);
            }
            Paint glowPaint = (Paint) glowPaintValue;
            Object corePaintValue = composerImpl.rememberedValue();
            if (corePaintValue == empty) {
                Paint paint = new Paint();
                corePaintValue = paint;
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                composerImpl.updateRememberedValue(corePaintValue);
            }
            Paint corePaint = (Paint) corePaintValue;
            Alignment.Companion.getClass();
            // For the top-start outer box, the composer creates the layout node on first insertion
            // or reuses the existing one, then the setters push measure policy, composition
            // locals, key hash and modifier into it.
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            refractionKernel.Companion.getClass();
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composerImpl, setMeasurePolicy, measurePolicy);
            refractionHolder setLocalMap = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composerImpl, setLocalMap, localMap);
            Integer hashValue = compositeKeyHash;
            refractionHolder setCompositeKeyHash = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composerImpl, setCompositeKeyHash, hashValue);
            fluorescenceRange applyCompositeKeyHash = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composerImpl, applyCompositeKeyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composerImpl, setModifier, materialized);
            // Distinct replace-group keys keep the slots aligned when the bitmap switches between
            // null and non-null; the image, emitted first, fills the box beneath the drawing
            // layer.
            if (bitmap != null) {
                composerImpl.startReplaceGroup(-12152201);
                Modifier imageModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                FoundationModifiers.image(new AndroidImageBitmap(bitmap), "Image",
                        imageModifier, null, null, null, composerImpl, 432, 248);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-11976028);
                composerImpl.endReplaceGroup();
            }
            Modifier baseModifier = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier touchModifier = baseModifier.then(fillMaxSize);
            // Each term tests one brush setting or callback for its "differs" code, e.g. (dirty &
            // 0xe000) == 16384 is color and (dirty1 & 0xe) == 4 is eraser. Changes to modifier,
            // bitmap, strokes, currentLine or previewVisible keep the existing handler.
            boolean touchChanged = composerImpl.changedInstance(points) | (dirty & 0xe000) == 16384
                    | (0x380000 & dirty) == 1048576 | (dirty & 0x70000) == 131072 | (0x1c00000 & dirty) == 8388608
                    | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4
                    | (dirty1 & 0x70000) == 131072 | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048
                    | (dirty1 & 0xe000) == 16384;
            Object touchValue = composerImpl.rememberedValue();
            if (touchChanged || touchValue == empty) {
                touchValue = new BrushTouchHandler(points, color, brushOpacity, brushSize, capStyle, feather, neon,
                        eraser, onTouch, onStrokeChange, onStrokeEnd, onStrokeStart, lineState, redrawCounter);
                composerImpl.updateRememberedValue(touchValue);
            }
            bd0 touchHandler = (bd0) touchValue;
            // The layer box built on this modifier receives touch through the handler and holds
            // both drawers.
            Modifier layerModifier = GraphicsLayers.graphicsLayer(transmittanceNode.anamorphicChannel(ComposedModifierKt.composed(touchModifier, InspectableValueKt.getNoInspectorInfo(),
                    new x7(touchHandler, (byte) 1))), 0.0F, 0.0F, 0.99F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 0, 0, 1048571);
            zd3 layerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int layerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 layerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier layerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, layerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, setMeasurePolicy, layerMeasurePolicy);
            gq6.anamorphicKernel(composerImpl, setLocalMap, layerLocalMap);
            fourierCell.anamorphicModifier(layerKeyHash, composerImpl, setCompositeKeyHash, composerImpl,
                    applyCompositeKeyHash);
            gq6.anamorphicKernel(composerImpl, setModifier, layerMaterialized);
            Modifier strokesModifier = baseModifier.then(fillMaxSize);
            // The strokes drawer is rebuilt when the strokes field holds 256 or, with bit 0x200
            // set, the list instance changed; the paints and effect are remembered, so the same
            // instances arrive each run.
            boolean strokesListChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && composerImpl.changedInstance(strokes);
            boolean strokesChanged = composerImpl.changedInstance(strokePaint) | strokesListChanged
                    | composerImpl.changedInstance(glowPaint) | composerImpl.changedInstance(corePaint)
                    | composerImpl.changedInstance(cornerEffect);
            Object strokesValue = composerImpl.rememberedValue();
            if (strokesChanged || strokesValue == empty) {
                StrokesDrawer drawer = new StrokesDrawer(strokes, strokePaint, glowPaint, corePaint, cornerEffect, (byte) 2);
                composerImpl.updateRememberedValue(drawer);
                strokesValue = drawer;
            }
            ct3.anamorphicArray(6, strokesModifier, composerImpl, (bd0) strokesValue);
            Modifier lineModifier = baseModifier.then(fillMaxSize);
            // The current-line drawer follows only currentLine and the paint/effect instances, not
            // brush settings; it is emitted after the strokes drawer and shares the redraw counter
            // and line state with the touch handler.
            boolean lineChanged = ((dirty & 0x1c00) == 2048 || (dirty & 0x1000) != 0 && composerImpl.changedInstance(currentLine))
                    | composerImpl.changedInstance(strokePaint) | composerImpl.changedInstance(glowPaint)
                    | composerImpl.changedInstance(corePaint) | composerImpl.changedInstance(cornerEffect);
            Object lineDrawerValue = composerImpl.rememberedValue();
            if (lineChanged || lineDrawerValue == empty) {
                Paint corePaintArg;
                CornerPathEffect cornerEffectArg;
                Paint strokePaintArg;
                Paint glowPaintArg;
                lineDrawerValue = new CurrentLineDrawer(currentLine, redrawCounter, lineState,
                        strokePaintArg = strokePaint, glowPaintArg = glowPaint, corePaintArg = corePaint,
                        cornerEffectArg = cornerEffect, (byte) 0);
                strokePaint = strokePaintArg;
                glowPaint = glowPaintArg;
                corePaint = corePaintArg;
                cornerEffect = cornerEffectArg;
                composerImpl.updateRememberedValue(lineDrawerValue);
            }
            ct3.anamorphicArray(6, lineModifier, composerImpl, (bd0) lineDrawerValue);
            // This closes the layer box, so the preview below becomes a child of the outer box,
            // centered over the whole canvas.
            composerImpl.endNode();
            BiasAlignment previewAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            // The preview is a square 40% of the box width that fades with previewVisible and uses
            // the current settings plus the shared paints. dirty1 >> 3 & 0xe moves
            // previewVisible's field from bit 4 to bit 1, e.g. 32 becomes 4, for
            // AnimatedVisibility's first argument.
            AnimatedVisibilityKt.AnimatedVisibility(previewVisible,
                    LayoutPaddings.aspectRatio(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(baseModifier,
                    previewAlignment), 0.4F), false),
                    EnterExitTransitions.fadeIn(null, 0.0F, 3),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3), null,
                    ra0.anamorphicPixel(1194909574,
                    new BrushPreviewContent(color, brushOpacity, brushSize, capStyle, feather, neon, eraser,
                    strokePaint, glowPaint, corePaint, cornerEffect), composerImpl), composerImpl,
                    dirty1 >> 3 & 0xe | 0x30d80, 16);
            composerImpl.endNode();
        } else {
            // With nothing changed and no force flag, the previous output stays as it is.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The stored lambda reruns DrawingCanvas with the same arguments and the original changed
        // value.
        if (scope != null) {
            DrawingCanvasRecomposer restart = new DrawingCanvasRecomposer(modifier, bitmap, strokes, currentLine,
                    color, brushSize, brushOpacity, capStyle, feather, neon, eraser, previewVisible, onStrokeChange,
                    onStrokeEnd, onStrokeStart, onTouch, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * BUTT ends the stroke exactly at the path end, while ROUND and SQUARE extend it by half the
     * stroke width.
     */
    public static final Paint.Cap toPaintCap(BrushCapStyle style) {
        switch (style) {
            case Round:
                return Paint.Cap.ROUND;
            case Square:
                return Paint.Cap.SQUARE;
            case Flat:
                return Paint.Cap.BUTT;
            default:
                gradientArray.anamorphicBlock();
                return null;
        }
    }

    /**
     * Each paint property a line relies on is set before each draw, because the paints are shared
     * and would otherwise keep the previous line's cap, width, color or blur.
     */
    public static final void drawLinePath(Canvas canvas, BrushLine line, Path path, Paint strokePaint,
            Paint glowPaint, Paint corePaint, CornerPathEffect effect) {
        long color = line.getColor_0d7_KjU();
        int argb = fw1.anamorphicTarget(parabolicSynthesizer.anamorphicBinder(line.getAlpha(), color));
        boolean neon = line.isNeon();
        BlurMaskFilter filter = null;
        if (neon) {
            // Wide blurred glow first, then the sharp core on top
            glowPaint.setStrokeCap(toPaintCap(line.getCapStyle()));
            glowPaint.setStrokeWidth(line.getStrokeWidth() * 2.5F);
            glowPaint.setColor(argb);
            // setAlpha follows setColor because setColor replaces alpha too; line alpha 1.0 gives
            // 100 of 255, keeping the glow translucent.
            glowPaint.setAlpha((int) (line.getAlpha() * 100.0F));
            float blurRadius;
            BlurMaskFilter.Blur blur;
            // The radius is 1.5 times the stroke width but never below 8: width 4 gives 6, raised
            // to 8, while width 10 gives 15.
            glowPaint.setMaskFilter(new BlurMaskFilter((blurRadius = line.getStrokeWidth() * 1.5F) < 8.0F ? 8.0F : blurRadius,
                    blur = BlurMaskFilter.Blur.NORMAL));
            glowPaint.setPathEffect(effect);
            canvas.drawPath(path, glowPaint);
            corePaint.setStrokeCap(toPaintCap(line.getCapStyle()));
            corePaint.setStrokeWidth(line.getStrokeWidth());
            corePaint.setColor(argb);
            corePaint.setPathEffect(effect);
            // The core, drawn after the glow, is blurred by the feather radius when it is above
            // zero; otherwise the filter is reset to null so an earlier line's blur does not carry
            // over.
            corePaint.setMaskFilter(line.getFeather() > 0.0F ? new BlurMaskFilter(line.getFeather(), blur) : filter);
            canvas.drawPath(path, corePaint);
            return;
        }
        strokePaint.setStrokeCap(toPaintCap(line.getCapStyle()));
        strokePaint.setStrokeWidth(line.getStrokeWidth());
        strokePaint.setPathEffect(effect);
        // Eraser lines show as a fixed grey with alpha 100 of 255 instead of the line color;
        // width, cap and feather still apply.
        strokePaint.setColor(line.isEraser() ? Color.argb(100, 180, 180, 180) : argb);
        strokePaint.setMaskFilter(line.getFeather() > 0.0F
                ? new BlurMaskFilter(line.getFeather(), BlurMaskFilter.Blur.NORMAL) : filter);
        canvas.drawPath(path, strokePaint);
    }

    public static void drawBrushLine(Canvas canvas, BrushLine line, Paint strokePaint, Paint glowPaint,
            Paint corePaint, CornerPathEffect effect) {
        ro4 path = line.getPath();
        // Only an AndroidPath can be unwrapped to the platform Path that drawLinePath needs; any
        // other type goes to ja4.anamorphicMatrix with a message, and nothing is drawn.
        if (path instanceof AndroidPath) {
            drawLinePath(canvas, line, ((AndroidPath) path).getInternalPath(), strokePaint, glowPaint, corePaint,
                    effect);
            return;
        }
        ja4.anamorphicMatrix("Unable to obtain android.graphics.Path");
    }
}
