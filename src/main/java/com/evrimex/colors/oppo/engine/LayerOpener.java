/*
 * Compose content lambdas for one markup layer, where kind chooses what to draw: 0 draws a row
 * with an edit icon and a title for the layer's type, 1 draws the visibility button, and any other
 * value draws the lock button. Every branch decodes the changed flags and skips its body when the
 * composer reports nothing changed. Otherwise it emits content whose colours and typography come
 * from the theme read through ThemeKey.LOCAL. The layer is captured at construction and read on
 * each invocation, so its current visible and locked flags pick the icons and tints every time.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import renrevik.ui.image.editor.layers.model.LayerType;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class LayerOpener implements BinaryLambda {
   
   /**
    * Fixed per instance and selects the branch of invoke, so this one class serves all three layer
    * controls.
    */
   public final byte kind;
   /**
    * Read at each call rather than copied, so changes to the layer's type or flags show up on the
    * next recomposition.
    */
   public final UiMarkupLayer layer;

   public LayerOpener(UiMarkupLayer layer, byte kind) {
      this.kind = kind;
      this.layer = layer;
   }

   /**
    * Called by Compose with the composer and the changed bit mask. It always returns Unit, after
    * either emitting content or skipping the group.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.UNIT;
      UiMarkupLayer layer = this.layer;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean needsUpdate;
            // Low two bits equal to 2 mean the caller reports no parameter change, so the body may
            // be skipped; any other value forces the body to run.
            if ((changed & 3) != 2) {
               needsUpdate = true;
            } else {
               needsUpdate = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            // shouldExecute combines that flag with bit 0. When it declines, skipToGroupEnd in the
            // else branch moves the composer past the group's stored content.
            if (composerImpl.shouldExecute(needsUpdate, changed & 1)) {
               boolean processorKey = ComposerKt.isTraceInProgress();
               Modifier modifier = Modifier.Companion;
               Alignment.Companion.getClass();
               BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
               TargetConfig arrangement = new TargetConfig(12.0F, true, new ErrorReporter4((byte)25));
               // Row measure policy built from the centred vertical alignment and the arrangement
               // created on the line above.
               RowMeasurePolicy measurePolicy = RowPolicyFactory.createPolicy(arrangement, verticalAlignment, composerImpl, 54);
               // The composite key hash, current composition locals and materialized modifier are
               // captured before the node starts, then written into it below.
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               ExecutionMode locals = composerImpl.getCurrentCompositionLocalMap();
               Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
               ComposeUiNode.Companion.getClass();
               Action nodeFactory = NodeUpdaters.constructor;
               // Starts the row's layout node, creating it on first composition (inserting) and
               // reusing it afterwards. endNode closes it near the end, so everything emitted in
               // between becomes a child of this row.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(nodeFactory);
               } else {
                  composerImpl.useNode();
               }

               // These setters target the node just created or reused, so they must run after
               // createNode or useNode and before any child is emitted.
               NodeUpdater.set(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
               NodeUpdater.set(composerImpl, NodeUpdaters.setLocals, locals);
               Integer boxedKeyHash = keyHash;
               NodeUpdater.set(composerImpl, NodeUpdaters.setKeyHash, boxedKeyHash);
               NodeUpdater.apply(composerImpl, NodeUpdaters.keyHashUpdate);
               NodeUpdater.set(composerImpl, NodeUpdaters.setModifier, materializedModifier);
               LayerType type = layer.getType();
               // Picture layers and text layers each get their own replaceable group with a
               // distinct key. A change of layer type therefore replaces the group rather than
               // reusing the other branch's slots.
               if (type instanceof LayerType.Picture) {
                  composerImpl.startReplaceableGroup(561220444);
                  ImageVector editIcon = EditIcons.edit();
                  ProvidableCompositionLocal themeKey = ThemeKey.LOCAL;
                  // Edit icon tinted with the theme's accent colour.
                  ButtonRow.render(
                     editIcon,
                     null,
                     null,
                     ((ThemeValues)composerImpl.consume(themeKey)).colors.accent,
                     composerImpl,
                     48,
                     4
                  );
                  String title;
                  // Image layers get the image title; any other picture layer gets the sticker
                  // title.
                  if (layer.getType() instanceof LayerType.Picture.Image) {
                     title = "编辑图片";
                  } else {
                     title = "编辑贴纸";
                  }

                  TextStyle textStyle = ((ThemeValues)composerImpl.consume(themeKey)).typography.label;
                  FontWeight.Companion.getClass();
                  // The title is drawn with the theme's label typography, and every other argument
                  // is passed as a fixed value.
                  AlertDialogHost.show(
                     title,
                     null,
                     0L,
                     0L,
                     null,
                     DialogDefaults.standard,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     textStyle,
                     composerImpl,
                     1572864,
                     0,
                     131006
                  );
                  composerImpl.endReplaceGroup();
               } else {
                  // A layer type that is neither Picture nor Text ends in an exception built by
                  // noBranchMatched from the composer.
                  if (!(type instanceof LayerType.Text)) {
                     throw ResourceUtils.noBranchMatched(composerImpl, 849386452, false);
                  }

                  composerImpl.startReplaceableGroup(561808979);
                  ImageVector editIcon = EditIcons.edit();
                  ProvidableCompositionLocal themeKey = ThemeKey.LOCAL;
                  ButtonRow.render(
                     editIcon,
                     null,
                     null,
                     ((ThemeValues)composerImpl.consume(themeKey)).colors.accent,
                     composerImpl,
                     48,
                     4
                  );
                  TextStyle textStyle = ((ThemeValues)composerImpl.consume(themeKey)).typography.label;
                  FontWeight.Companion.getClass();
                  // Same title call as the picture branch, but with the fixed text-layer title.
                  AlertDialogHost.show(
                     "编辑文本",
                     null,
                     0L,
                     0L,
                     null,
                     DialogDefaults.standard,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     textStyle,
                     composerImpl,
                     1572870,
                     0,
                     131006
                  );
                  composerImpl.endReplaceGroup();
               }

               // Closes the row node opened by startReusableNode.
               composerImpl.endNode();
            } else {
               composerImpl.skipToGroupEnd();
            }

            // Every branch returns the shared Unit value whether it emitted content or skipped.
            return unit;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean needsUpdate;
            if ((changed & 3) != 2) {
               needsUpdate = true;
            } else {
               needsUpdate = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(needsUpdate, changed & 1)) {
               boolean processorKey = ComposerKt.isTraceInProgress();
               ImageVector visibilityIcon;
               // Icon and tint both follow isVisible at each call, so toggling visibility
               // recomposes this button with the other icon.
               if (layer.isVisible()) {
                  visibilityIcon = VisibilityIcons.visible();
               } else {
                  visibilityIcon = VisibilityOffIcons.hidden();
               }

               long tint;
               if (layer.isVisible()) {
                  // Each tint branch reads the theme inside its own keyed group, so the two reads
                  // occupy separate slots.
                  composerImpl.startReplaceableGroup(288061608);
                  tint = ((ThemeValues)composerImpl.consume(ThemeKey.LOCAL)).colors.foreground;
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceableGroup(288225846);
                  // Hidden layers use the foreground colour passed through withAlpha with 0.5.
                  tint = ColorValues.withAlpha(0.5F, ((ThemeValues)composerImpl.consume(ThemeKey.LOCAL)).colors.foreground);
                  composerImpl.endReplaceGroup();
               }

               // Visibility button, passing the visibility label as its second argument.
               ButtonRow.render(visibilityIcon, "可见性", null, tint, composerImpl, 48, 4);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean needsUpdate;
            if ((changed & 3) != 2) {
               needsUpdate = true;
            } else {
               needsUpdate = false;
            }

            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(needsUpdate, changed & 1)) {
               boolean processorKey = ComposerKt.isTraceInProgress();
               ImageVector lockIcon;
               if (layer.isLocked()) {
                  // The locked icon is built on first use and stored in LockIcons.cached, and
                  // later calls reuse the stored vector.
                  lockIcon = LockIcons.cached;
                  if (lockIcon == null) {
                     // Vector named "Filled.Lock" whose four size arguments are all 24.
                     ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     ImageTheme.init();
                     ColorValues.Companion.getClass();
                     SolidColor fill = new SolidColor(-72057594037927936L, null);
                     CompanionHolder2.Companion.getClass();
                     IconColors.Companion.getClass();
                     IconPathBuilder path = new IconPathBuilder((byte)2);
                     path.moveTo(18.0F, 8.0F);
                     path.horizontalLineToRelative(-1.0F);
                     path.lineTo(17.0F, 6.0F);
                     path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                     path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                     path.verticalLineToRelative(2.0F);
                     path.lineTo(6.0F, 8.0F);
                     path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                     path.verticalLineToRelative(10.0F);
                     path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     path.horizontalLineToRelative(12.0F);
                     path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.lineTo(20.0F, 10.0F);
                     path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                     path.close();
                     path.moveTo(12.0F, 17.0F);
                     path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                     path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                     path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                     path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                     PathSegments.moveAndLine(path, 15.1F, 8.0F, 8.9F, 8.0F);
                     path.lineTo(8.9F, 6.0F);
                     path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                     path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                     path.verticalLineToRelative(2.0F);
                     path.close();
                     // Attaches the finished path nodes with the solid fill, then builds the
                     // vector and caches it.
                     ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                     lockIcon = iconBuilder.build();
                     LockIcons.cached = lockIcon;
                  }
               } else {
                  // The unlocked icon follows the same build-once pattern, cached in
                  // UnlockIcons.cached.
                  lockIcon = UnlockIcons.cached;
                  if (lockIcon == null) {
                     ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     ImageTheme.init();
                     ColorValues.Companion.getClass();
                     SolidColor fill = new SolidColor(-72057594037927936L, null);
                     CompanionHolder2.Companion.getClass();
                     IconPathBuilder path = Strings.startPath(IconColors.Companion, 12.0F, 17.0F);
                     path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                     path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                     path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                     path.close();
                     path.moveTo(18.0F, 8.0F);
                     path.horizontalLineToRelative(-1.0F);
                     path.lineTo(17.0F, 6.0F);
                     path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                     path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                     path.horizontalLineToRelative(1.9F);
                     path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                     path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                     path.verticalLineToRelative(2.0F);
                     path.lineTo(6.0F, 8.0F);
                     path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                     path.verticalLineToRelative(10.0F);
                     path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     path.horizontalLineToRelative(12.0F);
                     path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.lineTo(20.0F, 10.0F);
                     path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                     PathSegments.moveAndLine(path, 18.0F, 20.0F, 6.0F, 20.0F);
                     PathTails.finish(path, 6.0F, 10.0F, 12.0F, 10.0F);
                     ImageVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                     lockIcon = iconBuilder.build();
                     UnlockIcons.cached = lockIcon;
                  }
               }

               long tint;
               if (layer.isLocked()) {
                  // Locked layers use the theme's emphasis colour. Unlocked ones use the
                  // foreground passed through withAlpha with 0.5, the same tint as a hidden layer.
                  composerImpl.startReplaceableGroup(1598866723);
                  tint = ((ThemeValues)composerImpl.consume(ThemeKey.LOCAL)).colors.emphasis;
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceableGroup(1599027117);
                  tint = ColorValues.withAlpha(0.5F, ((ThemeValues)composerImpl.consume(ThemeKey.LOCAL)).colors.foreground);
                  composerImpl.endReplaceGroup();
               }

               // Lock button, passing the lock label as its second argument.
               ButtonRow.render(lockIcon, "锁定", null, tint, composerImpl, 48, 4);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
