/*
 * Renders one row of camera-setting buttons. What the row shows depends on the panel mode read
 * from a shared mode holder: exposure, ISO, focus, a settings summary, timer, grid or white
 * balance. The constructor captures the current setting values and their change callbacks. When
 * Compose calls invoke, it emits a full-width Row layout node and then one
 * CameraSettingsPanel.addItem call per option of the current mode. Each option's click action is a
 * remembered holder object that wraps the mode holder and, for most items, a change callback; it
 * is rebuilt only when that callback changes. Vector icons not produced by a factory are built on
 * first use and cached in static fields for later compositions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import com.evrimex.colors.R;

import java.util.ArrayList;

import renrevik.ui.image.editor.camera.model.FocusMode;
import renrevik.ui.image.editor.camera.model.IsoMode;
import renrevik.ui.image.editor.camera.model.WBMode;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Function3 lambda object: Compose calls invoke with a scope object, the composer and an int of
 * change flags. Every field is final, so a new setting value reaches the UI only through a new
 * instance of this class.
 */
public final class CameraSettingsHandler implements Function3 {
  /**
   * Spacing handed unchanged to every addItem call in every branch.
   */
  public final float $itemSpacing;
  /**
   * Change callbacks are never called here. Each is wrapped into the holder objects built for its
   * own branch, and only that branch passes it to composer.changed.
   */
  public final UnaryFunction $onExposureChange;
  public final UnaryFunction $onFocusChange;
  public final UnaryFunction $onGridChange;
  public final UnaryFunction $onIsoChange;
  public final UnaryFunction $onTimerChange;
  public final UnaryFunction $onWbChange;
  /**
   * Index of the selected exposure option. The exposure branch highlights the item whose fixed
   * index equals it; in display order those indexes are 2, 0 and 1. A value outside 0 to 2
   * highlights no item.
   */
  public final int $selectedExposureIndex;
  /**
   * Current setting values, used only to pick each item's colour. The focus, ISO and white balance
   * modes are compared with ==, while timer and grid values are compared with
   * Preconditions.areEqual against singleton instances.
   */
  public final FocusMode $focusMode;
  public final GridMode $gridMode;
  public final IsoMode $isoMode;
  /**
   * Holder of the current panel mode. invoke reads it once through getValue to choose a branch. It
   * is also captured by every click holder except the ResourceSupplier built for the white balance
   * "more" item.
   */
  public final ValueSetter $mode$delegate;
  public final TimerMode $timerMode;
  public final WBMode $wbMode;

  /**
   * Only stores its arguments, with no checks. The parameter order differs from the field order
   * (timer, grid and white balance values come before their callbacks), so call sites must follow
   * this list exactly.
   */
  public CameraSettingsHandler(int selectedExposureIndex, float itemSpacing, UnaryFunction onExposureChange, IsoMode isoMode, UnaryFunction onIsoChange, FocusMode focusMode, UnaryFunction onFocusChange, TimerMode timerMode, GridMode gridMode, WBMode wbMode, UnaryFunction onTimerChange, UnaryFunction onGridChange, UnaryFunction onWbChange, ValueSetter modeDelegate) {
    this.$selectedExposureIndex = selectedExposureIndex;
    this.$itemSpacing = itemSpacing;
    this.$onExposureChange = onExposureChange;
    this.$isoMode = isoMode;
    this.$onIsoChange = onIsoChange;
    this.$focusMode = focusMode;
    this.$onFocusChange = onFocusChange;
    this.$timerMode = timerMode;
    this.$gridMode = gridMode;
    this.$wbMode = wbMode;
    this.$onTimerChange = onTimerChange;
    this.$onGridChange = onGridChange;
    this.$onWbChange = onWbChange;
    this.$mode$delegate = modeDelegate;
  }

