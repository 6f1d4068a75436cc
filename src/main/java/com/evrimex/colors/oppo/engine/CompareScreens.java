/*
 * Composable screens for comparing two images: compareScreen obtains a MetadataCompareViewModel,
 * starts a load for two URIs and passes the collected UI state to a body lambda, while the other
 * four functions draw a card, a flag row, a labeled value row and a URI row. Each function follows
 * the same restart-group pattern. It folds per-parameter change bits into a dirty mask, skips its
 * body when the mask shows nothing changed, and registers a restart lambda that calls it again
 * with the same arguments. Colors come from the MaterialTheme color scheme, read through
 * ColorSchemeRoles.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class CompareScreens {
   /**
    * Wraps content in a full-width card with 16dp rounded corners, using the content color that
    * matches the theme surface color; content and screenBlock are captured in a remembered
    * composable lambda that forms the card body.
    */
   public static final void panelContent(ScreenBlock screenBlock, Supplier2 content, Modifier modifier, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-878812483);
      // Bit flags recording which parameters changed since the last composition.
      int dirty = (composer.changed(screenBlock) ? 4 : 2) | $changed | (composer.changedInstance(content) ? 32 : 16) | 0x180;
      // Each parameter owns three bits, and its low two read 2 when the composer reports it
      // unchanged. With screenBlock unchanged (2), content unchanged (16) and the forced 0x180,
      // dirty & 0x93 equals 0x92 = 146, so the body is skipped unless bit 0 forces it to run.
      if(composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         modifier = Modifier.Companion;
         boolean key = ComposerKt.isTraceInProgress();
         CardKt.Card(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
               RoundedShapes.rounded(16.0F),
               ColorsKt.contentColorFor(ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
               0L, composer, 24576, 14), null, null,
               ComposableLambdaKt.rememberComposableLambda(894566539, true, new ScreenContentLambda(content, screenBlock, (byte)21), composer, 54), composer, 196608, 24);
      } else {
         // Skipping keeps the composer's position in step with the previous composition without
         // emitting the card again.
         composer.skipToGroupEnd();
      }

      Modifier finalModifier = modifier;
      // A non-null scope means this group can be recomposed on its own; the restart lambda replays
      // the call with the captured arguments and the modifier that was actually used.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         PanelRestartLambda restart = new PanelRestartLambda(screenBlock, content, finalModifier, $changed, (byte)9);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }

   }

   /**
    * Lays out a full-width row: a Panel bound to condition and content, then a weighted spacer,
    * then either a count label for imagePart or a fixed label when imagePart is zero or negative.
    */
   public static final void panelContentWithFlag(boolean condition, int imagePart, Supplier2 content, Modifier modifier, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1826675478);
      int dirty = $changed | (composer.changed(condition) ? 4 : 2) | (composer.changed(imagePart) ? 32 : 16)
            | (composer.changedInstance(content) ? 256 : 128) | 0xc00;
      Modifier finalModifier;
      // 0x493 covers the change bits of condition, imagePart and content plus the force bit; 1170
      // (0x492) is the value when all three report unchanged.
      if(composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         finalModifier = Modifier.Companion;
         boolean key = ComposerKt.isTraceInProgress();
         Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(finalModifier, 1.0F);
         Alignment.Companion.getClass();
         BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
         // The arrangement built from 8.0 and the SpacingAlignment is combined with vertical
         // centering into the row's measure policy.
         RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new BorderSpec(8.0F, true, new SpacingAlignment((byte)25)),
               verticalAlignment, composer, 54);
         int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
         Tracer tracer = composer.nextSlot();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
         SlotKernel.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // On first insertion the node is created from the factory; on later compositions the
         // existing node is reused, and the setters below apply its measure policy, tracer slot,
         // composite key hash and modifier.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeUtils.setAt(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
         ComposeUtils.setAt(composer, SlotKeys.tracerKey, tracer);
         Integer boxedHash = hashCode;
         ComposeUtils.setAt(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
         ComposeUtils.skipToKey(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         ComposeUtils.setAt(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
         // The mask keeps condition's bits as they are (dirty & 0xe) and shifts content's bits
         // from the third slot into the second (dirty >> 3 & 0x70), because Panel takes content as
         // its second parameter.
         PanelKt.Panel(condition, content, PanelDefaults.defaultModifier, null, false,
               PanelDefaults.defaultStyle, null, null, null, null, null, null, composer,
               dirty & 0xe | 0x30180 | dirty >> 3 & 0x70, 0, 16344);
         // Weight 1 with fill enabled lets the spacer take the leftover width, so the label ends
         // up at the row's end.
         androidx.compose.foundation.layout.SpacerKt.Spacer(finalModifier.then(new LayoutWeightElement(1.0F,
               true)), composer, 0);
         // Separate replaceable groups keep the slots of the two branches apart when imagePart
         // crosses from positive to zero or back.
         if(imagePart > 0) {
            composer.startReplaceableGroup(1708537163);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.colors;
            TextKt.Text(null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                  ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                  ComposableLambdaKt.rememberComposableLambda(1768590786, true, new CountLabel(imagePart, (byte)4), composer, 54), composer, 3072);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(1708805406);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.colors;
            TextStyle style = ((ThemeValues)composer.consume(themeKey)).typography.body;
            // The fixed label uses the primary color and the body typography read from the
            // SelectionComposableKt.colors local.
            ButtonDefaults.labelledButton("完全一致", null,
                  ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L,
                  null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
            composer.endReplaceableGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
         finalModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         FlagRowRestart restart = new FlagRowRestart(condition, imagePart, content, finalModifier, $changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }

   }

   /**
    * Shows a label and two values on a surface whose background animates between three theme
    * colors chosen by the highlight flags; both flags default to false.
    */
   public static final void labeledRow(String label, String valueA, String valueB, Modifier modifier, boolean highlightA, boolean highlightB, Composer $composer, int $changed, int $changed1) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1441671723);
      int dirty;
      // A slot the caller already filled in $changed is kept as given; otherwise the composer is
      // asked whether the value changed. Example: $changed = 0 and an unchanged label give dirty =
      // 2.
      if(($changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if(($changed & 0x30) == 0) {
         dirty |= composer.changed(valueA) ? 32 : 16;
      }

      if(($changed & 0x180) == 0) {
         dirty |= composer.changed(valueB) ? 256 : 128;
      }

      int dirtyWithModifier = dirty | 0xc00;
      // Bits of $changed1 mark parameters that take their default value.
      int highlightADefault = $changed1 & 0x10;
      // A defaulted highlightA sets both bits of its slot (0x6000 on top of 0xc00), so its value
      // is not compared.
      if(highlightADefault != 0) {
         dirtyWithModifier = dirty | 0x6c00;
      } else if(($changed & 0x6000) == 0) {
         dirtyWithModifier |= composer.changed(highlightA) ? 16384 : 8192;
      }

      int highlightBDefault = $changed1 & 0x20;
      int fullDirty;
      if(highlightBDefault != 0) {
         fullDirty = dirtyWithModifier | 0x30000;
      } else {
         fullDirty = dirtyWithModifier | (composer.changed(highlightB) ? 131072 : 65536);
      }

      Modifier finalModifier;
      // 0x12493 gathers the low change bit of label, valueA, valueB, modifier, highlightA and
      // highlightB plus the force bit; 74898 (0x12492) means all six reported unchanged.
      if(composer.shouldExecute((0x12493 & fullDirty) != 74898, fullDirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         // Defaults are resolved only when the body runs, so the restart lambda then gets false
         // for defaulted flags, while $changed1 still marks them as defaulted.
         if(highlightADefault != 0) {
            highlightA = false;
         }

         if(highlightBDefault != 0) {
            highlightB = false;
         }

         boolean key = ComposerKt.isTraceInProgress();
         long background;
         // highlightA takes precedence over highlightB; with both false the plain surface color is
         // used, and highlightB blends onSurface at 0.3.
         if(highlightA) {
            composer.startReplaceableGroup(-1827901121);
            background = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            composer.endReplaceableGroup();
         } else if(highlightB) {
            composer.startReplaceableGroup(-1827898275);
            background = Color.blend(0.3F,
                  ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-1827896194);
            background = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            composer.endReplaceableGroup();
         }

         // A change of target color becomes an animated transition labeled "rowBg"; the row reads
         // the current value on each frame.
         long rowColor = ((Color)ColorAnimationKt.animateColor(background, null, "rowBg", composer, 384, 10)
               .getValue()).value;
         // The content lambda receives highlightA but not highlightB, so highlightB affects only
         // the background.
         LabeledRowContent rowContent = new LabeledRowContent(companion, highlightA, label, valueA, valueB);
         finalModifier = companion;
         ShapedBoxes.surface(null, null, rowColor, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(2115251142, true, rowContent, composer, 54),
               composer, 12582912, 123);
      } else {
         composer.skipToGroupEnd();
         finalModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         LabeledRowRestart restart = new LabeledRowRestart(label, valueA, valueB, finalModifier, highlightA, highlightB, $changed, $changed1);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }

   }

   /**
    * Shows two URIs and their values inside a full-width surface with 16dp rounded corners;
    * UriRowContent captures all four values.
    */
   public static final void uriRow(Uri uriA, Uri uriB, String valueA, String valueB, Modifier modifier, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(1092264096);
      int dirty = $changed | (composer.changedInstance(uriA) ? 4 : 2) | (composer.changedInstance(uriB) ? 32 : 16)
            | (composer.changed(valueA) ? 256 : 128) | (composer.changed(valueB) ? 2048 : 1024) | 0x6000;
      Modifier finalModifier;
      // 0x2493 covers the low change bits of the four data parameters plus the force bit; 9362
      // (0x2492) means all four are unchanged.
      if(composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         boolean key = ComposerKt.isTraceInProgress();
         ShapedBoxes.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
               RoundedShapes.rounded(16.0F),
               ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0.0F, 0.0F, null,
               ComposableLambdaKt.rememberComposableLambda(1876554427, true, new UriRowContent(uriA, valueA, uriB, valueB, (byte)22), composer, 54), composer, 12582912,
               120);
         finalModifier = companion;
      } else {
         composer.skipToGroupEnd();
         finalModifier = modifier;
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         CompareRestart restart = new CompareRestart(uriA, uriB, valueA, valueB, finalModifier, $changed, (byte)11);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }

   }

   /**
    * Resolves the view model, starts a load for the two URIs, and passes a content slot plus a
    * CompareBody built from the collected UI state to ProcessSettings.run at full size.
    */
   public static final void compareScreen(Uri uriA, Uri uriB, Supplier2 content, Modifier modifier, MetadataCompareViewModel vm, Composer $composer, int $changed) {
      ComposerImpl composer = (ComposerImpl)$composer;
      composer.startRestartGroup(-79410716);
      int dirty = $changed | (composer.changedInstance(uriA) ? 4 : 2) | (composer.changedInstance(uriB) ? 32 : 16)
            | (composer.changedInstance(content) ? 256 : 128) | 0x2c00;
      Modifier finalModifier;
      MetadataCompareViewModel viewModel;
      if(composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // Inside the defaults group, a restart with bit 0 set and defaults still valid keeps the
         // earlier modifier and view model; otherwise the defaults are computed again.
         composer.startDefaults();
         if(($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
            viewModel = vm;
         } else {
            finalModifier = Modifier.Companion;
            StoreOwner owner = StoreOwnerLocal.current(composer);
            // Without a ViewModelStoreOwner in the composition no view model can be obtained, so
            // Checks.fail is called and the screen is not built.
            if(owner == null) {
               Checks.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            CreationExtras extras = ExtrasSupport.wrap(OwnerDefaults.extras(owner), composer);
            ViewModelFactory factory = OwnerDefaults.factory(owner);
            // The view model is fetched by its Kotlin class through the owner, using the owner's
            // default extras and factory.
            viewModel = (MetadataCompareViewModel)ViewModels.get(Reflection.getOrCreateKotlinClass(MetadataCompareViewModel.class),
                  owner, null, extras, factory, composer);
         }

         composer.endDefaults();
         boolean key = ComposerKt.isTraceInProgress();
         // uiState is collected during composition and handed to CompareBody below.
         StateHolder uiState = StateCollector.collect(viewModel.getUiState(), composer, 0);
         // The LoadEffect is built again when the view model or either URI instance changes, or on
         // first composition when the slot still holds Composer's empty marker; otherwise the
         // remembered one is reused.
         boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(uriA) | composer.changedInstance(uriB);
         Object effect = composer.rememberedValue();
         remember: {
            if(!invalid) {
               Composer.Companion.getClass();
               if(effect != Composer.Companion.getEmpty()) {
                  break remember;
               }
            }

            LoadEffect loadEffect = new LoadEffect(viewModel, uriA, uriB, null, (byte)0);
            composer.updateRememberedValue(loadEffect);
            effect = loadEffect;
         }

         // Keyed on uriA and uriB, the effect is launched on entry and launched again whenever
         // either URI changes.
         EffectsKt.LaunchedEffect(uriA, uriB, (SuspendBlock)effect, composer);
         ProcessSettings.run(finalModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
               ComposableLambdaKt.rememberComposableLambda(-214895704, true, new WrappedContent(content, (byte)13), composer, 54), null, null, null, 0, 0L,
               0L, null, ComposableLambdaKt.rememberComposableLambda(1819662387, true, new CompareBody(viewModel, uriA, uriB, uiState, (byte)6), composer, 54),
               composer, 805306416, 508);
      } else {
         composer.skipToGroupEnd();
         finalModifier = modifier;
         viewModel = vm;
      }

      // The restart lambda carries the resolved view model, so a restart with valid defaults
      // reuses it instead of looking it up again.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         CompareRestart restart = new CompareRestart(uriA, uriB, content, finalModifier, viewModel, $changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }

   }
}
