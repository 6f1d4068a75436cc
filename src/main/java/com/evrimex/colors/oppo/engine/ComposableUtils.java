/*
 * Composable pieces that show and edit one item's value: two surfaces built through
 * SurfaceBox.Surface, a full-width progress surface and a labelled value row. Each function opens
 * a restart group under a fixed integer key and folds per-argument change bits into a dirty mask.
 * It then either builds its content or skips to the group end when the mask shows nothing changed.
 * After closing the group it registers a lambda holding the original arguments, so the runtime can
 * rerun that function alone. ProgressContent emits its row layout node directly instead of going
 * through a helper.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class ComposableUtils {
   public static final void ProgressSlot(Supplier2 onConfirm, Supplier2 onDismiss, Composer composer, int changed) {
      // These calls throw on a null callback before any group is started, so the composer's groups
      // stay balanced.
      onConfirm.getClass();
      onDismiss.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-85471287);
      // Bit flags recording which arguments changed since the last composition
      int dirty = changed | (composerImpl.changed(onConfirm) ? 4 : 2);
      // Only onConfirm is compared here; the bits for onDismiss come only from the caller's
      // changed value. Mask 19 keeps bit 0 and the "same" bit of both slots. For example,
      // changed=16 with onConfirm unchanged gives dirty 18, and 18 & 19 = 18, so the body is
      // skipped.
      if(composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         boolean key = ComposerKt.isTraceInProgress();
         RoundedCornerShape shape = RoundedShapes.rounded(24.0F);
         // onDismiss is passed both as the surface's first argument and inside its own content
         // lambda, and each lambda is remembered under its own integer key.
         SurfaceBox.Surface(onDismiss, ComposableLambdas.rememberLambda(1433572993, new ContentLambda(onConfirm, (byte)14), composerImpl), null, ComposableLambdas.rememberLambda(893143487, new ContentLambda(onDismiss, (byte)15), composerImpl), null, ContentColors.cellColor, ContentColors.channelColor, shape, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 0, 16148);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A scope is returned only when this group can be restarted; otherwise there is nothing to
      // register.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The restart receives the caller's changed flags, not dirty, so the change checks are
         // worked out again on the rerun.
         ScopeTransform transform = new ScopeTransform(onConfirm, onDismiss, changed, (byte)4);
         ((RecomposeScopeImpl) scope).updateScope(transform);
      }

   }

   public static final void ProgressBarLayout(CardState state, Supplier2 onClick, UnaryFunction onValueChange, Modifier modifier, Composer composer, int changed) {
      state.getClass();
      onClick.getClass();
      onValueChange.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(799347015);
      // 3072 fills the modifier slot, and the onValueChange slot comes only from changed. With
      // changed=0 and state and onClick unchanged, dirty is 3090, and 3090 & 1171 = 1042, which is
      // not 1170. The body therefore still runs, because the caller did not mark onValueChange as
      // unchanged.
      int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changed(onClick) ? 32 : 16) | 3072;
      if(composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         // The body always lays out with the empty Modifier, and this is also the value the
         // restart lambda receives.
         modifier = Modifier.Companion;
         boolean key = ComposerKt.isTraceInProgress();
         // The surface fills the full width, has 16-radius corners and takes its colors from the
         // theme's colorScheme read through LocalTheme. Its content lambda captures onClick, state
         // and onValueChange.
         ProgressSurface.invoke(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), RoundedShapes.rounded(16.0F), ProgressColors.progressColors(((ThemeValues)composerImpl.consume(SelectionComposableKt.LocalTheme)).values.colorScheme, 0L, composerImpl, 24576, 14), null, null, ComposableLambdas.rememberLambda(47279765, new ValueCollector(onClick, state, onValueChange, (byte)18), composerImpl), composerImpl, 196608, 24);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // Captured after the branch so the restart reruns with the same modifier that the body used
      // or skipped with.
      Modifier currentModifier = modifier;
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         ProgressTarget target = new ProgressTarget(state, onClick, onValueChange, currentModifier, changed, (byte)23);
         ((RecomposeScopeImpl) scope).updateScope(target);
      }

   }

   public static final void ProgressIcon(MetadataItem item, UnaryFunction onValueChange, Supplier2 onDismiss, Composer composer, int changed) {
      onValueChange.getClass();
      onDismiss.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(2096304475);
      // onDismiss is not compared, so its bits come only from changed. Mask 147 (128+16+2+1) tests
      // the "same" bits of all three slots.
      int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changed(onValueChange) ? 32 : 16);
      int unchanged = 0;
      if(composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         boolean key = ComposerKt.isTraceInProgress();
         // A value of 4 in bits 1 to 3 means the composer saw a different item instance.
         int itemChanged = (dirty & 14) == 4 ? 1 : unchanged;
         Object remembered = composerImpl.rememberedValue();
         // Recreate the editable state when the item changed or nothing is remembered yet
         if(itemChanged == 0) {
            // NodeKeys.empty marks a slot with nothing stored yet. Only then is a state made from
            // the item's value, so edits survive recompositions that keep the same item.
            Composer.Companion.getClass();
            if(remembered == NodeKeys.empty) {
               remembered = StateFactory.create(item.getValue());
               composerImpl.updateRememberedValue(remembered);
            }
         } else {
            // A changed item drops any edits and starts again from its new value.
            remembered = StateFactory.create(item.getValue());
            composerImpl.updateRememberedValue(remembered);
         }

         // The one state holder is shared by StateFrame and ImageToolsScreenLambda, so both work
         // on the same value.
         ValueSetter valueState = (ValueSetter)remembered;
         RoundedCornerShape shape = RoundedShapes.rounded(24.0F);
         SurfaceBox.Surface(onDismiss, ComposableLambdas.rememberLambda(-1717644781, new StateFrame(valueState, onValueChange), composerImpl), null, ComposableLambdas.rememberLambda(176689105, new ContentLambda(onDismiss, (byte)16), composerImpl), null, ComposableLambdas.rememberLambda(2071022991, new ProgressIconSource(item, (byte)1), composerImpl), ComposableLambdas.rememberLambda(-1276777362, new ImageToolsScreenLambda(item, valueState, (byte)26), composerImpl), shape, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 0, 16148);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         PageLambda pageLambda = new PageLambda(item, onValueChange, onDismiss, changed, (byte)11);
         ((RecomposeScopeImpl) scope).updateScope(pageLambda);
      }

   }

   public static final void ProgressContent(MetadataItem item, Supplier2 onClick, Modifier modifier, Composer composer, int changed) {
      item.getClass();
      boolean hasIcon = item.hasIcon;
      onClick.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1223234238);
      // 384 fills the modifier slot. With changed=0 and item and onClick unchanged, dirty is 402,
      // and 402 & 147 = 146, so the row is skipped.
      int dirty = changed | (composerImpl.changedInstance(item) ? 4 : 2) | (composerImpl.changed(onClick) ? 32 : 16) | 384;
      Modifier currentModifier;
      if(composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         currentModifier = Modifier.Companion;
         boolean key = ComposerKt.isTraceInProgress();
         long targetColor;
         // Enabled items use the primary color. Disabled items with a value use the error color,
         // and disabled items without a value use the disabled color at half alpha. Each branch
         // has its own replaceable group key so the composer can tell the branches apart.
         if(item.isEnabled()) {
            composerImpl.startReplaceableGroup(-1292928827);
            targetColor = ChannelSenderKt.currentColors(composerImpl).primaryContent;
            composerImpl.endReplaceGroup();
         } else if(item.hasValue()) {
            composerImpl.startReplaceableGroup(-1292926809);
            targetColor = ChannelSenderKt.currentColors(composerImpl).errorContent;
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceableGroup(-1292924464);
            targetColor = ColorValue.withAlpha(0.5F, ChannelSenderKt.currentColors(composerImpl).disabledContent);
            composerImpl.endReplaceGroup();
         }

         // The value color animates toward whichever target is chosen, so a state change fades in
         // rather than jumping.
         TypedParam valueColor = ColorAnimationKt.animateColor(targetColor, null, "valueColor", composerImpl, 384, 10);
         Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
         Modifier clickModifier;
         // The row is clickable only when it has an icon and a value.
         if(hasIcon && item.hasValue()) {
            clickModifier = FoundationModifiers.clickable(currentModifier, false, null, null, onClick, 15);
         } else {
            clickModifier = currentModifier;
         }

         Modifier rowModifier = LayoutPaddings.padding(fillWidth.then(clickModifier), 16.0F, 10.0F);
         Alignment.Companion.getClass();
         BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
         // A row layout with start arrangement and centered vertical alignment.
         RowMeasurePolicy policy = RowScopeHolder.rowPolicy(ArrangementHolder.start, verticalAlignment, composerImpl, 54);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
         ComposeUiNode.Companion.getClass();
         Supplier2 constructor = UpdaterKeys.constructor;
         // Emit the row layout node
         composerImpl.startReusableNode();
         // A new node is created on first insertion; otherwise the existing node is reused and
         // only its updaters are applied.
         if(composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         // The measure policy, composition local map, composite key hash and materialized modifier
         // are written onto the node after the init flag is set.
         TypeAliasesKt.set(composerImpl, UpdaterKeys.setMeasurePolicy, policy);
         TypeAliasesKt.set(composerImpl, UpdaterKeys.setDensity, localMap);
         Integer keyHash = hashCode;
         TypeAliasesKt.set(composerImpl, UpdaterKeys.setCompositeKeyHash, keyHash);
         TypeAliasesKt.setFlag(composerImpl, UpdaterKeys.setInit);
         TypeAliasesKt.set(composerImpl, UpdaterKeys.setModifier, materializedModifier);
         String label = item.label;
         TextStyle labelStyle = ChannelSenderKt.currentTypography(composerImpl).textStyle;
         long labelColor = ChannelSenderKt.currentColors(composerImpl).disabledContent;
         float labelWeight = 0.35F;
         // For the fixed 0.35 this check never fails. Together with the value's 0.55, the two
         // texts split the width left after the 32-wide slot about 39% to 61% (0.35/0.9 and
         // 0.55/0.9).
         if(!(0.35F > 0.0)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         TextComponents.text(label, currentModifier.then(new LayoutWeightElement(0.35F > Float.MAX_VALUE ? Float.MAX_VALUE : labelWeight, true)), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131064);
         String valueText;
         if(item.hasValue()) {
            valueText = item.getValue();
         } else {
            // A fixed placeholder string is shown when the item has no value.
            valueText = "未设置";
         }

         TextStyle valueStyle = ChannelSenderKt.currentTypography(composerImpl).textStyle;
         TextWeight fontWeight;
         if(item.isEnabled()) {
            FontWeight.Companion.getClass();
            fontWeight = TextWeight.activeWeight;
         } else {
            FontWeight.Companion.getClass();
            fontWeight = TextWeight.inactiveWeight;
         }

         long animatedColor = ColorValue.unbox(valueColor.getValue());
         TextStyle.Companion.getClass();
         float valueWeight = 0.55F;
         if(!(0.55F > 0.0)) {
            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         TextComponents.text(valueText, LayoutPaddings.padding(currentModifier.then(new LayoutWeightElement(0.55F > Float.MAX_VALUE ? Float.MAX_VALUE : valueWeight, true)), 8.0F, 0.0F, 0.0F, 0.0F, 14), animatedColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, valueStyle, composerImpl, 0, 24960, 110520);
         // The icon button and the spacer are both 32 wide, so the value column keeps its place
         // whether or not an icon is shown.
         if(hasIcon) {
            composerImpl.startReplaceableGroup(1594991763);
            // dirty >> 3 & 14 moves onClick's bits into IconButton's first slot. For example, a
            // changed onClick sets 32, which becomes 4.
            IconButtonKt.IconButton(onClick, LayoutSizes.size(currentModifier, 32.0F), false, null, null, null, ContentColors.iconColor, composerImpl, dirty >> 3 & 14 | 1572912, 60);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceableGroup(1595411937);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.size(currentModifier, 32.0F), composerImpl, 0);
            composerImpl.endReplaceGroup();
         }

         // This closes the row node opened by startReusableNode; the two calls must stay paired.
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
         // When skipped, the caller's modifier is kept for the restart lambda.
         currentModifier = modifier;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         PageLambda pageLambda = new PageLambda(item, onClick, currentModifier, changed, (byte)10);
         ((RecomposeScopeImpl) scope).updateScope(pageLambda);
      }

   }
}
