/*
 * Draws the image editing preview with Jetpack Compose. PreviewImageBox remembers a GL view holder
 * and builds a render topology from the adjustment layers and curves. It then runs effects that
 * load mask bitmaps, pass the topology, parameters and LUT data to the render bridge, and react to
 * a render signal. When the state has an image, it emits a clipped box with viewport gestures and
 * calls ColorProcessPreview, which hosts the GL view in an aspect-fit layer and stacks overlays
 * chosen by the color process type; BloomOverlay draws the histogram above it. Each composable
 * folds parameter changes into dirty bit words, skips when every slot reports unchanged, and
 * registers itself for recomposition.
 */
package renrevik.ui.image.colors.professional.components.widgets;

import android.graphics.Bitmap;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.anamorphicEstimator;

import com.evrimex.colors.oppo.engine.SetBlockFunction;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.LutLoadCoroutine;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ConstantsHolder;
import com.evrimex.colors.oppo.engine.ColorRangeFunction;
import com.evrimex.colors.oppo.engine.HistogramData;
import com.evrimex.colors.oppo.engine.LifecycleOwner;
import com.evrimex.colors.oppo.engine.BrushGestureHandler;
import com.evrimex.colors.oppo.engine.ViewBinderAction;
import com.evrimex.colors.oppo.engine.MaskBlockFunction;
import com.evrimex.colors.oppo.engine.GlViewHolder;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.FloatHolder;
import com.evrimex.colors.oppo.engine.ModifierHolder;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.MaskContentLambda;
import com.evrimex.colors.oppo.engine.ShaderFactory;
import com.evrimex.colors.oppo.engine.SurfaceScopeBlock;
import com.evrimex.colors.oppo.engine.LutExtractionTask;
import com.evrimex.colors.oppo.engine.ValueSupplierLambda;
import com.evrimex.colors.oppo.engine.ValueSetterLambda;
import com.evrimex.colors.oppo.engine.ViewChangeHandler;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.ComposePaint;
import com.evrimex.colors.oppo.engine.ResumableLambda;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.ColorProcessTracker;
import com.evrimex.colors.oppo.engine.EffectLayouts;
import com.evrimex.colors.oppo.engine.PackedSize;
import androidx.collection.LruCache;
import com.evrimex.colors.oppo.engine.LutGenerator;
import com.evrimex.colors.oppo.engine.LuminanceMaskRenderer;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.BitmapLambda;
import com.evrimex.colors.oppo.engine.ThrowableFormatter;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.RenderLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ListUtils;
import com.evrimex.colors.oppo.engine.CollectionSizer;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.ColorFilterFactory;
import com.evrimex.colors.oppo.engine.ColorFilterHolder;
import com.evrimex.colors.oppo.engine.ViewportLayerUpdater;
import com.evrimex.colors.oppo.engine.PointPickerBlock;
import com.evrimex.colors.oppo.engine.SlotKeys;
import com.evrimex.colors.oppo.engine.ComposerEmpties;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.DrawablePath;
import com.evrimex.colors.oppo.engine.MaskFilter;
import com.evrimex.colors.oppo.engine.ContentScaleHolder;
import com.evrimex.colors.oppo.engine.TopologyLambda;
import com.evrimex.colors.oppo.engine.ViewerLambda;
import com.evrimex.colors.oppo.engine.GestureHolder;
import com.evrimex.colors.oppo.engine.MaskStrokeDrawer;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ModifierExtensions;
import com.evrimex.colors.oppo.engine.MultiCaseFunction;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.LutDialogLambda;
import com.evrimex.colors.oppo.engine.CodecHolder2;
import com.evrimex.colors.oppo.engine.ColorProcessInvoker3;
import com.evrimex.colors.oppo.engine.AttenuationFunction4;
import com.evrimex.colors.oppo.engine.AlphaSweepCoroutine;
import com.evrimex.colors.oppo.engine.Awaitable;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.StateFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import renrevik.ui.image.colors.core.gl.LayerMetadata;
import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.gl.RenderTopology;
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import renrevik.ui.image.colors.core.model.state.DrawMaskType;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import renrevik.ui.image.colors.core.model.state.GradientLayerParams;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import renrevik.ui.image.colors.core.model.state.OriginImageState;
import renrevik.ui.image.colors.core.model.state.PointColorUiState;
import renrevik.ui.image.colors.core.model.state.ViewportState;
import renrevik.ui.image.colors.core.model.state.ViewportStateKt;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/* Composables of the image preview: GL surface, mask overlays, point picking,
 * histogram overlay and viewport gestures.
 */
public abstract class ImagePreviewRenderer {
  /**
   * Shared cache holding at most 16 entries. LruCache counts each entry as size 1 by default, so
   * adding a 17th entry evicts the least recently used one.
   */
  public static final LruCache CACHE = new LruCache(16);

