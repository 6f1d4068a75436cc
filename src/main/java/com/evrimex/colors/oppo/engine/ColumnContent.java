/*
 * Emits one column layout node filled by two spacers: a weighted spacer painted with
 * containerColor that takes the column's spare height, and below it a 24-unit strip whose vertical
 * gradient runs from containerColor to the same color at zero alpha. The node is created on first
 * composition and reused afterwards, with its measure policy, composition locals, key hash and
 * modifier set in order. The work sits in a restart group: the caller's changed bits plus a
 * containerColor comparison decide whether the body runs or is skipped. When the group ends, a
 * lambda holding the same arguments is registered so this call can be recomposed on its own.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class ColumnContent {
  public static final void content(final int changed, final long containerColor, Modifier modifier,
      Composer composer) {
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(302283836);
    // Bit 4 marks containerColor as different from the last composition and bit 2 as unchanged,
    // merged with the caller's bits.
    int dirty = (composerImpl.changed(containerColor) ? 4 : 2) | changed;
    // The body runs unless the dirty bits masked with 0x93 equal 146 and the composer agrees to
    // skip; skipping jumps straight to the group end.
    if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      boolean localKey = ComposerKt.isTraceInProgress();

      Alignment.Companion.getClass();

      // Children are aligned to the start edge and stacked from the top.
      BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
      ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt
          .columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 0);
      int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());

      CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();

      Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
      ComposeNodes.Companion.getClass();
      NodeFactory constructor = NodeSetters.constructor;
      composerImpl.startReusableNode();
      // On first insertion a fresh node comes from the factory; on recomposition the existing node
      // is reused in place.
      if (composerImpl.getInserting()) {
        composerImpl.createNode(constructor);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, columnPolicy);
      NodeUpdater.set(composerImpl, NodeSetters.setLocalMap, density);
      Integer keyHash = hashCode;
      NodeUpdater.set(composerImpl, NodeSetters.setKeyHash, keyHash);
      // The key-hash hook is applied after the key hash is set, so it sees the new value.
      NodeUpdater.apply(composerImpl, NodeSetters.keyHashHook);
      NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
      Modifier.Companion companion = Modifier.Companion;
      // A weight of 1 with fill true makes this spacer take all of the column's spare height at
      // full width.
      androidx.compose.foundation.layout.SpacerKt.Spacer(
          FoundationModifiers.background(
              WeightModifiers.weight(1.0f,
                  androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), true),
              containerColor, DefaultShapes.rectangle),
          composerImpl, 0);
      Modifier fadeModifier = LayoutSizes.height(
          androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 24.0f);
      GradientFactory gradientFactory = SizedPainter.Companion;
      PackedColor[] colors = new PackedColor[2];
      colors[0] = new PackedColor(containerColor);
      // Stop two is containerColor at alpha 0, so the strip fades from opaque to transparent.
      long faded = PackedColor.withAlpha(0.0f, containerColor);
      colors[1] = new PackedColor(faded);
      // Mask 14 sets bits 2 and 4, so linearGradient ignores the passed 0, 0 and uses startY 0 and
      // endY infinity, spanning the strip from its top edge to its bottom edge.
      androidx.compose.foundation.layout.SpacerKt.Spacer(
          FoundationModifiers.background(fadeModifier,
              GradientFactory.linearGradient(gradientFactory, ListUtils.listOf(colors), 0.0f, 0.0f, 14),
              null, 6),
          composerImpl, 0);
      // Closes the node opened by startReusableNode; both spacers become its children.
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope laplaceMarker = composerImpl.endRestartGroup();
    // Only a non-null scope gets the lambda, which calls content again with the same color,
    // modifier and changed flags.
    if (laplaceMarker != null) {
      ColumnContentLambda modifierLambda = new ColumnContentLambda(containerColor, modifier, changed, (byte) 0);
      ((RecomposeScopeImpl) laplaceMarker).updateScope(modifierLambda);
    }
  }
}
