/*
 * Builds a layered image-editing stage in Jetpack Compose from five static composable functions.
 * ImageBlend emits an outer box and stacks three children in it: ImageSource centred, ImageStack
 * as a half-width square, and ImageLayer as a centred square at 0.4 of the width. ImageSource
 * sizes its own box, paints a background chosen by the runtime subtype of the background argument,
 * and then calls ImageFrame. When the main bitmap is non-null, ImageFrame places two full-size
 * canvas blocks inside a bordered box, and it attaches pointer input that depends on editMode and
 * hasBackground. Each function follows the Compose restart-group protocol: it folds its
 * parameters' change state into dirty bits, decides whether to skip, and re-packs those bits into
 * the flag words of the children it calls, so the bit layouts of caller and callee must stay in
 * step.
 */
package renrevik.ui.image.editor.core.widget.processimages;

import android.graphics.Bitmap;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.EnterExitTransitions;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BitmapHolder;
import com.evrimex.colors.oppo.engine.BitmapPaintEffect;
import com.evrimex.colors.oppo.engine.BorderModifiers;
import kotlin.collections.EmptyList;
import com.evrimex.colors.oppo.engine.ColorSampler;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ComposerKey;
import com.evrimex.colors.oppo.engine.ComposerKeys;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.EmptyMarkers;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.GradientPacket;
import com.evrimex.colors.oppo.engine.ImageParams;
import com.evrimex.colors.oppo.engine.ImageProcessAction;
import com.evrimex.colors.oppo.engine.ImageProcessingContent;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.LambdaSwitchFunction;
import com.evrimex.colors.oppo.engine.ListSupplier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.ModifierUtils;
import com.evrimex.colors.oppo.engine.ProcessImagesAction;
import com.evrimex.colors.oppo.engine.ProcessImagesInvoker;
import com.evrimex.colors.oppo.engine.ProcessImagesInvoker2;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.ResourceUtils;
import com.evrimex.colors.oppo.engine.ScaleRange;
import com.evrimex.colors.oppo.engine.ShaderHolder2;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.SharpenPatches;
import com.evrimex.colors.oppo.engine.SingleImage;
import com.evrimex.colors.oppo.engine.SolidColor2;
import com.evrimex.colors.oppo.engine.StageStyle;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;

import renrevik.ui.image.editor.core.widget.extension.ImageExtensions;

import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.AnimationSpecFactory;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import kotlin.jvm.functions.Function3;

/**
 * Abstract and without fields: every member is a static composable, so all state lives in the
 * Composer slots that each call reads and writes.
 */
