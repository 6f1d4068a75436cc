/*
 * Renders a motion crop editor with Jetpack Compose. MotionCropScreen gets a MotionCropViewModel
 * from the current ViewModelStoreOwner and keeps the crop transform in remembered float states. It
 * passes those states, the collected processing flag and the view model to a scaffold content
 * lambda. CropControls lays out a row of three buttons, CropInfoText prints scale, rotation and
 * offset, CropFrame draws the crop bounds on a canvas, and CropSourceImage shows the source image
 * under gesture and transform modifiers. Each function opens a restart group, builds a dirty mask
 * of change bits, skips its body when the mask says nothing relevant changed, and registers a
 * restart block that calls it again with the same arguments.
 */
package renrevik.ui.motion.editor.template.crop;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;

import coil3.compose.anamorphicEstimator;

import com.evrimex.colors.oppo.engine.ActionSheetContent;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.Arrangements;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.BoxMeasurePolicy;
import com.evrimex.colors.oppo.engine.ButtonColorDefaults;
import androidx.compose.material3.ButtonColors;
import com.evrimex.colors.oppo.engine.Buttons;
import com.evrimex.colors.oppo.engine.CanvasComposables;
import com.evrimex.colors.oppo.engine.ClassReflection;
import com.evrimex.colors.oppo.engine.ClickHandler;
import com.evrimex.colors.oppo.engine.ColorRangeFilter;
import com.evrimex.colors.oppo.engine.ColorValues;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposableSingletons2;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionLocalKey;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import com.evrimex.colors.oppo.engine.CropBoundsContent;
import com.evrimex.colors.oppo.engine.CropControlsRestart;
import com.evrimex.colors.oppo.engine.CropInfoTextRestart;
import com.evrimex.colors.oppo.engine.CropLayerTransform;
import com.evrimex.colors.oppo.engine.CropOverlayContent;
import com.evrimex.colors.oppo.engine.CropSourceImageRestart;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.Errors;
import com.evrimex.colors.oppo.engine.ExtrasCallbacks;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.FloatStates;
import com.evrimex.colors.oppo.engine.FlowStates;
import com.evrimex.colors.oppo.engine.FontFamily;
import com.evrimex.colors.oppo.engine.ImageStateCallback;
import com.evrimex.colors.oppo.engine.MotionCropAction2;
import com.evrimex.colors.oppo.engine.NodeCallback;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.OwnerDefaults;
import com.evrimex.colors.oppo.engine.PackedSize2;
import com.evrimex.colors.oppo.engine.ProcessingStateEffect;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.RuntimeKeys;
import com.evrimex.colors.oppo.engine.ScaffoldLayout;
import com.evrimex.colors.oppo.engine.ScaleMode;
import com.evrimex.colors.oppo.engine.ScaleModes;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.SizeValue;
import com.evrimex.colors.oppo.engine.StateFactory2;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TemplateUtils;
import com.evrimex.colors.oppo.engine.TextBuilder;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ViewModelCreationCallback;
import com.evrimex.colors.oppo.engine.ViewModelFactories;
import com.evrimex.colors.oppo.engine.ViewModelFactory;
import com.evrimex.colors.oppo.engine.ViewModels;
import com.evrimex.colors.oppo.engine.ViewModelOwnerLocal;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Arrays;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import com.evrimex.colors.oppo.engine.GraphicsLayers;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelProvider;

/**
 * Holds only static composable functions; being abstract, the class itself cannot be instantiated
 * directly.
 */
