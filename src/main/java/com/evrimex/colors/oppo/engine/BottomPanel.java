/*
 * Composes the editor's bottom area: a full-width box whose graphics layer is driven by factor,
 * holding a column of height 128 aligned to the box's bottom centre and painted in the theme's
 * surface colour, inside which AnimatedContent swaps the panel content whenever the UI state's
 * panel route changes. The method follows the Compose restart-group protocol: it builds a changed
 * mask for its parameters, skips the body when nothing relevant changed, and on exit registers a
 * KernelLambda so the runtime can call content again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class BottomPanel {
   /**
    * Each parameter owns a 3-bit slot in scalar and in the derived mask, starting at bit 1: state
    * 1–3, node 4–6, model 7–9, binder 10–12, packet 13–15, factor 16–18, modifier 19–21. Bit 0 is
    * the forced flag that is handed to shouldExecute.
    */
   public static final void content(final CinemagraphUiState state, final PanelState node, final CinemagraphViewModel model, final PanelBinder binder, final Packet packet, float factor, Modifier modifier, Composer operator, int scalar) {
      ComposerImpl composer = (ComposerImpl)operator;
      composer.startRestartGroup(1028050971);
      // Collect which parameters changed since the last composition
      int dirty;
      if ((scalar & 6) == 0) {
         // A slot is compared only when the caller left its two low bits zero, and the slot's
         // third bit selects changedInstance over changed. The result is 4 (different) or 2 (same)
         // shifted into the slot, so node gives 32 or 16 and model gives 256 or 128.
         dirty = (((scalar & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | scalar;
      } else {
         dirty = scalar;
      }

      if ((scalar & 0x30) == 0) {
         dirty |= composer.changed(node) ? 32 : 16;
      }

      if ((scalar & 0x180) == 0) {
         dirty |= ((scalar & 0x200) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 256 : 128;
      }

      if ((scalar & 0xc00) == 0) {
         dirty |= composer.changed(binder) ? 2048 : 1024;
      }

      if ((scalar & 0x6000) == 0) {
         dirty |= ((0x8000 & scalar) == 0 ? composer.changed(packet) : composer.changedInstance(packet)) ? 16384 : 8192;
      }

      // factor is compared the same way and yields 131072 or 65536. OR-ing in 0x180000 sets both
      // low bits of the modifier slot without comparing it; modifier is never passed to changed.
      int flags = ((0x30000 & scalar) == 0 ? dirty | (composer.changed(factor) ? 131072 : 65536) : dirty) | 0x180000;
      Modifier usedModifier;
      // 0x92493 keeps bit 0 and the lowest bit of every slot. If all six parameters report same
      // (2+16+128+1024+8192+65536 = 0x12492), OR-ing in 0x180000 makes the masked value exactly
      // 0x92492 = 599186, so the body is skipped unless bit 0 forces it.
      if (composer.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         GroupKey groupKey = GroupKeys.DEFAULT;
         Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
         // True only when factor's slot holds exactly the different pattern 0x20000.
         int factorChanged = (flags & 0x70000) == 131072 ? 1 : 0;
         Object remembered = composer.rememberedValue();
         Object empty = RememberDefaults.EMPTY;
         rememberFactor: {
            // A new FactorFunction is made on first composition, while the slot still holds
            // RememberDefaults.EMPTY, or when factor changed. Otherwise the remembered instance is
            // reused, so graphicsLayer receives the same object.
            if (factorChanged == 0) {
               if (remembered != empty) {
                  break rememberFactor;
               }
            }

            remembered = new FactorFunction(factor, (byte)0);
            composer.updateRememberedValue(remembered);
         }

         Modifier layered = GraphicsLayerModifierKt.graphicsLayer(fillWidth, (UnaryFunction)remembered);
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, layered);
         Supplier2 constructor = NodeSetters.CONSTRUCTOR;
         // The layout node is created while the composer is inserting and reused otherwise. Its
         // measure policy, locals, composite hash and modifier are then written; the column below
         // repeats this sequence.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
         Function2 setLocals = NodeSetters.SET_LOCALS;
         NodeUpdater.set(composer, setLocals, locals);
         Integer hash = hashCode;
         Function2 setHash = NodeSetters.SET_HASH;
         NodeUpdater.set(composer, setHash, hash);
         SharedLambda applyHash = NodeSetters.APPLY_HASH;
         NodeUpdater.apply(composer, applyHash);
         Function2 setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdater.set(composer, setModifier, boxModifier);
         ScrollHolder scroll = ScrollHolders.remember(0, 3, composer);
         Modifier panelModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 128.0F);
         BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
         // The column is pinned to the box's bottom centre through BoxScopeInstance.align and then
         // gets a rectangle background in MaterialTheme's surface colour; the anamorphic wrappers
         // are applied last.
         Modifier columnModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(FoundationModifiers.background(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(panelModifier, alignment), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape()), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
         // Children stack from the top and line up on the start edge.
         ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
         int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, setMeasurePolicy, policy);
         NodeUpdater.set(composer, setLocals, columnLocals);
         HashUpdater.update(columnHash, composer, setHash, composer, applyHash);
         NodeUpdater.set(composer, setModifier, columnNodeModifier);
         // The route read here becomes AnimatedContent's target state, so each route change
         // animates to new content.
         PanelRoute panelRoute = state.getPanelRoute();
         Object transition = composer.rememberedValue();
         // Remembered with no key, so one transition spec is created on first composition and kept
         // in this slot afterwards.
         if (transition == empty) {
            transition = new SharedLambda((byte)6);
            composer.updateRememberedValue(transition);
         }

         UnaryFunction transitionSpec = (UnaryFunction)transition;
         // The content lambda is remembered under a fixed key. It captures the scroll holder and
         // every panel input except factor.
         LambdaHolder panelContent = ComposableLambdas.remember(-1891673055, new PanelContent(scroll, node, model, state, packet, binder), composer);
         // When the body runs, the modifier stored for restart is Modifier.Companion, not the
         // caller's modifier.
         usedModifier = companion;
         AnimatedContentKt.AnimatedContent(panelRoute, null, transitionSpec, null, "BottomPanelSwitch", null, panelContent, composer, 1597824, 42);
         // The first endNode closes the column and the second closes the box, in the reverse of
         // the order they were started.
         composer.endNode();
         composer.endNode();
      } else {
         // On a skip, the composer jumps past the group's stored contents and keeps the caller's
         // modifier for restart.
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // endRestartGroup returns null when there is no scope to update. Otherwise the lambda lets
      // the runtime re-invoke content with the original scalar.
      if (scope != null) {
         KernelLambda lambda = new KernelLambda(state, node, model, binder, packet, factor, usedModifier, scalar);
         ((RecomposeScopeImpl) scope).updateScope(lambda);
      }

   }
}