public abstract class ImageProcessingBlocks {
    /**
     * Wraps content built from a ScaleRange holding value in an AnimatedVisibility that fades in
     * and out as visible changes. changedFlags holds one three-bit slot per parameter in the order
     * modifier, visible, value, even though the Java parameter order differs. ImageBlend fills
     * these slots from its own dirty bits.
     */
    public static final void ImageLayer(float value, int changedFlags, Modifier modifier, Composer composer,
            boolean visible) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay the same across compositions, because the runtime matches this
        // group's stored slots by it.
        composerImpl.startRestartGroup(-1284995887);
        // Each parameter takes two bits recording whether it changed since the last composition.
        int dirty;
        // Bits 1–2 are the modifier slot's value bits. When the caller left them at zero
        // (uncertain), the composer compares against the stored value: 4 means Different and 2
        // means Same. A caller that has already set them is taken at its word, and changed is not
        // called.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The visible slot sits in bits 4–6, so Different is 32 and Same is 16; value follows in
        // bits 7–9 (256 or 128).
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(visible) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        // The mask 0x93 keeps the force bit and the low value bit of each of the three slots. The
        // result equals 146 only when all three slots read Same or Static and force is off. For
        // example, a changed modifier puts 4 into slot 0, which clears bit 1, so dirty & 0x93
        // becomes 0x90 and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            // The flags are re-packed for AnimatedVisibility's slot order. visible moves from bits
            // 4–6 down to bits 1–3, and modifier moves from bits 1–3 up to bits 4–6. 0x30d80 sets
            // both value bits for slots 2, 3 and 5, which marks the enter transition, the exit
            // transition and the content lambda as static.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, EnterExitTransitions.fadeIn(null, 0.0F, 3),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3), null,
                    ComposableLambdaKt.rememberComposableLambda(1429197737, true, new ScaleRange(value, (byte) 4), composerImpl, 54),
                    composerImpl, dirty >> 3 & 0xe | 0x30d80 | dirty << 3 & 0x70, 16);
        } else {
            // Skipping keeps the nodes and slots emitted last time unchanged; no child is called.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it. In
        // that case there is nothing to register.
        ListSupplier scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The holder keeps the original arguments and the incoming changedFlags, not dirty,
            // for the runtime to use when it restarts this group on its own.
            ImageProcessingContent content = new ImageProcessingContent(modifier, visible, value, changedFlags);
            ((RecomposeScopeImpl) scope).updateScope(content);
        }
    }

    /**
     * Shows a content lambda built from an ImageProcessAction over both bitmaps, both long values,
     * selectedIndex, items and params, inside a fading AnimatedVisibility keyed on visible.
     * changedFlags carries nine slots in parameter order: modifier, bitmap, secondBitmap, visible,
     * firstValue, secondValue, selectedIndex, items, params.
     */
    public static final void ImageStack(Modifier modifier, Bitmap bitmap, Bitmap secondBitmap, boolean visible,
            long firstValue, long secondValue, int selectedIndex, List items, ImageParams params, Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(372841622);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // Bitmaps are compared by identity with changedInstance, so a different Bitmap object
            // counts as a change even when its pixels are equal.
            dirty |= composerImpl.changedInstance(bitmap) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(secondBitmap) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(visible) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(firstValue) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(secondValue) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            // Bit 24 is the third bit of the items slot. When the caller sets it, identity
            // comparison is used; otherwise changed compares the list with the stored one.
            dirty |= ((0x1000000 & changedFlags) == 0 ? composerImpl.changed(items)
                    : composerImpl.changedInstance(items)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= ((0x8000000 & changedFlags) == 0 ? composerImpl.changed(params)
                    : composerImpl.changedInstance(params)) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps the force bit plus the low value bit of all nine slots. 38347922
        // (0x2492492) is the value when every slot reads Same or Static, so any Different slot or
        // a set force bit makes the body run.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            // visible sits in slot 3 (bits 10–12), so shifting dirty right by 9 and masking with
            // 0xe moves it to AnimatedVisibility's first slot. modifier moves up to the second
            // slot, exactly as in ImageLayer.
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, EnterExitTransitions.fadeIn(null, 0.0F, 3),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3), null,
                    ComposableLambdaKt.rememberComposableLambda(1485561710, true, new ImageProcessAction(bitmap, secondValue,
                            selectedIndex, items, firstValue, secondBitmap, params), composerImpl, 54),
                    composerImpl, dirty >> 9 & 0xe | 0x30d80 | dirty << 3 & 0x70, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This is the same restart registration as ImageLayer, with ProcessImagesInvoker2 holding
        // all nine arguments and the incoming flags.
        ListSupplier scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ProcessImagesInvoker2 invoker = new ProcessImagesInvoker2(modifier, bitmap, secondBitmap, visible,
                    firstValue, secondValue, selectedIndex, items, params, changedFlags);
            ((RecomposeScopeImpl) scope).updateScope(invoker);
        }
    }

    /**
     * Emits a box sized through LayoutSizes.size, fills it with a background chosen by the subtype
     * of background, and then places ImageFrame over it at full size. There are fifteen
     * parameters, so their change state spans two words. changedFlags holds ten slots, from
     * modifier through params. changedFlags1 holds five slots: style, primaryCallback,
     * secondaryCallback, supplier and gestureHandler.
     */
    public static final void ImageSource(Modifier modifier, long size, Bitmap bitmap, Bitmap secondBitmap,
            ShaderHolder2 background, boolean hasBackground, boolean editMode, int selectedIndex, List items,
            ImageParams params, StageStyle style, BinaryLambda primaryCallback, BinaryLambda secondaryCallback,
            Supplier2 supplier, Function3 gestureHandler, Composer composer, int changedFlags,
            int changedFlags1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(834849897);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(bitmap) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(secondBitmap) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // background is the fifth slot, in bits 13–15. Bit 15 set by the caller selects
            // identity comparison, and the BitmapHolder branch below checks the same bit again.
            dirty |= ((changedFlags & 0x8000) == 0 ? composerImpl.changed(background)
                    : composerImpl.changedInstance(background)) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(hasBackground) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composerImpl.changed(editMode) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= ((changedFlags & 0x8000000) == 0 ? composerImpl.changed(items)
                    : composerImpl.changedInstance(items)) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= ((changedFlags & 0x40000000) == 0 ? composerImpl.changed(params)
                    : composerImpl.changedInstance(params)) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word restarts slot numbering at bit 1, so style uses bits 1–3 with bit 3 as
        // its identity flag, and gestureHandler ends at bits 13–15.
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (((changedFlags1 & 8) == 0 ? composerImpl.changed(style)
                    : composerImpl.changedInstance(style)) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(primaryCallback) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(secondaryCallback) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(supplier) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(gestureHandler) ? 16384 : 8192;
        }
        // The body runs if either word reports a possible change. 0x2493 checks the force bit and
        // the five low value bits of the second word against 9362 (0x2492), which is the value
        // when all five are Same or Static.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362,
                dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            Modifier sizedModifier = LayoutSizes.size(modifier, size);
            // The box uses the top-start alignment and does not pass minimum constraints on to its
            // children.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, sizedModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits the box node that hosts the background and the frame.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeUtils.setKey(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            Modifier baseModifier;
            Modifier fillElement;
            // Each background kind runs in its own replaceable group with a distinct key. When the
            // kind switches, the old branch's remembered values are dropped instead of being read
            // by the new branch. A null background still emits an empty full-size box, so
            // ImageFrame keeps the same position among the children.
            if (background == null) {
                composerImpl.startReplaceableGroup(-1889675670);
                baseModifier = Modifier.Companion;
                fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                androidx.compose.foundation.layout.BoxKt.Box(
                        ModifierUtils.withComposer(baseModifier.then(fillElement), composerImpl), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (background instanceof SolidColor2) {
                composerImpl.startReplaceableGroup(-1889667359);
                baseModifier = Modifier.Companion;
                fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                androidx.compose.foundation.layout.BoxKt.Box(
                        FoundationModifiers.background(baseModifier.then(fillElement),
                                ((SolidColor2) background).color, ShapeHolder.SHAPE),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (background instanceof BitmapHolder) {
                composerImpl.startReplaceableGroup(-1889657916);
                baseModifier = Modifier.Companion;
                fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier fillModifier = baseModifier.then(fillElement);
                // The block is rebuilt only when background is known to have changed. Either its
                // slot reads exactly 0x4000 (Different, identity bit clear), or the identity bit
                // is set and changedInstance reports a new object. Otherwise the remembered block
                // is reused.
                boolean backgroundChanged = (dirty & 0xe000) == 16384
                        || (dirty & 0x8000) != 0 && composerImpl.changedInstance(background);
                Object drawBlock = composerImpl.rememberedValue();
                if (backgroundChanged || drawBlock == EmptyMarkers.EMPTY) {
                    drawBlock = new LambdaSwitchFunction(background, (byte) 17);
                    composerImpl.updateRememberedValue(drawBlock);
                }
                ComposeGraphicsUtils.content(6, fillModifier, composerImpl, (UnaryFunction) drawBlock);
                composerImpl.endReplaceGroup();
            } else {
                // Only null, SolidColor2, BitmapHolder and SingleImage are handled. Any other
                // subtype ends composition with the exception returned by
                // ResourceUtils.invalidContent.
                if (!(background instanceof SingleImage)) {
                    throw ResourceUtils.invalidContent(composerImpl, -1889676575, false);
                }
                composerImpl.startReplaceableGroup(1550770222);
                baseModifier = Modifier.Companion;
                fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier fillModifier = baseModifier.then(fillElement);
                Bitmap backgroundBitmap = ((SingleImage) background).bitmap;
                // The bitmap is wrapped afresh on every composition of this branch; nothing is
                // remembered here.
                AndroidImageBitmap imageBitmap = new AndroidImageBitmap(backgroundBitmap);
                FoundationModifiers.image(imageBitmap, "Image", fillModifier, null, SharpenPatches.DEFAULT,
                        null, composerImpl, 25008, 232);
                composerImpl.endReplaceGroup();
            }
            // Every branch assigns Modifier.Companion and a fillMaxSize element, so the frame
            // always fills the sized box whichever background branch ran.
            Modifier frameModifier = baseModifier.then(fillElement);
            int shiftedBy3 = dirty >> 3;
            int shiftedBy6 = dirty >> 6;
            // The slots are re-mapped to ImageFrame's order: modifier, bitmap, secondBitmap,
            // hasBackground, style, selectedIndex, items, params, editMode, primaryCallback, then
            // secondaryCallback, supplier and gestureHandler in the second word. For example,
            // hasBackground moves from bits 16–18 right by six to bits 10–12, while
            // primaryCallback moves from the second word's bits 4–6 left by 24 to bits 28–30. The
            // 6 marks the freshly built frame modifier as static.
            ImageFrame(frameModifier, bitmap, secondBitmap, hasBackground, style, selectedIndex, items, params,
                    editMode, primaryCallback, secondaryCallback, supplier, gestureHandler, composerImpl,
                    shiftedBy3 & 0x380 | (shiftedBy3 & 0x70 | 6) | shiftedBy6 & 0x1c00 | dirty1 << 12 & 0xe000
                    | 0x70000 & shiftedBy6 | 0x380000 & shiftedBy6 | shiftedBy6 & 0x1c00000
                    | 0xe000000 & dirty << 6 | dirty1 << 24 & 0x70000000, dirty1 >> 6 & 0x3fe);
            // endNode must pair with the startReusableNode above, so the box's children are closed
            // before the restart group ends.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ListSupplier scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ProcessImagesAction action = new ProcessImagesAction(modifier, size, bitmap, secondBitmap, background,
                    hasBackground, editMode, selectedIndex, items, params, style, primaryCallback, secondaryCallback,
                    supplier, gestureHandler, changedFlags, changedFlags1);
            ((RecomposeScopeImpl) scope).updateScope(action);
        }
    }

    /**
     * Draws nothing unless bitmap is non-null. Otherwise it emits a bordered box with a
     * graphicsLayer driven by style, an input modifier picked from editMode and hasBackground, and
     * two full-size canvas blocks: one built by ColorSampler and one by GradientPacket. Paints,
     * matrices and the path effect are remembered once and shared by both blocks across
     * recompositions.
     */
    public static final void ImageFrame(Modifier modifier, Bitmap bitmap, Bitmap secondBitmap, boolean hasBackground,
            StageStyle style, int selectedIndex, List items, ImageParams params, boolean editMode,
            BinaryLambda primaryCallback, BinaryLambda secondaryCallback, Supplier2 supplier,
            Function3 gestureHandler, Composer composer, int changedFlags, int changedFlags1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1468888981);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(bitmap) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(secondBitmap) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(hasBackground) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // Bit 15 is the identity flag of the style slot. It is read again below when deciding
            // whether to rebuild the graphicsLayer block.
            dirty |= ((changedFlags & 0x8000) == 0 ? composerImpl.changed(style)
                    : composerImpl.changedInstance(style)) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= ((0x200000 & changedFlags) == 0 ? composerImpl.changed(items)
                    : composerImpl.changedInstance(items)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= ((changedFlags & 0x1000000) == 0 ? composerImpl.changed(params)
                    : composerImpl.changedInstance(params)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(editMode) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(primaryCallback) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word holds only secondaryCallback, supplier and gestureHandler, so its check
        // mask is 0x93 against 146, the same pattern ImageLayer uses for three slots.
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composerImpl.changedInstance(secondaryCallback) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(supplier) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(gestureHandler) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146,
                dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            // With a null bitmap only an empty replaceable group is emitted, so no box, canvas or
            // input handler exists.
            if (bitmap != null) {
                composerImpl.startReplaceableGroup(1750873204);
                // Only the items up to and including the selected index are drawn.
                int visibleCount;
                // Any selectedIndex of -1 or lower yields zero and an empty list. An index of 2
                // takes the first three items, and an index past the end takes the whole list,
                // because take stops at the list's size.
                if (selectedIndex > -1) {
                    visibleCount = selectedIndex + 1;
                } else {
                    visibleCount = 0;
                }
                List visibleItems;
                if (visibleCount > 0) {
                    visibleItems = CollectionsKt.take(items, visibleCount);
                } else {
                    visibleItems = EmptyList.INSTANCE;
                }
                // The remembered values are read positionally. Each rememberedValue call must keep
                // its place in this sequence across compositions, or a stored Matrix would be read
                // back where a Paint is expected.
                Object rememberedEffect = composerImpl.rememberedValue();
                Object empty = EmptyMarkers.EMPTY;
                if (rememberedEffect == empty) {
                    // One CornerPathEffect instance is created here and attached to both paints
                    // below, so both of them round corners the same way.
                    rememberedEffect = new CornerPathEffect(90.0F);
                    composerImpl.updateRememberedValue(rememberedEffect);
                }
                CornerPathEffect effect = (CornerPathEffect) rememberedEffect;
                Object rememberedMatrix = composerImpl.rememberedValue();
                if (rememberedMatrix == empty) {
                    rememberedMatrix = new Matrix();
                    composerImpl.updateRememberedValue(rememberedMatrix);
                }
                Matrix matrix = (Matrix) rememberedMatrix;
                Object rememberedSecondMatrix = composerImpl.rememberedValue();
                if (rememberedSecondMatrix == empty) {
                    rememberedSecondMatrix = new Matrix();
                    composerImpl.updateRememberedValue(rememberedSecondMatrix);
                }
                Matrix secondMatrix = (Matrix) rememberedSecondMatrix;
                Object rememberedClearPaint = composerImpl.rememberedValue();
                // This paint strokes with round caps and joins in PorterDuff CLEAR mode, so
                // anything it strokes erases the pixels beneath it instead of painting them.
                if (rememberedClearPaint == empty) {
                    Paint newClearPaint = new Paint();
                    rememberedClearPaint = newClearPaint;
                    newClearPaint.setStyle(Paint.Style.STROKE);
                    newClearPaint.setStrokeCap(Paint.Cap.ROUND);
                    newClearPaint.setStrokeJoin(Paint.Join.ROUND);
                    newClearPaint.setPathEffect(effect);
                    newClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    newClearPaint.setAntiAlias(true);
                    composerImpl.updateRememberedValue(rememberedClearPaint);
                }
                Paint clearPaint = (Paint) rememberedClearPaint;
                Object rememberedStrokePaint = composerImpl.rememberedValue();
                // This paint has the same stroke settings as the clear paint but no transfer mode,
                // so it paints normally.
                if (rememberedStrokePaint == empty) {
                    Paint newStrokePaint = new Paint();
                    rememberedStrokePaint = newStrokePaint;
                    newStrokePaint.setStyle(Paint.Style.STROKE);
                    newStrokePaint.setStrokeCap(Paint.Cap.ROUND);
                    newStrokePaint.setStrokeJoin(Paint.Join.ROUND);
                    newStrokePaint.setPathEffect(effect);
                    newStrokePaint.setAntiAlias(true);
                    composerImpl.updateRememberedValue(rememberedStrokePaint);
                }
                Paint strokePaint = (Paint) rememberedStrokePaint;
                // This uses the same test as the background check in ImageSource, applied to
                // style's slot in bits 13–15. A changed style rebuilds the block passed to
                // graphicsLayer.
                boolean styleChanged = (dirty & 0xe000) == 16384
                        || (dirty & 0x8000) != 0 && composerImpl.changedInstance(style);
                Object layerBlock = composerImpl.rememberedValue();
                if (styleChanged || layerBlock == empty) {
                    layerBlock = new LambdaSwitchFunction(style, (byte) 18);
                    composerImpl.updateRememberedValue(layerBlock);
                }
                Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(modifier,
                        (UnaryFunction) layerBlock);
                Modifier baseModifier;
                Modifier inputModifier;
                // editMode takes precedence: pointer handling from the callbacks applies even when
                // hasBackground is true. The gesture handler is used only when editMode is false
                // and hasBackground is true. With neither flag set, no input modifier is added.
                if (editMode) {
                    composerImpl.startReplaceableGroup(1752354012);
                    baseModifier = Modifier.Companion;
                    // The handler is rebuilt when primaryCallback (top word bits 28–30),
                    // secondaryCallback or supplier reads Different. The non-short-circuit |
                    // evaluates all three tests.
                    boolean callbacksChanged = (dirty & 0x70000000) == 536870912 | (dirty1 & 0xe) == 4
                            | (dirty1 & 0x70) == 32;
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (callbacksChanged || rememberedHandler == empty) {
                        rememberedHandler = new SegmenterImageKt$SegmenterForegroundImage$2$1(primaryCallback,
                                secondaryCallback, supplier);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                    // The key is the constant UnitValue.INSTANCE, so the key alone never restarts
                    // the pointer input; only the handler object varies.
                    inputModifier = SuspendingPointerInputFilterKt.pointerInput(baseModifier,
                            UnitValue.INSTANCE, handler);
                    composerImpl.endReplaceGroup();
                } else if (hasBackground) {
                    composerImpl.startReplaceableGroup(1753699381);
                    baseModifier = Modifier.Companion;
                    // gestureHandler's slot moves from bits 7–9 of the second word to bits 4–6.
                    // The 6 marks the base modifier as static.
                    inputModifier = ImageExtensions.gestures(baseModifier, gestureHandler, null, composerImpl,
                            dirty1 >> 3 & 0x70 | 6, 2);
                    composerImpl.endReplaceGroup();
                } else {
                    // The empty group keeps a distinct key for this branch, so switching into or
                    // out of it discards the other branches' remembered handlers.
                    composerImpl.startReplaceableGroup(1753801495);
                    composerImpl.endReplaceGroup();
                    baseModifier = Modifier.Companion;
                    inputModifier = baseModifier;
                }
                // The chain order is layer, then input, then border. The border is the outermost
                // element and wraps both the transformed layer and the gesture area.
                Modifier combinedModifier = layerModifier.then(inputModifier);
                Modifier borderedModifier = AnimationSpecFactory.border(combinedModifier, 1.0F, -4294967296L,
                        RoundedShapes.rounded(4.0F));
                IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl,
                        borderedModifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // Emits the box node that holds the image canvas and the overlay canvas.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
                ComposeUtils.setKey(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                Modifier canvasModifier = baseModifier.then(fillElement);
                // The non-short-circuit | makes every changedInstance call run on each
                // composition. These calls consume composer slots, so stopping early would shift
                // the positions of all later remembered values.
                boolean drawInputsChanged = composerImpl.changedInstance(matrix)
                        | composerImpl.changedInstance(bitmap) | composerImpl.changedInstance(visibleItems)
                        | composerImpl.changedInstance(secondBitmap) | composerImpl.changedInstance(secondMatrix)
                        | composerImpl.changedInstance(strokePaint) | composerImpl.changedInstance(clearPaint);
                Object drawBlock = composerImpl.rememberedValue();
                if (drawInputsChanged || drawBlock == empty) {
                    // The block captures the remembered matrices and paints together with the
                    // current bitmaps and visibleItems. It is rebuilt whenever any one of the
                    // seven is a different object.
                    drawBlock = new ColorSampler(matrix, bitmap, visibleItems, secondBitmap, secondMatrix,
                            strokePaint, clearPaint);
                    composerImpl.updateRememberedValue(drawBlock);
                }
                ComposeGraphicsUtils.content(6, canvasModifier, composerImpl, (UnaryFunction) drawBlock);
                Modifier overlayModifier = baseModifier.then(fillElement);
                // params sits in slot 7, bits 22–24. 0x800000 means Different with the identity
                // flag clear, and bit 24 set falls back to an identity check.
                boolean paramsChanged = (dirty & 0x1c00000) == 8388608
                        || (dirty & 0x1000000) != 0 && composerImpl.changedInstance(params);
                boolean overlayInputsChanged = composerImpl.changedInstance(secondBitmap) | paramsChanged
                        | composerImpl.changedInstance(bitmap) | composerImpl.changedInstance(secondMatrix);
                Object overlayBlock = composerImpl.rememberedValue();
                if (overlayInputsChanged || overlayBlock == empty) {
                    // The overlay block shares the same secondMatrix instance with the first
                    // block, so a change one block makes to that matrix is visible to the other.
                    overlayBlock = new GradientPacket(params, secondBitmap, bitmap, secondMatrix, (byte) 23);
                    composerImpl.updateRememberedValue(overlayBlock);
                }
                // This canvas is composed after the first one in the same box, so it is drawn on
                // top of it.
                ComposeGraphicsUtils.content(6, overlayModifier, composerImpl, (UnaryFunction) overlayBlock);
                // The node is closed before the replaceable group that opened around it, matching
                // the nesting order of the start calls.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(1757241751);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ListSupplier scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // BitmapPaintEffect holds all thirteen arguments and both incoming flag words for
            // restarting this group.
            BitmapPaintEffect effect = new BitmapPaintEffect(modifier, bitmap, secondBitmap, hasBackground, style,
                    selectedIndex, items, params, editMode, primaryCallback, secondaryCallback, supplier,
                    gestureHandler, changedFlags, changedFlags1);
            ((RecomposeScopeImpl) scope).updateScope(effect);
        }
    }

    /**
     * Composes the whole stage inside one box: ImageSource centred, then ImageStack, then
     * ImageLayer, each child drawn over the previous one. It derives hasBackground from whether
     * background is non-null. The nineteen parameters span two flag words. The first holds
     * modifier through style in ten slots. The second holds stackVisible, firstValue, secondValue,
     * layerVisible, layerValue and the four callbacks.
     */
    public static final void ImageBlend(Modifier modifier, long size, Bitmap bitmap, Bitmap secondBitmap,
            ShaderHolder2 background, boolean editMode, int selectedIndex, List items, ImageParams params,
            StageStyle style, boolean stackVisible, long firstValue, long secondValue, boolean layerVisible,
            float layerValue, BinaryLambda primaryCallback, BinaryLambda secondaryCallback, Supplier2 supplier,
            Function3 gestureHandler, Composer composer, int changedFlags, int changedFlags1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1880162481);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(bitmap) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(secondBitmap) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ((changedFlags & 0x8000) == 0 ? composerImpl.changed(background)
                    : composerImpl.changedInstance(background)) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composerImpl.changed(editMode) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composerImpl.changed(selectedIndex) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= ((changedFlags & 0x1000000) == 0 ? composerImpl.changed(items)
                    : composerImpl.changedInstance(items)) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= ((changedFlags & 0x8000000) == 0 ? composerImpl.changed(params)
                    : composerImpl.changedInstance(params)) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= ((changedFlags & 0x40000000) == 0 ? composerImpl.changed(style)
                    : composerImpl.changedInstance(style)) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            // Slot numbering restarts in the second word. stackVisible uses bits 1–3, and
            // gestureHandler ends at bits 25–27.
            dirty1 = changedFlags1 | (composerImpl.changed(stackVisible) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(firstValue) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(secondValue) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(layerVisible) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(layerValue) ? 16384 : 8192;
        }
        if ((changedFlags1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(primaryCallback) ? 131072 : 65536;
        }
        if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(secondaryCallback) ? 1048576 : 524288;
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(supplier) ? 8388608 : 4194304;
        }
        if ((changedFlags1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(gestureHandler) ? 67108864 : 33554432;
        }
        // 0x2492493 on the second word covers the force bit and all nine of its slots; either word
        // reporting a change runs the body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922,
                dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            // The caller's modifier goes only to this outer box, and the children receive fresh
            // modifiers built from Modifier.Companion.
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits the outer box that stacks the source, the image stack and the layer.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeUtils.setKey(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            Modifier.Companion companion = Modifier.Companion;
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
            // Both the source and the layer modifiers come from anamorphic with the center
            // alignment. ImageStack gets no such modifier, so it stays at the box's top-start
            // corner.
            anamorphicChannel boxScope = anamorphicChannel.anamorphic;
            Modifier sourceModifier = boxScope.anamorphic(companion, alignment);
            int shiftedLeft3 = dirty << 3;
            int shiftedRight12 = dirty1 >> 12;
            // size, bitmap and secondBitmap keep their slots, and background keeps its slot with
            // bit 15 forced on, so ImageSource compares it by identity. hasBackground is left
            // uncertain because it is derived here. editMode through params shift up one slot
            // each. style comes down from bits 28–30 to the second word's first slot, and the
            // callbacks shift right by twelve into slots 1–4.
            ImageSource(sourceModifier, size, bitmap, secondBitmap, background, background != null, editMode,
                    selectedIndex, items, params, style, primaryCallback, secondaryCallback, supplier,
                    gestureHandler, composerImpl,
                    dirty & 0x1ff0 | 0x8000 | dirty & 0xe000 | shiftedLeft3 & 0x380000 | shiftedLeft3 & 0x1c00000
                    | shiftedLeft3 & 0xe000000 | shiftedLeft3 & 0x70000000,
                    shiftedRight12 & 0x380 | (dirty >> 27 & 0xe | shiftedRight12 & 0x70) | shiftedRight12 & 0x1c00
                    | shiftedRight12 & 0xe000);
            // The stack is a square whose side is half the box's width.
            Modifier stackModifier = LayoutPaddings.aspectRatio(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 0.5F), false);
            int shiftedRight3 = dirty >> 3;
            int shiftedLeft9 = dirty1 << 9;
            // bitmap and secondBitmap move down one slot. stackVisible, firstValue and secondValue
            // move from the second word's slots 0–2 into slots 3–5 of the first word.
            // selectedIndex, items and params already sit in slots 6–8 and pass through unchanged.
            ImageStack(stackModifier, bitmap, secondBitmap, stackVisible, firstValue, secondValue, selectedIndex,
                    items, params, composerImpl,
                    shiftedRight3 & 0x380 | (shiftedRight3 & 0x70 | 6) | shiftedLeft9 & 0x1c00 | shiftedLeft9 & 0xe000
                    | shiftedLeft9 & 0x70000 | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000);
            // dirty1 >> 6 & 0x3f0 moves layerVisible from bits 10–12 and layerValue from bits
            // 13–15 into ImageLayer's visible and value slots. The modifier slot stays zero, so
            // ImageLayer compares the new modifier itself.
            ImageLayer(layerValue, dirty1 >> 6 & 0x3f0,
                    LayoutPaddings.aspectRatio(1.0F,
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.anamorphic(companion, alignment), 0.4F), false),
                    composerImpl, layerVisible);
            // The outer box node closes only after all three children have been composed into it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ListSupplier scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ProcessImagesInvoker keeps all nineteen arguments and both incoming flag words for
            // restarting this group.
            ProcessImagesInvoker invoker = new ProcessImagesInvoker(modifier, size, bitmap, secondBitmap, background,
                    editMode, selectedIndex, items, params, style, stackVisible, firstValue, secondValue,
                    layerVisible, layerValue, primaryCallback, secondaryCallback, supplier, gestureHandler,
                    changedFlags, changedFlags1);
            ((RecomposeScopeImpl) scope).updateScope(invoker);
        }
    }
}
