/*
 * Composable content lambda that emits one full-size Box layout node, bordered and clipped to a
 * circle and wrapped in a graphics layer. When a source bitmap is present, it fills the node with
 * two full-size drawing canvases. invoke first decides whether to run or skip, then builds the
 * modifier chain, emits the node and fills it with remembered drawing objects. A state derived
 * from the bitmap and ownerId, one Matrix and two stroke Paints are shared by the
 * AuxiliaryBitmapDrawer and the OverlayRenderer, so both canvas layers read the same objects.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.EmptyList;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

public final class BitmapPaintEffect implements Function3 {
    /**
     * When null, invoke emits the Box with an empty group and no canvases.
     */
    public final Bitmap bitmap;
    public final long ownerId;
    public final int index;
    /**
     * Only the first index + 1 entries are handed to the drawer, and a negative index passes none.
     */
    public final List items;
    public final long key;
    public final Bitmap mask;
    /**
     * Reaches only the OverlayRenderer, never the AuxiliaryBitmapDrawer.
     */
    public final PaintSource paintSource;

    public BitmapPaintEffect(Bitmap bitmap, long ownerId, int index, List items, long key, Bitmap
            mask, PaintSource paintSource) {
        this.bitmap = bitmap;
        this.ownerId = ownerId;
        this.index = index;
        this.items = items;
        this.key = key;
        this.mask = mask;
        this.paintSource = paintSource;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        LayoutScope rasterObj = (LayoutScope) scopeArg;
        Composer operatorObj = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Calling getClass makes a null scope fail here with a NullPointerException; the scope is
        // not read anywhere else.
        rasterObj.getClass();
        // Bit 4 (value 16) and bit 0 of flags decide whether the body runs. For flags 0x11, 17 !=
        // 16 gives true; for flags 0x10 the test gives false. When shouldExecute returns false,
        // the whole body is skipped with skipToGroupEnd.
        boolean flag1 = (flags & 0x11) != 16;
        int condition = flags & 1;

        ComposerImpl composer = (ComposerImpl) operatorObj;

        if (composer.shouldExecute(flag1, condition)) {
            stringKey tag = KeyDefaults.defaultKey;
            Modifier baseModifier = Modifier.Companion;
            // The same fill element is reused for the Box and for both canvas modifiers, so every
            // layer covers the full box.
            Modifier fillEl = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier extendedModifier = baseModifier.then(fillEl);
            ColorType.Companion.getClass();
            RoundedCornerShape cornerShape = RoundedCornerShapeKt.getCircleShape();
            // The border and the clip use the same circle shape, so the border stays inside the
            // clipped area; composed then resolves any composed elements with this composer.
            Modifier borderModifier = AnimationSpecFactory.border(extendedModifier, 1.0F, -4294967296L, cornerShape);
            borderModifier = ClipKt.clip(borderModifier, cornerShape);
            borderModifier = ModifierExtensions.composed(borderModifier, composer);

            Modifier morphModifier = GraphicsLayers.graphicsLayer(borderModifier, 0.0F, 0.0F, 0.99F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 0, 0, 1048571);

            Alignment.Companion.getClass();
            // Box measure policy with top-start alignment; false means minimum constraints are not
            // passed down to children.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            // The 64-bit composite key hash is folded to an int, because setKeyHash stores an
            // Integer on the node.
            int textureHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap channelResampler = composer.getCurrentCompositionLocalMap();
            // The modifier is materialized against the composer before the node starts, and the
            // current locals are captured first so they can be set on the node as well.
            Modifier filterModifier = ComposedModifierKt.materializeModifier(composer, morphModifier);
            ComposeUiNode.Companion.getClass();
            Action kernelKey = NodeSetters.nodeConstructor;
            // Must be paired with endNode after the children. While inserting, a new node is
            // created from the constructor; otherwise the existing node is reused and the setters
            // below update it.
            composer.startReusableNode();  // Adjust composer state

            if (composer.getInserting()) {
                composer.createNode(kernelKey);
            } else {
                composer.useNode();
            }

            // Apply composer operations
            ComposeUtils.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, NodeSetters.setLocals, channelResampler);
            Integer textureHashInt = Integer.valueOf(textureHash);  // Explicit conversion
            ComposeUtils.set(composer, NodeSetters.setKeyHash, textureHashInt);
            ComposeUtils.init(composer, NodeSetters.nodeInit);
            ComposeUtils.set(composer, NodeSetters.setModifier, filterModifier);

            Bitmap sourceBitmap = this.bitmap;
            if (sourceBitmap != null) {
                // The null-bitmap branch uses a different group key, so switching between the two
                // cases replaces the group's slots instead of reading slots laid out for the other
                // branch.
                composer.startReplaceGroup(698238445);
                // The derived state is rebuilt when either the bitmap or ownerId changes; it does
                // not depend on key, items or mask.
                boolean recompute = composer.changed(sourceBitmap) | composer.changed(this.ownerId);
                // Slots are read with nextSlot in a fixed order: state, path effect, matrix,
                // clearing paint, plain paint, drawer, renderer. Reordering or adding a read
                // shifts every later slot.
                Object cachedRender = composer.nextSlot();
                Object placeholder = Composer.Companion.getEmpty();

                if (recompute || cachedRender == placeholder) {
                    BitmapStateInitializer initializer = new BitmapStateInitializer(this.ownerId, sourceBitmap, (byte) 2);
                    cachedRender = ShaderFactory.of(initializer);
                    composer.updateRememberedValue(cachedRender);
                }

                ValueHolder4 processedBitmap = (ValueHolder4) cachedRender;
                // Example: index 2 gives count 3, so take keeps the first three items; index -1
                // gives count 0 and the shared empty list.
                int count = index > -1 ? index + 1 : 0;
                List groupedItems = count > 0 ? CollectionsKt.take(items, count) : EmptyList.INSTANCE;

                Object cachedShadow = composer.nextSlot();
                if (cachedShadow == placeholder) {
                    // Created only on first composition. Both paints share this effect, so stroke
                    // corners are rounded with radius 90.
                    CornerPathEffect shadowEffect = new CornerPathEffect(90.0F);
                    composer.updateRememberedValue(shadowEffect);
                    cachedShadow = shadowEffect;
                }

                CornerPathEffect shadowEffect = (CornerPathEffect) cachedShadow;
                Object cachedMatrix = composer.nextSlot();
                // Created once and never reset here; the drawer and the renderer receive the same
                // instance.
                if (cachedMatrix == placeholder) {
                    cachedMatrix = new Matrix();
                    composer.updateRememberedValue(cachedMatrix);
                }

                Matrix drawMatrix = (Matrix) cachedMatrix;
                Object cachedUnderline = composer.nextSlot();
                if (cachedUnderline == placeholder) {
                    Paint paintA = new Paint();
                    paintA.setStyle(Paint.Style.STROKE);
                    paintA.setStrokeCap(Paint.Cap.ROUND);
                    paintA.setStrokeJoin(Paint.Join.ROUND);
                    paintA.setPathEffect(shadowEffect);
                    // CLEAR mode makes strokes drawn with this paint erase target pixels instead
                    // of painting colour.
                    paintA.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    paintA.setAntiAlias(true);
                    composer.updateRememberedValue(paintA);
                    cachedUnderline = paintA;
                }

                Paint underlinePaint = (Paint) cachedUnderline;
                Object cachedHighlight = composer.nextSlot();
                if (cachedHighlight == placeholder) {
                    // Same stroke setup as the clearing paint, but with the default transfer mode,
                    // so its strokes paint normally.
                    Paint paintB = new Paint();
                    paintB.setStyle(Paint.Style.STROKE);
                    paintB.setStrokeCap(Paint.Cap.ROUND);
                    paintB.setStrokeJoin(Paint.Join.ROUND);
                    paintB.setPathEffect(shadowEffect);
                    paintB.setAntiAlias(true);
                    composer.updateRememberedValue(paintB);
                    cachedHighlight = paintB;
                }

                Paint highlightPaint = (Paint) cachedHighlight;
                Modifier gestureModifier = baseModifier.then(fillEl);
                // The drawer is rebuilt when any of its eight inputs changes; the instance checks
                // compare references, so mutating the matrix or a paint in place does not trigger
                // a rebuild.
                boolean ownerChanged = composer.changed(this.key) | composer.changed(processedBitmap) | composer.changedInstance(sourceBitmap) | composer.changedInstance(groupedItems);
                Bitmap maskBitmap = this.mask;
                ownerChanged |= composer.changedInstance(maskBitmap) | composer.changedInstance(drawMatrix) | composer.changedInstance(highlightPaint) | composer.changedInstance(underlinePaint);

                Object cachedHandler = composer.nextSlot();
                if (ownerChanged || cachedHandler == placeholder) {
                    AuxiliaryBitmapDrawer drawer = new AuxiliaryBitmapDrawer(this.key, processedBitmap, sourceBitmap, groupedItems, maskBitmap, drawMatrix, highlightPaint, underlinePaint);
                    composer.updateRememberedValue(drawer);
                    cachedHandler = drawer;
                }

                // The first canvas, emitted before the renderer's canvas inside the same Box.
                ComposeGraphicsUtils.drawCanvas(6, gestureModifier, composer, (UnaryFunction) cachedHandler);

                Modifier renderModifier = baseModifier.then(fillEl);
                // The renderer depends on paintSource but not on the item list or the paints, so
                // it is rebuilt on a narrower set of changes than the drawer.
                boolean renderChanged = composer.changed(this.key) | composer.changed(processedBitmap) | composer.changedInstance(paintSource) | composer.changedInstance(maskBitmap) | composer.changedInstance(sourceBitmap) | composer.changedInstance(drawMatrix);

                Object cachedRenderer = composer.nextSlot();
                if (renderChanged || cachedRenderer == placeholder) {
                    OverlayRenderer renderer = new OverlayRenderer(this.key, processedBitmap, paintSource, maskBitmap, sourceBitmap, drawMatrix, (byte) 1);
                    composer.updateRememberedValue(renderer);
                    cachedRenderer = renderer;
                }

                ComposeGraphicsUtils.drawCanvas(6, renderModifier, composer, (UnaryFunction) cachedRenderer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(703990030);
                composer.endReplaceGroup();
            }

            composer.endNode();
        } else {
            // Leaves the slots and node from the previous composition untouched.
            composer.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
