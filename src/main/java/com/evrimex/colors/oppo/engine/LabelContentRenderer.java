/*
 * Composable bodies that show the stored label in one of several layouts, chosen by the kind byte
 * passed at construction. Each inline case reads the change flags and asks shouldExecute, then
 * either emits its content or calls skipToGroupEnd so the previous output stays. Kind 0 nests a
 * padded, rounded box with a background inside a full-size centered box. Kinds 1 and 2 emit the
 * label as text with different colors and styles. Kind 3 places it in an item whose content is a
 * remembered lambda.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.clone.ui.components.TopActionBarKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

/**
 * Renders one of several composable contents for label, chosen by kind. Kinds 0 to 3 are handled
 * inline. Any other kind goes to TopActionBarKt.titleLabel.
 */
public final class LabelContentRenderer implements Function3 {
   /**
    * Fixed at construction; decides which case invoke runs and which types the three arguments
    * must have.
    */
   public final byte kind;
   /**
    * May be null; only kind 0 substitutes an empty string for it.
    */
   public final String label;

   public LabelContentRenderer(String label, byte kind) {
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      byte kind = this.kind;
      String label = this.label;
      UnitValue unit = UnitValue.INSTANCE;
      // kind selects which content is rendered
      switch (kind) {
         case 0: {
            ContentScope scope = (ContentScope)o;
            Composer composer = (Composer)o1;
            int flags = (Integer)o2;
            // Null-checks the scope before anything else runs.
            scope.getClass();
            // Treated as changed unless (flags & 0x11) is exactly 16. 16 skips, while 17 or 0
            // recompose.
            boolean changed = (flags & 0x11) != 16;
            int skip = flags & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(changed, skip)) {
               boolean key = ComposerKt.isTraceInProgress();
               // The inner modifier below is built from this base modifier, not from the filled
               // outer one.
               Modifier modifier = Modifier.Companion;
               // The outer box fills the maximum size and centers its single child.
               Modifier filled = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
               Alignment.Companion.getClass();
               androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                     false);
               // Hash and locals are read before the node opens and written after it is created or
               // reused.
               int outerHash = Long.hashCode(impl.getCompositeKeyHashCode());
               DensityInfo outerDensity = impl.getCurrentCompositionLocalMap();
               Modifier outerModifier = ComposedModifierKt.materializeModifier(impl, filled);
               ComposeUiNode.Companion.getClass();
               Callback constructor = NodeSetters.constructor;
               // Outer node
               impl.startReusableNode();
               // Creates the node on first insertion and reuses the existing node on later
               // recompositions.
               if (impl.getInserting()) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }

               Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
               ComposeUtils.apply(impl, setMeasurePolicy, outerPolicy);
               Function2 setDensity = NodeSetters.setDensity;
               ComposeUtils.apply(impl, setDensity, outerDensity);
               Integer boxedHash = outerHash;
               Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
               ComposeUtils.apply(impl, setCompositeKeyHash, boxedHash);
               Function1 keyHashUpdater = NodeSetters.keyHashUpdater;
               // applyHolder runs keyHashUpdater right after the hash is set and before the
               // modifier.
               ComposeUtils.applyHolder(impl, keyHashUpdater);
               Function2 setModifier = NodeSetters.setModifier;
               ComposeUtils.apply(impl, setModifier, outerModifier);
               SizeUnits.Companion.getClass();
               // The inner box starts from the base modifier: a background from SizeUnits.pack
               // with 0.7 and a 24 rounded shape, then padding with 24 and 12, aligned top-start.
               Modifier innerModifier = LayoutPaddings.padding(FoundationModifiers.background(modifier,
                     SizeUnits.pack(0.7F, -72057594037927936L),
                     RoundedShapes.rounded(24.0F)), 24.0F,
                     12.0F);
               androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                     false);
               int innerHash = Long.hashCode(impl.getCompositeKeyHashCode());
               DensityInfo innerDensity = impl.getCurrentCompositionLocalMap();
               Modifier innerMaterialized = ComposedModifierKt.materializeModifier(impl, innerModifier);
               // Inner node
               impl.startReusableNode();
               if (impl.getInserting()) {
                  impl.createNode(constructor);
               } else {
                  impl.useNode();
               }

