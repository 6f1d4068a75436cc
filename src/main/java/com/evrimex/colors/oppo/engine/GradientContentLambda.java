/*
 * Draws a full-size screen from a gradient, two texts, a looping animation and a button, using the
 * PaddingValues passed in as the first argument. An outer box paints the gradient and insets its
 * content by that padding. Inside it, a centred column stacks a 64 spacer, the title, the
 * subtitle, a weighted box holding an animation loaded from the raw resource iconRes, and a
 * full-width rounded button built from tint that runs onClick. Each layout node is emitted by hand
 * and closed with endNode in reverse order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

public final class GradientContentLambda implements Function3 {
   public final LinearGradient gradient;
   public final String title;
   public final String subtitle;
   public final int iconRes;
   public final long tint;
   /**
    * Passed unchanged to Buttons.button as the button's action.
    */
   public final Action onClick;

   public GradientContentLambda(LinearGradient gradient, String title, String subtitle, int iconRes, long tint, Action onClick) {
      this.gradient = gradient;
      this.title = title;
      this.subtitle = subtitle;
      this.iconRes = iconRes;
      this.tint = tint;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      PaddingValues padding = (PaddingValues)scope;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      padding.getClass();
      // When bits 1 and 2 are both clear, the caller has not said whether padding changed, so the
      // composer is asked; 4 records a change and 2 records the same value.
      if ((flags & 6) == 0) {
         flags |= ((Composer)composer).changed(padding) ? 4 : 2;
      }

      // Work is skipped only when the masked bits equal 18. For example, flags 0x12 give false,
      // while 0x14 (padding changed) mask to 16 and give true. Bit 0 goes to shouldExecute as a
      // force flag.
      boolean shouldRun = (flags & 0x13) != 18;
      int forceFlag = flags & 1;
      Composer core = (Composer)composer;
      if (core.shouldExecute(shouldRun, forceFlag)) {
         ScopeMarker scopeMarker = ScopeMarkers.DEFAULT;
         Modifier base = Modifier.Companion;
         Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

         // Full-size box painted with the gradient
         Modifier boxModifier = androidx.compose.foundation.layout.PaddingKt.padding(FoundationModifiers.background(base.then(fillMaxSize),
               gradient, null, 6), padding);
         Alignment.Companion.getClass();
         // Background comes before padding in the modifier chain, so the gradient covers the whole
         // area while the children are inset. Children sit top-start, and false keeps minimum
         // constraints from being passed down.
         MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
               false);
         // The composite key is a long, and Long.hashCode folds it to the int that the key-hash
         // setter takes.
         int boxKeyHash = Long.hashCode(core.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = core.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = ComposedModifierKt.materializeModifier(core, boxModifier);
         ComposeUiNode.Companion.getClass();
         Action nodeFactory = UiNodeSetters.factory;
         // A new node is created on first insertion and the existing one is reused on
         // recomposition. Every startReusableNode here must be matched by an endNode, and the
         // outer box is closed last at the end.
         core.startReusableNode();
         if (core.getInserting()) {
            core.createNode(nodeFactory);
         } else {
            core.useNode();
         }
         Function2 setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
         // Each property goes through Updaters.set, so only values that differ from the stored
         // ones reach the node.
         Updaters.set(core, setMeasurePolicy, boxPolicy);
         Function2 setLocals = UiNodeSetters.setLocals;
         Updaters.set(core, setLocals, boxLocals);
         Integer boxKeyHashValue = boxKeyHash;
         Function2 setKeyHash = UiNodeSetters.setKeyHash;
         Updaters.set(core, setKeyHash, boxKeyHashValue);
         Function1 applyKeyHash = UiNodeSetters.applyKeyHash;
         // After the key hash is stored, applyKeyHash is run against the node as a separate update
         // step.
         Updaters.applyUpdate(core, applyKeyHash);
         Function2 setModifier = UiNodeSetters.setModifier;
         Updaters.set(core, setModifier, boxMaterialized);

         // Centered column holding texts, animation and button
         Modifier columnModifier = LayoutPaddings.padding(base.then(fillMaxSize),
               32.0F, 0.0F, 2);
         BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
         // Children are stacked from the top and centred horizontally; 54 is passed through as the
         // changed mask for this call.
         ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
               horizontalAlignment, core, 54);
         int columnKeyHash = Long.hashCode(core.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = core.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(core, columnModifier);
         core.startReusableNode();
         if (core.getInserting()) {
            core.createNode(nodeFactory);
         } else {
            core.useNode();
         }
         Updaters.set(core, setMeasurePolicy, columnPolicy);
         Updaters.set(core, setLocals, columnLocals);
         // Combines the set-and-apply key hash steps that the box above performs one by one.
         NodeKeys.updateKeyHash(columnKeyHash, core, setKeyHash, core, applyKeyHash);
         Updaters.set(core, setModifier, columnMaterialized);
         // A fixed 64 gap above the title, taken from the column's height before the weighted
         // animation box is sized.
         androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(base,
               64.0F), core, 0);

         CompositionKey themeKey = ThemeLocals.LOCAL_THEME;
         TextStyle headlineStyle = ((ThemeValues)core.consume(themeKey)).typography.headline;
         FontWeight.Companion.getClass();
         FontWeightSpec titleWeight = FontWeightSpec.TITLE_WEIGHT;
         ColorMath.Companion.getClass();
         // Bolds the theme headline with TITLE_WEIGHT. The same packed colour -4294967296L is used
         // for the subtitle, which gets 0.8 alpha through ColorMath.withAlpha.
         TextStyle titleStyle = TextStyleSpec.copy(headlineStyle, -4294967296L, 0L, titleWeight, null, 0L, null, null, 0L, null,
               null, 16777210);
         TextAlignment.Companion.getClass();
         // The title gets 16 below it and the subtitle 24, both with TextAlignment(3).
         Modifier titleModifier = LayoutPaddings.padding(base, 0.0F, 0.0F,
               0.0F, 16.0F, 7);
         TextAlignment titleAlign = new TextAlignment(3);
         Texts.text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0,
               0, titleStyle, core, 48, 0, 130044);
         TextStyle subtitleStyle = TextStyleSpec.copy(((ThemeValues)core.consume(themeKey)).typography.body,
               ColorMath.withAlpha(0.8F, -4294967296L), 0L, null, null, 0L, null, null,
               FontSizeFactory.sp(24), null, null, 16646142);
         Modifier subtitleModifier = LayoutPaddings.padding(base, 0.0F, 0.0F,
               0.0F, 24.0F, 7);
         TextAlignment subtitleAlign = new TextAlignment(3);
         Texts.text(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false, 0,
               0, subtitleStyle, core, 48, 0, 130044);

         // Animation box filling the remaining height
         CompositionResult composition = WorkAugmentation.rememberComposition(new RawResId(iconRes), core);
         // The progress returned here is not passed directly; it is wrapped in a remembered
         // ProgressProvider below and handed to the animation as an Action.
         ContentZoneListener progress = BackIcons.animate((CompositionData)composition.getValue(), Integer.MAX_VALUE, core);
         // Weight 1 with fill true makes this box take whatever column height the spacer, texts
         // and button leave over.
         Modifier animationBoxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base.then(new LayoutWeightElement(1.0F,
               true)), 1.0F);
         MeasurePolicy animationBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
               false);
         int animationKeyHash = Long.hashCode(core.getCompositeKeyHashCode());
         CompositionLocalMap animationLocals = core.getCurrentCompositionLocalMap();
         Modifier animationMaterialized = ComposedModifierKt.materializeModifier(core, animationBoxModifier);
         core.startReusableNode();
         if (core.getInserting()) {
            core.createNode(nodeFactory);
         } else {
            core.useNode();
         }
         Updaters.set(core, setMeasurePolicy, animationBoxPolicy);
         Updaters.set(core, setLocals, animationLocals);
         NodeKeys.updateKeyHash(animationKeyHash, core, setKeyHash, core, applyKeyHash);
         Updaters.set(core, setModifier, animationMaterialized);
         CompositionData compositionValue = (CompositionData)composition.getValue();
         ScaleMode.Companion.getClass();
         ContentScale fit = ContentScale.Companion.getFit();
         // The animation is 80% of the box width and uses the Fit content scale, so it scales to
         // fit without cropping.
         Modifier animationModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
               0.8F), 0.0F, 16.0F, 1);
         boolean progressChanged = core.changed(progress);
         Object progressProvider = core.rememberedValue();
         remember: {
            // A new ProgressProvider is built only on first composition, when the slot holds the
            // empty marker, or when progress has changed. Otherwise the remembered one is reused,
            // so recomposition keeps the same object.
            if (!progressChanged) {
               Composer.Companion.getClass();
               if (progressProvider != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }
            progressProvider = new ProgressProvider(progress, (byte)1);
            core.updateRememberedValue(progressProvider);
         }
         ImageComposeKt.animation(compositionValue, (Action)progressProvider, animationModifier, fit, core, 384, 48, 129016);
         // Closes the animation box; later nodes become children of the column again.
         core.endNode();

         Modifier buttonModifier = LayoutSizes.height(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base,
               1.0F), 0.0F, 0.0F, 0.0F, 48.0F, 7), 56.0F);
         // tint is passed first to Guided.colors, together with the same packed colour used by the
         // texts.
         ColorSet buttonColors = Guided.colors(tint, -4294967296L, 0L, 0L, core, 12);
         // The corner size of 28 is half the 56 button height, which gives the button fully
         // rounded ends.
         RoundedCornerShape shape = RoundedShapes.rounded(28.0F);
         Buttons.button(onClick, buttonModifier, false, shape, buttonColors, null, null, null,
               ButtonContents.content, core, 805306416, 484);
         // The column closes first and then the outer box, in the reverse of the order they were
         // started.
         core.endNode();
         core.endNode();
      } else {
         // When nothing relevant changed, the whole group is skipped and the previously emitted UI
         // stays as it was.
         core.skipToGroupEnd();
      }
      return VoidResult.INSTANCE;
   }
}
