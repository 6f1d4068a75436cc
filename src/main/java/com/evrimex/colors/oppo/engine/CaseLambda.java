/*
 * Packs many composable call sites into one BinaryLambda. A byte id picks the branch, and three
 * Object slots plus one int carry whatever that branch captured. Compose calls invoke with a
 * Composer and an Integer changed mask. Most branches cast the slots back to their real types and
 * call one screen or panel composable, passing the stored int, with bit 0 set, as its changed
 * flags. Branches 3 and 5 instead draw a row of tabs inline, one per FacePart or MakeupType, and
 * highlight the tab whose index equals the stored int. The constructor used must put each argument
 * in the slot its branch casts, or invoke throws a ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import renrevik.core.service.ui.mine.MineViewModel;
import renrevik.ui.image.aigc.vm.DeOldifyViewModel;
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.beauty.ui.beauty.BeautyScreenKt;
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.FacePart;
import renrevik.ui.image.beauty.ui.beauty.model.MakeupType;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringState;
import renrevik.ui.image.editor.ui.EditorScreenKt;
import renrevik.ui.image.tools.pickcolor.PickColorScreenKt;
import renrevik.ui.image.tools.pickcolor.PickColorViewModel;
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import renrevik.ui.motion.editor.cinemagraph.domain.model.LocalMediaItem;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

/**
 * Instances are immutable, so the same object can be invoked on every recomposition and always
 * replays the same captured arguments.
 */
public final class CaseLambda implements BinaryLambda {
   /**
    * Branch selector read by invoke. The first two constructors fix it at 20 and 14, and the
    * others take it from the caller. Any value outside 0 to 28 lands in the default branch.
    */
   public final byte $switch_field;
   /**
    * The one int capture. In most branches it is the changed mask handed to the composable being
    * called. In branches 3 and 5 it is the index of the selected tab. In 14 and 20 it is passed
    * through as an ordinary int argument.
    */
   public final int capturedReflectPad;
   /**
    * First Object slot, cast per branch, for example to Uri, Modifier, ToolState, a List or the
    * row scope of the tab branches.
    */
   public final Object capturedBootstrap;
   /**
    * Second Object slot. In most branches it holds a Tracker, a callback, a view model or a
    * Modifier, depending on the branch.
    */
   public final Object capturedRefractionIndex;
   /**
    * Third Object slot. In the tab branches it holds the Face or Makeup process type; elsewhere it
    * is usually a Modifier, view model or callback.
    */
   public final Object capturedPolar;

   /**
    * Builds branch 20. The list, click callback and modifier go to the slots that case casts to
    * List, UnaryFunction and Modifier, and headLimit becomes the int later passed to
    * LutScreens.LutList.
    */
   public CaseLambda(List keeps, int headLimit, UnaryFunction onClick, Modifier modifier, int flags) {
      this.$switch_field = (byte)20;
      this.capturedBootstrap = keeps;
      this.capturedReflectPad = headLimit;
      this.capturedRefractionIndex = onClick;
      this.capturedPolar = modifier;
   }

   /**
    * Builds branch 14. textStyleIndex is kept in the int slot and handed to
    * ResolutionComposables.Option as its third argument, so there it is not read as a changed
    * mask.
    */
   public CaseLambda(Modifier modifier, String text, int textStyleIndex, UnaryFunction onClick, int flags) {
      this.$switch_field = (byte)14;
      this.capturedBootstrap = modifier;
      this.capturedRefractionIndex = text;
      this.capturedReflectPad = textStyleIndex;
      this.capturedPolar = onClick;
   }

   /**
    * Fits the tab branches 3 and 5, which cast the slots to a row scope, a selection callback and
    * a BeautyProcessType subtype. The object passed must be Face for branch 3 or Makeup for branch
    * 5. reflectPad is the selected index.
    */
   public CaseLambda(int reflectPad, ModifierFactory captured, UnaryFunction captured2, BeautyProcessType styleData, byte switcher) {
      this.$switch_field = switcher;
      this.capturedReflectPad = reflectPad;
      this.capturedBootstrap = captured;
      this.capturedRefractionIndex = captured2;
      this.capturedPolar = styleData;
   }

