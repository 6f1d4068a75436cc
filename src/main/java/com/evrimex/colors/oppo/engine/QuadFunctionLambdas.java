/*
 * Routes one four-argument call to a body chosen by classId, reading all other input from the
 * captured object. The cases are 0 through 10 plus a default that handles every other classId.
 * Cases 0, 1, 5 and the default unbox their arguments and forward them to a callback or view-model
 * method. Cases 2, 3, 4, 6, 7, 8, 9 and 10 are composable content bodies that take a scope, a key
 * value, a Composer and a changed-flags int. They decide whether to re-run or skip, then emit
 * layout nodes and groups that must open and close in balanced order. Apart from the two final
 * fields, nothing is shared between calls.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel;
import renrevik.ui.image.tools.gradient.GradientScreens;
import renrevik.ui.image.tools.gradient.GradientViewModel;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.BorderStroke;

/**
 * One instance stands for one lambda. The pair of capture and classId fixes which body invoke
 * runs, so the same class can serve every call site that needs a Function4 with a different
 * captured receiver.
 */
public final class QuadFunctionLambdas implements Function4 {

  /**
   * Selects the branch in invoke. Values 0 to 10 have their own cases, and every other byte value,
   * negative ones included, falls to the default gesture branch.
   */
  public final byte classId;
  /**
   * The receiver of the selected branch, cast in invoke to the type that branch expects. If it
   * does not match the classId, the cast throws ClassCastException on the first call.
   */
  public final Object capture;

  /**
   * Nothing is validated here. A capture and classId that do not match only fail later, when
   * invoke casts the capture.
   */
  public QuadFunctionLambdas(Object capture, byte classId) {
    this.classId = classId;
    this.capture = capture;
  }