  /**
   * Shows a histogram overlay once a histogram value arrives. A launched effect hands content and
   * a nullable histogram state to MaskBlockFunction, and a dispose effect hands content to
   * ColorProcessTracker. While the histogram state holds null, only an empty group is emitted.
   * `intensity` is used only as the overlay's top padding.
   */
  public static final void BloomOverlay(UnaryFunction content, float intensity, Composer composer, int changedFlags) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(652091565);
    // The box-scope value from anamorphicChannel takes parameter slot 0 of the flag word. Callers
    // that pass 6 in the low bits mark it as already settled, so it is not compared;
    // PreviewImageBox does this.
    anamorphicChannel boxScope = anamorphicChannel.anamorphic;
    int dirty;
    // Each parameter owns a three-bit slot above bit 0. In slot 0, 4 means changed and 2 means
    // unchanged, and slot n uses those values shifted left by 3n. A slot is compared here only
    // when the caller left both of its low bits clear and so supplied no answer of its own.
    if ((changedFlags & 6) == 0) {
      dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changedFlags;
    } else {
      dirty = changedFlags;
    }
    if ((changedFlags & 0x30) == 0) {
      dirty |= composerImpl.changedInstance(content) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      dirty |= composerImpl.changed(intensity) ? 256 : 128;
    }
    int trueFlag = 1;
    // Skips when bits 1, 4 and 7 are all set and bit 0 is clear, meaning all three slots are
    // unchanged. Example: changedFlags 6 with equal content and intensity gives dirty 6|16|128 =
    // 150, and 150 & 0x93 = 146, so the body is skipped. A new intensity gives 6|16|256 = 278,
    // which masks to 18, so the body runs.
    if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      boolean traceKey = ComposerKt.isTraceInProgress();
      // Each rememberedValue call consumes the next slot in order. Adding, removing or reordering
      // these reads shifts every later slot, so the sequence must be the same on every
      // composition.
      Object histogramSlot = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (histogramSlot == empty) {
        histogramSlot = StateFactory.mutableState(null);
        composerImpl.updateRememberedValue(histogramSlot);
      }
      ValueHolder4 histogramState = (ValueSetter) histogramSlot;
      Object comparingSlot = composerImpl.rememberedValue();
      if (comparingSlot == empty) {
        comparingSlot = StateFactory.mutableState(Boolean.FALSE);
        composerImpl.updateRememberedValue(comparingSlot);
      }
      ValueSetter comparingState = (ValueSetter) comparingSlot;
      // Bits 4-6 hold the content slot, and exactly 32 means the caller's content lambda differs
      // from the last one. That forces both effect blocks below to be rebuilt around the new
      // lambda.
      int contentFlags = dirty & 0x70;
      int contentChanged = contentFlags == 32 ? 1 : 0;
      Object launchSlot = composerImpl.rememberedValue();
      if (contentChanged != 0 || launchSlot == empty) {
        launchSlot = new MaskBlockFunction(content, histogramState, null, (byte) 14);
        composerImpl.updateRememberedValue(launchSlot);
      }
      BinaryLambda launchBlock = (BinaryLambda) launchSlot;
      UnitValue unit = UnitValue.INSTANCE;
      // Keyed on Unit, so the effect launches once when this call enters composition. A block
      // rebuilt later into the slot does not relaunch it.
      Effects.launchEffect(composerImpl, launchBlock, unit);
      int contentChangedAgain = contentFlags != 32 ? 0 : trueFlag;
      Object disposeSlot = composerImpl.rememberedValue();
      if (contentChangedAgain != 0 || disposeSlot == empty) {
        disposeSlot = new ColorProcessTracker(content, (byte) 19);
        composerImpl.updateRememberedValue(disposeSlot);
      }
      // Also keyed on Unit, so the dispose block runs when this call leaves composition.
      Effects.disposeEffect(unit, (UnaryFunction) disposeSlot, composerImpl);
      HistogramData histogram = (HistogramData) histogramState.getValue();
      // The empty replace group has its own key, which keeps the slot layout stable when the
      // histogram switches between null and present. Without it, remembered values in the other
      // branch would be read from the wrong slots.
      if (histogram == null) {
        composerImpl.startReplaceGroup(323302175);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(323302176);
        boolean comparing = (Boolean) comparingState.getValue();
        Object toggleSlot = composerImpl.rememberedValue();
        if (toggleSlot == empty) {
          // The toggle supplier wraps the comparing state. It is remembered once and stays bound
          // to that same state object.
          toggleSlot = new ValueSupplierLambda(comparingState, (byte) 19);
          composerImpl.updateRememberedValue(toggleSlot);
        }
        Supplier2 toggleComparing = (Supplier2) toggleSlot;
        Modifier.Companion companion = Modifier.Companion;
        // histogram placed 16 from the start and `intensity` from the top
        EffectLayouts.histogramOverlay(histogram, comparing, toggleComparing,
            LayoutPaddings.padding(boxScope.anamorphic(companion,
                (BiasAlignment) Alignment.Companion.getTopStart()), 16.0F, intensity, 0.0F, 0.0F, 12),
            composerImpl, 392);
        composerImpl.endReplaceGroup();
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise the
    // scope is given a lambda that calls this composable again with the same arguments and the
    // caller's original changedFlags.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      AttenuationFunction4 restart = new AttenuationFunction4(content, intensity, changedFlags);
      ((RecomposeScopeImpl) scope).updateScope(restart);
    }
  }

  /**
   * Hosts the GL surface view and the overlays for the active color process. A centered box sized
   * to the image's aspect ratio carries a graphics layer built from viewportState, so the view and
   * every overlay share one transform. Children draw in emission order: GL view, the mask overlay
   * for the process type, the original bitmap when shown, the point picker, then the curves
   * overlay on top. Fifteen parameters use two flag words: ten slots in changedFlags and five in
   * changedFlags1.
   */
  public static final void ColorProcessPreview(ImageColorsUiState.Image image, OriginImageState originImageState,
      List adjustments, Map maskBitmaps, ColorProcessType colorProcess, CurvesUiState curvesParams,
      PointColorUiState pointColorParams, ViewportState viewportState, UnaryFunction onGlRendererCreated,
      UnaryFunction onMaskUpdate, BinaryLambda onMaskStroke, BinaryLambda onPointColorPicked,
      BinaryLambda onCurveInput, UnaryFunction onCurveInputStart, Supplier2 onCurveInputEnd, Composer composer,
      int changedFlags, int changedFlags1) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(889421872);
    int dirty;
    if ((changedFlags & 6) == 0) {
      dirty = (composerImpl.changed(image) ? 4 : 2) | changedFlags;
    } else {
      dirty = changedFlags;
    }
    int flag16 = 16;
    if ((changedFlags & 0x30) == 0) {
      dirty |= composerImpl.changed(originImageState) ? 32 : 16;
    }
    int flag128 = 128;
    if ((changedFlags & 0x180) == 0) {
      // For adjustments, and maskBitmaps below, the top bit of the slot (0x200 and 0x1000)
      // switches comparison from equals to instance identity.
      dirty |= ((changedFlags & 0x200) == 0 ? composerImpl.changed(adjustments)
          : composerImpl.changedInstance(adjustments)) ? 256 : 128;
    }
    int flag1024 = 1024;
    if ((changedFlags & 0xc00) == 0) {
      dirty |= ((changedFlags & 0x1000) == 0 ? composerImpl.changed(maskBitmaps)
          : composerImpl.changedInstance(maskBitmaps)) ? 2048 : 1024;
    }
    int flag8192 = 8192;
    if ((changedFlags & 0x6000) == 0) {
      dirty |= composerImpl.changed(colorProcess) ? 16384 : 8192;
    }
    if ((0x30000 & changedFlags) == 0) {
      dirty |= composerImpl.changed(curvesParams) ? 131072 : 65536;
    }
    if ((changedFlags & 0x180000) == 0) {
      dirty |= composerImpl.changed(pointColorParams) ? 1048576 : 524288;
    }
    if ((changedFlags & 0xc00000) == 0) {
      dirty |= composerImpl.changed(viewportState) ? 8388608 : 4194304;
    }
    if ((changedFlags & 0x6000000) == 0) {
      dirty |= composerImpl.changedInstance(onGlRendererCreated) ? 67108864 : 33554432;
    }
    // onMaskUpdate, the tenth slot, sits in bits 28-30, the last slot that fits in a 32-bit word.
    // The remaining callbacks go into the second word.
    int dirtyFirst = (changedFlags & 0x30000000) == 0
        ? dirty | (composerImpl.changedInstance(onMaskUpdate) ? 536870912 : 268435456) : dirty;
    int dirtyExtra;
    if ((changedFlags1 & 6) == 0) {
      dirtyExtra = changedFlags1 | (composerImpl.changedInstance(onMaskStroke) ? 4 : 2);
    } else {
      dirtyExtra = changedFlags1;
    }
    if ((changedFlags1 & 0x30) == 0) {
      dirtyExtra |= composerImpl.changedInstance(onPointColorPicked) ? 32 : flag16;
    }
    if ((changedFlags1 & 0x180) == 0) {
      dirtyExtra |= composerImpl.changedInstance(onCurveInput) ? 256 : flag128;
    }
    if ((changedFlags1 & 0xc00) == 0) {
      dirtyExtra |= composerImpl.changedInstance(onCurveInputStart) ? 2048 : flag1024;
    }
    int dirtySecond = (changedFlags1 & 0x6000) == 0
        ? dirtyExtra | (composerImpl.changedInstance(onCurveInputEnd) ? 16384 : flag8192) : dirtyExtra;
    // Skips only when the force bit 0 is clear and the unchanged bit is set in all ten slots of
    // the first word and all five of the second. Any one changed parameter makes the body run.
    if (composerImpl.shouldExecute((dirtyFirst & 0x12492493) != 306783378 || (dirtySecond & 0x2493) != 9362,
        dirtyFirst & 1)) {
      boolean traceKey = ComposerKt.isTraceInProgress();
      Modifier modifier = Modifier.Companion;
      // This fillMaxSize value is built once and reused for the outer box, the GL view and the
      // original-image layer.
      Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
      Modifier filledModifier = modifier.then(fillMaxSize);
      // The box is centered and then passed through fitAspectRatio with the image's aspect ratio,
      // so overlays using fillMaxSize cover the image area rather than the whole parent.
      Modifier aspectModifier = renrevik.core.basic.extension.AspectRatioModifiers.fitAspectRatio(
          androidx.compose.foundation.layout.anamorphicGrid.anamorphicMatrix(filledModifier,
              (BiasAlignment) Alignment.Companion.getCenter(), 2), image.getAspectRatio());
      // Bits 22-24 hold viewportState, and 8388608 is the changed value in that slot. A different
      // viewport rebuilds the layer block, so the graphics layer reads the new object.
      int viewportChanged = (dirtyFirst & 0x1c00000) == 8388608 ? 1 : 0;
      Object layerSlot = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      layer: {
        if (viewportChanged == 0) {
          if (layerSlot != empty) {
            break layer;
          }
        }
        layerSlot = new ViewportLayerUpdater(viewportState, (byte) 0);
        composerImpl.updateRememberedValue(layerSlot);
      }
      Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(aspectModifier,
          (UnaryFunction) layerSlot);
      // Emits the Box layout node directly. On first insertion the node is created, otherwise it
      // is reused. Measure policy, composition locals, composite key hash and the materialized
      // modifier are then written into it. These writes must sit between startNode and the endNode
      // at the end of the body.
      IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
          (BiasAlignment) Alignment.Companion.getTopStart(), false);
      int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, layerModifier);
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      composerImpl.startNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      ComposeUtils.writeSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      ComposeUtils.writeSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
      Integer keyHash = hashCode;
      ComposeUtils.writeSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
      ComposeUtils.markSlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      ComposeUtils.writeSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
      // The lifecycle owner from the composition local keys the dispose effect below together with
      // the view. Switching owner disposes the old ResumableLambda and sets up a new one.
      LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(CodecHolder2.LIFECYCLE_OWNER);
      // the GL view is keyed on the bitmap instance
      composerImpl.startMovableGroup(-875703830, System.identityHashCode(image.getBitmap()));
      // Holds the GL view once the update callback has stored it. It is null until then, so
      // glRenderer is null on the first composition.
      Object viewSlot = composerImpl.rememberedValue();
      if (viewSlot == empty) {
        viewSlot = StateFactory.mutableState(null);
        composerImpl.updateRememberedValue(viewSlot);
      }
      ValueSetter glViewState = (ValueSetter) viewSlot;
      MyStaticGLSurfaceView glRenderer = (MyStaticGLSurfaceView) glViewState.getValue();
      Modifier viewModifier = modifier.then(fillMaxSize);
      // Slot 0 equal to 4 means a different image, which rebuilds the view factory around the new
      // image.
      int imageChanged = (dirtyFirst & 0xe) == 4 ? 1 : 0;
      Object factorySlot = composerImpl.rememberedValue();
      if (imageChanged != 0 || factorySlot == empty) {
        factorySlot = new MultiCaseFunction(image, (byte) 0);
        composerImpl.updateRememberedValue(factorySlot);
      }
      UnaryFunction viewFactory = (UnaryFunction) factorySlot;
      // The update block receives onGlRendererCreated and the view state. It is rebuilt only when
      // that callback's slot (bits 25-27) reads 67108864, the changed value.
      int createdChanged = (dirtyFirst & 0xe000000) == 67108864 ? 1 : 0;
      Object updateSlot = composerImpl.rememberedValue();
      if (createdChanged != 0 || updateSlot == empty) {
        updateSlot = new ViewChangeHandler(onGlRendererCreated, glViewState, (byte) 1);
        composerImpl.updateRememberedValue(updateSlot);
      }
      // androidx.compose.ui.viewinterop.anamorphic.anamorphic receives the factory, a fill
      // modifier and the update block. The update block is the path by which the view reaches
      // glViewState.
      androidx.compose.ui.viewinterop.anamorphic.anamorphic(viewFactory, viewModifier, (UnaryFunction) updateSlot,
          composerImpl, 48, 0);
      // The dispose effect is keyed on the lifecycle owner and the current view, including the
      // null view on the first pass. When either changes, the old block is disposed and a
      // ResumableLambda is set up for the new pair.
      boolean ownerOrViewChanged = composerImpl.changedInstance(glRenderer) | composerImpl.changedInstance(lifecycleOwner);
      Object lifecycleSlot = composerImpl.rememberedValue();
      if (ownerOrViewChanged || lifecycleSlot == empty) {
        lifecycleSlot = new ResumableLambda(lifecycleOwner, glRenderer, (byte) 12);
        composerImpl.updateRememberedValue(lifecycleSlot);
      }
      UnaryFunction lifecycleEffect = (UnaryFunction) lifecycleSlot;
      Effects.disposeKeyedEffect(lifecycleOwner, glRenderer, lifecycleEffect, composerImpl);
      composerImpl.endReplaceGroup();
      // Only a selected adjustment layer shows a static mask preview. The code allows elementAt to
      // give null; in that case key and bitmap are null and inverted is false, so MaskPreview
      // emits nothing.
      if (colorProcess instanceof ColorProcessType.Mask.Adjust.Selected) {
        composerImpl.startReplaceGroup(-1375530145);
        AdjustmentLayer currentLayer = (AdjustmentLayer) ListUtils.elementAt(
            ((ColorProcessType.Mask.Adjust.Selected) colorProcess).getIndex(), adjustments);
        String maskKey = currentLayer != null ? currentLayer.getMaskCacheKey() : null;
        String maskCacheKey;
        Bitmap maskBitmap;
        // A layer without a mask cache key gets no bitmap. With a key, the bitmap is looked up in
        // maskBitmaps and is null while no entry exists; MaskPreview then loads the mask by its
        // key instead.
        if (currentLayer != null && (maskCacheKey = currentLayer.getMaskCacheKey()) != null) {
          maskBitmap = (Bitmap) maskBitmaps.get(maskCacheKey);
        } else {
          maskBitmap = null;
        }
        // Flags 0 leave every slot uncertain, so MaskPreview compares all three inputs itself.
        MaskPreview(maskKey, maskBitmap, currentLayer != null ? currentLayer.isInverted() : false, composerImpl, 0);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1375210132);
        composerImpl.endReplaceGroup();
      }
      if (colorProcess instanceof ColorProcessType.Mask.SegmentationDrawMask) {
        composerImpl.startReplaceGroup(-1375125068);
        // Remaps slots into the child's layout. colorProcess moves from bits 13-15 (>> 12) to 1-3,
        // viewportState from 22-24 (>> 18) to 4-6, and onMaskUpdate from 28-30 (>> 21) to 7-9.
        // onMaskStroke moves from bits 1-3 of the second word (<< 9) to 10-12. Example: a changed
        // viewport sets bit 23, which lands on bit 5, the changed bit of the child's slot 1.
        SegmentationMaskPreview((ColorProcessType.Mask.SegmentationDrawMask) colorProcess, viewportState,
            onMaskUpdate, onMaskStroke, composerImpl,
            dirtyFirst >> 12 & 0xe | dirtyFirst >> 18 & 0x70 | dirtyFirst >> 21 & 0x380 | dirtySecond << 9 & 0x1c00);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1374855988);
        composerImpl.endReplaceGroup();
      }
      if (colorProcess instanceof ColorProcessType.Mask.Gradient) {
        composerImpl.startReplaceGroup(-1374785711);
        ColorProcessType.Mask.Gradient gradientMode = (ColorProcessType.Mask.Gradient) colorProcess;
        // The gradient callback is rebuilt only when onMaskUpdate's slot (bits 28-30) reads
        // 536870912, the changed value.
        int maskUpdateChanged = (dirtyFirst & 0x70000000) == 536870912 ? 1 : 0;
        Object gradientSlot = composerImpl.rememberedValue();
        if (maskUpdateChanged != 0 || gradientSlot == empty) {
          gradientSlot = new ColorProcessTracker(onMaskUpdate, (byte) 18);
          composerImpl.updateRememberedValue(gradientSlot);
        }
        GradientMaskOverlayKt.GradientMaskOverlay(gradientMode, (UnaryFunction) gradientSlot, composerImpl,
            dirtyFirst >> 12 & 0xe);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1374606004);
        composerImpl.endReplaceGroup();
      }
      if (colorProcess instanceof ColorProcessType.Mask.ColorRange) {
        composerImpl.startReplaceGroup(-1374488855);
        ColorProcessType.Mask.ColorRange colorRangeMode = (ColorProcessType.Mask.ColorRange) colorProcess;
        // The color range callback captures both onMaskUpdate and the colorProcess instance. It is
        // rebuilt when either slot reports changed: bits 28-30 at 536870912 or bits 13-15 at
        // 16384.
        int rangeChanged = ((dirtyFirst & 0x70000000) == 536870912 ? 1 : 0) | ((dirtyFirst & 0xe000) == 16384 ? 1 : 0);
        Object rangeSlot = composerImpl.rememberedValue();
        if (rangeChanged != 0 || rangeSlot == empty) {
          rangeSlot = new ColorRangeFunction(onMaskUpdate, colorProcess, (byte) 24);
          composerImpl.updateRememberedValue(rangeSlot);
        }
        ColorRangeMaskOverlayKt.ColorRangeMaskOverlay(colorRangeMode, (BinaryLambda) rangeSlot, composerImpl,
            dirtyFirst >> 12 & 0xe);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1372917620);
        composerImpl.endReplaceGroup();
      }
      if (colorProcess instanceof ColorProcessType.Mask.Luminance) {
        composerImpl.startReplaceGroup(-1372848893);
        // Only the colorProcess slot is forwarded, moved to bits 1-3.
        LuminanceMaskRenderer.render((ColorProcessType.Mask.Luminance) colorProcess, composerImpl,
            dirtyFirst >> 12 & 0xe);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1372747988);
        composerImpl.endReplaceGroup();
      }
      // This layer comes after the mask overlays, so while the original is shown it covers them
      // and the GL view with the image's bitmap, scaled with FILL_BOUNDS. The point picker and
      // curves overlay still sit above it.
      if (originImageState instanceof OriginImageState.Show) {
        composerImpl.startReplaceGroup(-1372671604);
        Bitmap bmp = image.getBitmap();
        AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bmp);
        ContentScale contentScaleFillBounds = ContentScaleHolder.FILL_BOUNDS;
        FoundationModifiers.image(imageBitmap, null, modifier.then(fillMaxSize), null,
            contentScaleFillBounds, null, composerImpl, 25008, 232);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1372446420);
        composerImpl.endReplaceGroup();
      }
      // Called on every pass; it emits nothing unless picking is on. viewportState moves from bits
      // 22-24 to 4-6, and onPointColorPicked from bits 4-6 of the second word to 7-9. The picking
      // flag's slot stays uncertain, so the picker compares it itself.
      PointPickerOverlay(pointColorParams.isPicking(), viewportState, onPointColorPicked, composerImpl,
          dirtyFirst >> 18 & 0x70 | dirtySecond << 3 & 0x380);
      // The curves overlay is the last child and so the topmost. dirtySecond >> 3 moves
      // onCurveInput, onCurveInputStart and onCurveInputEnd from bits 7-15 to 4-12, and the
      // channel slot stays uncertain.
      if (curvesParams.isTATActive()) {
        composerImpl.startReplaceGroup(-1372215036);
        CurvesTatOverlayKt.CurvesTatOverlay(curvesParams.getActiveChannel(), onCurveInput, onCurveInputStart,
            onCurveInputEnd, null, composerImpl, dirtySecond >> 3 & 0x1ff0);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(-1371961332);
        composerImpl.endReplaceGroup();
      }
      // Closes the box node opened before the GL view. Every overlay branch above must stay
      // between startNode and this endNode.
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // The restart lambda keeps the caller's original flag words, not the computed dirty words.
      ColorProcessInvoker3 restart = new ColorProcessInvoker3(image, originImageState, adjustments, maskBitmaps,
          colorProcess, curvesParams, pointColorParams, viewportState, onGlRendererCreated, onMaskUpdate,
          onMaskStroke, onPointColorPicked, onCurveInput, onCurveInputStart, onCurveInputEnd, changedFlags,
          changedFlags1);
      ((RecomposeScopeImpl) scope).updateScope(restart);
    }
  }

  /**
   * Tints a layer's mask over the preview. A visibility flag is recreated as true whenever the key
   * or the inverted flag changes. A float alpha state starts at MASK_PREVIEW_ALPHA and is passed
   * to AlphaSweepCoroutine. With a bitmap, BitmapLambda draws it on a canvas. Without one, the
   * cache key goes to the image loader with a blend-mode filter in MASK_PREVIEW_COLOR. With
   * neither a key nor a bitmap, nothing is drawn.
   */
  public static final void MaskPreview(String maskCacheKey, Bitmap maskBitmap, boolean inverted, Composer composer,
      int changedFlags) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(2029924588);
    // Unlike the other composables here, this one compares all three inputs on every call,
    // whatever certainty bits the caller passes.
    int dirty = (composerImpl.changed(maskCacheKey) ? 4 : 2) | changedFlags
        | (composerImpl.changedInstance(maskBitmap) ? 32 : 16)
        | (composerImpl.changed(inverted) ? 256 : 128);
    boolean trueFlag = true;
    if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      boolean traceKey = ComposerKt.isTraceInProgress();
      int keyFlags = dirty & 0xe;
      int invertedFlags = dirty & 0x380;
      // keyFlags == 4 or invertedFlags == 256 marks a changed key or inversion. Either case
      // creates a fresh visibility state set to true instead of reusing the remembered one.
      int inputsChanged = (keyFlags == 4 ? 1 : 0) | (invertedFlags == 256 ? 1 : 0);
      Object visibleSlot = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (inputsChanged == 0) {
        if (visibleSlot == empty) {
          visibleSlot = StateFactory.mutableState(Boolean.TRUE);
          composerImpl.updateRememberedValue(visibleSlot);
        }
      } else {
        visibleSlot = StateFactory.mutableState(Boolean.TRUE);
        composerImpl.updateRememberedValue(visibleSlot);
      }
      // Visibility alone is not enough. With both key and bitmap null there is nothing to show, so
      // an empty group is emitted.
      if ((Boolean) ((ValueSetter) visibleSlot).getValue() && (maskCacheKey != null || maskBitmap != null)) {
        composerImpl.startReplaceGroup(344228287);
        Object alphaSlot = composerImpl.rememberedValue();
        if (alphaSlot == empty) {
          // Created once and kept across key changes. The sweep effect below receives this same
          // state object each time it is rebuilt.
          alphaSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(UtilsKt.getMASK_PREVIEW_ALPHA());
          composerImpl.updateRememberedValue(alphaSlot);
        }
        FloatHolder previewAlpha = (FloatHolder) alphaSlot;
        Boolean invertedKey = inverted;
        boolean alphaChanged = composerImpl.changedInstance(previewAlpha);
        Object sweepSlot = composerImpl.rememberedValue();
        if (alphaChanged || sweepSlot == empty) {
          sweepSlot = new AlphaSweepCoroutine(previewAlpha, null);
          composerImpl.updateRememberedValue(sweepSlot);
        }
        // Keyed on the key and the inverted flag. Switching to another mask or toggling inversion
        // cancels the running sweep and starts a new one.
        Effects.keyedEffect(maskCacheKey, invertedKey, (BinaryLambda) sweepSlot, composerImpl);
        if (maskBitmap != null) {
          composerImpl.startReplaceGroup(344845032);
          // The alpha is read while composing, so the modifier carries the value current at this
          // composition.
          Modifier mod = ThrowableFormatter.alpha(
              Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
              ((Number) previewAlpha.currentValue()).floatValue());
          // The draw block is rebuilt when the bitmap instance changes or the inverted slot reads
          // 256, the changed value.
          boolean drawChanged = composerImpl.changedInstance(maskBitmap) | (invertedFlags != 256 ? false : trueFlag);
          Object drawSlot = composerImpl.rememberedValue();
          if (drawChanged || drawSlot == empty) {
            drawSlot = new BitmapLambda((byte) 3, maskBitmap, inverted);
            composerImpl.updateRememberedValue(drawSlot);
          }
          ComposeGraphicsUtils.canvas(0, mod, composerImpl, (UnaryFunction) drawSlot);
          composerImpl.endReplaceGroup();
        } else {
          composerImpl.startReplaceGroup(346982978);
          ContentScale fillBounds = ContentScaleHolder.FILL_BOUNDS;
          Modifier mod = ThrowableFormatter.alpha(
              Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
              ((Number) previewAlpha.currentValue()).floatValue());
          long previewColor = UtilsKt.getMASK_PREVIEW_COLOR();
          // The cache key is the model here, so this branch still shows a mask when the bitmap map
          // has no entry for the key.
          anamorphicEstimator.anamorphic(maskCacheKey, null, mod, null, fillBounds,
              new BlendModeColorFilter(previewColor, 5, null), composerImpl, keyFlags | 0x180030, 1720);
          composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(347417846);
        composerImpl.endReplaceGroup();
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      SurfaceScopeBlock restart = new SurfaceScopeBlock(maskCacheKey, maskBitmap, inverted, changedFlags);
      ((RecomposeScopeImpl) scope).updateScope(restart);
    }
  }

  /**
   * While picking is on, covers the area with a pointer-input box. The callback passes through a
   * wrapper remembered by StateFactory.rememberValue. Measured size starts as PackedSize(0L) and
   * is set by onSizeChanged, so the handler sees a zero size until the first layout. When picking
   * is off, an empty group keeps the slot layout stable.
   */
  public static final void PointPickerOverlay(boolean isPickingPointColor, ViewportState viewportState,
      BinaryLambda onPointColorPicked, Composer composer, int changedFlags) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(1583910376);
    int dirty;
    if ((changedFlags & 6) == 0) {
      dirty = (composerImpl.changed(isPickingPointColor) ? 4 : 2) | changedFlags;
    } else {
      dirty = changedFlags;
    }
    if ((changedFlags & 0x30) == 0) {
      dirty |= composerImpl.changed(viewportState) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      dirty |= composerImpl.changedInstance(onPointColorPicked) ? 256 : 128;
    }
    boolean trueFlag = true;
    if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      boolean traceKey = ComposerKt.isTraceInProgress();
      if (isPickingPointColor) {
        composerImpl.startReplaceGroup(1763470480);
        ValueSetter latestCallback = StateFactory.rememberValue(onPointColorPicked, composerImpl);
        Object sizeSlot = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (sizeSlot == empty) {
          sizeSlot = StateFactory.mutableState(new PackedSize(0L));
          composerImpl.updateRememberedValue(sizeSlot);
        }
        ValueSetter sizeState = (ValueSetter) sizeSlot;
        Modifier overlayMod = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
        Object sizeCallbackSlot = composerImpl.rememberedValue();
        if (sizeCallbackSlot == empty) {
          sizeCallbackSlot = new ValueSetterLambda(sizeState, (byte) 7);
          composerImpl.updateRememberedValue(sizeCallbackSlot);
        }
        Modifier sizedMod = OnRemeasuredModifierKt.onSizeChanged(overlayMod,
            (UnaryFunction) sizeCallbackSlot);
        // pointerInput is keyed on the picking flag, which is always true inside this branch.
        Boolean pickingKey = isPickingPointColor;
        // The handler is rebuilt when viewportState's slot reads 32 (changed) or the callback
        // wrapper changes. It receives the viewport, the callback wrapper and the size state.
        boolean viewportChanged = (dirty & 0x70) != 32 ? false : trueFlag;
        boolean handlerChanged = composerImpl.changed(latestCallback) | viewportChanged;
        Object handlerSlot = composerImpl.rememberedValue();
        if (handlerChanged || handlerSlot == empty) {
          handlerSlot = new PointerPickerCallback(viewportState, latestCallback, sizeState);
          composerImpl.updateRememberedValue(handlerSlot);
        }
        androidx.compose.foundation.layout.BoxKt.Box(
            SuspendingPointerInputFilterKt.pointerInput(sizedMod, pickingKey,
                (PointerInputEventHandler) handlerSlot), composerImpl, 0);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(1764002874);
        composerImpl.endReplaceGroup();
      }
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      PointPickerBlock restart = new PointPickerBlock(isPickingPointColor, viewportState, onPointColorPicked,
          changedFlags);
      ((RecomposeScopeImpl) scope).updateScope(restart);
    }
  }

  /**
   * Root of the preview. The remembered holders, topology and effects exist whether or not an
   * image is set; layout and ColorProcessPreview are emitted only for a non-null image. Mask keys
   * drive bitmap loading, and bitmaps plus topology drive the render effect. Global params and
   * layers drive parameter updates, the active LUT drives LUT loading and application, and a
   * single long-lived effect watches renderSignal.
   */
  public static final void PreviewImageBox(ImageColorsUiState state, RenderBridge bridge, Awaitable renderSignal,
      BinaryLambda loadMaskBitmaps, UnaryFunction onMaskUpdate, BinaryLambda onMaskStroke,
      BinaryLambda onPointColorPicked, Modifier modifier, BinaryLambda onCurveInput, UnaryFunction onCurveInputStart,
      Supplier2 onCurveInputEnd, Supplier2 onRenderStart, Supplier2 onRenderDone, LutGenerator lutGenerator,
      float intensity, Composer composer, int changedFlags) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1527590351);
    int flag16 = 16;
    int dirty;
    if ((changedFlags & 0x30) == 0) {
      dirty = (composerImpl.changed(state) ? 32 : 16) | changedFlags;
    } else {
      dirty = changedFlags;
    }
    int flag128 = 128;
    if ((changedFlags & 0x180) == 0) {
      dirty |= ((changedFlags & 0x200) == 0 ? composerImpl.changed(bridge)
          : composerImpl.changedInstance(bridge)) ? 256 : 128;
    }
    if ((changedFlags & 0xc00) == 0) {
      dirty |= ((changedFlags & 0x1000) == 0 ? composerImpl.changed(renderSignal)
          : composerImpl.changedInstance(renderSignal)) ? 2048 : 1024;
    }
    int flag8192 = 8192;
    if ((changedFlags & 0x6000) == 0) {
      dirty |= ((changedFlags & 0x8000) == 0 ? composerImpl.changed(loadMaskBitmaps)
          : composerImpl.changedInstance(loadMaskBitmaps)) ? 16384 : 8192;
    }
    int flag65536 = 65536;
    if ((0x30000 & changedFlags) == 0) {
      dirty |= composerImpl.changedInstance(onMaskUpdate) ? 131072 : 65536;
    }
    if ((changedFlags & 0x180000) == 0) {
      dirty |= composerImpl.changedInstance(onMaskStroke) ? 1048576 : 524288;
    }
    int dirtyFirst = ((changedFlags & 0xc00000) == 0
        ? dirty | (composerImpl.changedInstance(onPointColorPicked) ? 8388608 : 4194304) : dirty);
    if ((changedFlags & 0x6000000) == 0) {
      dirtyFirst |= composerImpl.changed(modifier) ? 0x4000000 : 0x2000000;
    }
    if ((changedFlags & 0x30000000) == 0) {
      dirtyFirst |= composerImpl.changedInstance(onCurveInput) ? 536870912 : 268435456;
    }
    // The second word ignores the caller's bits. Each of the six trailing parameters is compared
    // on every call.
    int dirtySecond = (composerImpl.changedInstance(onCurveInputStart) ? 4 : 2)
        | (composerImpl.changedInstance(onCurveInputEnd) ? 32 : flag16)
        | (composerImpl.changedInstance(onRenderStart) ? 256 : flag128)
        | (composerImpl.changedInstance(onRenderDone) ? 2048 : 1024)
        | (composerImpl.changed(lutGenerator) ? 16384 : flag8192)
        | (composerImpl.changed(intensity) ? 131072 : flag65536);
    Modifier contentModifier;
    // The first mask starts at the slot for state, bits 4-6. The modifier's slot, bits 25-27, is
    // compared like the others. The second word holds six slots,
    // onCurveInputStart through intensity, checked against 0x12493.
    if (composerImpl.shouldExecute((dirtyFirst & 0x12492491) != 306783376 || (0x12493 & dirtySecond) != 74898,
        dirtyFirst & 1)) {
      // modifier gets no default substitution, so both branches keep the caller's value. The skip
      // branch only skips the defaults group when the caller marked defaults as applied and they
      // are still valid.
      composerImpl.startDefaults();
      if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
        contentModifier = modifier;
      } else {
        contentModifier = modifier;
      }
      composerImpl.endDefaults();
      boolean traceKey = ComposerKt.isTraceInProgress();
      Object viewHolderSlot = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (viewHolderSlot == empty) {
        // These holders are remembered once for the life of this call. viewHolder is shared by the
        // effects, the view-created task and the histogram content; modifierHolder is shared by
        // the task and the histogram content.
        viewHolderSlot = new GlViewHolder();
        composerImpl.updateRememberedValue(viewHolderSlot);
      }
      GlViewHolder viewHolder = (GlViewHolder) viewHolderSlot;
      Object modifierHolderSlot = composerImpl.rememberedValue();
      if (modifierHolderSlot == empty) {
        modifierHolderSlot = new ModifierHolder();
        composerImpl.updateRememberedValue(modifierHolderSlot);
      }
      ModifierHolder modifierHolder = (ModifierHolder) modifierHolderSlot;
      Object bitmapsSlot = composerImpl.rememberedValue();
      if (bitmapsSlot == empty) {
        // Holds the loaded mask bitmaps as a map. It starts as an empty map, so lookups before the
        // first load give null.
        bitmapsSlot = StateFactory.mutableState(ConstantsHolder.EMPTY_MAP);
        composerImpl.updateRememberedValue(bitmapsSlot);
      }
      ValueSetter maskBitmapsState = (ValueSetter) bitmapsSlot;
      long lutVersion = state.getGlobalParams().getCurvesUiState().getLutVersion();
      List<AdjustmentLayer> adjustmentLayerList = state.getAdjustmentLayerList();
      boolean lutVersionChanged = composerImpl.changed(lutVersion);
      // Topology is rebuilt only when the layer list or the curves LUT version changes. Other
      // changes to the global params keep the old topology.
      boolean topologyChanged = composerImpl.changed(adjustmentLayerList) | lutVersionChanged;
      Object topologySlot = composerImpl.rememberedValue();
      if (topologyChanged || topologySlot == empty) {
        Iterable layers = state.getAdjustmentLayerList();
        ArrayList metadataList = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(layers, 10));
        for (AdjustmentLayer layer : (Iterable<AdjustmentLayer>) layers) {
          GradientLayerParams gradientParams;
          // Adds one metadata entry per layer, in list order: its cache key, its inverted and
          // visible flags, and whether gradient params exist with a mask type above 0. Example: a
          // layer without gradient params gives false, and so does one whose mask type is 0.
          metadataList.add(new LayerMetadata(layer.getMaskCacheKey(), layer.isInverted(), layer.isVisible(),
              ((gradientParams = layer.getGradientParams()) != null ? gradientParams.getMaskType() : 0) > 0));
        }
        // Curves are turned into a float array when the topology is built. The topology keeps that
        // array until the next rebuild, even if curves change without a new LUT version.
        topologySlot = new RenderTopology(state.getGlobalParams().getCurvesUiState().curvesToFloatArray(),
            state.getGlobalParams().getCurvesUiState().getLutVersion(), metadataList, null, 0.0F, 0.0F, 0.0F, false,
            248, null);
        composerImpl.updateRememberedValue(topologySlot);
      }
      RenderTopology topology = (RenderTopology) topologySlot;
      boolean layersChanged = composerImpl.changed(topology.getLayers());
      Object keysSlot = composerImpl.rememberedValue();
      keys: {
        if (!layersChanged) {
          if (keysSlot != empty) {
            break keys;
          }
        }
        Iterable layerMetadata = topology.getLayers();
        // Collecting keys into a set drops duplicates, so two layers sharing one key add it once.
        ArrayList keyList = new ArrayList<>(CollectionSizer.collectionSizeOrDefault(layerMetadata, 10));
        for (LayerMetadata metadata : (Iterable<LayerMetadata>) layerMetadata) {
          keyList.add(metadata.getMaskCacheKey());
        }
        keysSlot = ListUtils.toSet(keyList);
        composerImpl.updateRememberedValue(keysSlot);
      }
      Set maskKeys = (Set) keysSlot;
      // The loader is rebuilt when the key set instance changes or loadMaskBitmaps reports
      // changed: bits 13-15 at 16384, or an instance comparison when bit 0x8000 is set.
      boolean loadChanged = composerImpl.changedInstance(maskKeys)
          | ((dirtyFirst & 0xe000) == 16384 || (dirtyFirst & 0x8000) != 0 && composerImpl.changedInstance(loadMaskBitmaps));
      Object loadSlot = composerImpl.rememberedValue();
      Set maskKeySet;
      ValueSetter bitmapsState;
      load: {
        if (!loadChanged) {
          if (loadSlot != empty) {
            maskKeySet = maskKeys;
            bitmapsState = maskBitmapsState;
            break load;
          }
        }
        SetBlockFunction loader = new SetBlockFunction(maskKeySet = maskKeys, bitmapsState = maskBitmapsState,
            loadMaskBitmaps, null, (byte) 24);
        composerImpl.updateRememberedValue(loader);
        loadSlot = loader;
      }
      // The effect restarts when the key set given as its key changes. SetBlockFunction receives
      // the keys, the bitmap state and the loader callback.
      Effects.launchEffect(composerImpl, (BinaryLambda) loadSlot, maskKeySet);
      // Reading the state here ties this composition to it, so a new map recomposes and re-keys
      // the render effect below.
      Map bitmaps = (Map) bitmapsState.getValue();
      int bridgeFlags = dirtyFirst & 0x380;
      boolean bridgeChanged = bridgeFlags == 256 || (dirtyFirst & 0x200) != 0 && composerImpl.changedInstance(bridge);
      boolean renderChanged = composerImpl.changedInstance(topology) | bridgeChanged;
      Object renderSlot = composerImpl.rememberedValue();
      render: {
        if (!renderChanged) {
          if (renderSlot != empty) {
            break render;
          }
        }
        ValueSetter renderBitmapsState;
        GlViewHolder renderViewHolder;
        RenderTopology renderTopology;
        ViewerLambda viewer = new ViewerLambda(bridge, renderTopology = topology, renderViewHolder = viewHolder,
            renderBitmapsState = bitmapsState, null, (byte) 4);
        bitmapsState = renderBitmapsState;
        topology = renderTopology;
        viewHolder = renderViewHolder;
        composerImpl.updateRememberedValue(viewer);
        renderSlot = viewer;
      }
      // Keyed on topology and the current bitmap map. A new topology or a new bitmap map restarts
      // ViewerLambda with the bridge, topology, view holder and bitmap state.
      Effects.keyedEffect(topology, bitmaps, (BinaryLambda) renderSlot, composerImpl);
      GlobalAdjustParams globalParams = state.getGlobalParams();
      List<AdjustmentLayer> layerList = state.getAdjustmentLayerList();
      ColorProcessType colorProcessType = state.getColorProcessType();
      // paramsChanged is set when the bridge reports changed (256, or instance comparison under
      // 0x200) or state reports changed (bits 4-6 at 32).
      int paramsChanged = (bridgeFlags != 256 && ((dirtyFirst & 0x200) == 0 || !composerImpl.changedInstance(bridge)) ? 0 : 1)
          | ((dirtyFirst & 0x70) == 32 ? 1 : 0);
      Object paramsSlot = composerImpl.rememberedValue();
      GlViewHolder paramsViewHolder;
      params: {
        if (paramsChanged == 0) {
          if (paramsSlot != empty) {
            paramsViewHolder = viewHolder;
            break params;
          }
        }
        RenderLambda paramsEffect = new RenderLambda(bridge, state, paramsViewHolder = viewHolder, null, (byte) 6);
        composerImpl.updateRememberedValue(paramsEffect);
        paramsSlot = paramsEffect;
      }
      // Restarts when the global params, the layer list, the process type or the bridge changes.
      // The block was built with the whole state and the view holder.
      Effects.keyedEffectQuad(globalParams, layerList, colorProcessType, bridge, (BinaryLambda) paramsSlot,
          composerImpl);
      LutProcessUiState lutUiState = state.getGlobalParams().getLutUiState();
      Object lutNameSlot = composerImpl.rememberedValue();
      if (lutNameSlot == empty) {
        lutNameSlot = StateFactory.mutableState(null);
        composerImpl.updateRememberedValue(lutNameSlot);
      }
      ValueSetter lutNameState = (ValueSetter) lutNameSlot;
      Object lutDataSlot = composerImpl.rememberedValue();
      if (lutDataSlot == empty) {
        lutDataSlot = StateFactory.mutableState(null);
        composerImpl.updateRememberedValue(lutDataSlot);
      }
      ValueSetter lutDataState = (ValueSetter) lutDataSlot;
      String activeLutId = lutUiState.getActiveLutId();
      MyStaticGLSurfaceView view = paramsViewHolder.getView();
      boolean lutStateChanged = composerImpl.changed(lutUiState);
      // lutGenerator sits in bits 13-15 of the second word. Changed (0x4000): 0x4000 ^ 0x6000 =
      // 0x2000, not above 16384, but 0x4000 & 0x6000 equals 16384, so true. Unchanged (0x2000):
      // the xor gives 16384, not above it, and 0x2000 & 0x6000 is not 16384, so false. A changed
      // LUT UI state also forces a rebuild.
      boolean lutChanged = ((dirtySecond & 0xe000 ^ 0x6000) > 16384 && composerImpl.changedInstance(lutGenerator)
          || (dirtySecond & 0x6000) == 16384) | lutStateChanged;
      Object lutSlot = composerImpl.rememberedValue();
      Object lutLoad;
      LutProcessUiState lutState;
      GlViewHolder lutViewHolder;
      if (!lutChanged && lutSlot != empty) {
        lutViewHolder = paramsViewHolder;
        lutLoad = lutSlot;
        lutState = lutUiState;
      } else {
        lutLoad = new LutLoadCoroutine(lutViewHolder = paramsViewHolder, lutState = lutUiState, lutDataState,
            lutNameState, lutGenerator, null, (byte) 0);
        composerImpl.updateRememberedValue(lutLoad);
      }
      BinaryLambda lutEffect = (BinaryLambda) lutLoad;
      // Keyed on the active LUT id and the view taken from the holder at this composition. A new
      // id or a different view instance restarts LutLoadCoroutine, which receives the LUT data and
      // name states and the generator.
      Effects.keyedEffect(activeLutId, view, lutEffect, composerImpl);
      Object releaseSlot = composerImpl.rememberedValue();
      if (releaseSlot == empty) {
        releaseSlot = new MultiCaseFunction(lutViewHolder, (byte) 1);
        composerImpl.updateRememberedValue(releaseSlot);
      }
      UnaryFunction release = (UnaryFunction) releaseSlot;
      UnitValue unit = UnitValue.INSTANCE;
      // Keyed on Unit, so MultiCaseFunction's dispose block runs once, when this composable leaves
      // composition, with the holder that outlives every view.
      Effects.disposeEffect(unit, release, composerImpl);
      // A change in intensity, luminosity preservation, skin protection, compare mode, the LUT
      // name or the view restarts the apply block. The name is read from lutNameState, the same
      // state given to LutLoadCoroutine.
      Object[] lutKeys = {lutState.getIntensity(), lutState.getPreserveLuminosity(), lutState.getSkinProtection(),
          lutState.isComparing(), (String) lutNameState.getValue(), lutViewHolder.getView()};
      boolean lutStateChangedAgain = composerImpl.changed(lutState);
      Object applySlot = composerImpl.rememberedValue();
      ValueSetter appliedLutNameState;
      if (!lutStateChangedAgain && applySlot != empty) {
        appliedLutNameState = lutNameState;
      } else {
        applySlot = new RenderLambda(lutViewHolder, lutState, appliedLutNameState = lutNameState, null, (byte) 5);
        composerImpl.updateRememberedValue(applySlot);
      }
      Effects.keyedEffectArray(lutKeys, (BinaryLambda) applySlot, composerImpl);
      // These wrappers hold the latest state, topology and bitmaps for the long-running effect
      // below.
      ValueSetter latestState = StateFactory.rememberValue(state, composerImpl);
      ValueSetter latestTopology = StateFactory.rememberValue(topology, composerImpl);
      ValueSetter latestBitmaps = StateFactory.rememberValue((Map) bitmapsState.getValue(), composerImpl);
      boolean signalChanged = ((dirtyFirst & 0x1c00) == 2048
          || (dirtyFirst & 0x1000) != 0 && composerImpl.changedInstance(renderSignal))
          | composerImpl.changed(latestState) | composerImpl.changed(latestTopology) | composerImpl.changed(latestBitmaps);
      Object signalSlot = composerImpl.rememberedValue();
      if (signalChanged || signalSlot == empty) {
        GlViewHolder signalViewHolder;
        TopologyLambda transform = new TopologyLambda(renderSignal, signalViewHolder = lutViewHolder, latestState,
            latestTopology, latestBitmaps, null);
        lutViewHolder = signalViewHolder;
        composerImpl.updateRememberedValue(transform);
        signalSlot = transform;
      }
      // Keyed on Unit, so it launches once on entry. Later values reach TopologyLambda through the
      // three wrappers, not through a restart.
      Effects.launchEffect(composerImpl, (BinaryLambda) signalSlot, unit);
      ImageColorsUiState.Image image = state.getImage();
      // Without an image the effects above still run, but nothing is laid out. The empty group's
      // own key keeps slots aligned when an image appears later.
      if (image == null) {
        composerImpl.startReplaceGroup(1036893743);
        composerImpl.endReplaceGroup();
      } else {
        composerImpl.startReplaceGroup(1036893744);
        Object scopeSlot = composerImpl.rememberedValue();
        if (scopeSlot == empty) {
          // A coroutine scope bound to this composition, handed to the viewport gesture modifier.
          scopeSlot = Effects.createCoroutineScope(composerImpl);
          composerImpl.updateRememberedValue(scopeSlot);
        }
        GestureHolder coroutineScope = (GestureHolder) scopeSlot;
        // The viewport state for the image's aspect ratio is shared by the size callback, gesture
        // input and ColorProcessPreview, so all of them use one object.
        ViewportState viewportState = ViewportStateKt.rememberViewportState(image.getAspectRatio(), composerImpl, 0, 0);
        // The caller's modifier comes first, then fill and clipping, so anything the preview layer
        // moves past the box edges is clipped.
        Modifier clippedModifier = ModifierExtensions.clipToBounds(
            contentModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
        boolean viewportChanged = composerImpl.changed(viewportState);
        Object sizeSlot = composerImpl.rememberedValue();
        if (viewportChanged || sizeSlot == empty) {
          // The size callback wraps viewportState and is rebuilt when a different viewport object
          // is remembered.
          sizeSlot = new ViewportLayerUpdater(viewportState, (byte) 1);
          composerImpl.updateRememberedValue(sizeSlot);
        }
        Modifier gestureModifier = ViewportStateKt.viewportGestureInput(
            OnRemeasuredModifierKt.onSizeChanged(clippedModifier, (UnaryFunction) sizeSlot),
            viewportState, coroutineScope);
        IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
            (BiasAlignment) Alignment.Companion.getTopStart(), false);
        boolean boxTraceKey = ComposerKt.isTraceInProgress();
        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl,
            gestureModifier);
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composerImpl.startNode();
        if (composerImpl.getInserting()) {
          composerImpl.createNode(constructor);
        } else {
          composerImpl.useNode();
        }
        ComposeUtils.writeSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        ComposeUtils.writeSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Integer keyHash = hashCode;
        ComposeUtils.writeSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
        ComposeUtils.markSlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        ComposeUtils.writeSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
        OriginImageState originImageState = state.getOriginImageState();
        List<AdjustmentLayer> previewLayers = state.getAdjustmentLayerList();
        Map currentBitmaps = (Map) bitmapsState.getValue();
        ColorProcessType previewProcessType = state.getColorProcessType();
        CurvesUiState curvesUiState = state.getGlobalParams().getCurvesUiState();
        PointColorUiState pointColorUiState = state.getGlobalParams().getPointColorUiState();
        // The view-created task is rebuilt when onRenderDone (bits 10-12) or onRenderStart (bits
        // 7-9) reports changed, when the bridge changes, or when the topology or modifier holder
        // instance changes. It receives the render callbacks, bridge, topology, view holder, LUT
        // name state, bitmap state and modifier holder.
        boolean createdChanged = (dirtySecond & 0x1c00) == 2048 | (dirtySecond & 0x380) == 256
            | (bridgeFlags == 256 || (dirtyFirst & 0x200) != 0 && composerImpl.changedInstance(bridge))
            | composerImpl.changedInstance(topology) | composerImpl.changedInstance(modifierHolder);
        Object createdSlot = composerImpl.rememberedValue();
        if (createdChanged || createdSlot == empty) {
          ModifierHolder taskModifierHolder;
          LutExtractionTask task = new LutExtractionTask(onRenderStart, bridge, topology, lutViewHolder, onRenderDone,
              appliedLutNameState, bitmapsState, taskModifierHolder = modifierHolder);
          modifierHolder = taskModifierHolder;
          composerImpl.updateRememberedValue(task);
          createdSlot = task;
        }
        UnaryFunction onGlViewCreated = (UnaryFunction) createdSlot;
        int shiftedSecond = dirtySecond << 9;
        // onMaskUpdate moves from bits 16-18 (<< 12) to the child's bits 28-30; the other
        // first-word slots stay uncertain. In the second word, onMaskStroke and onPointColorPicked
        // move from bits 19-24 (>> 18) to 1-6, onCurveInput from 28-30 (>> 21) to 7-9, and
        // onCurveInputStart and onCurveInputEnd from 1-6 (<< 9) to 10-15.
        ColorProcessPreview(image, originImageState, previewLayers, currentBitmaps, previewProcessType, curvesUiState,
            pointColorUiState, viewportState, onGlViewCreated, onMaskUpdate, onMaskStroke, onPointColorPicked,
            onCurveInput, onCurveInputStart, onCurveInputEnd, composerImpl, dirtyFirst << 12 & 0x70000000,
            dirtyFirst >> 18 & 0x7e | dirtyFirst >> 21 & 0x380 | shiftedSecond & 0x1c00 | shiftedSecond & 0xe000);
        boolean holderChanged = composerImpl.changedInstance(modifierHolder);
        Object overlaySlot = composerImpl.rememberedValue();
        if (holderChanged || overlaySlot == empty) {
          overlaySlot = new ResumableLambda(modifierHolder, lutViewHolder, (byte) 11);
          composerImpl.updateRememberedValue(overlaySlot);
        }
        // Emitted last inside the box, so it draws above the whole preview. ResumableLambda wraps
        // the modifier holder and view holder as content. intensity's slot moves from bits 16-18
        // to 7-9, and the constant 6 marks the box-scope slot as supplied, so BloomOverlay skips
        // comparing it.
        BloomOverlay((UnaryFunction) overlaySlot, intensity, composerImpl, dirtySecond >> 9 & 0x380 | 6);
        composerImpl.endNode();
        composerImpl.endReplaceGroup();
      }
    } else {
      composerImpl.skipToGroupEnd();
      // When the body is skipped, the restart lambda still needs the modifier, so the caller's
      // value is kept.
      contentModifier = modifier;
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      LutDialogLambda restart = new LutDialogLambda(state, bridge, renderSignal, loadMaskBitmaps, onMaskUpdate,
          onMaskStroke, onPointColorPicked, contentModifier, onCurveInput, onCurveInputStart, onCurveInputEnd,
          onRenderStart, onRenderDone, lutGenerator, intensity, changedFlags);
      ((RecomposeScopeImpl) scope).updateScope(restart);
    }
  }

  /**
   * Shows a brush-drawn segmentation mask and takes brush input. Two derived states split the
   * mask. Cached image entries are drawn first through the image loader with a tint and the
   * preview alpha, and strokes are drawn on top by MaskStrokeDrawer with a reused paint and path.
   * A gesture handler built from the viewport, callbacks, measured size and a latest-mask wrapper
   * is attached through drawGestures, and onSizeChanged reports sizes through ViewBinderAction.
   */
  public static final void SegmentationMaskPreview(ColorProcessType.Mask.SegmentationDrawMask mask,
      ViewportState viewportState, UnaryFunction onMaskUpdate, BinaryLambda onMaskStroke, Composer composer,
      int changedFlags) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(-1704100542);
    int dirty;
    if ((changedFlags & 6) == 0) {
      dirty = (composerImpl.changed(mask) ? 4 : 2) | changedFlags;
    } else {
      dirty = changedFlags;
    }
    if ((changedFlags & 0x30) == 0) {
      dirty |= composerImpl.changed(viewportState) ? 32 : 16;
    }
    if ((changedFlags & 0x180) == 0) {
      dirty |= composerImpl.changedInstance(onMaskUpdate) ? 256 : 128;
    }
    if ((changedFlags & 0xc00) == 0) {
      dirty |= composerImpl.changedInstance(onMaskStroke) ? 2048 : 1024;
    }
    // Four slots: skips when bits 1, 4, 7 and 10 are set and bit 0 is clear, that is, when mask,
    // viewport and both callbacks are unchanged.
    if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      boolean traceKey = ComposerKt.isTraceInProgress();
      long previewColor = UtilsKt.getMASK_PREVIEW_COLOR();
      float previewAlpha = UtilsKt.getMASK_PREVIEW_ALPHA();
      Object sizeSlot = composerImpl.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (sizeSlot == empty) {
        // Measured size, zero until the first onSizeChanged call. The gesture handler and the size
        // callback both receive this state.
        sizeSlot = StateFactory.mutableState(new PackedSize(0L));
        composerImpl.updateRememberedValue(sizeSlot);
      }
      ValueSetter sizeState = (ValueSetter) sizeSlot;
      int maskFlags = dirty & 0xe;
      ValueSetter latestMask = StateFactory.rememberValue(mask, composerImpl);
      int viewportChanged = (dirty & 0x70) == 32 ? 1 : 0;
      Object gestureSlot = composerImpl.rememberedValue();
      // The handler is rebuilt only when viewportState's slot reads 32. A new onMaskStroke or
      // onMaskUpdate alone keeps the handler built earlier, while the mask reaches it through
      // latestMask.
      if (viewportChanged != 0 || gestureSlot == empty) {
        gestureSlot = new BrushGestureHandler(viewportState, onMaskStroke, sizeState, onMaskUpdate, latestMask);
        composerImpl.updateRememberedValue(gestureSlot);
      }
      BrushGestureHandler gestureHandler = (BrushGestureHandler) gestureSlot;
      int maskChanged = maskFlags == 4 ? 1 : 0;
      Object imagesSlot = composerImpl.rememberedValue();
      if (maskChanged != 0 || imagesSlot == empty) {
        // Derived states over the mask: MaskFilter mode 0 gives the list iterated below as
        // DrawMaskType.Image entries, and mode 1 gives the strokes handed to the drawer. Each is
        // rebuilt when the mask's slot reads 4.
        imagesSlot = ShaderFactory.derivedState(new MaskFilter(mask, (byte) 0));
        composerImpl.updateRememberedValue(imagesSlot);
      }
      ValueHolder4 maskImages = (ValueHolder4) imagesSlot;
      int maskChangedAgain = maskFlags == 4 ? 1 : 0;
      Object strokesSlot = composerImpl.rememberedValue();
      if (maskChangedAgain != 0 || strokesSlot == empty) {
        strokesSlot = ShaderFactory.derivedState(new MaskFilter(mask, (byte) 1));
        composerImpl.updateRememberedValue(strokesSlot);
      }
      ValueHolder4 maskStrokes = (ValueHolder4) strokesSlot;
      // The loop emits a varying number of image calls. Wrapping it in one replace group keeps the
      // later remembered slots, such as paint, path and callbacks, at fixed positions.
      composerImpl.startReplaceGroup(-1257992721);
      // cached mask images drawn tinted under the live strokes
      Iterator iterator = ((List) maskImages.getValue()).iterator();
      while (iterator.hasNext()) {
        String cacheKey = ((DrawMaskType.Image) iterator.next()).getCacheKey();
        ContentScale fillBounds = ContentScaleHolder.FILL_BOUNDS;
        BlendModeColorFilter filter = ColorFilterFactory.tint(ColorFilterHolder.Companion, previewColor);
        anamorphicEstimator.anamorphic(cacheKey, null,
            ThrowableFormatter.alpha(
                Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                previewAlpha), null, fillBounds, filter, composerImpl, 1572912, 1720);
      }
      boolean trueFlag = true;
      composerImpl.endReplaceGroup();
      Object paintSlot = composerImpl.rememberedValue();
      if (paintSlot == empty) {
        // One paint and one path live as long as this call, and each new drawer receives the same
        // pair.
        paintSlot = new AndroidPaint();
        composerImpl.updateRememberedValue(paintSlot);
      }
      ComposePaint paint = (ComposePaint) paintSlot;
      Object pathSlot = composerImpl.rememberedValue();
      if (pathSlot == empty) {
        pathSlot = AndroidPath_androidKt.Path();
        composerImpl.updateRememberedValue(pathSlot);
      }
      DrawablePath path = (DrawablePath) pathSlot;
      Modifier clippedModifier = ModifierExtensions.clipToBounds(
          Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
      // The size callback is rebuilt when the mask or onMaskUpdate reports changed.
      int sizeCallbackChanged = (maskFlags == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
      Object sizeCallbackSlot = composerImpl.rememberedValue();
      if (sizeCallbackChanged != 0 || sizeCallbackSlot == empty) {
        sizeCallbackSlot = new ViewBinderAction(mask, onMaskUpdate, sizeState, (byte) 10);
        composerImpl.updateRememberedValue(sizeCallbackSlot);
      }
      Modifier gestureModifier = renrevik.feature.image.basic.gesture.GestureModifiers.drawGestures(
          OnRemeasuredModifierKt.onSizeChanged(clippedModifier,
              (UnaryFunction) sizeCallbackSlot), gestureHandler);
      // The drawer is rebuilt when strokes, paint, path, alpha, color or the mask changes. Alpha
      // and color are read from UtilsKt on every composition.
      boolean drawChanged = composerImpl.changed(maskStrokes) | composerImpl.changedInstance(paint)
          | composerImpl.changed(previewAlpha) | composerImpl.changed(previewColor)
          | (maskFlags != 4 ? false : trueFlag) | composerImpl.changedInstance(path);
      Object drawSlot = composerImpl.rememberedValue();
      if (drawChanged || drawSlot == empty) {
        MaskStrokeDrawer drawer = new MaskStrokeDrawer(mask, path, maskStrokes, paint, previewAlpha, previewColor);
        composerImpl.updateRememberedValue(drawer);
        drawSlot = drawer;
      }
      // The canvas follows the image loop, so strokes draw above the cached mask images. It also
      // carries the gesture and size modifiers.
      ComposeGraphicsUtils.canvas(0, gestureModifier, composerImpl, (UnaryFunction) drawSlot);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      // The restart lambda uses changedFlags as the caller passed them.
      MaskContentLambda restart = new MaskContentLambda(mask, viewportState, onMaskUpdate, onMaskStroke, changedFlags,
          (byte) 19);
      ((RecomposeScopeImpl) scope).updateScope(restart);
    }
  }
}