public abstract class MotionCropComposables {
    /**
     * Emits one row node whose children are two icon buttons and a text button; clicks go straight
     * to the given callbacks.
     */
    public static final void CropControls(final boolean isPlaying, final Supplier2 onPlayPauseClick, final Supplier2 onReset, final ClickHandler onSelectVideo, Modifier modifier, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(-685399990);
        // Each parameter owns a 3-bit slot starting at bit 1. A changed value writes 4 shifted
        // into its slot and an unchanged one writes 2, so isPlaying sits in bits 1 to 3,
        // onPlayPauseClick in bits 4 to 6, onSelectVideo in bits 10 to 12 and modifier in bits 13
        // to 15.
        int dirty = changedFlags | (composerImpl2.changed(isPlaying) ? 4 : 2)
                | (composerImpl2.changedInstance(onPlayPauseClick) ? 32 : 16)
                | (composerImpl2.changedInstance(onSelectVideo) ? 2048 : 1024)
                | (composerImpl2.changed(modifier) ? 16384 : 8192);
        // The body is skipped only when the masked bits equal 0x2492, meaning every checked slot
        // holds its low same bit and force bit 0 is clear. Example: if isPlaying changed, its slot
        // holds 4, bit 1 is clear, the masked value is no longer 9362, and the row is rebuilt.
        if (composerImpl2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            StringKey runtimeKey = RuntimeKeys.defaultKey;
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The row measure policy uses the spaced arrangement and centers children vertically;
            // the local name says column but the policy is a row.
            RowMeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.spacedRow, verticalAlignment, composerImpl2, 54);
            // The key hash, the current locals and the materialized modifier are read before the
            // node is opened, because the setters below write them into that node.
            int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap tr = composerImpl2.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl2, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            // On first composition a new layout node is created from the factory. On later passes
            // the existing node is reused so its state survives.
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            // The measure policy, locals and key hash are set first, the key hash is applied
            // deferred, and the modifier is set last.
            ComposeUtils.set(composerImpl2, UiNodeSetters.setMeasurePolicy, columnMeasurePolicy);
            ComposeUtils.set(composerImpl2, UiNodeSetters.setLocals, tr);
            ComposeUtils.set(composerImpl2, UiNodeSetters.setCompositeKeyHash, Integer.valueOf(hashCode));
            ComposeUtils.applyDeferred(composerImpl2, UiNodeSetters.applyKeyHash);
            ComposeUtils.set(composerImpl2, UiNodeSetters.setModifier, modifier1);
            // Shifting dirty right by 3 and masking with 0xe moves the onPlayPauseClick slot from
            // bits 4 to 6 into bits 1 to 3, the slot iconButton expects for its first argument.
            Buttons.iconButton(onPlayPauseClick, null, false, null, null, null, ComposableSingletons2.playPauseContent, composerImpl2, ((dirty >> 3) & 0xe) | 0x30000000, 510);
            // Passes fixed flags rather than bits taken from dirty, so the button decides on its
            // own whether onReset changed.
            Buttons.iconButton(onReset, null, false, null, null, null, ComposableSingletons2.resetContent, composerImpl2, 805306374, 510);
            ButtonColors colors2 = ButtonColorDefaults.colors(-71776342399516672L, 0L, 0L, 0L, composerImpl2, 14);
            // The label lambda is cached under a fixed key and captures isPlaying. Shifting dirty
            // right by 9 moves the onSelectVideo slot from bits 10 to 12 into bits 1 to 3.
            Buttons.button(onSelectVideo, null, false, RoundedShapes.rounded(4.0F), colors2, null, null, null, ComposableLambdas.remember(1084922742, new ActionSheetContent((byte) 2, isPlaying), composerImpl2), composerImpl2, ((dirty >> 9) & 0xe) | 0x30000000, 486);
            // Closes the row node opened by startReusableNode, after all three children have been
            // emitted into it.
            composerImpl2.endNode();
        } else {
            composerImpl2.skipToGroupEnd();
        }
        // A non-null scope means this composition read observable state, so a restart block is
        // stored that calls CropControls again with the same arguments and flags.
        ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            CropControlsRestart restartBlock = new CropControlsRestart(isPlaying, onPlayPauseClick, onReset, onSelectVideo, modifier, changedFlags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartBlock);
        }
    }

    /**
     * Builds one monospace 11 sp line of text from three suppliers, which are called on every run
     * of the body.
     */
    public static final void CropInfoText(final Supplier2 scaleSupplier, final Supplier2 rotationSupplier, final Supplier2 offsetSupplier, final Modifier modifier, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(322296002);
        // Only modifier is checked here, in bits 10 to 12; the change bits for the three suppliers
        // come only from changedFlags.
        int dirty = changedFlags | (composerImpl2.changed(modifier) ? 2048 : 1024);
        if (composerImpl2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            StringKey runtimeKey = RuntimeKeys.defaultKey;
            // The value is formatted with the default locale. Example: a scale of 1.2345 becomes
            // "1.23" and a rotation of 45.06 becomes "45.1".
            String scaleStr = String.format("%.2f", Arrays.copyOf(new Object[]{scaleSupplier.invoke()}, 1));
            String rotationStr = String.format("%.1f", Arrays.copyOf(new Object[]{rotationSupplier.invoke()}, 1));
            // The offset is packed as two float bit patterns in one long
            int cropX = (int) Float.intBitsToFloat((int) (((PackedSize2) offsetSupplier.invoke()).packedValue >> 32));
            // The low 32 bits, masked to drop sign extension, hold the Y float. The supplier is
            // called a second time here instead of reusing the first result.
            int cropY = (int) Float.intBitsToFloat((int) (((PackedSize2) offsetSupplier.invoke()).packedValue & 0xffffffffL));
            String text = TextBuilder.concat("缩放: ", scaleStr, "X | 旋转: ", rotationStr, "° | 偏移: ")
                    .append(cropX).append(":").append(cropY).toString();
            long fontSize = TextUnitKt.getSp(11);
            FontFamily.Companion.getClass();
            // Shifting dirty right by 6 and masking with 0x70 moves the modifier slot from bits 10
            // to 12 into bits 4 to 6, the slot of text's second parameter.
            TemplateUtils.text(text, modifier, -71776342399516672L, fontSize, null, null, FontFamily.Monospace, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, ((dirty >> 6) & 0x70) | 0x6180, 0, 261992);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            CropInfoTextRestart restartBlock = new CropInfoTextRestart(scaleSupplier, rotationSupplier, offsetSupplier, modifier, changedFlags, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartBlock);
        }
    }

    /**
     * Draws the crop rectangle and its handles in a full-size canvas. The four edges and the
     * handle size are layout values passed in by the caller.
     */
    public static final void CropFrame(final float left, final float right, final float top, final float bottom, final float handleSize, Modifier modifier, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(-1918444201);
        // OR-ing in 0x30000 sets bit 16 of the modifier slot, so that slot never forces the body
        // to run.
        int dirty = changedFlags | (composerImpl2.changed(left) ? 4 : 2) | (composerImpl2.changed(right) ? 32 : 16)
                | (composerImpl2.changed(top) ? 256 : 128) | (composerImpl2.changed(bottom) ? 2048 : 1024)
                | (composerImpl2.changed(handleSize) ? 16384 : 8192) | 0x30000;
        Modifier modifier1;
        // Skips only when every slot in the 0x12493 mask shows its same bit, that is, when the
        // masked value equals 74898.
        if (composerImpl2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // On this path the modifier local is set to the empty Modifier, and that value is what
            // the restart block receives below.
            modifier1 = Modifier.Companion;
            StringKey runtimeKey = RuntimeKeys.defaultKey;
            Modifier modifier2 = GraphicsLayers.graphicsLayer(modifier1.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    0.0F, 0.0F, 0.99F, 0.0F, 0.0F, 0.0F, 0.0F, null, false, 0, 0, 1048571);
            // The draw block is rebuilt whenever any frame value changed
            boolean changed = (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32
                    | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
            Object composable = composerImpl2.rememberedValue();
            if (changed || composable == Composer.Companion.getEmpty()) {
                // The draw block receives the edges in left, top, right, bottom order, which
                // differs from this method's parameter order.
                composable = new ColorRangeFilter(left, top, right, bottom, handleSize, (byte) 0);
                composerImpl2.updateRememberedValue(composable);
            }
            CanvasComposables.canvas(0, modifier2, composerImpl2, (UnaryFunction) composable);
        } else {
            composerImpl2.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart block gets it unchanged.
            modifier1 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            CropBoundsContent restartBlock = new CropBoundsContent(left, right, top, bottom, handleSize, modifier1, changedFlags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartBlock);
        }
    }

    /**
     * Shows the source image inside two nested boxes. The outer box carries the vertical offset
     * and two gesture handlers, and the inner centered box applies scale, rotation and offset as a
     * graphics layer.
     */
    public static final void CropSourceImage(final String imageUrl, final long imageSize, final float scale, final float rotation, final float offsetX, final float offsetY, final float verticalPadding, final float imageWidth, final float imageHeight, final UnaryFunction onImageState, final UnaryFunction onPointerInput, final Function3 onTransform, Modifier modifier, Composer composer, final int changedFlags) {
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(1209642405);
        // Nine parameter slots are folded into dirty, from imageUrl in bits 1 to 3 up to
        // imageHeight in bits 25 to 27. The three callbacks and modifier are not checked here.
        int dirty = changedFlags | (composerImpl2.changed(imageUrl) ? 4 : 2) | (composerImpl2.changed(imageSize) ? 32 : 16)
                | (composerImpl2.changed(scale) ? 256 : 128) | (composerImpl2.changed(rotation) ? 2048 : 1024)
                | (composerImpl2.changed(offsetX) ? 16384 : 8192) | (composerImpl2.changed(offsetY) ? 131072 : 65536)
                | (composerImpl2.changed(verticalPadding) ? 1048576 : 524288)
                | (composerImpl2.changed(imageWidth) ? 8388608 : 4194304)
                | (composerImpl2.changed(imageHeight) ? 67108864 : 33554432);
        Modifier modifier1;
        if (composerImpl2.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            modifier1 = Modifier.Companion;
            StringKey runtimeKey = RuntimeKeys.defaultKey;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier m = modifier1.then(fillMaxSize);
            ProvidableCompositionLocal localDensity = CompositionLocals.localDensity;
            // verticalPadding is in pixels. The local density converts it to dp before it is used
            // as a vertical offset of the full-size outer box.
            Modifier padded = LayoutPaddings.offset(m, 0.0F,
                    ((Density) composerImpl2.consume(localDensity)).toDp_u2uoSUM_2(verticalPadding), 1);
            Object composable = composerImpl2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            composerCompanion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The first gesture handler is created on first composition only, and later
            // compositions keep that same instance.
            if (composable == empty) {
                composable = new MotionCropOverlayKt$CropWorkspace$2$1(onPointerInput);
                composerImpl2.updateRememberedValue(composable);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) composable;
            UnitValue unitKey = UnitValue.INSTANCE;
            // Both gesture modifiers use Unit as their key, so the key never changes. The handlers
            // are chained on the outer box, the first handler's modifier before the second.
            Modifier modifier2 = SuspendingPointerInputFilterKt.pointerInput(padded, unitKey, handler);
            boolean changed = (dirty & 0x70) == 32;
            Object composable2 = composerImpl2.rememberedValue();
            // The transform gesture handler is rebuilt when the imageSize slot (bits 4 to 6) reads
            // 32, so it always sees the current packed size.
            if (changed || composable2 == empty) {
                composable2 = new MotionCropOverlayKt$CropWorkspace$3$1(imageSize, onTransform);
                composerImpl2.updateRememberedValue(composable2);
            }
            Modifier modifier3 = SuspendingPointerInputFilterKt.pointerInput(modifier2, unitKey, (PointerInputEventHandler) composable2);
            Alignment.Companion.getClass();
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getTopStart();
            // The outer box places children at the top start. The local named center actually
            // holds TopStart.
            BoxMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap tr = composerImpl2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl2, modifier3);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl2, setMeasurePolicy, boxMeasurePolicy);
            Function2 setLocals = UiNodeSetters.setLocals;
            ComposeUtils.set(composerImpl2, setLocals, tr);
            Function2 setKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.set(composerImpl2, setKeyHash, Integer.valueOf(hashCode));
            Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
            ComposeUtils.applyDeferred(composerImpl2, applyKeyHash);
            Function2 setModifier = UiNodeSetters.setModifier;
            ComposeUtils.set(composerImpl2, setModifier, modifier4);
            // The inner box is centered in the outer box through BoxScope.align.
            Modifier modifier5 = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier1, (BiasAlignment) Alignment.Companion.getCenter());
            BoxMeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode1 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap tr1 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(composerImpl2, modifier5);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(nodeFactory);
            } else {
                composerImpl2.useNode();
            }
            ComposeUtils.set(composerImpl2, setMeasurePolicy, boxMeasurePolicy2);
            ComposeUtils.set(composerImpl2, setLocals, tr1);
            // Writes the inner node's key hash and applies it deferred, the same two steps the
            // outer node does one at a time.
            TextBuilder.updateKeyHash(hashCode1, composerImpl2, setKeyHash, composerImpl2, applyKeyHash);
            ComposeUtils.set(composerImpl2, setModifier, modifier6);
            ScaleMode.Companion.getClass();
            ContentScale fillBounds = ContentScale.Companion.getFillBounds();
            SizeValue.Companion.getClass();
            // A known image size gives a fixed-size image, otherwise it fills the box
            Modifier modifier7;
            // A zero packed size means the image size is not known yet, so the image fills the
            // box. Otherwise imageWidth and imageHeight, in pixels, are converted to dp for a
            // fixed size.
            if (!SizeValue.isEqual(imageSize, 0L)) {
                // The two branches use different replace-group keys so their slot contents stay
                // apart when the branch taken switches.
                composerImpl2.startReplaceGroup(1131113006);
                modifier7 = anamorphicGrid.anamorphicCollector(modifier1,
                        ((Density) composerImpl2.consume(localDensity)).toDp_u2uoSUM_2(imageWidth),
                        ((Density) composerImpl2.consume(localDensity)).toDp_u2uoSUM_2(imageHeight));
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(1131339027);
                composerImpl2.endReplaceGroup();
                modifier7 = modifier1.then(fillMaxSize);
            }
            // The transform lambda is rebuilt when any of scale, rotation, offsetX or offsetY
            // changed. These live in bits 7 to 9, 10 to 12, 13 to 15 and 16 to 18.
            boolean changed2 = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384
                    | (0x70000 & dirty) == 131072;
            Object obj2 = composerImpl2.rememberedValue();
            if (changed2 || obj2 == empty) {
                obj2 = new CropLayerTransform(scale, rotation, offsetX, offsetY);
                composerImpl2.updateRememberedValue(obj2);
            }
            Modifier modifier8 = GraphicsLayerModifierKt.graphicsLayer(modifier7, (UnaryFunction) obj2);
            Object obj3 = composerImpl2.rememberedValue();
            composerCompanion.getClass();
            if (obj3 == empty) {
                // The image-state callback is wrapped once, on first composition, and reused after
                // that.
                obj3 = new ImageStateCallback(onImageState, (byte) 13);
                composerImpl2.updateRememberedValue(obj3);
            }
            // Loads imageUrl with FillBounds scaling, so the image is stretched to the modifier's
            // size. The imageUrl slot is passed through in bits 1 to 3.
            anamorphicEstimator.anamorphic(imageUrl, "裁剪源图", modifier8, (UnaryFunction) obj3, fillBounds, null,
                    composerImpl2, (dirty & 0xe) | 0x180030, 1960);
            // The first endNode closes the inner box and the second closes the outer one; they
            // must come in this order to match the two startReusableNode calls.
            composerImpl2.endNode();
            composerImpl2.endNode();
        } else {
            composerImpl2.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            CropSourceImageRestart restartBlock = new CropSourceImageRestart(imageUrl, imageSize, scale, rotation, offsetX, offsetY, verticalPadding, imageWidth, imageHeight, onImageState, onPointerInput, onTransform, modifier1, changedFlags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restartBlock);
        }
    }


    /**
     * Entry composable for the crop editor. It resolves the view model, sets up the transform
     * state, starts a processing effect and hosts everything in a scaffold.
     */
    public static final void MotionCropScreen(final String imageUrl, final float aspectRatio, final UnaryFunction onProcessingChange, final Supplier2 onClose, Modifier modifier, MotionCropViewModel motionCropViewModel, Composer composer, final int changedFlags) {
        // Calling getClass on each callback throws NullPointerException right away if the callback
        // is null.
        onProcessingChange.getClass();
        onClose.getClass();
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        composerImpl3.startRestartGroup(204672757);
        // OR-ing in 0x16000 fixes the change bits for the modifier and view model slots. imageUrl,
        // aspectRatio and onProcessingChange are compared here.
        int dirty = changedFlags | (composerImpl3.changed(imageUrl) ? 4 : 2) | (composerImpl3.changed(aspectRatio) ? 32 : 16)
                | (composerImpl3.changedInstance(onProcessingChange) ? 256 : 128) | 0x16000;
        Modifier modifier2;
        MotionCropViewModel motionCropViewModel2;
        if (composerImpl3.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl3.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyAfterDefaults;
            // Bit 0 of changedFlags together with still-valid defaults means the defaults were
            // already settled, so the caller's modifier and view model are used as they are.
            if ((changedFlags & 1) != 0 && !composerImpl3.getDefaultsInvalid()) {
                composerImpl3.skipToGroupEnd();
                modifier2 = modifier;
                // Clears the view model slot, bits 16 to 18, so later checks don't rely on change
                // bits for a value that may have come from the default.
                dirtyAfterDefaults = dirty & ~0x70000;
                motionCropViewModel2 = motionCropViewModel;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // The creation callback is rebuilt when the imageUrl slot changed, so new extras
                // carry the current URL.
                boolean changed = (dirty & 0xe) == 4;
                Object composable = composerImpl3.rememberedValue();
                if (changed || composable == empty) {
                    composable = new ViewModelCreationCallback(imageUrl, (byte) 8);
                    composerImpl3.updateRememberedValue(composable);
                }
                UnaryFunction creationCallback = (UnaryFunction) composable;
                ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composerImpl3);
                // The view model can only be obtained from a ViewModelStoreOwner, so without one
                // this reports an illegal state.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.create(OwnerDefaults.factorySource(owner), composerImpl3);
                // The owner's default creation extras are extended with the callback, and imageUrl
                // is passed to the lookup along with the owner and factory.
                CreationExtras extras = ExtrasCallbacks.withCallback(OwnerDefaults.creationExtras(owner), creationCallback);
                motionCropViewModel2 = (MotionCropViewModel) ViewModels.get(ClassReflection.factory.kotlinClass(MotionCropViewModel.class),
                        owner, imageUrl, factory, extras, composerImpl3);
                dirtyAfterDefaults = dirty & ~0x70000;
                modifier2 = companion;
            }
            composerImpl3.endDefaults();
            StringKey runtimeKey = RuntimeKeys.defaultKey;
            // Collects the view model's processing flow as Compose state, so this screen
            // recomposes when the flag changes.
            androidx.compose.runtime.State processingState = FlowStates.collectAsState(motionCropViewModel2.isProcessing(), composerImpl3, 0);
            Object obj = composerImpl3.rememberedValue();
            Composer.Companion.getClass();
            // Scale starts at 1 and rotation and the two offsets start at 0; each is read from the
            // remembered slot when one is already present.
            FloatProperty2 scaleState = (FloatProperty2) (obj == empty ? FloatStates.rememberFloat(1.0F, composerImpl3) : obj);
            Object obj1 = composerImpl3.rememberedValue();
            FloatProperty2 rotationState = (FloatProperty2) (obj1 == empty ? FloatStates.rememberFloat(0.0F, composerImpl3) : obj1);
            Object obj2 = composerImpl3.rememberedValue();
            FloatProperty2 offsetXState = (FloatProperty2) (obj2 == empty ? FloatStates.rememberFloat(0.0F, composerImpl3) : obj2);
            Object obj3 = composerImpl3.rememberedValue();
            FloatProperty2 offsetYState = (FloatProperty2) (obj3 == empty ? FloatStates.rememberFloat(0.0F, composerImpl3) : obj3);
            Object obj4 = composerImpl3.rememberedValue();
            if (obj4 == empty) {
                // The active flag starts false and the size starts as a zero packed size, the same
                // value CropSourceImage treats as an unknown size.
                obj4 = StateFactory2.stateOf(Boolean.FALSE);
                composerImpl3.updateRememberedValue(obj4);
            }
            androidx.compose.runtime.State activeState = (androidx.compose.runtime.State) obj4;
            Object obj5 = composerImpl3.rememberedValue();
            if (obj5 == empty) {
                SizeValue.Companion.getClass();
                obj5 = StateFactory2.stateOf(new SizeValue(0L));
                composerImpl3.updateRememberedValue(obj5);
            }
            androidx.compose.runtime.State sizeState = (androidx.compose.runtime.State) obj5;
            // The effect body is rebuilt when the view model instance changes or the
            // onProcessingChange slot (bits 7 to 9) reads 256.
            boolean changed2 = composerImpl3.changedInstance(motionCropViewModel2) | (dirtyAfterDefaults & 0x380) == 256;
            Object obj6 = composerImpl3.rememberedValue();
            if (changed2 || obj6 == empty) {
                obj6 = new ProcessingStateEffect(motionCropViewModel2, onProcessingChange, null, (byte) 5);
                composerImpl3.updateRememberedValue(obj6);
            }
            Function2 effect = (Function2) obj6;
            UnitValue unitKey = UnitValue.INSTANCE;
            // The effect is launched with Unit as its key.
            Effects.launchedEffect(composerImpl3, effect, unitKey);
            Object obj7 = composerImpl3.rememberedValue();
            if (obj7 == empty) {
                // One shared handler instance is attached as a pointer-input modifier on the
                // screen's root modifier.
                obj7 = MotionCropOverlayKt$MotionCropOverlay$3$1.INSTANCE;
                composerImpl3.updateRememberedValue(obj7);
            }
            Modifier modifier4 = SuspendingPointerInputFilterKt.pointerInput(modifier2, unitKey,
                    (PointerInputEventHandler) obj7);
            ColorValues.Companion.getClass();
            // The scaffold content lambda is cached under a fixed key. It receives the aspect
            // ratio, URL, close callback, every remembered state and the view model.
            ScaffoldLayout.scaffold(modifier4, null, null, null, null, 0, -72057594037927936L, 0L, null,
                    ComposableLambdas.remember(-2003232250, new CropOverlayContent(aspectRatio, imageUrl, onClose, sizeState, activeState, offsetYState, scaleState, rotationState, offsetXState, processingState, motionCropViewModel2), composerImpl3),
                    composerImpl3, 806879232, 446);
        } else {
            composerImpl3.skipToGroupEnd();
            modifier2 = modifier;
            motionCropViewModel2 = motionCropViewModel;
        }
        ScopeUpdateScope endRestartGroup = composerImpl3.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block passes the resolved modifier and view model, so a restart reuses
            // them instead of resolving the defaults again.
            MotionCropAction2 imageProcessingEngine = new MotionCropAction2(imageUrl, aspectRatio, onProcessingChange, onClose, modifier2, motionCropViewModel2, changedFlags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(imageProcessingEngine);
        }
    }
}