  // Runs the lambda body selected by classId against the captured object.
  @Override
  public final Object invoke(Object first, Object second, Object third, Object fourth) {
    byte classId = this.classId;
    // Sentinel that rememberedValue returns for a slot that has never been written. Comparing
    // against it by identity tells the remember blocks below when to build and store a new lambda.
    Object emptyMarker38 = Composer.Companion.getEmpty();
    // Bit pattern ORed into the flags for the second parameter when the composer reports it
    // unchanged. 32 is used when it changed. Either way bits 4 and 5 are then no longer both zero,
    // so the comparison runs only once per call.
    int unchangedBits = 16;
    boolean defaultFlag = false;
    // Every branch that does not throw returns this value as the Function4 result.
    UnitValue unitValue = UnitValue.INSTANCE;
    Object capture = this.capture;
    switch (classId) {
      // Packs the four Float arguments, in order, into one BloatPinchParams and hands it to the
      // captured single-argument callback. A null or non-Float argument fails at unboxing or the
      // cast.
      case 0:
        ((UnaryFunction) capture).invoke(new BloatPinchParams(((Float) first).floatValue(), ((Float) second).floatValue(), ((Float) third).floatValue(), ((Float) fourth).floatValue()));
        return unitValue;
      // The first argument is unboxed as an int and the other three as floats, then all four are
      // passed positionally to updateHslChannel. Argument order at the call site must match that
      // method's parameter order.
      case 1:
        CameraColorsViewModel cameraColorsViewModel = (CameraColorsViewModel) capture;
        int intValue2 = ((Integer) first).intValue();
        float floatValue = ((Float) second).floatValue();
        float floatValue2 = ((Float) third).floatValue();
        float floatValue3 = ((Float) fourth).floatValue();
        cameraColorsViewModel.updateHslChannel(intValue2, floatValue, floatValue2, floatValue3);
        return unitValue;
      // Shows the captured view model's live preview when a surface is present, otherwise a small
      // centered placeholder. The two outcomes use different replace-group keys, so switching
      // between them replaces the content instead of reusing the slots.
      case 2:
        {
          float defaultElevation = 12.0F;
          ExifFrameViewModel exifFrameViewModel = (ExifFrameViewModel) capture;
          ContentScope scope = (ContentScope) first;
          PixelSurface preview = (PixelSurface) second;
          Composer composer = (Composer) third;
          int changedFlags = (Integer) fourth;
          // Calling getClass only forces a NullPointerException if the scope is null. The scope is
          // not otherwise used.
          scope.getClass();
          // Checks the change state only when the caller left bits 0x30 clear, meaning it did not
          // say whether the preview changed. With bit 0x40 clear the composer compares by equality
          // through changed, otherwise by identity through changedInstance.
          if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((changedFlags & 0x40) == 0 ? ((ComposerImpl) composer).changed(preview)
                : ((ComposerImpl) composer).changedInstance(preview)) ? 32 : unchangedBits;
          }
          // Skipping is possible only when the masked bits equal 0x90: bit 4 (unchanged) and bit 7
          // set, bit 0 clear. For example, flags 0x80 with an unchanged preview become 0x90,
          // shouldRun is false, and shouldExecute may skip. Flags 0 with an unchanged preview
          // become 0x10, so the body still runs.
          boolean shouldRun = (changedFlags & 0x91) != 144;
          int forceFlag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          // When shouldExecute returns false, the else branch calls skipToGroupEnd so the composer
          // keeps its existing content for this group.
          if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            if (preview != null) {
              composerImpl.startReplaceGroup(-730415096);
              // Two frame styles get 2.0, every other style, including null, gets 12.0. The chosen
              // value goes to sizeModifier for the box that wraps the preview.
              float elevation =
                  exifFrameViewModel.getFrameStyle() == FrameStyle.IMAX_ANAMORPHIC
                          || exifFrameViewModel.getFrameStyle() == FrameStyle.CINEMATIC_STRIP
                      ? 2.0F
                      : defaultElevation;
              Modifier.Companion companion = Modifier.Companion;
              Modifier modifier = IconTheme.sizeModifier(companion, elevation, null, 0L, 0L, 30);
              Alignment.Companion.getClass();
              // Top-start box policy without propagating minimum constraints, reused from the
              // library cache when possible.
              MeasurePolicy boxPolicy =
                  androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                      (BiasAlignment) Alignment.Companion.getTopStart(), false);
              // The 64-bit composite key is folded to an int with Long.hashCode, because the node
              // stores its key hash as an Integer.
              int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
              CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
              // Resolves any composed modifiers against this composer before the modifier is
              // stored on the node.
              Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
              LayoutNodeOps.Companion.getClass();
              Function0 constructor = NodeSetters.CONSTRUCTOR;
              // Emits a reusable layout node: a new one is created only while inserting, otherwise
              // the existing node is reused. The measure policy, locals, key hash and modifier
              // setters must follow before endNode closes it.
              composerImpl.startReusableNode();
              if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
              } else {
                composerImpl.useNode();
              }
              NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
              NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
              Integer keyHashValue = keyHash;
              NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
              NodeUpdater.applyUpdate(composerImpl, NodeSetters.KEY_HASH_UPDATE);
              NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
              ScaleMode.Companion.getClass();
              // Draws the preview surface inside the box with a fixed content description and the
              // preview scale mode. The shift moves the preview's change bits from this lambda's
              // second slot into the callee's first slot: for example, bits 0x20 become 0x04.
              FoundationModifiers.image(
                  preview, "Live Preview", companion, null, ScaleModes.PREVIEW_SCALE, null, composerImpl,
                  changedFlags >> 3 & 0xe | 0x61b0, 232);
              // endNode closes the box node and endReplaceGroup closes the group opened for this
              // branch. Both must pair with their starts, or the composer's slot table is left
              // unbalanced.
              composerImpl.endNode();
              composerImpl.endReplaceGroup();
            } else {
              composerImpl.startReplaceGroup(-729938688);
              Modifier companion = Modifier.Companion;
              // Null-preview branch: a full-size box that centers its single child.
              Modifier modifier = companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
              Alignment.Companion.getClass();
              MeasurePolicy boxPolicy =
                  androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                      (BiasAlignment) Alignment.Companion.getCenter(), false);
              int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
              CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
              Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
              LayoutNodeOps.Companion.getClass();
              Function0 constructor = NodeSetters.CONSTRUCTOR;
              composerImpl.startReusableNode();
              if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
              } else {
                composerImpl.useNode();
              }
              NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
              NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
              Integer keyHashValue = keyHash;
              NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
              NodeUpdater.applyUpdate(composerImpl, NodeSetters.KEY_HASH_UPDATE);
              NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
              // Reads the theme color from the composition local and uses it to tint the
              // placeholder below.
              long color =
                  ((ThemeValues) composerImpl.consume(ThemeKey.COLOR))
                      .color.value;
              // Draws a 24-size item through PriceSpacer in the theme color. The remaining
              // arguments are passed as the defaults mask expects.
              PriceSpacer.invoke(
                  LayoutSizes.size(companion, 24.0F), color,
                  0.0F, 0, 0.0F, composerImpl, 6, 60);
              composerImpl.endNode();
              composerImpl.endReplaceGroup();
            }
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unitValue;
        }
      // Shows one of five gradient editors inside a full-width box, chosen by the ordinal of the
      // mode argument.
      case 3:
        {
          GradientViewModel gradientViewModel = (GradientViewModel) capture;
          ContentScope scope = (ContentScope) first;
          GradientMode mode = (GradientMode) second;
          Composer composer = (Composer) third;
          int changedFlags = (Integer) fourth;
          scope.getClass();
          // Forces a NullPointerException on a null mode before the mode's ordinal is read.
          mode.getClass();
          // The change check uses the mode's ordinal, so two modes with the same ordinal count as
          // unchanged.
          if ((changedFlags & 0x30) == 0) {
            int ordinal = mode.ordinal();
            changedFlags |= ((ComposerImpl) composer).changed(ordinal) ? 32 : unchangedBits;
          }
          // Same skip rule as the other content bodies: skipping needs bits 0x90 set and bit 0
          // clear.
          boolean shouldRun = (changedFlags & 0x91) != 144;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Modifier modifier =
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy =
                androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            LayoutNodeOps.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHashValue);
            NodeUpdater.applyUpdate(composerImpl, NodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // Ordinals 0 to 4 map one-to-one onto the five screens, each under its own
            // replace-group key, so changing mode swaps the whole subtree.
            int ordinal = mode.ordinal();
            if (ordinal == 0) {
              composerImpl.startReplaceGroup(-806548026);
              GradientScreens.FirstModeContent(gradientViewModel, composerImpl, GradientViewModel.$stable);
              composerImpl.endReplaceGroup();
            } else if (ordinal == 1) {
              composerImpl.startReplaceGroup(-806545787);
              GradientScreens.SecondModeContent(gradientViewModel, composerImpl, GradientViewModel.$stable);
              composerImpl.endReplaceGroup();
            } else if (ordinal == 2) {
              composerImpl.startReplaceGroup(-806543546);
              GradientScreens.ThirdModeContent(gradientViewModel, composerImpl, GradientViewModel.$stable);
              composerImpl.endReplaceGroup();
            } else if (ordinal == 3) {
              composerImpl.startReplaceGroup(-806541142);
              GradientScreens.FourthModeContent(gradientViewModel, composerImpl, GradientViewModel.$stable);
              composerImpl.endReplaceGroup();
            } else if (ordinal == 4) {
              composerImpl.startReplaceGroup(-806538680);
              GradientScreens.FifthModeContent(gradientViewModel, composerImpl, GradientViewModel.$stable);
              composerImpl.endReplaceGroup();
            } else {
              throw ComposeUtils.invalidState(
                  composerImpl, -806549539, false);
            }
            // Closes the full-width box node opened above, after whichever mode screen was
            // emitted.
            composerImpl.endNode();
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unitValue;
        }
      // Renders content for the captured channel model depending on the kind argument: a color
      // picker for SCREEN, a channel grid for PREVIEW. Any other kind ends in a thrown exception.
      case 4:
        {
          ChannelModel channelModel = (ChannelModel) capture;
          ContentScope scope = (ContentScope) first;
          ExportMarker kind = (ExportMarker) second;
          Composer composer = (Composer) third;
          int changedFlags = (Integer) fourth;
          scope.getClass();
          kind.getClass();
          // Same equality or identity choice as in case 2: bit 0x40 picks changedInstance over
          // changed for the kind argument.
          if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((changedFlags & 0x40) == 0 ? ((ComposerImpl) composer).changed(kind)
                : ((ComposerImpl) composer).changedInstance(kind)) ? 32 : unchangedBits;
          }
          boolean shouldRun = (changedFlags & 0x91) != 144;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Kinds are compared with equals. Each branch opens its own replace group, so
            // switching kind replaces the content.
            if (kind.equals(ExportMarker.SCREEN)) {
              composerImpl.startReplaceGroup(39024979);
              List channels = channelModel.getChannels().channels;
              // The picker's palette is the preset list merged with the model's current channels,
              // built again on every recomposition of this branch.
              ArrayList colors =
                  ListUtils.merge(
                      (List) ColorPickerKt.PRESETS.getValue(), channels);
              // The selection state holds a PackedColor. Its raw value is unpacked but only the
              // PackedColor object is passed to the picker.
              PackedColor selectedColor =
                  (PackedColor) channelModel.selection.getValue();
              long selectedValue = selectedColor.value;
              Modifier modifier =
                  LayoutPaddings.padding(
                      androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                      0.0F, 16.0F, 0.0F, 0.0F, 13);
              // The remembered picker callback is rebuilt when the channel model instance changes
              // or the slot is fresh. Otherwise the stored lambda is reused across recompositions.
              boolean changedInstance = composerImpl.changedInstance(channelModel);
              Object rememberedValue = composerImpl.rememberedValue();
              if (changedInstance || rememberedValue == emptyMarker38) {
                rememberedValue = new PickerLambdas(channelModel, (byte) 12);
                composerImpl.updateRememberedValue(rememberedValue);
              }
              ColorPickerKt.ColorPicker(
                  modifier, selectedColor, (UnaryFunction) rememberedValue, colors, composerImpl, 6, 0);
              composerImpl.endReplaceGroup();
            } else {
              // Only PREVIEW reaches the grid. Any other non-SCREEN kind throws here before any
              // group is opened for it.
              if (!kind.equals(ExportMarker.PREVIEW)) {
                throw ComposeUtils.invalidState(
                    composerImpl, 832542508, false);
              }
              composerImpl.startReplaceGroup(39645506);
              Modifier modifier =
                  LayoutSizes.height(
                      androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                      80.0F);
              // Spacing of 16 between grid items, with the flag and alignment lambda chosen by the
              // AlignmentLambdas id.
              SpacedArrangement arrangement =
                  new SpacedArrangement(16.0F, true, new AlignmentLambdas((byte) 25));
              // Padding of 16 applied through paddingValues with selector 2.
              PaddingValues padding = LayoutPaddings.paddingValues(2, 16.0F);
              // Same remember rule as the picker callback: the click handler is rebuilt only for a
              // new channel model instance or a fresh slot.
              boolean changedInstance2 = composerImpl.changedInstance(channelModel);
              Object rememberedValue2 = composerImpl.rememberedValue();
              if (changedInstance2 || rememberedValue2 == emptyMarker38) {
                rememberedValue2 =
                    new GridLambdas(channelModel, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue2);
              }
              // Grid of fixed height 80, filling the width. The trailing ints are the changed
              // flags and default masks for the many nullable parameters left null here.
              ChannelGridKt.ChannelGrid(
                  modifier, null, padding, arrangement, null, null, false, null, null, (UnaryFunction) rememberedValue2, composerImpl, 24966, 0, 1002);
              composerImpl.endReplaceGroup();
            }
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unitValue;
        }
      // Passes the second, third and fourth arguments to the transform callback and ignores the
      // first. The PackedOffset is unwrapped to its raw value.
      case 5:
        ImageCuttingViewModel imageCuttingViewModel = (ImageCuttingViewModel) capture;
        imageCuttingViewModel.onTransformUpdated_d_4ec7I(((Float) second).floatValue(), ((PackedOffset) third).value, ((Float) fourth).floatValue());
        return unitValue;
      // Page body for a two-page palette pager backed by the captured state. Page 0 shows a color
      // picker, page 1 a swatch list, and any other page an empty group.
      case 6:
        {
          State state = (State) capture;
          ContentScope scope = (ContentScope) first;
          int page = (Integer) second;
          Composer composer = (Composer) third;
          int changedFlags = (Integer) fourth;
          scope.getClass();
          // Integer pages are compared with changed(int), so only a different page number marks
          // the parameter as changed.
          if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(page) ? 32 : unchangedBits;
          }
          boolean shouldRun = (changedFlags & 0x91) != 144;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            ListStateValue listValue = null;
            ColorStateValue colorValue = null;
            // listValue and colorValue start as null so that a state value of the wrong type falls
            // through to the defaults below.
            if (page == 0) {
              composerImpl.startReplaceGroup(1989545382);
              androidx.compose.runtime.State stateValue = (androidx.compose.runtime.State) state.getValue();
              // Uses the state's color only when its current value is a ColorStateValue. Any other
              // value, or null, leaves colorValue null.
              if (stateValue instanceof ColorStateValue) {
                colorValue = (ColorStateValue) stateValue;
              }
              long color;
              // A null colorValue falls back to the packed constant below, so the picker always
              // receives a color.
              if (colorValue != null) {
                color = colorValue.color;
              } else {
                PackedColor.Companion.getClass();
                // Packed opaque white.
                color = -4294967296L;
              }
              Modifier modifier =
                  androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
              PackedColor packedColor = new PackedColor(color);
              // This lambda is created only while the slot is empty, with no instance check. It
              // stays bound to the state captured on first composition, unlike case 4, which
              // rebuilds on a changed model.
              Object rememberedValue3 = composerImpl.rememberedValue();
              Composer.Companion.getClass();
              if (rememberedValue3 == emptyMarker38) {
                rememberedValue3 =
                    new PaletteColorLambdas(state, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue3);
              }
              ColorPickerKt.ColorPicker(modifier, packedColor, (UnaryFunction) rememberedValue3, null, composerImpl, 390, 8);
              composerImpl.endReplaceGroup();
            } else if (page == 1) {
              composerImpl.startReplaceGroup(1990075296);
              androidx.compose.runtime.State stateValue2 = (androidx.compose.runtime.State) state.getValue();
              if (stateValue2 instanceof ListStateValue) {
                listValue = (ListStateValue) stateValue2;
              }
              List items;
              // Falls back to the default palette entries when the state holds no ListStateValue
              // or its items list is null. An empty but non-null list is kept as it is.
              if (listValue == null || (items = listValue.items) == null) {
                items = (List) ListUtils.toList(DefaultPalette.ENTRIES);
              }
              Modifier modifier =
                  androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
              // Same once-only remember rule as page 0: the swatch callback is built on first
              // composition and then reused.
              Object rememberedValue4 = composerImpl.rememberedValue();
              Composer.Companion.getClass();
              if (rememberedValue4 == emptyMarker38) {
                rememberedValue4 =
                    new PaletteListLambdas(state, (byte) 7);
                composerImpl.updateRememberedValue(rememberedValue4);
              }
              SwatchListKt.SwatchList(items, (UnaryFunction) rememberedValue4, modifier, 0, 48.0F, composerImpl, 25008);
              composerImpl.endReplaceGroup();
            } else {
              composerImpl.startReplaceGroup(1990704565);
              composerImpl.endReplaceGroup();
            }
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unitValue;
        }
      // Delegates a pager page to PreviewPage with the captured host and a full-width modifier.
      // All layout is in the callee.
      case 7:
        {
          PreviewHost previewHost = (PreviewHost) capture;
          PageScope scope = (PageScope) first;
          int page = (Integer) second;
          Composer composer = (Composer) third;
          int changedFlags = (Integer) fourth;
          scope.getClass();
          if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(page) ? 32 : unchangedBits;
          }
          // The ternary with defaultFlag gives the same result as the bare comparison in the other
          // cases. A skip is possible only for the 0x90 pattern.
          boolean shouldRun = (changedFlags & 0x91) != 144 ? true : defaultFlag;
          int forceFlag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Forwards the page's change bits to PreviewPage's first parameter. For example, a
            // changed page sets 0x20, which shifts to 0x04, giving 0x1c4 with the constant bits.
            PreviewPagesKt.PreviewPage(page, previewHost,
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                composerImpl, changedFlags >> 3 & 0xe | 0x1c0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unitValue;
        }
      // Lazy-list item body that delegates to FormatPage with the item index and captured view
      // model, using the same skip and flag-forwarding rules as case 7.
      case 8:
        {
          FormatViewModel formatViewModel = (FormatViewModel) capture;
          // The item scope is only null-checked through getClass and is not otherwise used.
          androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) first;
          int index = (Integer) second;
          Composer composer = (Composer) third;
          int changedFlags = (Integer) fourth;
          itemScope.getClass();
          if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : unchangedBits;
          }
          boolean shouldRun = (changedFlags & 0x91) != 144 ? true : defaultFlag;
          int forceFlag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The index's change bits move from slot 1 to slot 0 with the same shift-and-mask as
            // in case 7.
            FormatPagesKt.FormatPage(index, formatViewModel,
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                composerImpl, changedFlags >> 3 & 0xe | 0x1c0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unitValue;
        }
      // Draws a placeholder card whose shapes take their alpha from the captured numeric state.
      // Odd pages get a top offset. Four nested layout nodes are opened and closed in strict
      // order.
      case 9:
        {
          State pulse = (State) capture;
          PageScope scope = (PageScope) first;
          int page = (Integer) second;
          Composer composer = (Composer) third;
          int flags = (Integer) fourth;
          scope.getClass();
          // Same flag merge as the other bodies, written as one expression. When the caller
          // already set bits 0x30, its flags pass through unchanged.
          int changedFlags = (flags & 0x30) == 0 ? flags | (((ComposerImpl) composer).changed(page) ? 32 : unchangedBits)
              : flags;
          boolean shouldRun = (changedFlags & 0x91) != 144;
          int forceFlag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Page 3 gives 16.0 and page 4 gives 0.0. A negative odd page gives 0.0 too, because
            // Java's remainder keeps the sign (-1 % 2 is -1).
            float topPadding = page % 2 == 1 ? 16.0F : 0.0F;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier =
                LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    0.0F, topPadding, 0.0F, 0.0F, 13);
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy =
                androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            LayoutNodeOps.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            NodeUpdater.applyUpdate(composerImpl, keyHashUpdate);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // Card modifier: full width at a fixed aspect ratio, clipped to 16-radius corners so
            // the background below is also clipped.
            Modifier cardClip =
                ClipKt.clip(
                    LayoutPaddings.aspectRatio(0.59016395F,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false),
                    RoundedShapes.rounded(16.0F));
            Shape rectangle = Shapes.RECTANGLE;
            // The background is drawn with a rectangle shape, but the earlier clip already rounds
            // its corners.
            Modifier cardBackground =
                FoundationModifiers.background(cardClip, 1080863906273951744L, rectangle);
            BorderStroke stroke = BorderStrokes.stroke(1.0F, 1369094282425663488L);
            RoundedCornerShape cardShape = RoundedShapes.rounded(16.0F);
            // Border using the stroke's width and brush on the same 16-radius shape, so the
            // outline follows the clipped corners.
            Modifier cardModifier = AnimationSpecFactory.border(cardBackground, stroke.width, stroke.brush, cardShape);
            MeasurePolicy cardPolicy =
                androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int cardKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, cardPolicy);
            NodeUpdater.set(composerImpl, setLocals, cardLocals);
            // Combines the key-hash set and its update in one helper. It must run after the locals
            // and before the modifier, as in the expanded sequence above.
            KeyHashHelper.setKeyHash(cardKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, cardMaterialized);
            // Inner column fills the card with 6 padding on all sides. The modifier starts from
            // Modifier.Companion, so then simply returns the fill modifier.
            Modifier columnModifier =
                LayoutPaddings.padding(
                    companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 6.0F);
            // Column policy with the column arrangement and start alignment. It is measured in the
            // third nested node.
            ColumnMeasurePolicy columnPolicy =
                (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.COLUMN,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            KeyHashHelper.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            Modifier imageClip =
                ClipKt.clip(
                    LayoutPaddings.aspectRatio(0.6666667F,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false),
                    RoundedShapes.rounded(12.0F));
            PackedColor.Companion.getClass();
            // Image placeholder at a fixed aspect ratio with 12-radius corners. Its alpha is the
            // pulse value times 0.15, so a pulse of 1.0 gives 0.15 and a pulse of 0.5 gives 0.075.
            androidx.compose.foundation.layout.BoxKt.Box(
                FoundationModifiers.background(imageClip,
                    PackedColor.copyWithAlpha(((Number) pulse.getValue()).floatValue() * 0.15F, -4294967296L),
                    rectangle),
                composerImpl, 0);
            // The spacerThenFillWidth helper supplies the gap of 12 before the row of bars and
            // makes the row fill the width.
            Modifier rowModifier = LayoutHelpers.spacerThenFillWidth(companion, 12.0F, composerImpl, companion, 1.0F);
            RowMeasurePolicy rowPolicy =
                RowKt.rowMeasurePolicy(Arrangements.ROW,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
              composerImpl.createNode(constructor);
            } else {
              composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            KeyHashHelper.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // Two circle-clipped bars of 36 by 8 and 24 by 8 sit side by side. Each uses the pulse
            // value times 0.1 as alpha, so both fade together with the pulse.
            Modifier firstBar = LayoutSizes.size(companion, 36.0F, 8.0F);
            RoundedCornerShape barShape = RoundedCornerShapeKt.getCircleShape();
            androidx.compose.foundation.layout.BoxKt.Box(
                FoundationModifiers.background(ClipKt.clip(firstBar, barShape),
                    PackedColor.copyWithAlpha(((Number) pulse.getValue()).floatValue() * 0.1F, -4294967296L),
                    rectangle),
                composerImpl, 0);
            androidx.compose.foundation.layout.BoxKt.Box(
                FoundationModifiers.background(
                    ClipKt.clip(
                        LayoutSizes.size(companion, 24.0F, 8.0F),
                        barShape),
                    PackedColor.copyWithAlpha(((Number) pulse.getValue()).floatValue() * 0.1F, -4294967296L),
                    rectangle),
                composerImpl, 0);
            // Closes the row, column, card and outer box nodes, innermost first, matching the four
            // startReusableNode calls above.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unitValue;
        }
      // Renders one step of the captured title model's editor. The header step gives an empty
      // group, the title step an editor, the list and footer steps their panels, and any other
      // step ends in a thrown exception.
      case 10:
        {
          TitleModel titleModel = (TitleModel) capture;
          ContentScope scope = (ContentScope) first;
          EditorStep step = (EditorStep) second;
          Composer composer = (Composer) third;
          int changedFlags = (Integer) fourth;
          scope.getClass();
          step.getClass();
          if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((changedFlags & 0x40) == 0 ? ((ComposerImpl) composer).changed(step)
                : ((ComposerImpl) composer).changedInstance(step)) ? 32 : unchangedBits;
          }
          boolean shouldRun = (changedFlags & 0x91) != 144;
          int forceFlag = changedFlags & 1;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Steps are compared with equals against singleton instances. The header step opens
            // and closes an empty group so that its slot still exists.
            if (step.equals(HeaderStep.INSTANCE)) {
              composerImpl.startReplaceGroup(626696081);
              composerImpl.endReplaceGroup();
            } else if (step.equals(TitleStep.INSTANCE)) {
              composerImpl.startReplaceGroup(-1642350085);
              // The current title is read from state, so this branch recomposes when the title
              // changes.
              String title = (String) titleModel.titleState.getValue();
              boolean changedInstance5 = composerImpl.changedInstance(titleModel);
              Object rememberedValue5 = composerImpl.rememberedValue();
              if (changedInstance5 || rememberedValue5 == emptyMarker38) {
                rememberedValue5 = new TitleLambdas(titleModel, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue5);
              }
              UnaryFunction unaryFunction = (UnaryFunction) rememberedValue5;
              // A second remember call takes the next slot after the first, so these two must keep
              // their order. Both are rebuilt only when the title model instance changes or the
              // slot is fresh.
              boolean changedInstance6 = composerImpl.changedInstance(titleModel);
              Object rememberedValue6 = composerImpl.rememberedValue();
              if (changedInstance6 || rememberedValue6 == emptyMarker38) {
                rememberedValue6 = new TitleLambdas(titleModel, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue6);
              }
              ChannelPanelKt.TitleEditor(title, unaryFunction, (UnaryFunction) rememberedValue6,
                  androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                  composerImpl, 3072);
              composerImpl.endReplaceGroup();
            } else if (step.equals(ListStep.INSTANCE)) {
              composerImpl.startReplaceGroup(-1642338931);
              // List and footer panels get the captured model, a full-width modifier and the same
              // flag constant, each under its own group key.
              ChannelPanelKt.listContent(titleModel,
                  androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                  composerImpl, 56);
              composerImpl.endReplaceGroup();
            } else {
              // Only the footer step is left after the other three checks. Anything else throws
              // before a group is opened.
              if (!step.equals(FooterStep.INSTANCE)) {
                throw ComposeUtils.invalidState(
                    composerImpl, -1642353226, false);
              }
              composerImpl.startReplaceGroup(-1642333400);
              ChannelPanelKt.footerContent(titleModel,
                  androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                  composerImpl, 56);
              composerImpl.endReplaceGroup();
            }
          } else {
            composerImpl.skipToGroupEnd();
          }
          return unitValue;
        }
      // Catches every classId not matched above. It unwraps both offsets to raw values and passes
      // them, with the two floats, to the gesture transform callback.
      default:
        RemoveBackgroundViewModel removeBackgroundViewModel = (RemoveBackgroundViewModel) capture;
        PackedOffset firstOffset = (PackedOffset) first;
        PackedOffset secondOffset = (PackedOffset) second;
        removeBackgroundViewModel.onGestureTransform_jyLRC_s(firstOffset.value, secondOffset.value, ((Float) third).floatValue(), ((Float) fourth).floatValue());
        return unitValue;
    }
  }
}
