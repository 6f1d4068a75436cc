/*
 * Composable that draws the image picker's empty state. It lays out a full-size padded column,
 * centered horizontally, that holds three things in order: a 100-size box with a halo and a
 * bordered tile around a 28-size icon, a title from a string resource, and a hint text under an
 * 8-tall spacer. Each layout node goes through the same steps: get its measure policy, key hash,
 * composition locals and materialized modifier, start a reusable node, create or reuse it, then
 * push those values through the shared setter holders. A restart group wraps the body so the
 * function can be skipped when its input is unchanged and called again through RestartLambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class EmptyPickerScreen {
   public static final void EmptyPickerScreen(Modifier modifier, Composer operator, int changed) {
      ComposerImpl composer = (ComposerImpl) operator;
      composer.startRestartGroup(-395467823);
      // The body runs unless the low two bits of changed equal 2 and the composer allows skipping;
      // in that case skipToGroupEnd below keeps the earlier output.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         yc4 sourceInfo = refractionProcessor.anamorphic;
         // fillMaxSize with fraction 1.0 is chained after the caller's modifier, and padding 32 is
         // applied outside both.
         Modifier paddedModifier = LayoutPaddings.padding(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                 32.0F);
         Alignment.Companion.getClass();
         BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
         ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBuffer,
                 centerHorizontally, composer, 54);
         // The key hash and locals are read before the node starts, so they belong to this
         // column's slot; the setters below store them on the node.
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         tr4 columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
         refractionKernel.Companion.getClass();
         Supplier2 nodeFactory = refractionIndex.anamorphicArray;
         composer.startReusableNode();
         // While inserting, a new node is built from nodeFactory; on recomposition the node
         // already in this slot is reused, and the setter calls below only update it.
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // These setter holders are fetched once and reused for the two nested boxes, which follow
         // the same node protocol.
         refractionHolder setMeasurePolicy = refractionIndex.anamorphicCell;
         gq6.anamorphicKernel(composer, setMeasurePolicy, columnPolicy);
         refractionHolder setLocals = refractionIndex.anamorphicBuffer;
         gq6.anamorphicKernel(composer, setLocals, columnLocals);
         Integer columnKey = columnKeyHash;
         refractionHolder setKeyHash = refractionIndex.anamorphicChannel;
         gq6.anamorphicKernel(composer, setKeyHash, columnKey);
         fluorescenceRange applyKeyHash = refractionIndex.anamorphicCodec;
         gq6.anamorphicHolder(composer, applyKeyHash);
         refractionHolder setModifier = refractionIndex.anamorphicBlock;
         gq6.anamorphicKernel(composer, setModifier, columnModifier);
         Modifier.Companion companion = Modifier.Companion;
         // Only the fourth padding value, 24, is given; mask 7 marks the first three as defaulted.
         Modifier iconBoxModifier = LayoutPaddings.padding(LayoutSizes.size(companion,
                 100.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
         BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
         zd3 iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int iconBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         tr4 iconBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier iconBoxNodeModifier = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         gq6.anamorphicKernel(composer, setMeasurePolicy, iconBoxPolicy);
         gq6.anamorphicKernel(composer, setLocals, iconBoxLocals);
         // Stores the box's key hash with the same setter and apply holders the column used.
         fourierCell.anamorphicModifier(iconBoxKeyHash, composer, setKeyHash, composer, applyKeyHash);
         gq6.anamorphicKernel(composer, setModifier, iconBoxNodeModifier);
         Modifier haloModifier = LayoutSizes.size(companion, 64.0F);
         // The graphicsLayer block is remembered, so the same instance is reused across
         // recompositions; it is built only when the slot still holds the empty marker.
         Object layerBlock = composer.rememberedValue();
         Composer.Companion.getClass();
         if (layerBlock == refractionNode.anamorphicArray) {
            layerBlock = new UnaryLambda((byte) 16);
            composer.updateRememberedValue(layerBlock);
         }
         // Halo: a 64-size box drawn through the remembered layer block, with a theme color at
         // factor 0.5 as background, then ld3.anamorphicBinder with 1.5 and a second theme color
         // at factor 0.6, all with 12 rounded corners.
         androidx.compose.foundation.layout.BoxKt.Box(ld3.anamorphicBinder(FoundationModifiers.background(GraphicsLayerModifierKt.graphicsLayer(haloModifier,
                 (UnaryFunction) layerBlock), parabolicSynthesizer.anamorphicBinder(0.5F, n50.anamorphicPatch(composer).anamorphicIndex),
                 RoundedShapes.rounded(12.0F)), 1.5F,
                 parabolicSynthesizer.anamorphicBinder(0.6F, n50.anamorphicPatch(composer).anamorphicPatch),
                 RoundedShapes.rounded(12.0F)), composer, 0);
         // The tile is the same size as the halo and is centered in the same box, so it covers it;
         // it uses 2.0 and factor 0.8 in place of the halo's 1.5 and 0.6.
         Modifier iconTileModifier = ld3.anamorphicBinder(FoundationModifiers.background(LayoutSizes.size(companion,
                 64.0F), n50.anamorphicPatch(composer).anamorphicQuantizer,
                 RoundedShapes.rounded(12.0F)), 2.0F,
                 parabolicSynthesizer.anamorphicBinder(0.8F, n50.anamorphicPatch(composer).anamorphic),
                 RoundedShapes.rounded(12.0F));
         zd3 iconTilePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         int iconTileKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         tr4 iconTileLocals = composer.getCurrentCompositionLocalMap();
         Modifier iconTileNodeModifier = ComposedModifierKt.materializeModifier(composer, iconTileModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         gq6.anamorphicKernel(composer, setMeasurePolicy, iconTilePolicy);
         gq6.anamorphicKernel(composer, setLocals, iconTileLocals);
         fourierCell.anamorphicModifier(iconTileKeyHash, composer, setKeyHash, composer, applyKeyHash);
         gq6.anamorphicKernel(composer, setModifier, iconTileNodeModifier);
         gm1 icon = v60.anamorphicFilter();
         // Same theme color field as the tile's factor-0.8 outline, here at full strength.
         long iconTint = n50.anamorphicPatch(composer).anamorphic;
         m11.anamorphic(icon, null,
                 LayoutSizes.size(companion, 28.0F),
                 iconTint, composer, 432, 0);
         // The first endNode closes the tile and the second closes the icon box, which returns to
         // the column; the last endNode below closes the column.
         composer.endNode();
         composer.endNode();
         String title = up6.anamorphicKernel(composer, R.string.image_basic_picker_empty);
         bx7 titleBaseStyle = n50.anamorphicRaster(composer).anamorphicCodec;
         pa0.Companion.getClass();
         // The title style copies the theme text style with pa0.attenuateGrid and
         // rl6.anamorphicEngine(0.5) replaced.
         bx7 titleStyle = bx7.anamorphic(titleBaseStyle, 0L, 0L, pa0.attenuateGrid, null, rl6.anamorphicEngine(0.5), null,
                 null, 0L, null, null, 16777083);
         du7.anamorphicBinder(title, null, n50.anamorphicPatch(composer).anamorphicHolder, 0L, null, null, null, 0L, null,
                 null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
         androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                 8.0F), composer, 0);
         bx7 hintStyle = bx7.anamorphic(n50.anamorphicRaster(composer).anamorphicEngine, 0L, 0L, null, null, 0L, null, null,
                 rl6.anamorphicEstimator(20), null, null, 16646143);
         long hintColor = parabolicSynthesizer.anamorphicBinder(0.7F,
                 n50.anamorphicPatch(composer).anamorphicKernel);
         jn7.Companion.getClass();
         // Literal hint text, padded 24 with the second padding value defaulted (mask 2), and
         // drawn in a theme color at factor 0.7.
         du7.anamorphicBinder("\u672c\u5730\u753b\u5eca\u672a\u80fd\u68c0\u7d22\u5230\u4efb\u4f55\u53ef\u5c55\u793a\u7684\u7167\u7247\u6216\u89c6\u9891\u6587\u4ef6\uff0c\u6dfb\u52a0\u5a92\u4f53\u6587\u4ef6\u540e\u5373\u53ef\u5728\u6b64\u5904\u52a0\u8f7d\u3002",
                 LayoutPaddings.padding(companion, 24.0F, 0.0F, 2),
                 hintColor, 0L, null, null, null, 0L, null, new jn7(3), 0L, 0, false, 0, 0, hintStyle, composer, 54, 0,
                 130040);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns a scope only when this call can recompose by itself; the restart
      // lambda captures modifier and changed so that a later recomposition calls the function
      // again with them.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         RestartLambda restart = new RestartLambda(modifier, changed, (byte) 13);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }
}