  /**
   * Emits the settings row. The flags test lets Compose skip the body when nothing relevant
   * changed. Otherwise it opens a Row layout node and sets its measure policy, composition locals,
   * key hash and modifier. It then emits the items for the current mode inside a keyed replaceable
   * group and closes the node. The Unit singleton is returned because Function3 must return a
   * value.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    // These casts fix the argument types. A wrong type throws ClassCastException, and a null third
    // argument throws NullPointerException when it is unboxed to int.
    ComposeScope composeScope = (ComposeScope) obj;
    Composer composerArg = (Composer) obj2;
    int intValue = (Integer) obj3;
    // Example: flags 16 give 16 & 17 == 16, so changedParams is false. Flags 0 or 17 give true.
    // Bit 0 is passed separately as skipFlag, and shouldExecute combines both values to decide
    // whether the body runs.
    boolean changedParams = (intValue & 17) != 16;
    int skipFlag = intValue & 1;
    ComposerImpl composer = (ComposerImpl) composerArg;
    if (composer.shouldExecute(changedParams, skipFlag)) {
      // Full-width modifier with padding. Of the four padding values only the last one, 8, is
      // non-zero, so the row gets spacing on one side only.
      Modifier padding = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
      BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
      // Measure policy for a Row that places items from the start edge and centres them
      // vertically. It is computed before the node exists, because it is written into the node
      // right after creation.
      RowMeasurePolicy rememberComposableLambda = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 54);
      // The composite key hash is a long. Long.hashCode folds it into the int that the node's
      // SetCompositeKeyHash setter receives further down.
      int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
      // materializeModifier resolves any composed modifier parts against this composer, so the
      // node receives a plain modifier chain.
      Modifier composed = ComposedModifierKt.materializeModifier(composer, padding);
      Function0 tag = ComposeUiNode.Companion.getConstructor();
      // startReusableNode must come before createNode or useNode, and it is balanced by endNode
      // after the branch groups. On the first composition (getInserting true) a new layout node is
      // built from the constructor function; later compositions reuse the existing node.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(tag);
      } else {
        composer.useNode();
      }
      // The updateKey calls push values into the node through the given setters. They must run
      // after the node is created or reused, so that they target this row and not a previous node.
      ComposeUtils.updateKey(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberComposableLambda);
      ComposeUtils.updateKey(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
      Integer valueOf = Integer.valueOf(hashCode);
      ComposeUtils.updateKey(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
      ComposeUtils.updateFlag(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      ComposeUtils.updateKey(composer, ComposeUiNode.Companion.getSetModifier(), composed);
      // The mode is read a single time here. Every branch test and every holder built below uses
      // this one delegate and this one reading.
      ValueSetter modeDelegate = this.$mode$delegate;
      CameraMode invoke = (CameraMode) modeDelegate.getValue();
      float itemSpacing = this.$itemSpacing;
      // Sentinel that rememberedValue returns for a slot that has never been filled. It is
      // compared by identity to detect the first composition of each remembered slot.
      Object empty = EmptyMarker.Empty;
      // Colours are packed Compose colour values: the selected option is highlighted, the others are white.
      if (Preconditions.areEqual(invoke, ExposureKey.INSTANCE)) {
        // Each branch opens a replaceable group with its own distinct key. When the mode changes,
        // the previous branch's remembered slots are dropped instead of being matched against the
        // new branch's slots. Branch order is exposure, ISO, focus, settings summary, timer, grid,
        // white balance, then an empty group for any other mode.
        composer.startReplaceableGroup(-1744213194);
        // Exposure items carry no label and appear in display order for indexes 2, 0 and 1.
        // Example: selectedExposureIndex 0 highlights only the second item, and 2 highlights only
        // the first.
        EffectSettings create = StringHolder.create();
        int selectedExposureIndex = this.$selectedExposureIndex;
        long j = selectedExposureIndex == 2 ? -1099511627776L : -4294967296L;
        UnaryFunction onExposureChange = this.$onExposureChange;
        // Remember pattern used throughout. rememberedValue reads the next slot in order, and a
        // new holder is stored when the slot is new or the callback differs from the one recorded
        // last time. The number and order of these calls inside a group must stay fixed across
        // recompositions, or one item would read another item's slot.
        boolean changed = composer.changed(onExposureChange);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == empty) {
          // The byte selects which action the shared holder class performs. Tags are distinct
          // within each holder class across this method, and each holder captures both the
          // callback and the mode delegate.
          rememberedValue = new ExposureHolder(onExposureChange, modeDelegate, (byte) 18);
          composer.updateRememberedValue(rememberedValue);
        }
        // The icon comes first, then the label (null here), spacing, colour, click holder,
        // composer and two trailing ints. The trailing values depend on the kind of item and are
        // kept as written.
        CameraSettingsPanel.addItem(create, null, itemSpacing, j, (Supplier2) rememberedValue, composer, 0, 2);
        EffectSettings create2 = ExposureIconFactory.create();
        long j2 = selectedExposureIndex == 0 ? -1099511627776L : -4294967296L;
        boolean changed2 = composer.changed(onExposureChange);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
          rememberedValue2 = new ExposureHolder(onExposureChange, modeDelegate, (byte) 20);
          composer.updateRememberedValue(rememberedValue2);
        }
        CameraSettingsPanel.addItem(create2, null, itemSpacing, j2, (Supplier2) rememberedValue2, composer, 0, 2);
        EffectSettings create3 = FlashOnIcon.create();
        long j3 = selectedExposureIndex == 1 ? -1099511627776L : -4294967296L;
        boolean changed3 = composer.changed(onExposureChange);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
          rememberedValue3 = new ExposureHolder(onExposureChange, modeDelegate, (byte) 25);
          composer.updateRememberedValue(rememberedValue3);
        }
        CameraSettingsPanel.addItem(create3, null, itemSpacing, j3, (Supplier2) rememberedValue3, composer, 0, 2);
        composer.endReplaceGroup();
      } else if (Preconditions.areEqual(invoke, IsoKey.INSTANCE)) {
        composer.startReplaceableGroup(-1742848295);
        // ISO reuses the shared auto and manual label strings that the focus branch also uses.
        // Both strings are resolved every time this body executes.
        String resolve = StringResources_androidKt.stringResource(R.string.image_editor_auto_mode, composer, 0);
        // Both ISO items take their icon from the ExposureIcons factory, so only the labels tell
        // them apart.
        EffectSettings create = ExposureIcons.create();
        IsoMode isoMode = this.$isoMode;
        // ISO uses a different packed highlight colour from the other branches. Only IsoMode.Auto
        // and IsoMode.Manual are tested, so any other IsoMode value highlights neither item.
        long j = isoMode == IsoMode.Auto ? -71776123356184576L : -4294967296L;
        UnaryFunction onIsoChange = this.$onIsoChange;
        boolean changed = composer.changed(onIsoChange);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == empty) {
          rememberedValue = new ExposureHolder(onIsoChange, modeDelegate, (byte) 26);
          composer.updateRememberedValue(rememberedValue);
        }
        CameraSettingsPanel.addItem(create, resolve, itemSpacing, j, (Supplier2) rememberedValue, composer, 0, 0);
        String resolve2 = StringResources_androidKt.stringResource(R.string.image_editor_manual_mode, composer, 0);
        EffectSettings create2 = ExposureIcons.create();
        long j2 = isoMode == IsoMode.Manual ? -71776123356184576L : -4294967296L;
        boolean changed2 = composer.changed(onIsoChange);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
          rememberedValue2 = new ExposureHolder(onIsoChange, modeDelegate, (byte) 27);
          composer.updateRememberedValue(rememberedValue2);
        }
        CameraSettingsPanel.addItem(create2, resolve2, itemSpacing, j2, (Supplier2) rememberedValue2, composer, 0, 0);
        composer.endReplaceGroup();
      } else if (Preconditions.areEqual(invoke, FocusKey.INSTANCE)) {
        composer.startReplaceableGroup(-1741759761);
        String resolve = StringResources_androidKt.stringResource(R.string.image_editor_auto_mode, composer, 0);
        // Focus Auto and Manual use different icon factories (FocusIcons and OpusAudioUtil) but
        // the same two labels as ISO.
        EffectSettings create = FocusIcons.create();
        FocusMode focusMode = this.$focusMode;
        long j = focusMode == FocusMode.Auto ? -1099511627776L : -4294967296L;
        UnaryFunction onFocusChange = this.$onFocusChange;
        boolean changed = composer.changed(onFocusChange);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == empty) {
          rememberedValue = new ExposureHolder(onFocusChange, modeDelegate, (byte) 28);
          composer.updateRememberedValue(rememberedValue);
        }
        CameraSettingsPanel.addItem(create, resolve, itemSpacing, j, (Supplier2) rememberedValue, composer, 0, 0);
        String resolve2 = StringResources_androidKt.stringResource(R.string.image_editor_manual_mode, composer, 0);
        EffectSettings create2 = OpusAudioUtil.create();
        long j2 = focusMode == FocusMode.Manual ? -1099511627776L : -4294967296L;
        boolean changed2 = composer.changed(onFocusChange);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
          rememberedValue2 = new ExposureHolder(onFocusChange, modeDelegate, (byte) 29);
          composer.updateRememberedValue(rememberedValue2);
        }
        CameraSettingsPanel.addItem(create2, resolve2, itemSpacing, j2, (Supplier2) rememberedValue2, composer, 0, 0);
        composer.endReplaceGroup();
      } else if (Preconditions.areEqual(invoke, SettingsKey.INSTANCE)) {
        composer.startReplaceableGroup(-1740625905);
        // Settings summary: one labelled item each for timer, grid and white balance. Each is
        // highlighted when its setting is away from its default value, not when it is selected.
        String resolve = StringResources_androidKt.stringResource(R.string.image_editor_timer_label, composer, 0);
        // Static cache. The timer icon is built on first use and written back, so later
        // compositions reuse the same instance.
        EffectSettings timerIcon = AutofillValueFactory.timerIcon;
        if (timerIcon == null) {
          // Path coordinates below lie in the 24-unit square set by this builder's four size
          // arguments.
          ImageVector.Builder builder = VectorIconBuilder.create("Outlined.Timer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          StringResolver.loadDefaults();
          SolidColor fill = new SolidColor(-72057594037927936L, null);
          VectorPathBuilder path = new VectorPathBuilder((byte) 2);
          // Timer glyph, built from four subpaths: a 6 by 2 bar at the top (x 9 to 15, y 1 to 3)
          // and a 2 by 6 hand (x 11 to 13, y 8 to 14); an outer dial of radius 9 around (12, 13),
          // with the knob notch at the upper right; and an inner circle of radius 7 at the same
          // centre.
          path.moveTo(15.0f, 1.0f);
          path.horizontalLineTo(9.0f);
          path.verticalLineToRelative(2.0f);
          path.horizontalLineToRelative(6.0f);
          path.verticalLineTo(1.0f);
          path.close();
          path.moveTo(11.0f, 14.0f);
          path.horizontalLineToRelative(2.0f);
          path.verticalLineTo(8.0f);
          path.horizontalLineToRelative(-2.0f);
          path.verticalLineTo(14.0f);
          path.close();
          path.moveTo(19.03f, 7.39f);
          path.lineToRelative(1.42f, -1.42f);
          path.curveToRelative(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f);
          path.lineToRelative(-1.42f, 1.42f);
          path.curveTo(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
          path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f);
          path.reflectiveCurveToRelative(4.02f, 9.0f, 9.0f, 9.0f);
          path.reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f);
          path.curveTo(21.0f, 10.88f, 20.26f, 8.93f, 19.03f, 7.39f);
          path.close();
          path.moveTo(12.0f, 20.0f);
          path.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
          path.reflectiveCurveToRelative(3.13f, -7.0f, 7.0f, -7.0f);
          path.reflectiveCurveToRelative(7.0f, 3.13f, 7.0f, 7.0f);
          path.reflectiveCurveTo(15.87f, 20.0f, 12.0f, 20.0f);
          path.close();
          // addPath receives the accumulated node list with the solid fill. build turns the
          // builder into the icon that is cached.
          VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
          timerIcon = builder.build();
          AutofillValueFactory.timerIcon = timerIcon;
        }
        // This test is the inverse of the timer branch's. Here TimerOff gives the plain colour,
        // and any other timer value gives the highlight colour.
        long j3 = Preconditions.areEqual(this.$timerMode, TimerOff.INSTANCE) ? -4294967296L : -1099511627776L;
        // Summary holders capture only the mode delegate and no callback. They are therefore
        // created once, when the slot is empty, and never rebuilt. The trailing 24576 argument
        // appears only on items whose holder has no change callback.
        Object rememberedValue3 = composer.rememberedValue();
        if (rememberedValue3 == empty) {
          rememberedValue3 = new ModeHolder(modeDelegate, (byte) 16);
          composer.updateRememberedValue(rememberedValue3);
        }
        CameraSettingsPanel.addItem(timerIcon, resolve, itemSpacing, j3, (Supplier2) rememberedValue3, composer, 24576, 0);
        String resolve2 = StringResources_androidKt.stringResource(R.string.image_editor_grid_label, composer, 0);
        EffectSettings create3 = GridIconFactory.create();
        // EmptyKey is the grid value tested by the grid branch's off item. Here it counts as the
        // default, so that value leaves the grid summary unhighlighted.
        long j4 = Preconditions.areEqual(this.$gridMode, EmptyKey.INSTANCE) ? -4294967296L : -1099511627776L;
        Object rememberedValue4 = composer.rememberedValue();
        if (rememberedValue4 == empty) {
          rememberedValue4 = new ModeHolder(modeDelegate, (byte) 17);
          composer.updateRememberedValue(rememberedValue4);
        }
        CameraSettingsPanel.addItem(create3, resolve2, itemSpacing, j4, (Supplier2) rememberedValue4, composer, 24576, 0);
        String resolve3 = StringResources_androidKt.stringResource(R.string.image_editor_wb_label, composer, 0);
        EffectSettings create4 = WbSunnyIcons.create();
        // White balance counts as default only when it is WBMode.Auto. The summary's icon comes
        // from the same factory as the sunny option.
        long j5 = this.$wbMode == WBMode.Auto ? -4294967296L : -1099511627776L;
        Object rememberedValue5 = composer.rememberedValue();
        if (rememberedValue5 == empty) {
          rememberedValue5 = new ModeHolder(modeDelegate, (byte) 18);
          composer.updateRememberedValue(rememberedValue5);
        }
        CameraSettingsPanel.addItem(create4, resolve3, itemSpacing, j5, (Supplier2) rememberedValue5, composer, 24576, 0);
        composer.endReplaceGroup();
      } else if (Preconditions.areEqual(invoke, TimerKey.INSTANCE)) {
        composer.startReplaceableGroup(-1739295602);
        // Leading item shared by the timer, grid and white balance rows. All three use the same
        // icon factory, no label, colour 0L, the trailing 24576 and 10, and a ModeHolder that
        // captures only the mode delegate.
        EffectSettings create5 = BitmapConverter.createPatch();
        Object rememberedValue6 = composer.rememberedValue();
        if (rememberedValue6 == empty) {
          rememberedValue6 = new ModeHolder(modeDelegate, (byte) 15);
          composer.updateRememberedValue(rememberedValue6);
        }
        CameraSettingsPanel.addItem(create5, null, itemSpacing, 0L, (Supplier2) rememberedValue6, composer, 24576, 10);
        // Static cache for the timer-off icon, filled on first use as with the timer icon above.
        EffectSettings timerOffIcon = RadianceConstants.timerOffIcon;
        if (timerOffIcon == null) {
          ImageVector.Builder builder = VectorIconBuilder.create("Outlined.TimerOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          StringResolver.loadDefaults();
          SolidColor fill = new SolidColor(-72057594037927936L, null);
          // This icon mixes raw PathNode lists and builder calls. Each list or builder becomes its
          // own addPath call with its own fill, making four paths in all.
          ArrayList nodes = PathNodeHelpers.newNodeList(PathStyle.Companion, 32);
          nodes.add(new PathNode.MoveTo(9.0f, 1.0f));
          nodes.add(new PathNode.RelativeHorizontalTo(6.0f));
          nodes.add(new PathNode.RelativeVerticalTo(2.0f));
          nodes.add(new PathNode.RelativeHorizontalTo(-6.0f));
          // PathNode.Close is a singleton, so the same instance is added to the third path as
          // well.
          PathNode.Close close = PathNode.Close.INSTANCE;
          nodes.add(close);
          VectorIconBuilder.addPath(builder, nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
          SolidColor fill1 = VectorHelpers.newSolidColor(-72057594037927936L, null);
          VectorPathBuilder path = new VectorPathBuilder((byte) 2);
          path.moveTo(12.0f, 6.0f);
          path.curveToRelative(3.87f, 0.0f, 7.0f, 3.13f, 7.0f, 7.0f);
          path.curveToRelative(0.0f, 0.94f, -0.19f, 1.83f, -0.52f, 2.65f);
          path.lineToRelative(1.5f, 1.5f);
          path.curveTo(20.63f, 15.91f, 21.0f, 14.5f, 21.0f, 13.0f);
          path.curveToRelative(0.0f, -2.12f, -0.74f, -4.07f, -1.97f, -5.61f);
          path.lineToRelative(1.42f, -1.42f);
          path.curveToRelative(-0.43f, -0.51f, -0.9f, -0.99f, -1.41f, -1.41f);
          path.lineToRelative(-1.42f, 1.42f);
          path.curveTo(16.07f, 4.74f, 14.12f, 4.0f, 12.0f, 4.0f);
          path.curveToRelative(-1.5f, 0.0f, -2.91f, 0.37f, -4.15f, 1.02f);
          path.lineToRelative(1.5f, 1.5f);
          path.curveTo(10.17f, 6.19f, 11.06f, 6.0f, 12.0f, 6.0f);
          path.close();
          VectorIconBuilder.addPath(builder, path.nodes, 0, fill1, null, 1.0f, 0, 2, 1.0f, 14336);
          SolidColor fill2 = VectorHelpers.newSolidColor(-72057594037927936L, null);
          // Plain ArrayList of nodes, filled the same way as the first list. It draws the short
          // wedge starting at (11, 8.17).
          ArrayList nodes1 = new ArrayList<>(32);
          nodes1.add(new PathNode.MoveTo(11.0f, 8.17f));
          nodes1.add(new PathNode.RelativeLineTo(2.0f, 2.0f));
          nodes1.add(new PathNode.RelativeLineTo(0.0f, -2.17f));
          nodes1.add(new PathNode.RelativeLineTo(-2.0f, 0.0f));
          nodes1.add(close);
          VectorIconBuilder.addPath(builder, nodes1, 0, fill2, null, 1.0f, 0, 2, 1.0f, 14336);
          SolidColor fill3 = VectorHelpers.newSolidColor(-72057594037927936L, null);
          VectorPathBuilder path1 = new VectorPathBuilder((byte) 2);
          // Fourth path: a slash starting at (2.81, 2.81) that joins the lower-left part of the
          // dial. The helper call ends this subpath at its own start point. A second subpath then
          // draws the inner dial segment from (12, 20).
          path1.moveTo(2.81f, 2.81f);
          path1.lineTo(1.39f, 4.22f);
          path1.lineToRelative(3.4f, 3.4f);
          path1.curveTo(3.67f, 9.12f, 3.0f, 10.98f, 3.0f, 13.0f);
          path1.curveToRelative(0.0f, 4.97f, 4.02f, 9.0f, 9.0f, 9.0f);
          path1.curveToRelative(2.02f, 0.0f, 3.88f, -0.67f, 5.38f, -1.79f);
          path1.lineToRelative(2.4f, 2.4f);
          VectorHelpers.lineToRelativeLineToClose(path1, 1.41f, -1.41f, 2.81f, 2.81f);
          path1.moveTo(12.0f, 20.0f);
          path1.curveToRelative(-3.87f, 0.0f, -7.0f, -3.13f, -7.0f, -7.0f);
          path1.curveToRelative(0.0f, -1.47f, 0.45f, -2.83f, 1.22f, -3.95f);
          path1.lineToRelative(9.73f, 9.73f);
          path1.curveTo(14.83f, 19.55f, 13.47f, 20.0f, 12.0f, 20.0f);
          path1.close();
          VectorIconBuilder.addPath(builder, path1.nodes, 0, fill3, null, 1.0f, 0, 2, 1.0f, 14336);
          timerOffIcon = builder.build();
          RadianceConstants.timerOffIcon = timerOffIcon;
        }
        // Timer choices are off, three seconds and ten seconds, mapped to EraseModeAction tags 0,
        // 1 and 2. The off item is highlighted for exactly the value the summary treats as the
        // default.
        TimerMode timerMode = this.$timerMode;
        long j6 = Preconditions.areEqual(timerMode, TimerOff.INSTANCE) ? -1099511627776L : -4294967296L;
        UnaryFunction onTimerChange = this.$onTimerChange;
        boolean changed7 = composer.changed(onTimerChange);
        Object rememberedValue7 = composer.rememberedValue();
        if (changed7 || rememberedValue7 == empty) {
          // EraseModeAction wraps the timer callback with the mode delegate. Its tags 0 to 6 are
          // used only by the timer and grid items.
          rememberedValue7 = new EraseModeAction(onTimerChange, modeDelegate, (byte) 0);
          composer.updateRememberedValue(rememberedValue7);
        }
        CameraSettingsPanel.addItem(timerOffIcon, null, itemSpacing, j6, (Supplier2) rememberedValue7, composer, 0, 2);
        EffectSettings create6 = TimerIcons.create();
        long j7 = Preconditions.areEqual(timerMode, TimerThreeSeconds.INSTANCE) ? -1099511627776L : -4294967296L;
        boolean changed8 = composer.changed(onTimerChange);
        Object rememberedValue8 = composer.rememberedValue();
        if (changed8 || rememberedValue8 == empty) {
          rememberedValue8 = new EraseModeAction(onTimerChange, modeDelegate, (byte) 1);
          composer.updateRememberedValue(rememberedValue8);
        }
        CameraSettingsPanel.addItem(create6, null, itemSpacing, j7, (Supplier2) rememberedValue8, composer, 0, 2);
        EffectSettings create7 = AdjustmentIcons.create();
        long j8 = Preconditions.areEqual(timerMode, TimerTenSeconds.INSTANCE) ? -1099511627776L : -4294967296L;
        boolean changed9 = composer.changed(onTimerChange);
        Object rememberedValue9 = composer.rememberedValue();
        if (changed9 || rememberedValue9 == empty) {
          rememberedValue9 = new EraseModeAction(onTimerChange, modeDelegate, (byte) 2);
          composer.updateRememberedValue(rememberedValue9);
        }
        CameraSettingsPanel.addItem(create7, null, itemSpacing, j8, (Supplier2) rememberedValue9, composer, 0, 2);
        composer.endReplaceGroup();
      } else if (Preconditions.areEqual(invoke, GridKey.INSTANCE)) {
        composer.startReplaceableGroup(-1737589579);
        EffectSettings create8 = BitmapConverter.createPatch();
        Object rememberedValue10 = composer.rememberedValue();
        if (rememberedValue10 == empty) {
          rememberedValue10 = new ModeHolder(modeDelegate, (byte) 22);
          composer.updateRememberedValue(rememberedValue10);
        }
        CameraSettingsPanel.addItem(create8, null, itemSpacing, 0L, (Supplier2) rememberedValue10, composer, 24576, 10);
        // Static cache for the grid-off icon, filled on first use.
        EffectSettings gridOffIcon = GridOffIcons.gridOffIcon;
        if (gridOffIcon == null) {
          ImageVector.Builder builder = VectorIconBuilder.create("Outlined.GridOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          StringResolver.loadDefaults();
          SolidColor fill = new SolidColor(-72057594037927936L, null);
          VectorPathBuilder path = new VectorPathBuilder((byte) 2);
          // Grid-off glyph, drawn in one path builder. It traces the cell outlines, then a slash
          // subpath from (1.41, 1.14), then the small corner cells. The helper calls take this
          // same builder and append their segments in argument order, so moving or dropping one
          // would change every later segment's start point.
          path.moveTo(8.0f, 4.0f);
          path.verticalLineToRelative(0.89f);
          path.lineToRelative(2.0f, 2.0f);
          path.lineTo(10.0f, 4.0f);
          path.horizontalLineToRelative(4.0f);
          path.verticalLineToRelative(4.0f);
          path.horizontalLineToRelative(-2.89f);
          path.lineToRelative(2.0f, 2.0f);
          path.lineTo(14.0f, 10.0f);
          path.verticalLineToRelative(0.89f);
          path.lineToRelative(2.0f, 2.0f);
          path.lineTo(16.0f, 10.0f);
          path.horizontalLineToRelative(4.0f);
          path.verticalLineToRelative(4.0f);
          path.horizontalLineToRelative(-2.89f);
          path.lineToRelative(2.0f, 2.0f);
          path.lineTo(20.0f, 16.0f);
          path.verticalLineToRelative(0.89f);
          path.lineToRelative(2.0f, 2.0f);
          path.lineTo(22.0f, 4.0f);
          path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
          path.lineTo(5.11f, 2.0f);
          VectorHelpers.lineToRelativeLineToClose(path, 2.0f, 2.0f, 8.0f, 4.0f);
          VectorHelpers.moveToHorizontalVerticalRelative(path, 16.0f, 4.0f, 4.0f, 4.0f);
          VectorHelpers.horizontalVerticalClose(path, -4.0f, 16.0f, 4.0f);
          path.moveTo(1.41f, 1.14f);
          path.lineTo(0.0f, 2.55f);
          path.lineToRelative(2.0f, 2.0f);
          path.lineTo(2.0f, 20.0f);
          path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
          path.horizontalLineToRelative(15.45f);
          path.lineToRelative(2.01f, 2.01f);
          VectorHelpers.lineToRelativeLineToClose(path, 1.41f, -1.41f, 1.41f, 1.14f);
          path.moveTo(10.0f, 12.55f);
          path.lineTo(11.45f, 14.0f);
          VectorHelpers.horizontalLineToVerticalClose(path, 10.0f, 14.0f, -1.45f);
          path.moveTo(4.0f, 6.55f);
          path.lineTo(5.45f, 8.0f);
          PathNodeHelpers.lineSegmentClose(path, 4.0f, 8.0f, 4.0f, 6.55f);
          path.moveTo(8.0f, 20.0f);
          PathSegmentHelpers.horizontalLineRun(path, 4.0f, 20.0f, -4.0f, 4.0f);
          path.verticalLineToRelative(4.0f);
          path.close();
          path.moveTo(8.0f, 14.0f);
          PathSegmentHelpers.horizontalLineRun(path, 4.0f, 14.0f, -4.0f, 3.45f);
          VectorHelpers.lineToRelativeLineToClose(path, 0.55f, 0.55f, 8.0f, 14.0f);
          VectorHelpers.moveToHorizontalVerticalRelative(path, 14.0f, 20.0f, -4.0f, -4.0f);
          path.horizontalLineToRelative(3.45f);
          VectorHelpers.lineToRelativeLineToClose(path, 0.55f, 0.55f, 14.0f, 20.0f);
          path.moveTo(16.0f, 20.0f);
          path.verticalLineToRelative(-1.45f);
          PathNodeHelpers.lineSegmentClose(path, 17.45f, 20.0f, 16.0f, 20.0f);
          VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
          gridOffIcon = builder.build();
          GridOffIcons.gridOffIcon = gridOffIcon;
        }
        // Grid items are off, 3x3, golden ratio, phi and center, tested against EmptyKey,
        // GridIconsKey, GoldenRatioKey, PhiKey and CenterKey. The item whose key equals gridMode
        // gets the highlight colour.
        GridMode gridMode = this.$gridMode;
        long j9 = Preconditions.areEqual(gridMode, EmptyKey.INSTANCE) ? -1099511627776L : -4294967296L;
        UnaryFunction onGridChange = this.$onGridChange;
        boolean changed11 = composer.changed(onGridChange);
        Object rememberedValue11 = composer.rememberedValue();
        if (changed11 || rememberedValue11 == empty) {
          rememberedValue11 = new EraseModeAction(onGridChange, modeDelegate, (byte) 3);
          composer.updateRememberedValue(rememberedValue11);
        }
        CameraSettingsPanel.addItem(gridOffIcon, null, itemSpacing, j9, (Supplier2) rememberedValue11, composer, 0, 2);
        String resolve3 = StringResources_androidKt.stringResource(R.string.image_editor_grid_3x3, composer, 0);
        // The 3x3 and phi items both use GridIcons.create(), so their labels tell them apart.
        EffectSettings create9 = GridIcons.create();
        long j10 = Preconditions.areEqual(gridMode, GridIconsKey.INSTANCE) ? -1099511627776L : -4294967296L;
        boolean changed12 = composer.changed(onGridChange);
        Object rememberedValue12 = composer.rememberedValue();
        if (changed12 || rememberedValue12 == empty) {
          rememberedValue12 = new EraseModeAction(onGridChange, modeDelegate, (byte) 4);
          composer.updateRememberedValue(rememberedValue12);
        }
        CameraSettingsPanel.addItem(create9, resolve3, itemSpacing, j10, (Supplier2) rememberedValue12, composer, 0, 0);
        String resolve4 = StringResources_androidKt.stringResource(R.string.image_editor_grid_golden_ratio, composer, 0);
        // Static cache for the golden-ratio icon, filled on first use.
        EffectSettings goldenRatioIcon = GoldenRatioIcons.goldenRatioIcon;
        if (goldenRatioIcon == null) {
          ImageVector.Builder builder = VectorIconBuilder.create("Outlined.GridGoldenratio", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          StringResolver.loadDefaults();
          SolidColor fill = new SolidColor(-72057594037927936L, null);
          VectorPathBuilder path = new VectorPathBuilder((byte) 2);
          // Golden-ratio glyph: vertical bars at x 9 to 11 and 13 to 15, and horizontal bars at y
          // 9 to 11 and 13 to 15. Each bar spans 2 to 22, and all four are traced as one outline.
          // The 2 by 2 centre square (11 to 13 on both axes) is a second subpath.
          path.moveTo(22.0f, 11.0f);
          path.verticalLineTo(9.0f);
          path.horizontalLineToRelative(-7.0f);
          path.verticalLineTo(2.0f);
          path.horizontalLineToRelative(-2.0f);
          path.verticalLineToRelative(7.0f);
          path.horizontalLineToRelative(-2.0f);
          path.verticalLineTo(2.0f);
          path.horizontalLineTo(9.0f);
          path.verticalLineToRelative(7.0f);
          path.horizontalLineTo(2.0f);
          path.verticalLineToRelative(2.0f);
          path.horizontalLineToRelative(7.0f);
          path.verticalLineToRelative(2.0f);
          path.horizontalLineTo(2.0f);
          path.verticalLineToRelative(2.0f);
          path.horizontalLineToRelative(7.0f);
          path.verticalLineToRelative(7.0f);
          path.horizontalLineToRelative(2.0f);
          path.verticalLineToRelative(-7.0f);
          path.horizontalLineToRelative(2.0f);
          path.verticalLineToRelative(7.0f);
          path.horizontalLineToRelative(2.0f);
          path.verticalLineToRelative(-7.0f);
          path.horizontalLineToRelative(7.0f);
          path.verticalLineToRelative(-2.0f);
          path.horizontalLineToRelative(-7.0f);
          path.verticalLineToRelative(-2.0f);
          path.horizontalLineTo(22.0f);
          path.close();
          path.moveTo(13.0f, 13.0f);
          path.horizontalLineToRelative(-2.0f);
          path.verticalLineToRelative(-2.0f);
          path.horizontalLineToRelative(2.0f);
          path.verticalLineTo(13.0f);
          path.close();
          VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
          goldenRatioIcon = builder.build();
          GoldenRatioIcons.goldenRatioIcon = goldenRatioIcon;
        }
        long j11 = Preconditions.areEqual(gridMode, GoldenRatioKey.INSTANCE) ? -1099511627776L : -4294967296L;
        boolean changed13 = composer.changed(onGridChange);
        Object rememberedValue13 = composer.rememberedValue();
        if (changed13 || rememberedValue13 == empty) {
          rememberedValue13 = new EraseModeAction(onGridChange, modeDelegate, (byte) 5);
          composer.updateRememberedValue(rememberedValue13);
        }
        CameraSettingsPanel.addItem(goldenRatioIcon, resolve4, itemSpacing, j11, (Supplier2) rememberedValue13, composer, 0, 0);
        String resolve5 = StringResources_androidKt.stringResource(R.string.image_editor_grid_phi, composer, 0);
        EffectSettings create10 = GridIcons.create();
        long j12 = Preconditions.areEqual(gridMode, PhiKey.INSTANCE) ? -1099511627776L : -4294967296L;
        boolean changed14 = composer.changed(onGridChange);
        Object rememberedValue14 = composer.rememberedValue();
        if (changed14 || rememberedValue14 == empty) {
          rememberedValue14 = new EraseModeAction(onGridChange, modeDelegate, (byte) 6);
          composer.updateRememberedValue(rememberedValue14);
        }
        CameraSettingsPanel.addItem(create10, resolve5, itemSpacing, j12, (Supplier2) rememberedValue14, composer, 0, 0);
        String resolve6 = StringResources_androidKt.stringResource(R.string.image_editor_grid_center, composer, 0);
        // Static cache for the center icon, filled on first use.
        EffectSettings centerIcon = ThemeDefaults.centerIcon;
        if (centerIcon == null) {
          ImageVector.Builder builder = VectorIconBuilder.create("Outlined.TrackChanges", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
          StringResolver.loadDefaults();
          SolidColor fill = new SolidColor(-72057594037927936L, null);
          // TrackChanges glyph: broken rings around (12, 12) with radii 10, 8, 6 and 4, plus a
          // small dot at the centre, all in one path.
          VectorPathBuilder path = VectorHelpers.newPathMoveLine(PathStyle.Companion, 19.07f, 4.93f, -1.41f, 1.41f);
          path.curveTo(19.1f, 7.79f, 20.0f, 9.79f, 20.0f, 12.0f);
          path.curveToRelative(0.0f, 4.42f, -3.58f, 8.0f, -8.0f, 8.0f);
          path.reflectiveCurveToRelative(-8.0f, -3.58f, -8.0f, -8.0f);
          path.curveToRelative(0.0f, -4.08f, 3.05f, -7.44f, 7.0f, -7.93f);
          path.verticalLineToRelative(2.02f);
          path.curveTo(8.16f, 6.57f, 6.0f, 9.03f, 6.0f, 12.0f);
          path.curveToRelative(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f);
          path.reflectiveCurveToRelative(6.0f, -2.69f, 6.0f, -6.0f);
          path.curveToRelative(0.0f, -1.66f, -0.67f, -3.16f, -1.76f, -4.24f);
          path.lineToRelative(-1.41f, 1.41f);
          path.curveTo(15.55f, 9.9f, 16.0f, 10.9f, 16.0f, 12.0f);
          path.curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f);
          path.reflectiveCurveToRelative(-4.0f, -1.79f, -4.0f, -4.0f);
          path.curveToRelative(0.0f, -1.86f, 1.28f, -3.41f, 3.0f, -3.86f);
          path.verticalLineToRelative(2.14f);
          path.curveToRelative(-0.6f, 0.35f, -1.0f, 0.98f, -1.0f, 1.72f);
          path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
          path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
          path.curveToRelative(0.0f, -0.74f, -0.4f, -1.38f, -1.0f, -1.72f);
          path.verticalLineTo(2.0f);
          path.horizontalLineToRelative(-1.0f);
          path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
          path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
          path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
          path.curveToRelative(0.0f, -2.76f, -1.12f, -5.26f, -2.93f, -7.07f);
          path.close();
          VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
          centerIcon = builder.build();
          ThemeDefaults.centerIcon = centerIcon;
        }
        long j13 = Preconditions.areEqual(gridMode, CenterKey.INSTANCE) ? -1099511627776L : -4294967296L;
        boolean changed15 = composer.changed(onGridChange);
        Object rememberedValue15 = composer.rememberedValue();
        if (changed15 || rememberedValue15 == empty) {
          // The center item uses ExposureHolder tag 19 with the grid callback. The other four grid
          // items use EraseModeAction instead.
          rememberedValue15 = new ExposureHolder(onGridChange, modeDelegate, (byte) 19);
          composer.updateRememberedValue(rememberedValue15);
        }
        CameraSettingsPanel.addItem(centerIcon, resolve6, itemSpacing, j13, (Supplier2) rememberedValue15, composer, 0, 0);
        composer.endReplaceGroup();
      } else if (Preconditions.areEqual(invoke, WbKey.INSTANCE)) {
        composer.startReplaceableGroup(-1734722110);
        EffectSettings create11 = BitmapConverter.createPatch();
        Object rememberedValue16 = composer.rememberedValue();
        if (rememberedValue16 == empty) {
          rememberedValue16 = new ModeHolder(modeDelegate, (byte) 14);
          composer.updateRememberedValue(rememberedValue16);
        }
        CameraSettingsPanel.addItem(create11, null, itemSpacing, 0L, (Supplier2) rememberedValue16, composer, 24576, 10);
        // White balance options auto, sunny, cloudy and incandescent are compared with == against
        // WBMode and use ExposureHolder tags 21 to 24, followed by a "more" item.
        String resolve7 = StringResources_androidKt.stringResource(R.string.image_editor_wb_auto, composer, 0);
        EffectSettings create12 = CtIcons.create();
        WBMode wbMode = this.$wbMode;
        long j14 = wbMode == WBMode.Auto ? -1099511627776L : -4294967296L;
        UnaryFunction onWbChange = this.$onWbChange;
        boolean changed17 = composer.changed(onWbChange);
        Object rememberedValue17 = composer.rememberedValue();
        if (changed17 || rememberedValue17 == empty) {
          rememberedValue17 = new ExposureHolder(onWbChange, modeDelegate, (byte) 21);
          composer.updateRememberedValue(rememberedValue17);
        }
        CameraSettingsPanel.addItem(create12, resolve7, itemSpacing, j14, (Supplier2) rememberedValue17, composer, 0, 0);
        String resolve8 = StringResources_androidKt.stringResource(R.string.image_editor_wb_sunny, composer, 0);
        EffectSettings create13 = WbSunnyIcons.create();
        long j15 = wbMode == WBMode.Sunny ? -1099511627776L : -4294967296L;
        boolean changed18 = composer.changed(onWbChange);
        Object rememberedValue18 = composer.rememberedValue();
        if (changed18 || rememberedValue18 == empty) {
          rememberedValue18 = new ExposureHolder(onWbChange, modeDelegate, (byte) 22);
          composer.updateRememberedValue(rememberedValue18);
        }
        CameraSettingsPanel.addItem(create13, resolve8, itemSpacing, j15, (Supplier2) rememberedValue18, composer, 0, 0);
        String resolve9 = StringResources_androidKt.stringResource(R.string.image_editor_wb_cloudy, composer, 0);
        EffectSettings cloudyIcon = CloudyIcons.create();
        long j16 = wbMode == WBMode.Cloudy ? -1099511627776L : -4294967296L;
        boolean changed19 = composer.changed(onWbChange);
        Object rememberedValue19 = composer.rememberedValue();
        if (changed19 || rememberedValue19 == empty) {
          rememberedValue19 = new ExposureHolder(onWbChange, modeDelegate, (byte) 23);
          composer.updateRememberedValue(rememberedValue19);
        }
        CameraSettingsPanel.addItem(cloudyIcon, resolve9, itemSpacing, j16, (Supplier2) rememberedValue19, composer, 0, 0);
        String resolve10 = StringResources_androidKt.stringResource(R.string.image_editor_wb_incandescent, composer, 0);
        EffectSettings incandescentIcon = IncandescentIcons.create();
        long j17 = wbMode == WBMode.Incandescent ? -1099511627776L : -4294967296L;
        boolean changed20 = composer.changed(onWbChange);
        Object rememberedValue20 = composer.rememberedValue();
        if (changed20 || rememberedValue20 == empty) {
          rememberedValue20 = new ExposureHolder(onWbChange, modeDelegate, (byte) 24);
          composer.updateRememberedValue(rememberedValue20);
        }
        CameraSettingsPanel.addItem(incandescentIcon, resolve10, itemSpacing, j17, (Supplier2) rememberedValue20, composer, 0, 0);
        String resolve11 = StringResources_androidKt.stringResource(R.string.image_editor_more_label, composer, 0);
        EffectSettings create14 = MoreIconFactory.create();
        Object rememberedValue21 = composer.rememberedValue();
        if (rememberedValue21 == empty) {
          // ResourceSupplier captures nothing from this call, so it is built only when the slot is
          // empty. The "more" item passes colour 0L and a trailing 8, where the leading items pass
          // 10.
          rememberedValue21 = new ResourceSupplier((byte) 14);
          composer.updateRememberedValue(rememberedValue21);
        }
        CameraSettingsPanel.addItem(create14, resolve11, itemSpacing, 0L, (Supplier2) rememberedValue21, composer, 24576, 8);
        composer.endReplaceGroup();
      } else {
        // Any other mode still opens and closes a keyed group. Leaving a known mode therefore
        // still removes that mode's items, and the group structure stays balanced.
        composer.startReplaceableGroup(-1731909232);
        composer.endReplaceGroup();
      }
      // Closes the node opened by startReusableNode. Every branch has ended its group by this
      // point, so the Row's children are complete.
      composer.endNode();
    } else {
      // Nothing relevant changed, so the composer keeps this group's previous output without
      // running the body.
      composer.skipToGroupEnd();
    }
    // The Unit singleton is returned on both paths; the Function3 contract requires a value.
    return UnitValue.INSTANCE;
  }
}