               ComposeUtils.apply(impl, setMeasurePolicy, innerPolicy);
               ComposeUtils.apply(impl, setDensity, innerDensity);
               // The inner composite key hash goes through KeyHashUpdater, while the outer one is
               // set directly above.
               KeyHashUpdater.update(innerHash, impl, setCompositeKeyHash, impl, keyHashUpdater);
               ComposeUtils.apply(impl, setModifier, innerMaterialized);
               // A null label renders as empty text.
               String text = label == null ? "" : label;
               // Font size is fixed at 16 sp, and the style is StylePreset.defaultStyle rather
               // than a theme style.
               long fontSize = Codec.sp(16);
               StylePreset.Companion.getClass();
               FontVariantKind.text(text, null, -4294967296L, fontSize, null, StylePreset.defaultStyle,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 1597824, 0, 262058);
               // The first endNode closes the inner box and the second closes the outer, matching
               // the two startReusableNode calls; dropping either would leave the node tree
               // unbalanced.
               impl.endNode();
               impl.endNode();
            } else {
               // Skipping keeps the earlier boxes and text; none of the slots above are rewritten.
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            LabelScope scope = (LabelScope)o;
            Composer composer = (Composer)o1;
            int flags = (Integer)o2;
            scope.getClass();
            // Same change test as kind 0; kind 1 never inspects the scope's own change bits.
            boolean changed = (flags & 0x11) != 16;
            int skip = flags & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(changed, skip)) {
               boolean key = ComposerKt.isTraceInProgress();
               // Kind 1 reads the theme's typography from this local and draws the label in a
               // color built by SizeUnits.pack from 0.6 and the scheme's surface color.
               ProvidableCompositionLocal themeKey = SelectionComposableKt.key;
               long color = SizeUnits.pack(0.6F,
                     ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6)));
               StylePreset.Companion.getClass();
               StylePreset defaultStyle = StylePreset.defaultStyle;
               TextStyle textStyle = ((ThemeValues)impl.consume(themeKey)).typography.textStyle;
               // The label is passed as stored, without the empty-string substitution of kind 0.
               FontVariantKind.text(this.label, null, color, 0L, null,
                     defaultStyle, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, impl,
                     1572864, 0, 131002);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            LabelScope scope = (LabelScope)o;
            Composer composer = (Composer)o1;
            int flags = (Integer)o2;
            scope.getClass();
            boolean changed = (flags & 0x11) != 16;
            int skip = flags & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(changed, skip)) {
               boolean key = ComposerKt.isTraceInProgress();
               StylePreset.Companion.getClass();
               // Kind 2 differs from kind 1 only in passing color 0L, the plain style and its last
               // mask, 131006 instead of 131002.
               StylePreset plainStyle = StylePreset.plainStyle;
               TextStyle textStyle = ((ThemeValues)impl.consume(SelectionComposableKt.key)).typography.textStyle;
               FontVariantKind.text(this.label, null, 0L, 0L, null, plainStyle, null, 0L,
                     null, null, 0L, 0, false, 0, 0, textStyle, impl, 1572864, 0, 131006);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         case 3: {
            // Constant false, used when the flags show nothing changed.
            boolean fallback = false;
            ItemScope scope = (ItemScope)o;
            Composer composer = (Composer)o1;
            int flags = (Integer)o2;
            // With neither bit 1 nor bit 2 set, the scope's change state is derived here. It
            // becomes 4 if the scope changed and 2 if not. Bit 8 selects changedInstance over
            // changed.
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(scope)
                     : ((ComposerImpl)composer).changedInstance(scope)) ? 4 : 2;
            }

            // Recomposes unless (flags & 0x13) is exactly 18.
            boolean changed = (flags & 0x13) != 18 ? true : fallback;
            // For example, flags 0 with a changed scope become 4, and since 4 & 0x13 is 0 the item
            // is emitted; an unchanged scope with flags 16 becomes 18, so changed is false.
            int skip = flags & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(changed, skip)) {
               boolean key = ComposerKt.isTraceInProgress();
               String text = this.label;
               // The item gets the scope's change bits through flags & 0xe.
               // rememberComposableLambda keeps its content lambda across recompositions under key
               // 660974002, and a new LabelContent is built on each call.
               ItemComponents.item(scope, text, null, 0.0F, null, 0L, 0L,
                     ComposableLambdaKt.rememberComposableLambda(660974002, true, new LabelContent(text, (byte)17), impl, 54),
                     impl, flags & 0xe);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         // Kinds other than 0 to 3 are passed through with the same arguments.
         default:
            // The third argument unboxes from an Integer, so a null flags value throws
            // NullPointerException before the call.
            return TopActionBarKt.titleLabel(label, (ContentScope)o, (Composer)o1,
                  (Integer)o2);
      }
   }
}
