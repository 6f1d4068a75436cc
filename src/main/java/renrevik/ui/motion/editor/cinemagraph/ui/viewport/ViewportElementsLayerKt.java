/*
 * Draws the interactive overlay for elements on the cinemagraph preview, but only while the panel
 * route is L2Elements and the elements state is enabled. A full-size box takes pointer input
 * through a remembered handler. The handler gets the view model, holders for the renderer and
 * elements state, four drag holders (x, y, scale, rotation) and an active flag. While that flag is
 * set, the frame follows the drag holders instead of the instance's stored transform. For the
 * active instance it builds a pixel box from the packed preview size, a cached aspect ratio and
 * the scale, then places it with a graphics-layer transform and a themed rounded border, with a
 * column of two icon buttons whose actions wrap the view model. The $changed bits let the whole
 * call be skipped when no argument changed, and the restart scope replays it with the same
 * arguments.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.viewport;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.BorderSpec;
import com.evrimex.colors.oppo.engine.ButtonAction;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.HolderKey;
import com.evrimex.colors.oppo.engine.ModifierHelper;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.MapWithBuilder;
import com.evrimex.colors.oppo.engine.PackedSize;
import com.evrimex.colors.oppo.engine.RendererCompanion;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.IconBlockLayout;
import com.evrimex.colors.oppo.engine.FrameCacheStore;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.AngleHolder;
import com.evrimex.colors.oppo.engine.OffsetFunction;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.LayerNode;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.MeasureHelper;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.IconStyles;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.SlotKeys;
import com.evrimex.colors.oppo.engine.SlotKernel;
import com.evrimex.colors.oppo.engine.EmptyAnchors;
import com.evrimex.colors.oppo.engine.Operator;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.DensityKey;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.EditBlockRequest;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.ScopeBlock;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.DbCodecSelector;
import com.evrimex.colors.oppo.engine.StateFactory;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementInstance;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

public abstract class ViewportElementsLayerKt {
   public static final void ViewportElementsLayer(CinemagraphUiState s, LayerNode ctx, CinemagraphViewModel vm, long previewSize, Operator $composer, int $changed) {
      // Calling getClass on s throws NullPointerException when s is null, so a missing state fails
      // here before any group is opened.
      s.getClass();
      // The frame cache taken from ctx serves two later steps: its detector supplies the cache
      // handed to the effect, and its get(index) supplies the active instance's aspect ratio.
      FrameCacheStore frameCache = ctx.anamorphicGrid;
      ComposerImpl $composer$iv = (ComposerImpl) $composer;
      $composer$iv.startRestartGroup(-11446688);
      int $changed$iv = $changed;
      if (($changed & 6) == 0) {
         // Each argument owns its own group of $changed bits. When bit 8 is set, s is compared by
         // instance instead of by equals.
         boolean stateChanged = ($changed & 8) == 0 ? $composer$iv.changed(s) : $composer$iv.changedInstance(s);
         // 4 records "changed" and 2 records "same" for s. Later checks test these exact values.
         $changed$iv |= stateChanged ? 4 : 2;
      }

      if (($changed & 48) == 0) {
         $changed$iv |= $composer$iv.changed(ctx) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         // Same rule as for s, but vm uses bit 512 to choose instance comparison and writes 256 or
         // 128.
         boolean vmChanged = ($changed & 512) == 0 ? $composer$iv.changed(vm) : $composer$iv.changedInstance(vm);
         $changed$iv |= vmChanged ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         // previewSize is a packed long compared by value, recorded as 2048 (changed) or 1024
         // (same).
         $changed$iv |= $composer$iv.changed(previewSize) ? 2048 : 1024;
      }

      // 1171 masks bit 0 plus the "same" bit of each argument (2+16+128+1024 = 1170). The body may
      // be skipped only when all four arguments are the same and bit 0 is clear. For example, a
      // $changed of 1170 skips, while 1171 or 1174 runs.
      if ($composer$iv.shouldExecute(($changed$iv & 1171) != 1170, $changed$iv & 1)) {
         boolean processorKey = ComposerKt.isTraceInProgress();
         // The replace group is opened only in this branch. The else branch opens an empty group
         // under a different key, so the slot table stays consistent when the route or the enabled
         // flag flips.
         if (s.getPanelRoute() == PanelRoute.L2Elements && s.getElementsState().isEnabled()) {
            $composer$iv.startReplaceGroup(-1705116552);
            // Elements state and renderer are wrapped in holders so the remembered pointer handler
            // can read their latest values without being rebuilt on every state change.
            ValueHolder4 elemState$delegate = StateFactory.anamorphicIndex(s.getElementsState(), $composer$iv);
            NativeCinemagraphRenderer renderer = ctx.anamorphic;
            RendererCompanion rendererCompanion = NativeCinemagraphRenderer.Companion;
            ValueSetter renderer$delegate = StateFactory.anamorphicIndex(renderer, $composer$iv);
            // Remembered slots are read in a fixed order: dragX, dragY, dragScale, dragRotation,
            // active flag, effect request, pointer handler. Reordering or inserting reads here
            // would mismatch the stored values on the next recomposition.
            Object remembered = $composer$iv.rememberedValue();
            Operator.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the slot is empty and a new float holder starting at 0 is made.
            // Afterwards the stored holder is reused, so drag values survive recomposition.
            FloatProperty2 dragX = (FloatProperty2) (remembered == empty ? CanvasPathHelpers.anamorphicChannel(0.0F, $composer$iv) : remembered);
            remembered = $composer$iv.rememberedValue();
            FloatProperty2 dragY = (FloatProperty2) (remembered == empty ? CanvasPathHelpers.anamorphicChannel(0.0F, $composer$iv) : remembered);
            remembered = $composer$iv.rememberedValue();
            FloatProperty2 dragScale = (FloatProperty2) (remembered == empty ? CanvasPathHelpers.anamorphicChannel(0.0F, $composer$iv) : remembered);
            remembered = $composer$iv.rememberedValue();
            FloatProperty2 dragRotation = (FloatProperty2) (remembered == empty ? CanvasPathHelpers.anamorphicChannel(0.0F, $composer$iv) : remembered);
            remembered = $composer$iv.rememberedValue();
            // The active flag is created once as false and stored explicitly in its slot.
            if (remembered == empty) {
               remembered = StateFactory.anamorphicFactor(Boolean.FALSE);
               $composer$iv.updateRememberedValue(remembered);
            }

            // While true, the drag values are shown instead of the instance's stored transform
            ValueSetter isActive$delegate = (ValueSetter) remembered;
            List<ElementInstance> instances = s.getElementsState().getInstances();
            MapWithBuilder bitmapCache = frameCache.anamorphicDetector().anamorphicBinder;
            PackedSize previewSizePx = new PackedSize(previewSize);
            // stateInvalid is 1 when s was marked changed (value 4 in bits 1 to 3), or when
            // instance comparison is selected and the instance differs.
            int stateInvalid = ($changed$iv & 14) != 4 && (($changed$iv & 8) == 0 || !$composer$iv.changedInstance(s)) ? 0 : 1;
            int ctxBits = $changed$iv & 112;
            int vmBits = $changed$iv & 896;
            // The remembered request is rebuilt if any of s, ctx, previewSize or vm changed, so
            // the effect always runs with current arguments.
            int effectInvalid = stateInvalid | (ctxBits == 32 ? 1 : 0) | (($changed$iv & 7168) == 2048 ? 1 : 0)
                  | (vmBits != 256 && (($changed$iv & 512) == 0 || !$composer$iv.changedInstance(vm)) ? 0 : 1);
            Object loadEffect = $composer$iv.rememberedValue();
            if (effectInvalid != 0 || loadEffect == empty) {
               loadEffect = new EditBlockRequest(s, ctx, previewSize, vm, null);
               $composer$iv.updateRememberedValue(loadEffect);
            }

            // The effect takes the instance list, the cache from the frame store and the wrapped
            // preview size, together with the remembered request.
            Effects.anamorphicCell(instances, bitmapCache, previewSizePx, (BinaryLambda) loadEffect, $composer$iv);
            Modifier fillModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Boolean isActive = s.getElementsState().isEnabled();
            // The enabled flag and ctx's anamorphicBinder() value are the keys given to
            // pointerInput. A change in either restarts the pointer input handling.
            Boolean ctxKey = ctx.anamorphicBinder();
            // Unlike the effect request, the handler does not depend on s or previewSize directly.
            // It is rebuilt when ctx, vm, or the identity of either holder changes.
            boolean handlerInvalid = ctxBits == 32 | $composer$iv.changed(elemState$delegate)
                  | (vmBits == 256 || ($changed$iv & 512) != 0 && $composer$iv.changedInstance(vm)) | $composer$iv.changed(renderer$delegate);
            Object pointerHandler = $composer$iv.rememberedValue();
            if (handlerInvalid || pointerHandler == empty) {
               // The handler gets the same four drag holders and the active flag that the frame
               // reads below. Gestures therefore move the drawn frame without touching the stored
               // instance.
               pointerHandler = new ViewportElementsLayerKt$ViewportElementsLayer$2$1(ctx, elemState$delegate, vm, renderer$delegate, isActive$delegate, dragX, dragY, dragScale, dragRotation);
               $composer$iv.updateRememberedValue(pointerHandler);
            }

            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(fillModifier, isActive, ctxKey, (PointerInputEventHandler) pointerHandler);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            // The composite key hash is a long. It is folded into an int because the node setter
            // takes an Integer.
            int boxKeyHash = Long.hashCode($composer$iv.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = $composer$iv.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer$iv, pointerModifier);
            SlotKernel.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The box node is created on first insertion and reused on later passes. The setters
            // below only push values that differ from the node's current ones.
            $composer$iv.startReusableNode();
            if ($composer$iv.getInserting()) {
               $composer$iv.createNode(nodeFactory);
            } else {
               $composer$iv.useNode();
            }

            ComposeUtils.anamorphicKernel($composer$iv, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUtils.anamorphicKernel($composer$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            ComposeUtils.anamorphicKernel($composer$iv, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxKeyHashValue);
            ComposeUtils.anamorphicHolder($composer$iv, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.anamorphicKernel($composer$iv, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // Reading the holder value subscribes this scope to elements-state changes made
            // through the holder.
            ElementsState elemState = (ElementsState) elemState$delegate.getValue();
            ElementInstance activeInst = elemState.getActiveInstance();
            Iterator<ElementInstance> iterator = elemState.getInstances().iterator();
            int index = 0;

            // Finds the position of the active instance id in the instance list by linear scan.
            // The index stays -1 when no id matches, for example after the active instance was
            // removed. With ids [a, b, c] and active id c, the index is 2.
            while (true) {
               if (!iterator.hasNext()) {
                  index = -1;
                  break;
               }
               if (Intrinsics.areEqual(iterator.next().getInstanceId(), elemState.getActiveInstanceId())) {
                  break;
               }
               index++;
            }

            // Both checks are needed: the instance supplies the transform, and the index is the
            // key for the aspect ratio in the frame cache.
            if (activeInst != null && index >= 0) {
               $composer$iv.startReplaceGroup(1642814492);
               // previewSize packs width in the high 32 bits and height in the low 32 bits. For
               // 1080 by 1920, the value (1080L << 32) | 1920 gives width 1080 and height 1920.
               int screenWidth = (int) (previewSize >> 32);
               int screenHeight = (int) (previewSize & 4294967295L);
               Float cachedAspect = (Float) frameCache.get(index);
               float aspect;
               if (cachedAspect != null) {
                  // A cached aspect ratio is used when one exists for this index.
                  aspect = cachedAspect;
               } else {
                  // Without a cached ratio the frame is drawn as a square.
                  aspect = 1.0F;
               }

               float scale;
               // While a drag is active the live scale replaces the stored scale. The same choice
               // is made for x, y and rotation below.
               if ((Boolean) isActive$delegate.getValue()) {
                  scale = ((AngleHolder) dragScale).anamorphicCell();
               } else {
                  scale = activeInst.getScale();
               }

               // The frame is skipped for an empty preview or a non-positive scale. Otherwise the
               // computed box would have zero or negative size.
               if (screenWidth > 0 && screenHeight > 0 && scale > 0.0F) {
                  $composer$iv.startReplaceGroup(1643132149);
                  Density density = (Density) $composer$iv.consume(DensityKey.anamorphicBuffer);
                  float x = ((Boolean) isActive$delegate.getValue()).booleanValue() ? ((AngleHolder) dragX).anamorphicCell()
                        : activeInst.getX();
                  float y = ((Boolean) isActive$delegate.getValue()).booleanValue() ? ((AngleHolder) dragY).anamorphicCell()
                        : activeInst.getY();
                  float rotation;
                  if ((Boolean) isActive$delegate.getValue()) {
                     rotation = ((AngleHolder) dragRotation).anamorphicCell();
                  } else {
                     rotation = activeInst.getRotation();
                  }

                  // Element bounds in preview pixels; height follows the preview height, width the aspect ratio
                  float cx = x * screenWidth;
                  float previewHeight = screenHeight;
                  float cy = y * previewHeight;
                  // min(1, 1/aspect) keeps wide elements inside the preview height. With height
                  // 1920 and scale 0.5: aspect 2 gives h = 0.5 * 0.5 * 1920 = 480 and w = 960.
                  // Aspect 0.5 gives h = 960 and w = 480.
                  float h = Math.min(1.0F, 1.0F / aspect) * scale * previewHeight;
                  float w = aspect * h;
                  float halfW = w / 2.0F;
                  float halfH = h / 2.0F;
                  // Pixel sizes are turned into dp with the density read from the composition. For
                  // example, 960 px at density 3 gives 320 dp.
                  float widthDp = density.toDp_u2uoSUM_2(w);
                  float heightDp = density.toDp_u2uoSUM_2(h);
                  Modifier.Companion companion = Modifier.Companion;
                  Alignment.Companion.getClass();
                  BiasAlignment center = (BiasAlignment) Alignment.Companion.getTopStart();
                  Modifier wrapModifier = anamorphicGrid.anamorphicMapper(companion, center, true);
                  // The transform object is rebuilt only when a centre, a half size or the
                  // rotation changes. Unchanged drags reuse the previous layer block.
                  boolean transformInvalid = $composer$iv.changed(cx) | $composer$iv.changed(halfW) | $composer$iv.changed(cy)
                        | $composer$iv.changed(halfH) | $composer$iv.changed(rotation);
                  Object transform = $composer$iv.rememberedValue();
                  if (transformInvalid || transform == empty) {
                     transform = new OffsetFunction(cx, halfW, cy, halfH, rotation, (byte) 1);
                     $composer$iv.updateRememberedValue(transform);
                  }

                  // The graphics-layer transform is applied before the dp size, on a modifier
                  // built with the top-start alignment.
                  Modifier frameModifier = anamorphicGrid.anamorphicCollector(GraphicsLayerModifierKt.graphicsLayer(wrapModifier,
                        (UnaryFunction) transform), widthDp, heightDp);
                  boolean frameProcessorKey = ComposerKt.isTraceInProgress();
                  ProvidableCompositionLocal themeKey = SelectionComposableKt.anamorphic;
                  // Border width 2 in the theme colour, with corners rounded by 4.
                  Modifier borderModifier = StreamCloser.anamorphicBinder(frameModifier, 2.0F,
                        ((ThemeValues) $composer$iv.consume(themeKey)).anamorphic.anamorphic,
                        RoundedShapes.rounded(4.0F));
                  IntrinsicMeasurePolicy framePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int frameKeyHash = Long.hashCode($composer$iv.getCompositeKeyHashCode());
                  CompositionLocalMap frameLocals = $composer$iv.getCurrentCompositionLocalMap();
                  Modifier frameNodeModifier = ComposedModifierKt.materializeModifier($composer$iv, borderModifier);
                  SlotKernel.Companion.getClass();
                  Function0 frameNodeFactory = ComposeUiNode.Companion.getConstructor();
                  // This box is a child of the full-size box because the outer node is still open
                  // here. It is closed only after this branch.
                  $composer$iv.startReusableNode();
                  if ($composer$iv.getInserting()) {
                     $composer$iv.createNode(frameNodeFactory);
                  } else {
                     $composer$iv.useNode();
                  }

                  Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeUtils.anamorphicKernel($composer$iv, policyKey, framePolicy);
                  Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeUtils.anamorphicKernel($composer$iv, localsKey, frameLocals);
                  Integer frameKeyHashValue = frameKeyHash;
                  Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  ComposeUtils.anamorphicKernel($composer$iv, keyHashKey, frameKeyHashValue);
                  Function1 reuseKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                  ComposeUtils.anamorphicHolder($composer$iv, reuseKey);
                  Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                  ComposeUtils.anamorphicKernel($composer$iv, modifierKey, frameNodeModifier);
                  // The buttons sit at the frame's top end, shifted 40 to the right. Because the
                  // offset comes before the background, the background moves with them, and the 4
                  // padding lies inside the background.
                  Modifier buttonsModifier = LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.offset(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion,
                        (BiasAlignment) Alignment.Companion.getTopEnd()), 40.0F, 0.0F),
                        ((ThemeValues) $composer$iv.consume(themeKey)).anamorphic.anamorphic,
                        RoundedShapes.rounded(4.0F)), 4.0F, 4.0F);
                  BiasAlignment.Horizontal horizontalCenter = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                  // Column policy built from an 8-unit spec with children centred horizontally.
                  ColumnMeasurePolicy buttonsPolicy = MeasureHelper.anamorphic(new BorderSpec(8.0F, true,
                        new DbCodecSelector((byte) 25)), horizontalCenter, $composer$iv, 54);
                  int buttonsKeyHash = Long.hashCode($composer$iv.getCompositeKeyHashCode());
                  CompositionLocalMap buttonsLocals = $composer$iv.getCurrentCompositionLocalMap();
                  Modifier buttonsNodeModifier = ComposedModifierKt.materializeModifier($composer$iv, buttonsModifier);
                  $composer$iv.startReusableNode();
                  if ($composer$iv.getInserting()) {
                     // The column node uses the same ComposeUiNode constructor as the frame node.
                     $composer$iv.createNode(frameNodeFactory);
                  } else {
                     $composer$iv.useNode();
                  }

                  ComposeUtils.anamorphicKernel($composer$iv, policyKey, buttonsPolicy);
                  ComposeUtils.anamorphicKernel($composer$iv, localsKey, buttonsLocals);
                  // The column's key hash and deactivation assertion are applied through one
                  // helper, using the same setters the frame node applies one by one.
                  ModifierHelper.anamorphicModifier(buttonsKeyHash, $composer$iv, keyHashKey, $composer$iv, reuseKey);
                  ComposeUtils.anamorphicKernel($composer$iv, modifierKey, buttonsNodeModifier);
                  // Each button action wraps vm and is rebuilt only when vm changed. Tags 4 and 5
                  // tell the two actions apart.
                  int firstActionInvalid = vmBits != 256 && (($changed$iv & 512) == 0 || !$composer$iv.changedInstance(vm)) ? 0 : 1;
                  Object firstAction = $composer$iv.rememberedValue();
                  if (firstActionInvalid != 0 || firstAction == empty) {
                     firstAction = new ButtonAction(vm, (byte) 4);
                     $composer$iv.updateRememberedValue(firstAction);
                  }

                  // Both buttons are 24 in size and differ only in their action and icon style.
                  IconButtonKt.IconButton((Supplier2) firstAction, LayoutSizes.size(companion, 24.0F), false, null,
                        null, null, IconStyles.anamorphic, $composer$iv, 1572912, 60);
                  int secondActionInvalid = vmBits != 256 && (($changed$iv & 512) == 0 || !$composer$iv.changedInstance(vm)) ? 0 : 1;
                  Object secondAction = $composer$iv.rememberedValue();
                  if (secondActionInvalid != 0 || secondAction == empty) {
                     secondAction = new ButtonAction(vm, (byte) 5);
                     $composer$iv.updateRememberedValue(secondAction);
                  }

                  IconButtonKt.IconButton((Supplier2) secondAction, LayoutSizes.size(companion, 24.0F), false,
                        null, null, null, IconStyles.anamorphicArray, $composer$iv, 1572912, 60);
                  ModifierHelper.anamorphicPacket($composer$iv, true, true, false);
               } else {
                  // Empty groups under separate keys keep slot positions aligned when the frame
                  // can't be drawn.
                  $composer$iv.startReplaceGroup(1646526401);
                  $composer$iv.endReplaceGroup();
               }

               $composer$iv.endReplaceGroup();
            } else {
               $composer$iv.startReplaceGroup(1646540289);
               $composer$iv.endReplaceGroup();
            }

            // Closes the full-size box node opened before the active-instance checks.
            $composer$iv.endNode();
            $composer$iv.endReplaceGroup();
         } else {
            $composer$iv.startReplaceGroup(-1689700190);
            $composer$iv.endReplaceGroup();
         }
      } else {
         // When skipping, earlier slot contents and nodes are kept as they were.
         $composer$iv.skipToGroupEnd();
      }

      // A non-null scope means this call can be recomposed on its own. The stored block replays it
      // with the same four arguments and the original $changed.
      ScopeUpdateScope scope = $composer$iv.endRestartGroup();
      if (scope != null) {
         ScopeBlock block = new ScopeBlock(s, ctx, vm, previewSize, $changed, (byte) 0);
         ((RecomposeScopeImpl) scope).updateScope(block);
      }

   }
}
