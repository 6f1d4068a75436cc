/*
 * Composes the side-mode view: a full-size box holding the current side's image, centered and
 * sized to the given size, and a bottom overlay that fades in only when that side has detail.
 * Per-parameter change bits are merged into a dirty mask that decides whether the body runs or the
 * group is skipped. On every path the restart group is closed and a ModifierRenderAction is
 * stored, so the same arguments can be replayed on recomposition.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.SideModeState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;

public abstract class SideModeComposables {

   public static final void sideModeContent(Modifier modifier, SideModeState state, long size, Bitmap bitmap, UnaryFunction onAction, ComposerAccess composer, int changed) {
      Composer composerCore = (Composer) composer;
      composerCore.startRestartGroup(-603177905);
      // The modifier's slot (bits 1 and 2) is set outright, so it always counts as unchanged; the
      // slots that follow are filled only when the caller left them zero.
      int dirty = changed | 6;
      boolean visible = false;
      int flag;
      // Each block asks the composer and sets the slot's changed bit (32 here) or its same bit
      // (16); the masks 384, 3072 and 24576 select the slots of size, bitmap and onAction.
      if ((changed & 48) == 0) {
         if (composerCore.changed(state)) {
            flag = 32;
         } else {
            flag = 16;
         }
         dirty |= flag;
      }

      if ((changed & 384) == 0) {
         if (composerCore.changed(size)) {
            flag = 256;
         } else {
            flag = 128;
         }
         dirty |= flag;
      }

      if ((changed & 3072) == 0) {
         if (composerCore.changedInstance(bitmap)) {
            flag = 2048;
         } else {
            flag = 1024;
         }
         dirty |= flag;
      }

      if ((changed & 24576) == 0) {
         if (composerCore.changedInstance(onAction)) {
            flag = 16384;
         } else {
            flag = 8192;
         }
         dirty |= flag;
      }

      int forceFlag = dirty & 1;

      boolean hasChanges;
      // 9363 selects bit 0, the force bit, together with the same bit of all five slots, and 9362
      // is that set without bit 0. If state changed, 32 replaces 16, bit 4 is clear, and
      // hasChanges becomes true.
      if ((dirty & 9363) != 9362) {
         hasChanges = true;
      } else {
         hasChanges = false;
      }

      Modifier resultModifier;
      if (composerCore.shouldExecute(hasChanges, forceFlag)) {
         // When the body runs, the restart action receives Modifier.Companion and not the caller's
         // modifier.
         resultModifier = Modifier.Companion;
         boolean processorKey = ComposerKt.isTraceInProgress();
         // A null state closes the restart group here, stores variant 0 of the action, and returns
         // without emitting a node, because the closing code at the end is not reached.
         if (state == null) {
            ScopeUpdateScope scope = composerCore.endRestartGroup();
            if (scope != null) {
               ModifierRenderAction restart = new ModifierRenderAction(resultModifier, state, size, bitmap, onAction, changed, (byte) 0);
               ((RecomposeScopeRecord) scope).block = restart;
               return;
            }

            return;
         }

         List<SideItem> sideList = state.getSideList();
         int sideIndex = state.getCurrentSideIndex();
         SideItem currentSide = (SideItem) ListUtils.getOrNull(sideIndex, sideList);
         Modifier boxModifier = resultModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
         IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
         int keyHash = Long.hashCode(composerCore.getCompositeKeyHashCode());
         CompositionLocalMap locals = composerCore.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, boxModifier);
         Supplier2 nodeConstructor = UiNodeOps.nodeConstructor;
         // The node is started, then created when inserting or reused otherwise, then given its
         // policy, locals, key hash and modifier, and its children are emitted before endNode.
         composerCore.startReusableNode();
         if (composerCore.getInserting()) {
            composerCore.createNode(nodeConstructor);
         } else {
            composerCore.useNode();
         }

         ComposeUtils.set(composerCore, UiNodeOps.setMeasurePolicy, measurePolicy);
         ComposeUtils.set(composerCore, UiNodeOps.setLocals, locals);
         Integer keyHashValue = keyHash;
         ComposeUtils.set(composerCore, UiNodeOps.setCompositeKeyHash, keyHashValue);
         ComposeUtils.update(composerCore, UiNodeOps.keyHashUpdater);
         ComposeUtils.set(composerCore, UiNodeOps.setModifier, materialized);
         BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         Modifier alignedModifier = boxScope.anamorphic(resultModifier, centerAlignment);
         alignedModifier = LayoutSizes.size(alignedModifier, size);
         // Shifting by 6 moves the bitmap's slot (bits 10 to 12) to bits 4 to 6, and masking with
         // 112 keeps only those bits for the callee's bitmap argument; 2048 becomes 32.
         int imageFlags = dirty >> 6;
         Modifier imageModifier = ModifierExtras.resolve(alignedModifier, composerCore);
         imageFlags &= 112;
         AnamorphicImageLayouts.sideImage(imageModifier, bitmap, currentSide, state.getSideWidthProportion(), composerCore, imageFlags);
         Object sideDetail;
         if (currentSide == null) {
            sideDetail = null;
         } else {
            sideDetail = currentSide.detail;
         }

         // The overlay is visible only when there is a current side and its detail is non-null.
         if (sideDetail != null) {
            visible = true;
         }

         DelegatingWrapper enterTransition = EnterExitTransitions.fadeIn(null, 0.0F, 3);
         DelegatingHolder2 exitTransition = EnterExitTransitions.fadeOut(null, 0.0F, 3);
         Modifier overlayModifier = boxScope.anamorphic(resultModifier, (BiasAlignment) Alignment.Companion.getBottomCenter());
         overlayModifier = LayoutPaddings.padding(overlayModifier, 24.0F, 0.0F, 24.0F, 16.0F, 2);
         AnimatedVisibilityKt.AnimatedVisibility(visible, overlayModifier, enterTransition, exitTransition, null, ComposableLambdaKt.rememberComposableLambda(-407594575, true, new ComposeLambdaSet(currentSide, state, onAction, (byte) 25), composerCore, 54), composerCore, 200064, 16);
         composerCore.endNode();
      } else {
         // On a skip nothing is emitted and the caller's modifier is kept for the restart action.
         composerCore.skipToGroupEnd();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = composerCore.endRestartGroup();
      if (scope != null) {
         // The replay uses the caller's original changed bits, not the computed dirty mask.
         ModifierRenderAction restart = new ModifierRenderAction(resultModifier, state, size, bitmap, onAction, changed, (byte) 1);
         ((RecomposeScopeRecord) scope).block = restart;
      }

   }
}
