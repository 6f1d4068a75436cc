/*
 * Emits, through the Compose runtime, a centered column holding two circular buttons: a close
 * button of size 40 with a size-20 icon, and an expand button of size 44 with a size-24 vector
 * icon built from inline path data. TargetModulator is invoked as a three-argument composable
 * lambda, and its codec picks one of two nearly identical layouts. The layouts differ in which
 * BilateralTexture constant highlights the expand button, in the byte given to each
 * MatrixModulator click action, in group keys and in label text. The ModeSource node is the only
 * outside state: its texture() picks colors, and both actions capture it and are rebuilt when
 * composer.changed(node) reports a change.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.collections.EmptyList;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda whose arguments are a ConvolutionRaster, the composer (an Operator cast to
 * ComposerImpl) and the Integer changed flags.
 */
public final class TargetModulator implements Function3 {
   /**
    * Codec 0 selects the SKY_RESTORE layout with actions 2 and 3; any other value selects the
    * OVERLAY_RESTORE layout with actions 4 and 5.
    */
   public final byte codec;
   /**
    * Read through texture() to color the expand button, and captured by every MatrixModulator
    * click action.
    */
   public final ModeSource node;

   public TargetModulator(ModeSource node, byte codec) {
      this.codec = codec;
      this.node = node;
   }