   /**
    * General form. The caller chooses the branch and must order the three objects as that branch
    * casts them; for branch 1 that is a Uri, a Tracker and a Modifier. reflectPad is usually the
    * changed mask to restore.
    */
   public CaseLambda(Object captured, Object captured2, Object captured3, int reflectPad, byte switcher) {
      this.$switch_field = switcher;
      this.capturedBootstrap = captured;
      this.capturedRefractionIndex = captured2;
      this.capturedPolar = captured3;
      this.capturedReflectPad = reflectPad;
   }

   /**
    * composerArg must be a Composer, and the tab branches further require a ComposerImpl.
    * changedArg must be an Integer: a null one throws NullPointerException at the getClass or
    * intValue call. Every branch returns UnitValue.INSTANCE.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      byte switchId = this.$switch_field;
      // Sentinel that rememberedValue returns for a slot never written. The tab branches compare
      // against it to create a value on first composition.
      Object empty = ComposerSentinel.empty;
      int threshold = this.capturedReflectPad;
      UnitValue scalars = UnitValue.INSTANCE;
      Object polar = this.capturedPolar;
      Object refractionIndex = this.capturedRefractionIndex;
      Object bootstrap = this.capturedBootstrap;
      // Dispatch on the id. A branch's casts throw ClassCastException if the slots were filled in
      // the layout of a different id.
      switch (switchId) {
         // Like most branches below, this one calls a single composable again with the three
         // objects it captured and the stored flags.
         case 0: {
            ToolState toolState = (ToolState)bootstrap;
            Alignment alignment = (Alignment)refractionIndex;
            ContentInsets insets = (ContentInsets)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The stored flags get bit 0 set before updateChangedFlags, the bit Compose uses to
            // force the call to run. A stored value of 6 becomes updateChangedFlags(7). The
            // incoming changedArg plays no part beyond the cast above.
            ToolStateScreenKt.ToolStateScreen(toolState, alignment, insets, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 1: {
            Uri uri = (Uri)bootstrap;
            Tracker tracker = (Tracker)refractionIndex;
            Modifier modifier = (Modifier)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            TrackedImageScreenKt.TrackedImageScreen(uri, tracker, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 2: {
            Modifier modifier = (Modifier)bootstrap;
            PanelModel panelModel = (PanelModel)refractionIndex;
            ContentInsets insets = (ContentInsets)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            PanelScreenKt.PanelScreen(modifier, panelModel, insets, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Tab row for face parts. It emits one clickable, centered label per FacePart entity
         // inside the caller's row scope, and shows the label at index threshold as selected.
         case 3: {
            ModifierFactory rowScope = (ModifierFactory)bootstrap;
            UnaryFunction onSelect = (UnaryFunction)refractionIndex;
            BeautyProcessType.Face face = (BeautyProcessType.Face)polar;
            Composer composer = (Composer)composerArg;
            int mask = (Integer)changedArg;
            // Compose marks unchanged parameters with 2 in the two low bits. Any other value means
            // this content has to run.
            boolean dirty = (mask & 3) != 2;
            ComposerImpl impl = (ComposerImpl)composer;
            // shouldExecute runs the body when it is dirty or when skipping is not allowed.
            // Otherwise skipToGroupEnd below keeps the previous output.
            if (impl.shouldExecute(dirty, mask & 1)) {
               boolean marker = ComposerKt.isTraceInProgress();
               // Tabs follow the entity list order. i counts them from 0 so it can be compared
               // with threshold, and it advances to next only after the tab is emitted.
               Iterator<FacePart> iterator = FacePart.Companion.getEntities().iterator();
               int i = 0;
               while (iterator.hasNext()) {
                  Object entry = iterator.next();
                  int next = i + 1;
                  // i goes negative only if the counter wraps past Integer.MAX_VALUE. That case is
                  // raised as an index overflow instead of comparing a wrong index.
                  if (i < 0) {
                     CollectorUtils.throwIndexOverflow();
                     throw null;
                  }
                  FacePart part = (FacePart)entry;
                  int selected;
                  // At most one tab matches. With threshold -1, or any value past the last index,
                  // no tab is selected. For threshold 2, the third part is highlighted.
                  if (threshold == i) {
                     selected = 1;
                  } else {
                     selected = 0;
                  }
                  long colorSelected;
                  // Each color branch sits in its own replace group with a distinct key. This
                  // keeps one branch's slots from being reused by the other when the selection
                  // flips.
                  if (selected != 0) {
                     impl.startReplaceGroup(-1204410713);
                     boolean groupMarker = ComposerKt.isTraceInProgress();
                     colorSelected = ((ThemeValues)impl.consume(ThemeLocals.localTheme)).palette.accent;
                     impl.endReplaceGroup();
                  } else {
                     impl.startReplaceGroup(-1204305623);
                     boolean groupMarker = ComposerKt.isTraceInProgress();
                     colorSelected = ((ThemeValues)impl.consume(ThemeLocals.localTheme)).palette.secondaryText;
                     impl.endReplaceGroup();
                  }
                  // The target color is animated, so a change of selection fades the label between
                  // accent and secondaryText instead of switching at once.
                  State titleColor = ColorAnimationKt.animateColor(colorSelected, null, "tabTextColor", impl, 384, 10);
                  // Slots are read by position. The interaction source, the click handler and the
                  // scale block must be remembered in this same order on every pass, or each would
                  // read another's stored value. The source is created once and then kept.
                  Object remembered = impl.rememberedValue();
                  Composer.Companion.getClass();
                  if (remembered == empty) {
                     remembered = InteractionSources.rememberInteractionSource(impl);
                  }
                  EraseActionHandler interactionSource = (EraseActionHandler)remembered;
                  // While the tab is pressed the scale target is 0.95, otherwise 1.0, animated by
                  // a spring built from 0.5 and 1500, so a tap briefly shrinks the tab.
                  State scale = FloatAnimations.animateFloat(((Boolean)PressStates.collectIsPressed(interactionSource,
                        impl, 6).getValue()).booleanValue() ? 0.95F : 1.0F,
                        SpringSpecs.spring(0.5F, 1500.0F, null, 4), "tabPressedScale", null, impl, 3120, 20);
                  // Weight 1 with fill true gives every tab an equal share of the row width; with
                  // four parts each gets a quarter.
                  Modifier chains = rowScope.weight(1.0F, Modifier.Companion, true);
                  // The click handler is rebuilt only when onSelect, the process type or the part
                  // differ from the last pass. The non-short-circuit | makes all three changed
                  // calls run, because each one also moves the composer past a slot.
                  boolean clickChanged = impl.changed(onSelect) | impl.changed(face) | impl.changedInstance(part);
                  Object onClick = impl.rememberedValue();
                  if (clickChanged || onClick == empty) {
                     onClick = new TabClickLambda(onSelect, face, part, (byte)5);
                     impl.updateRememberedValue(onClick);
                  }
                  // Padding comes after clickable in the chain, so the 12 and 8 padding lies
                  // inside the click area. The shared interaction source lets the press state
                  // above follow clicks on this tab.
                  Modifier modifier = LayoutPaddings.padding(FoundationModifiers.clickable(chains,
                        interactionSource, null, false, null, (Supplier2)onClick, 28), 12.0F, 8.0F);
                  // The graphics-layer block is cached and replaced only when the scale State
                  // object differs from the one remembered.
                  boolean scaleChanged = impl.changed(scale);
                  Object scaleBlock = impl.rememberedValue();
                  if (scaleChanged || scaleBlock == empty) {
                     scaleBlock = new ScaleLambda(scale, (byte)2);
                     impl.updateRememberedValue(scaleBlock);
                  }
                  Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryFunction)scaleBlock);
                  Alignment.Companion.getClass();
                  // Center-aligned box measure policy, so the label sits in the middle of its
                  // weighted slot.
                  IntrinsicMeasurePolicy marchState = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                  // The composite key hash is folded from long to int, the type the key-hash
                  // setter below receives.
                  int periodIndex = Long.hashCode(impl.getCompositeKeyHashCode());
                  CompositionLocalMap sampleOffset = impl.getCurrentCompositionLocalMap();
                  Modifier phaseFunc = ComposedModifierKt.materializeModifier(impl, scaled);
                  ComposeUiNode.Companion.getClass();
                  Supplier2 nodeConstructor = UiNodeOps.nodeConstructor;
                  // Emits the tab's layout node by hand, creating a node only while inserting and
                  // reusing the existing one otherwise. Policy, locals, key hash and modifier are
                  // written before the child text, and endNode must close the node.
                  impl.startReusableNode();
                  if (impl.getInserting()) {
                     impl.createNode(nodeConstructor);
                  } else {
                     impl.useNode();
                  }
                  ComposeUtils.set(impl, UiNodeOps.setMeasurePolicy, marchState);
                  ComposeUtils.set(impl, UiNodeOps.setLocals, sampleOffset);
                  Integer keyHash = periodIndex;
                  ComposeUtils.set(impl, UiNodeOps.setKeyHash, keyHash);
                  ComposeUtils.apply(impl, UiNodeOps.applyNode);
                  ComposeUtils.set(impl, UiNodeOps.setModifier, phaseFunc);
                  String name = part.getName();
                  long textColor = ColorValue.unbox(titleColor.getValue());
                  FontWeight.Companion.getClass();
                  // The label uses the animated color. The selected tab gets TextWeight.emphasized
                  // and the others normal weight.
                  TextComposables.Text(name, null, textColor, 0L, null,
                        selected != 0 ? TextWeight.emphasized : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, impl, 0, 0, 262074);
                  impl.endNode();
                  i = next;
               }
            } else {
               // Nothing changed and skipping is allowed, so the tabs emitted earlier stay as they
               // are.
               impl.skipToGroupEnd();
            }
            return scalars;
         }
         // Calls the sub-part list with the captured list, the selected sub-part and the selection
         // callback.
         case 4: {
            List list = (List)bootstrap;
            FacePart.SonPart sonPart = (FacePart.SonPart)refractionIndex;
            UnaryFunction onSelect = (UnaryFunction)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            SonPartListKt.SonPartList(list, sonPart, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Same tab row as branch 3, but over MakeupType entries with their titles as labels. It
         // uses its own replace-group keys, ScaleLambda id 3 and a Makeup process type.
         case 5: {
            ModifierFactory rowScope = (ModifierFactory)bootstrap;
            UnaryFunction onSelect = (UnaryFunction)refractionIndex;
            BeautyProcessType.Makeup makeup = (BeautyProcessType.Makeup)polar;
            Composer composer = (Composer)composerArg;
            int mask = (Integer)changedArg;
            boolean dirty = (mask & 3) != 2;
            int skipChanged = mask & 1;
            ComposerImpl impl = (ComposerImpl)composer;
            if (impl.shouldExecute(dirty, skipChanged)) {
               boolean marker = ComposerKt.isTraceInProgress();
               Iterator<MakeupType> iterator = MakeupType.getEntries().iterator();
               int i = 0;
               while (iterator.hasNext()) {
                  Object entry = iterator.next();
                  int next = i + 1;
                  if (i < 0) {
                     CollectorUtils.throwIndexOverflow();
                     throw null;
                  }
                  MakeupType item = (MakeupType)entry;
                  int selected;
                  if (threshold == i) {
                     selected = 1;
                  } else {
                     selected = 0;
                  }
                  long colorSelected;
                  if (selected != 0) {
                     impl.startReplaceGroup(-115965242);
                     boolean groupMarker = ComposerKt.isTraceInProgress();
                     colorSelected = ((ThemeValues)impl.consume(ThemeLocals.localTheme)).palette.accent;
                     impl.endReplaceGroup();
                  } else {
                     impl.startReplaceGroup(-115860152);
                     boolean groupMarker = ComposerKt.isTraceInProgress();
                     colorSelected = ((ThemeValues)impl.consume(ThemeLocals.localTheme)).palette.secondaryText;
                     impl.endReplaceGroup();
                  }
                  State titleColor = ColorAnimationKt.animateColor(colorSelected, null, "tabTextColor", impl, 384, 10);
                  Object remembered = impl.rememberedValue();
                  Composer.Companion.getClass();
                  if (remembered == empty) {
                     remembered = InteractionSources.rememberInteractionSource(impl);
                  }
                  EraseActionHandler interactionSource = (EraseActionHandler)remembered;
                  State scale = FloatAnimations.animateFloat(((Boolean)PressStates.collectIsPressed(interactionSource,
                        impl, 6).getValue()).booleanValue() ? 0.95F : 1.0F,
                        SpringSpecs.spring(0.5F, 1500.0F, null, 4), "tabPressedScale", null, impl, 3120, 20);
                  Modifier chains = rowScope.weight(1.0F, Modifier.Companion, true);
                  // The enum item is keyed by its ordinal, an int, where branch 3 keys the part by
                  // instance. In both cases a different tab at this position rebuilds the handler.
                  boolean clickChanged = impl.changed(onSelect) | impl.changed(makeup)
                        | impl.changed(item.ordinal());
                  Object onClick = impl.rememberedValue();
                  if (clickChanged || onClick == empty) {
                     onClick = new TabClickLambda(onSelect, makeup, item, (byte)6);
                     impl.updateRememberedValue(onClick);
                  }
                  Modifier modifier = LayoutPaddings.padding(FoundationModifiers.clickable(chains,
                        interactionSource, null, false, null, (Supplier2)onClick, 28), 12.0F, 8.0F);
                  boolean scaleChanged = impl.changed(scale);
                  Object scaleBlock = impl.rememberedValue();
                  if (scaleChanged || scaleBlock == empty) {
                     scaleBlock = new ScaleLambda(scale, (byte)3);
                     impl.updateRememberedValue(scaleBlock);
                  }
                  Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(modifier, (UnaryFunction)scaleBlock);
                  Alignment.Companion.getClass();
                  IntrinsicMeasurePolicy marchState = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                  int periodIndex = Long.hashCode(impl.getCompositeKeyHashCode());
                  CompositionLocalMap sampleOffset = impl.getCurrentCompositionLocalMap();
                  Modifier phaseFunc = ComposedModifierKt.materializeModifier(impl, scaled);
                  ComposeUiNode.Companion.getClass();
                  Supplier2 nodeConstructor = UiNodeOps.nodeConstructor;
                  impl.startReusableNode();
                  if (impl.getInserting()) {
                     impl.createNode(nodeConstructor);
                  } else {
                     impl.useNode();
                  }
                  ComposeUtils.set(impl, UiNodeOps.setMeasurePolicy, marchState);
                  ComposeUtils.set(impl, UiNodeOps.setLocals, sampleOffset);
                  Integer keyHash = periodIndex;
                  ComposeUtils.set(impl, UiNodeOps.setKeyHash, keyHash);
                  ComposeUtils.apply(impl, UiNodeOps.applyNode);
                  ComposeUtils.set(impl, UiNodeOps.setModifier, phaseFunc);
                  String title = item.getTitle();
                  long textColor = ColorValue.unbox(titleColor.getValue());
                  FontWeight.Companion.getClass();
                  TextComposables.Text(title, null, textColor, 0L, null,
                        selected != 0 ? TextWeight.emphasized : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, impl, 0, 0, 262074);
                  impl.endNode();
                  i = next;
               }
            } else {
               impl.skipToGroupEnd();
            }
            return scalars;
         }
         // Beauty screen entry: image Uri, Tracker and BeautyViewModel, in that slot order.
         case 6: {
            Uri uri = (Uri)bootstrap;
            Tracker tracker = (Tracker)refractionIndex;
            BeautyViewModel viewModel = (BeautyViewModel)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            BeautyScreenKt.BeautyScreen(uri, tracker, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 7: {
            ItemState itemState = (ItemState)bootstrap;
            Modifier modifier = (Modifier)refractionIndex;
            ContentInsets insets = (ContentInsets)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ItemRowKt.ItemRow(itemState, modifier, insets, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Local media item view. Here the Supplier2 action is the second capture and the Modifier
         // the third.
         case 8: {
            LocalMediaItem mediaItem = (LocalMediaItem)bootstrap;
            Supplier2 action = (Supplier2)refractionIndex;
            Modifier modifier = (Modifier)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            MediaItemViewKt.MediaItemView(mediaItem, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 9: {
            Uri uri = (Uri)bootstrap;
            Supplier2 action = (Supplier2)refractionIndex;
            DeOldifyViewModel viewModel = (DeOldifyViewModel)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            DeOldifyScreenKt.DeOldifyScreen(uri, action, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Passes the captured snapshot, source and action straight to anamorphicBinder with the
         // restored flags.
         case 10: {
            TextSnapshot snapshot = (TextSnapshot)bootstrap;
            ContentSource source = (ContentSource)refractionIndex;
            Supplier2 action = (Supplier2)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            androidx.compose.foundation.text.contextmenu.internal.anamorphic.anamorphicBinder(snapshot, source, action,
                  composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 11: {
            Uri uri = (Uri)bootstrap;
            Supplier2 action = (Supplier2)refractionIndex;
            FaceRestorationViewModel viewModel = (FaceRestorationViewModel)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            FaceRestorationScreen.Screen(uri, action, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Slot order here differs from the other Uri branches: the view model is the second
         // capture and the modifier the third.
         case 12: {
            Uri uri = (Uri)bootstrap;
            ImageCuttingViewModel viewModel = (ImageCuttingViewModel)refractionIndex;
            Modifier modifier = (Modifier)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ImageCuttingScreenKt.ImageCuttingScreen(uri, viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Both callbacks are Supplier2 values, so their order in the slots alone decides which
         // ResultScreen parameter gets which.
         case 13: {
            Uri uri = (Uri)bootstrap;
            Supplier2 action = (Supplier2)refractionIndex;
            Supplier2 secondAction = (Supplier2)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            ResultScreensKt.ResultScreen(uri, action, secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 14: {
            Modifier modifier = (Modifier)bootstrap;
            String text = (String)refractionIndex;
            UnaryFunction onClick = (UnaryFunction)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The flags here are a fixed 49 passed through updateChangedFlags, because the int
            // slot holds the option's third argument and not a mask.
            int changed = RecomposeScopeImplKt.updateChangedFlags(49);
            ResolutionComposables.Option(modifier, text, this.capturedReflectPad, onClick, composer, changed);
            return scalars;
         }
         case 15: {
            Uri uri = (Uri)bootstrap;
            Tracker tracker = (Tracker)refractionIndex;
            ImageSqueezerViewModel viewModel = (ImageSqueezerViewModel)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ImageSqueezerScreenKt.ImageSqueezerScreen(uri, tracker, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 16: {
            Modifier modifier = (Modifier)bootstrap;
            Uri uri = (Uri)refractionIndex;
            Function0 backAction = (Function0)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            EditorScreenKt.EditorScreen(modifier, uri, backAction, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 17: {
            Uri uri = (Uri)bootstrap;
            Tracker tracker = (Tracker)refractionIndex;
            Modifier modifier = (Modifier)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            LiquidGlassScreens.Screen(uri, tracker, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Branches 18 and 19 share the LutColoringState and change callback in the first two
         // slots and differ in the third.
         case 18: {
            LutColoringState state = (LutColoringState)bootstrap;
            UnaryFunction onChange = (UnaryFunction)refractionIndex;
            Supplier2 action = (Supplier2)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            LutColoringUiKt.LutToolbar(state, onChange, action, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 19: {
            LutColoringState state = (LutColoringState)bootstrap;
            UnaryFunction onChange = (UnaryFunction)refractionIndex;
            // The third slot is itself a BinaryLambda, handed on unchanged as LutLayout's content.
            BinaryLambda content = (BinaryLambda)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            LutColoringUiKt.LutLayout(state, onChange, content, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 20: {
            List list = (List)bootstrap;
            UnaryFunction onClick = (UnaryFunction)refractionIndex;
            Modifier modifier = (Modifier)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Same approach with a fixed 3073. The int slot supplies LutList's second argument, so
            // it cannot also serve as the flags.
            int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
            LutScreens.LutList(list, this.capturedReflectPad, onClick, modifier, composer, changed);
            return scalars;
         }
         // Branches 21 to 23 each pass one ColorProcessType.Mask subtype to its own panel in
         // MaskPanelsKt, together with two callbacks.
         case 21: {
            ColorProcessType.Mask.Luminance luminance = (ColorProcessType.Mask.Luminance)bootstrap;
            UnaryFunction onChange = (UnaryFunction)refractionIndex;
            Supplier2 action = (Supplier2)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            MaskPanelsKt.LuminancePanel(luminance, onChange, action, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 22: {
            ColorProcessType.Mask.ColorRange range = (ColorProcessType.Mask.ColorRange)bootstrap;
            UnaryFunction onChange = (UnaryFunction)refractionIndex;
            Supplier2 action = (Supplier2)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            MaskPanelsKt.ColorRangePanel(range, onChange, action, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 23: {
            ColorProcessType.Mask.SegmentationDrawMask drawMask = (ColorProcessType.Mask.SegmentationDrawMask)bootstrap;
            UnaryFunction onChange = (UnaryFunction)refractionIndex;
            UnaryFunction secondOnChange = (UnaryFunction)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            MaskPanelsKt.SegmentationPanel(drawMask, onChange, secondOnChange, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Branches 24 and 25 share the MineUiState and MineViewModel slots. They differ only in
         // the third capture: a String for MineContent and a callback for MineScreen.
         case 24: {
            MineUiState uiState = (MineUiState)bootstrap;
            MineViewModel viewModel = (MineViewModel)refractionIndex;
            String text = (String)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            MineScreens.MineContent(uiState, viewModel, text, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 25: {
            MineUiState uiState = (MineUiState)bootstrap;
            MineViewModel viewModel = (MineViewModel)refractionIndex;
            UnaryFunction onClick = (UnaryFunction)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            MineScreens.MineScreen(uiState, viewModel, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         case 26: {
            Uri uri = (Uri)bootstrap;
            Tracker tracker = (Tracker)refractionIndex;
            PickColorViewModel viewModel = (PickColorViewModel)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            PickColorScreenKt.PickColorScreen(uri, tracker, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // The handler is a three-argument Kotlin function, passed on to FillBox unchanged.
         case 27: {
            Function3 handler = (Function3)bootstrap;
            Supplier2 action = (Supplier2)refractionIndex;
            Modifier modifier = (Modifier)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            FillBoxKt.FillBox(handler, action, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Both strings are passed by position, so title and value must not be swapped in the
         // slots.
         case 28: {
            String title = (String)bootstrap;
            String value = (String)refractionIndex;
            Modifier modifier = (Modifier)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            RangeTool.TitledValue(title, value, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
         // Every id not listed above lands here, not just one value. A wrong id therefore shows up
         // as a ClassCastException in these casts, unless the slots happen to hold these types.
         default: {
            Uri uri = (Uri)bootstrap;
            Supplier2 action = (Supplier2)refractionIndex;
            SuperResolutionViewModel viewModel = (SuperResolutionViewModel)polar;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            SuperResolutionUiKt.SuperResolutionScreen(uri, action, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(threshold | 1));
            return scalars;
         }
      }
   }
}