   /**
    * Both switch branches return UnitValue.unit, whether they compose the nodes or skip to the
    * group end.
    */
   @Override
   public final Object invoke(Object particles, Object entropy, Object dispatcher) {
      byte codec = this.codec;
      UnitValue unit = UnitValue.unit;
      EmptyList emptyList = EmptyList.INSTANCE;
      // Sentinel that rememberedValue returns for a slot never written, so each remember block
      // below runs its builder only on first composition.
      Object empty = Composer.Companion.getEmpty();
      ModeSource node = this.node;
      switch (codec) {
         case 0:
            {
               ConvolutionRaster raster = (ConvolutionRaster) particles;
               Operator operator = (Operator) entropy;
               int changed = (Integer) dispatcher;
               // Throws NullPointerException on a null raster; the raster is not otherwise used.
               raster.getClass();
               // Skipping is only allowed when the changed flags report no change
               boolean mustCompose = (changed & 0x11) != 16;
               ComposerImpl composer = (ComposerImpl) operator;
               // Bit 0 of the flags goes in as the second argument; when shouldExecute is false,
               // the branch ends at skipToGroupEnd and keeps the previous nodes.
               if (composer.shouldExecute(mustCompose, changed & 1)) {
                  boolean key = ComposerKt.isTraceInProgress();
                  // Remembered slots are read by position, so the order of rememberedValue,
                  // changed and updateRememberedValue calls in this branch must stay the same on
                  // every composition.
                  Object iconValue = composer.rememberedValue();
                  Operator.Companion.getClass();
                  if (iconValue == empty) {
                     // On first composition, the vector is assembled once with 24 for each of its
                     // four dimension arguments.
                     ImageVectorBuilder builder = new ImageVectorBuilder(null, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 225);
                     PathParser parser = new PathParser();
                     parser.parse("M7,14c-1.66,0 -3,1.34 -3,3 0,1.31 -1.16,2 -2,2 0.92,1.22 2.49,2 4,2 2.21,0 4,-1.79 4,-4 0,-1.66 -1.34,-3 -3,-3zM20.71,4.63L19.37,3.29c-0.39,-0.39 -1.02,-0.39 -1.41,0L9,12.25 11.75,15l8.96,-8.96c0.39,-0.39 0.39,-1.02 0,-1.41zM19,13h-2v2h-2v2h2v-2h2v-2h-2v-2h-2v-2z");
                     ArrayList nodes = (ArrayList) parser.nodes;
                     // A null node list from the parser falls back to the shared empty list, so
                     // addPathWithDefaults always gets a non-null list.
                     List list = nodes != null ? nodes : emptyList;
                     ColorMath.Companion.getClass();
                     ImageVectorBuilder.addPathWithDefaults(builder, list, 0, new SolidColor(-4294967296L, null), null, 0.0F, 0, 0, 0.0F, 16374);
                     iconValue = builder.build();
                     // Storing the built vector means later recompositions reuse the same instance
                     // instead of parsing the path again.
                     composer.updateRememberedValue(iconValue);
                  }

                  EffectSettings icon = (EffectSettings) iconValue;
                  Alignment.Companion.getClass();
                  BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                  DbCodecSelector verticalArrangement = new DbCodecSelector((byte) 25);
                  TargetSpec columnArrangement = new TargetSpec(8.0F, true, verticalArrangement);
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  // Column measure policy combining the centered horizontal alignment with the
                  // arrangement built above.
                  ColumnMeasurePolicy columnPolicy = QuantizeOperator.measure(columnArrangement, horizontalAlignment, composer, 54);
                  // The key hash, locals and modifier are captured before startReusableNode, so
                  // they describe the column's own position in the composition.
                  int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                  KernelKeys.Companion.getClass();
                  Function0 supplierKey = ComposeUiNode.Companion.getConstructor();
                  // Opens the column node, which is closed by the final endNode of this branch;
                  // the close and expand boxes are opened while it is still open, so they become
                  // its children.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     // While inserting, a new layout node is created from the ComposeUiNode
                     // constructor; otherwise the existing node at this position is reused.
                     composer.createNode(supplierKey);
                  } else {
                     composer.useNode();
                  }

                  // These setter keys are fetched once and reused for the two child boxes, so all
                  // three nodes are updated through the same setters.
                  Function2 alignmentKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeUtils.bind(composer, alignmentKey, columnPolicy);
                  Function2 resampleKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeUtils.bind(composer, resampleKey, columnLocals);
                  Integer columnHash = columnKeyHash;
                  Function2 indexKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  ComposeUtils.bind(composer, indexKey, columnHash);
                  Function1 rangeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                  ComposeUtils.bindRange(composer, rangeKey);
                  Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                  ComposeUtils.bind(composer, modifierKey, columnModifier);
                  // Close button surface: clipped to the circle shape at size 40, then filled with
                  // the theme base color at alpha 0.85.
                  Modifier sizedModifier = LayoutSizes.size(modifierCompanion, 40.0F);
                  RoundedCornerShape roundShape = RoundedCornerShapeKt.getCircleShape();
                  Modifier clippedModifier = ShapeClipper.clip(sizedModifier, roundShape);
                  long dimmedBase = ColorMath.withAlpha(0.85F, ChannelSenderKt.patch(composer).base);
                  Shape rectangleShape = ShapeHolder.shape;
                  Modifier closeBackground = FoundationModifiers.background(clippedModifier, dimmedBase, rectangleShape);
                  // changed(node) must run on every composition, before rememberedValue, because
                  // it records node for the next comparison; the action is rebuilt when node
                  // differs or the slot is still empty.
                  boolean nodeChanged = composer.changed(node);
                  Object closeAction = composer.rememberedValue();
                  if (nodeChanged || closeAction == empty) {
                     closeAction = new MatrixModulator(node, (byte) 2);
                     composer.updateRememberedValue(closeAction);
                  }

                  // The remembered action is cast to Supplier2, so the MatrixModulator stored
                  // above must be of that type or the cast throws.
                  Modifier closeClickable = FoundationModifiers.clickable(closeBackground, false, null, null, (Supplier2) closeAction, 15);
                  BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                  // Both boxes center their content with the same alignment and take the box
                  // measure policy for it.
                  MeasurePolicy closePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int closeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
                  Modifier closeModifier = ComposedModifierKt.materializeModifier(composer, closeClickable);
                  // Opens the close box inside the still-open column; the same createNode/useNode
                  // choice as the column applies.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(supplierKey);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.bind(composer, alignmentKey, closePolicy);
                  ComposeUtils.bind(composer, resampleKey, closeLocals);
                  // One call takes the key hash, index key and range key that the column bound
                  // with two separate calls.
                  SlotBinding.bindKeyHash(closeKeyHash, composer, indexKey, composer, rangeKey);
                  ComposeUtils.bind(composer, modifierKey, closeModifier);
                  EffectSettings closeIcon = BitmapConverter.point();
                  long closeTint = ChannelSenderKt.patch(composer).secondary;
                  // Draws the icon from BitmapConverter.point() at size 20 in the theme secondary
                  // color, with the escaped text as its label.
                  ButtonRow.render(closeIcon, "\u5173\u95ed\u906e\u7f69\u7f16\u8f91",
                          LayoutSizes.size(modifierCompanion, 20.0F),
                          closeTint, composer, 432, 0);
                  // Closes the close box, so the expand box that follows becomes the column's
                  // second child, not a child of the close box.
                  composer.endNode();
                  Modifier expandShape = ShapeClipper.clip(LayoutSizes.size(modifierCompanion,
                          44.0F), roundShape);
                  BilateralTexture texture = node.texture();
                  BilateralTexture restoreTexture = BilateralTexture.SKY_RESTORE;
                  long expandColor;
                  // Expand button background: theme primary when node.texture() is SKY_RESTORE,
                  // otherwise the same dimmed base as the close button.
                  if (texture == restoreTexture) {
                     // Each branch opens its own keyed group and closes it before leaving, so the
                     // slot table can tell which color branch ran last time.
                     composer.mark(555950140);
                     expandColor = ChannelSenderKt.patch(composer).primary;
                     composer.endReplaceGroup();
                  } else {
                     composer.mark(555952904);
                     expandColor = ColorMath.withAlpha(0.85F, ChannelSenderKt.patch(composer).base);
                     composer.endReplaceGroup();
                  }

                  Modifier expandBackground = FoundationModifiers.background(expandShape, expandColor, rectangleShape);
                  // Same remember rule as the close action, but the byte is 3, so the two buttons
                  // get different actions over the same node.
                  boolean nodeChangedAgain = composer.changed(node);
                  Object expandAction = composer.rememberedValue();
                  if (nodeChangedAgain || expandAction == empty) {
                     expandAction = new MatrixModulator(node, (byte) 3);
                     composer.updateRememberedValue(expandAction);
                  }

                  Modifier expandClickable = FoundationModifiers.clickable(expandBackground, false, null, null, (Supplier2) expandAction, 15);
                  MeasurePolicy expandPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int expandKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap expandLocals = composer.getCurrentCompositionLocalMap();
                  Modifier expandModifier = ComposedModifierKt.materializeModifier(composer, expandClickable);
                  // Opens the expand box as the column's second child.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(supplierKey);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.bind(composer, alignmentKey, expandPolicy);
                  ComposeUtils.bind(composer, resampleKey, expandLocals);
                  SlotBinding.bindKeyHash(expandKeyHash, composer, indexKey, composer, rangeKey);
                  ComposeUtils.bind(composer, modifierKey, expandModifier);
                  long expandTint;
                  // texture() is read again here, not taken from the earlier local, so both checks
                  // use what node returns at this point.
                  if (node.texture() == restoreTexture) {
                     // Unlike the background check, these branches only open their keyed group;
                     // the single endReplaceGroup after the if/else closes whichever one was
                     // opened.
                     composer.mark(-1472514463);
                     expandTint = ChannelSenderKt.patch(composer).tertiary;
                  } else {
                     composer.mark(-1472513144);
                     expandTint = ChannelSenderKt.patch(composer).secondary;
                  }

                  composer.endReplaceGroup();
                  // Draws the remembered path icon at size 24, tinted tertiary when the restore
                  // texture is selected and secondary otherwise.
                  ButtonRow.render(icon, "\u6269\u5c55\u5929\u7a7a\u906e\u7f69",
                          LayoutSizes.size(modifierCompanion, 24.0F),
                          expandTint, composer, 438, 0);
                  // The first endNode closes the expand box, and the second closes the column
                  // opened at the start; dropping either leaves the node tree unbalanced.
                  composer.endNode();
                  composer.endNode();
               } else {
                  // Reached when shouldExecute declines; the composer keeps everything emitted by
                  // the previous run of this group.
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         // Any codec other than 0 lands here: the layout matches case 0, but it compares against
         // OVERLAY_RESTORE, uses actions 4 and 5 and other group keys and label text.
         default:
            {
               ConvolutionRaster raster = (ConvolutionRaster) particles;
               Operator operator = (Operator) entropy;
               int changed = (Integer) dispatcher;
               raster.getClass();
               // Skipping is only allowed when the changed flags report no change
               boolean mustCompose = (changed & 0x11) != 16;
               // Bit 0 of the flags is passed to shouldExecute, as in case 0.
               int forceBit = changed & 1;
               ComposerImpl composer = (ComposerImpl) operator;
               if (composer.shouldExecute(mustCompose, forceBit)) {
                  boolean key = ComposerKt.isTraceInProgress();
                  // Builds and remembers the same path icon as case 0, in the same slot order.
                  Object iconValue = composer.rememberedValue();
                  Operator.Companion.getClass();
                  if (iconValue == empty) {
                     ImageVectorBuilder builder = new ImageVectorBuilder(null, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 225);
                     PathParser parser = new PathParser();
                     parser.parse("M7,14c-1.66,0 -3,1.34 -3,3 0,1.31 -1.16,2 -2,2 0.92,1.22 2.49,2 4,2 2.21,0 4,-1.79 4,-4 0,-1.66 -1.34,-3 -3,-3zM20.71,4.63L19.37,3.29c-0.39,-0.39 -1.02,-0.39 -1.41,0L9,12.25 11.75,15l8.96,-8.96c0.39,-0.39 0.39,-1.02 0,-1.41zM19,13h-2v2h-2v2h2v-2h2v-2h-2v-2h-2v-2z");
                     ArrayList nodes = (ArrayList) parser.nodes;
                     List list = nodes != null ? nodes : emptyList;
                     ColorMath.Companion.getClass();
                     ImageVectorBuilder.addPathWithDefaults(builder, list, 0, new SolidColor(-4294967296L, null), null, 0.0F, 0, 0, 0.0F, 16374);
                     iconValue = builder.build();
                     composer.updateRememberedValue(iconValue);
                  }

                  EffectSettings icon = (EffectSettings) iconValue;
                  Alignment.Companion.getClass();
                  BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                  DbCodecSelector verticalArrangement = new DbCodecSelector((byte) 25);
                  TargetSpec columnArrangement = new TargetSpec(8.0F, true, verticalArrangement);
                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  ColumnMeasurePolicy columnPolicy = QuantizeOperator.measure(columnArrangement, horizontalAlignment, composer, 54);
                  int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                  KernelKeys.Companion.getClass();
                  Function0 supplierKey = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(supplierKey);
                  } else {
                     composer.useNode();
                  }

                  Function2 alignmentKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                  ComposeUtils.bind(composer, alignmentKey, columnPolicy);
                  Function2 resampleKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                  ComposeUtils.bind(composer, resampleKey, columnLocals);
                  Integer columnHash = columnKeyHash;
                  Function2 indexKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  ComposeUtils.bind(composer, indexKey, columnHash);
                  Function1 rangeKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                  ComposeUtils.bindRange(composer, rangeKey);
                  Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                  ComposeUtils.bind(composer, modifierKey, columnModifier);
                  Modifier sizedModifier = LayoutSizes.size(modifierCompanion, 40.0F);
                  RoundedCornerShape roundShape = RoundedCornerShapeKt.getCircleShape();
                  Modifier clippedModifier = ShapeClipper.clip(sizedModifier, roundShape);
                  long dimmedBase = ColorMath.withAlpha(0.85F, ChannelSenderKt.patch(composer).base);
                  Shape rectangleShape = ShapeHolder.shape;
                  Modifier closeBackground = FoundationModifiers.background(clippedModifier, dimmedBase, rectangleShape);
                  boolean nodeChanged = composer.changed(node);
                  Object closeAction = composer.rememberedValue();
                  if (nodeChanged || closeAction == empty) {
                     // Byte 4 sets this close action apart from case 0's byte 2, though both
                     // capture the same node.
                     closeAction = new MatrixModulator(node, (byte) 4);
                     composer.updateRememberedValue(closeAction);
                  }

                  Modifier closeClickable = FoundationModifiers.clickable(closeBackground, false, null, null, (Supplier2) closeAction, 15);
                  BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                  MeasurePolicy closePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int closeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
                  Modifier closeModifier = ComposedModifierKt.materializeModifier(composer, closeClickable);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(supplierKey);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.bind(composer, alignmentKey, closePolicy);
                  ComposeUtils.bind(composer, resampleKey, closeLocals);
                  SlotBinding.bindKeyHash(closeKeyHash, composer, indexKey, composer, rangeKey);
                  ComposeUtils.bind(composer, modifierKey, closeModifier);
                  EffectSettings closeIcon = BitmapConverter.point();
                  long closeTint = ChannelSenderKt.patch(composer).secondary;
                  ButtonRow.render(closeIcon, "\u5173\u95ed\u906e\u7f69\u7f16\u8f91",
                          LayoutSizes.size(modifierCompanion, 20.0F),
                          closeTint, composer, 432, 0);
                  composer.endNode();
                  Modifier expandShape = ShapeClipper.clip(LayoutSizes.size(modifierCompanion,
                          44.0F), roundShape);
                  BilateralTexture texture = node.texture();
                  // The expand highlight here depends on OVERLAY_RESTORE; a SKY_RESTORE texture
                  // falls to the dimmed base color in this branch.
                  BilateralTexture restoreTexture = BilateralTexture.OVERLAY_RESTORE;
                  long expandColor;
                  if (texture == restoreTexture) {
                     // Group keys differ from case 0, so the two layouts keep separate slot
                     // groups.
                     composer.mark(694771365);
                     expandColor = ChannelSenderKt.patch(composer).primary;
                     composer.endReplaceGroup();
                  } else {
                     composer.mark(694774129);
                     expandColor = ColorMath.withAlpha(0.85F, ChannelSenderKt.patch(composer).base);
                     composer.endReplaceGroup();
                  }

                  Modifier expandBackground = FoundationModifiers.background(expandShape, expandColor, rectangleShape);
                  boolean nodeChangedAgain = composer.changed(node);
                  Object expandAction = composer.rememberedValue();
                  if (nodeChangedAgain || expandAction == empty) {
                     // Byte 5 is this layout's expand action; like the others, it is rebuilt only
                     // when node changes or the slot is empty.
                     expandAction = new MatrixModulator(node, (byte) 5);
                     composer.updateRememberedValue(expandAction);
                  }

                  Modifier expandClickable = FoundationModifiers.clickable(expandBackground, false, null, null, (Supplier2) expandAction, 15);
                  MeasurePolicy expandPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int expandKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap expandLocals = composer.getCurrentCompositionLocalMap();
                  Modifier expandModifier = ComposedModifierKt.materializeModifier(composer, expandClickable);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(supplierKey);
                  } else {
                     composer.useNode();
                  }

                  ComposeUtils.bind(composer, alignmentKey, expandPolicy);
                  ComposeUtils.bind(composer, resampleKey, expandLocals);
                  SlotBinding.bindKeyHash(expandKeyHash, composer, indexKey, composer, rangeKey);
                  ComposeUtils.bind(composer, modifierKey, expandModifier);
                  long expandTint;
                  if (node.texture() == restoreTexture) {
                     // Opens a keyed group per branch, closed once by the endReplaceGroup after
                     // the if/else.
                     composer.mark(1281980426);
                     expandTint = ChannelSenderKt.patch(composer).tertiary;
                  } else {
                     composer.mark(1281981745);
                     expandTint = ChannelSenderKt.patch(composer).secondary;
                  }

                  composer.endReplaceGroup();
                  // Same size-24 icon and flags as case 0, with this layout's own label text.
                  ButtonRow.render(icon, "\u6269\u5c55\u53e0\u52a0\u906e\u7f69",
                          LayoutSizes.size(modifierCompanion, 24.0F),
                          expandTint, composer, 438, 0);
                  composer.endNode();
                  // Closes the column, balancing the first startReusableNode in this branch.
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }

               // Returned whether the nodes were composed or skipped.
               return unit;
            }
      }
   }
}
