/*
 * Implements one two-argument callback whose behavior is picked by a byte tag, so a single class
 * can stand in for many small Compose lambdas. Tags 0 to 7 and any unlisted tag treat the
 * arguments as a Composer and a changed-flags Integer and emit UI, while tag 8 treats them as a
 * DrawScope and a CanvasArea and paints a track. Each instance holds one captured payload, cast to
 * whatever type its tag expects, and a selected flag that switches font weights, theme colors and
 * trailing icons. Most composable branches follow the same pattern: check the changed mask, open
 * layout nodes, read theme values, render children, close the nodes and return the shared unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.DetailType;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

// Unified lambda dispatcher
public final class LambdaDispatcher implements BinaryLambda {
  /**
   * Selects the branch in invoke. Values 0 through 8 have their own branch, and every other value
   * falls to the template-style branch.
   */
  public final byte tag;
  /**
   * Payload for the chosen branch, such as a DetailType, LabeledItem, AdjustmentLayer,
   * PopoutLayoutType, CanvasBackground, MaskViewMode, SwitchPalette or TemplateStyle. Its runtime
   * type must match the tag, or the cast in invoke throws ClassCastException.
   */
  public final Object captured;
  /**
   * Selection state read by every branch. It chooses bold or semibold against normal weight,
   * highlight or accent against muted colors, and whether trailing check icons are shown.
   */
  public final boolean selected;

  /**
   * General constructor: the caller is responsible for pairing the tag with a payload of the
   * matching type.
   */
  public LambdaDispatcher(byte tag, Object captured, boolean selected) {
    this.tag = tag;
    this.captured = captured;
    this.selected = selected;
  }

  /**
   * Always builds a tag-0 instance wrapping another BinaryLambda. The arity argument is accepted
   * but not stored.
   */
  public LambdaDispatcher(boolean selected, BinaryLambda captured, int arity) {
    this.tag = 0;
    this.selected = selected;
    this.captured = captured;
  }

  /**
   * The first argument is the Composer (or DrawScope for tag 8), and the second is the
   * changed-flags Integer (or CanvasArea for tag 8). Composable branches return the unit
   * singleton, except cases 6 and 7, which return null after Branches.noMatch() when the payload
   * falls outside the cases they handle.
   */
  @Override
  public final Object invoke(Object instance, Object index) {
    // Start arrangement used only by the Row measure policies in cases 6 and 7, though it is
    // fetched on every call.
    var monoSpace = Arrangement.INSTANCE.getStart();
    UnitValue unit = UnitValue.INSTANCE;
    boolean cellInsert = selected;
    Object shift = captured;

    // Tag 0 delegates straight to ToggleContainer with the wrapped lambda and no skip check of its
    // own.
    if (tag == 0) {
      BinaryLambda lambdaFactory = (BinaryLambda) shift;
      // The getClass call on the index only forces a NullPointerException if the flags are null.
      // The value itself is not used, and ToggleContainer gets updateChangedFlags(1) instead.
      Composer composer = (Composer) instance;
      ((Integer) index).getClass();
      ToggleContainer.render(cellInsert, lambdaFactory, composer, RecomposeScopeImplKt.updateChangedFlags(1));
      return unit;
    } else if (tag == 1) {
      var monteCarlo = unit;
      // Tag 1 renders the title of a DetailType as a single text label, bold and in the content
      // color when selected.
      DetailType base64Id = (DetailType) shift;
      Composer buffer = (Composer) instance;
      int currentVerify = ((Integer) index).intValue();
      // A low two-bit value of 2 in the changed mask means no input changed, so shouldExecute may
      // skip the body. The same test and the low bit are passed in every composable branch below.
      boolean depthSeed = (currentVerify & 3) != 2;
      ComposerImpl repetitionCount = (ComposerImpl) buffer;
      int typeWeight = currentVerify & 1;
      if (repetitionCount.shouldExecute(depthSeed, typeWeight)) {
        boolean autoRegressive = ComposerKt.isTraceInProgress();
        String dataTransfer = base64Id.getTitle();
        // Passed as the font-size argument of TextLabel.render, since no TextStyle is given in
        // this branch.
        long pType = Codec.sp(12);
        FontWeight.Companion contentLen = FontWeight.Companion;
        contentLen.getClass();
        FontWeight contentType = cellInsert ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();

        long minDistance;
        // Each color branch reads the theme local inside its own replace group with a distinct
        // key, so the composer can tell which branch produced the slots when selected flips. Every
        // start must be paired with endReplaceGroup before the next emitted child.
        if (cellInsert) {
          repetitionCount.startReplaceGroup(-93444889);

          minDistance = ((ThemeValues) repetitionCount.consume(SelectionComposableKt.localTheme)).colors.content;

          repetitionCount.endReplaceGroup();
        } else {
          repetitionCount.startReplaceGroup(-93442546);

          minDistance = ((ThemeValues) repetitionCount.consume(SelectionComposableKt.localTheme)).colors.contentMuted;

          repetitionCount.endReplaceGroup();
        }

        TextLabel.render(
            dataTransfer,
            null,
            minDistance,
            pType,
            null,
            contentType,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            repetitionCount,
            24576,
            0,
            262058);
      } else {
        // Skipping keeps the previously emitted text, which is correct only because nothing the
        // body reads has changed.
        repetitionCount.skipToGroupEnd();
      }

      return monteCarlo;
    } else {
      // Tags other than 0 and 1 go through this switch, and its default catches every remaining
      // value.
      switch (tag) {
        case 2:
          {
            UnitValue contentLen = unit;
            // Tag 2 forwards a Supplier2 content slot to SlotLayout.
            Supplier2 spectroEngine = (Supplier2) shift;
            Composer mixdownEngine = (Composer) instance;
            int valid = ((Integer) index).intValue();
            var conditionalTrue = (valid & 3) != 2;
            ComposerImpl pattern = (ComposerImpl) mixdownEngine;
            if (pattern.shouldExecute(conditionalTrue, valid & 1)) {
              boolean interpKernel = ComposerKt.isTraceInProgress();
              // The inverted flag makes SlotLayout's third argument true only when this item is
              // not selected.
              boolean triDiagonal = !cellInsert;

              SlotLayout.render(
                  spectroEngine,
                  null,
                  triDiagonal,
                  null,
                  null,
                  null,
                  TypeApproximator.DEFAULT,
                  pattern,
                  805306368,
                  506);
            } else {
              pattern.skipToGroupEnd();
            }

            return contentLen;
          }
        case 3:
          {
            UnitValue contentLen = unit;
            // Tag 3 renders the label of a LabeledItem in the theme's title style, in the
            // highlight color and semibold when selected, otherwise muted and normal.
            LabeledItem channelId = (LabeledItem) shift;
            Composer channelVolume = (Composer) instance;
            int channelIndex = ((Integer) index).intValue();
            boolean validCheck = (channelIndex & 3) != 2;
            ComposerImpl harmonicNum = (ComposerImpl) channelVolume;
            if (harmonicNum.shouldExecute(validCheck, channelIndex & 1)) {
              boolean lbracketAc = ComposerKt.isTraceInProgress();
              String tagName = channelId.label;
              long enumVal;

              // The two branches open replace groups with different keys, and the single
              // endReplaceGroup after the if/else closes whichever one was opened.
              if (cellInsert) {
                harmonicNum.startReplaceGroup(-1361456074);

                enumVal = ((ThemeValues) harmonicNum.consume(SelectionComposableKt.localTheme)).colors.highlight;
              } else {
                harmonicNum.startReplaceGroup(-1361454817);

                enumVal = ((ThemeValues) harmonicNum.consume(SelectionComposableKt.localTheme)).colors.contentMuted;
              }

              harmonicNum.endReplaceGroup();
              FontWeight.Companion codeMapEnt = FontWeight.Companion;
              codeMapEnt.getClass();
              FontWeight instSet = cellInsert ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();

              // Paddings of 16 and 8 are wrapped around the label, and the 48 passed below as the
              // changed mask goes with this modifier argument.
              var containerAllocated = LayoutPaddings.padding(Modifier.Companion, 16.0F, 8.0F);
              TextStyle dsLiteral = ((ThemeValues) harmonicNum.consume(SelectionComposableKt.localTheme)).typography.titleStyle;

              TextLabel.render(
                  tagName,
                  containerAllocated,
                  enumVal,
                  0L,
                  null,
                  instSet,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  dsLiteral,
                  harmonicNum,
                  48,
                  0,
                  131000);
            } else {
              harmonicNum.skipToGroupEnd();
            }

            return contentLen;
          }
        case 4:
          {
            var currentIdx = unit;
            // Tag 4 draws a visibility toggle icon for an AdjustmentLayer, with an eye icon when
            // the layer is visible and a crossed-out icon otherwise.
            AdjustmentLayer localizer = (AdjustmentLayer) shift;
            Composer tyByte = (Composer) instance;
            int byteTypeInfo = ((Integer) index).intValue();
            boolean alphanumeric = (byteTypeInfo & 3) != 2;
            ComposerImpl specifier = (ComposerImpl) tyByte;
            if (specifier.shouldExecute(alphanumeric, byteTypeInfo & 1)) {
              boolean pUdgReaR = ComposerKt.isTraceInProgress();
              EffectSettings typeKey;
              // The icon follows the layer's visibility, while the tint follows selection (accent
              // against content color), so the two states are independent.
              boolean usageLevel = localizer.isVisible();

              if (usageLevel) {
                typeKey = EyeIcon.get();
              } else {
                typeKey = VisibilityOffIcons.get();
              }

              long architecture;

              if (cellInsert) {
                specifier.startReplaceGroup(1705924353);

                architecture = ((ThemeValues) specifier.consume(SelectionComposableKt.localTheme)).colors.accent;
              } else {
                specifier.startReplaceGroup(1705926006);

                architecture = ((ThemeValues) specifier.consume(SelectionComposableKt.localTheme)).colors.content;
              }

              specifier.endReplaceGroup();
              // The icon is 20 units square, and "Visibility" is passed as its content
              // description.
              ButtonRow.render(
                  typeKey,
                  "Visibility",
                  LayoutSizes.size(Modifier.Companion,
                      20.0F),
                  architecture,
                  specifier,
                  432,
                  0);
            } else {
              // This branch calls skip() where the others call skipToGroupEnd().
              specifier.skip();
            }

            return currentIdx;
          }
        case 5:
          {
            var updateWeight = unit;
            // Tag 5 builds a centered column card for a PopoutLayoutType: a 36-unit preview, a
            // 6-unit gap, the 11sp title, a 2-unit gap and a 9sp caption with the main span.
            PopoutLayoutType layerType = (PopoutLayoutType) shift;
            Composer biasRatio = (Composer) instance;
            int updateSign = ((Integer) index).intValue();
            var bigTriple = (updateSign & 3) != 2;
            ComposerImpl channelKey = (ComposerImpl) biasRatio;

            if (channelKey.shouldExecute(bigTriple, updateSign & 1)) {
              boolean factoryChan = ComposerKt.isTraceInProgress();
              Modifier.Companion consumerEng = Modifier.Companion;
              // Paddings of 8 and 10 around the column.
              Modifier modifierInstance = LayoutPaddings.padding(consumerEng,
                  8.0F, 10.0F);
              Alignment.Companion.getClass();
              BiasAlignment.Horizontal buttonColors = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
              // Column with top arrangement and horizontally centered children. Its policy is
              // computed before the node opens because startNode must be followed directly by node
              // creation or reuse.
              ColumnMeasurePolicy base64Key = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), buttonColors,
                  channelKey, 54);
              // The composite key hash is folded to an int, stored on the node and applied, so the
              // node can be identified for state saving.
              int hashCalculation = Long.hashCode(channelKey.getCompositeKeyHashCode());
              CompositionLocalMap inputColors = channelKey.getCurrentCompositionLocalMap();

              // The modifier is materialized against the composer's current composition locals
              // before it is installed on the node.
              Modifier rightStream = ComposedModifierKt.materializeModifier(channelKey, modifierInstance);
              ComposeUiNode.Companion valDefault = ComposeUiNode.Companion;
              valDefault.getClass();

              Supplier2 clusterSize = UiNodeOps.factory;
              // On first composition a node is created from UiNodeOps.factory, and on
              // recomposition the existing node is reused. The setters that follow must run in
              // this order, with endNode at the end, for the tree to stay balanced.
              channelKey.startNode();

              // Creates the layout node while inserting, otherwise reuses the existing one
              if (!channelKey.getInserting()) {
                channelKey.useNode();
              } else {
                channelKey.createNode(clusterSize);
              }

              // Measure policy, local map, key hash and modifier are pushed into the node. The set
              // calls apply only when a value differs from what the node already holds.
              ComposeUtils.set(channelKey, UiNodeOps.setMeasurePolicy, base64Key);
              ComposeUtils.set(channelKey, UiNodeOps.setLocalMap, inputColors);

              Integer timeFactor = Integer.valueOf(hashCalculation);
              ComposeUtils.set(channelKey, UiNodeOps.setKeyHash, timeFactor);

              // Applies the stored key hash to the node after it has been set.
              ComposeUtils.run(channelKey, UiNodeOps.applyKeyHash);
              ComposeUtils.set(channelKey, UiNodeOps.setModifier, rightStream);

              // Preview of the layout type, drawn in its selected or unselected form, 36 units
              // square.
              LayoutPreview.render(
                  layerType,
                  cellInsert,
                  LayoutSizes.size(consumerEng, 36.0F),
                  channelKey,
                  384);

              androidx.compose.foundation.layout.SpacerKt.Spacer(
                  LayoutSizes.height(consumerEng, 6.0F),
                  channelKey, 0);

              String filterType = layerType.getTitle();
              ProvidableCompositionLocal tokenHandler = SelectionComposableKt.localTheme;
              TextStyle params = ((ThemeValues) channelKey.consume(tokenHandler)).typography.titleStyle;
              long modulationEnd = Codec.sp(11);
              FontWeight.Companion.getClass();
              // Copies the theme title style with the font size changed to 11sp and the weight set
              // by selection. The final bitmask tells copy which arguments to take from this call.
              TextStyle localBlock = TextStyleSpec.copy(params, 0L, modulationEnd,
                  cellInsert ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, null, null,
                  16777209);

              // The selected title uses the Material color scheme's primary role, and the
              // unselected one uses the app theme's content color, so the two come from different
              // theme sources.
              long typeParams;
              if (cellInsert) {
                channelKey.startReplaceGroup(493609758);
                typeParams = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(channelKey, 6));
                channelKey.endReplaceGroup();
              } else {
                channelKey.startReplaceGroup(493688188);
                typeParams = ((ThemeValues) channelKey.consume(tokenHandler)).colors.content;
                channelKey.endReplaceGroup();
              }

              // The same alignment value, 3, is built here through the companion helper and below
              // through the constructor, so both labels share one alignment.
              TextAlignment clipboardUtil = FieldFormatter.of(TextAlignment.Companion, 3);
              TextLabel.render(
                  filterType,
                  null,
                  typeParams,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  clipboardUtil,
                  0L,
                  0,
                  false,
                  1,
                  0,
                  localBlock,
                  channelKey,
                  0,
                  24576,
                  113658);

              androidx.compose.foundation.layout.SpacerKt.Spacer(
                  LayoutSizes.height(consumerEng, 2.0F),
                  channelKey, 0);

              // The second line takes the caption style at 9sp and is always muted, whatever the
              // selection.
              String formulaVal = layerType.getMainSpan();
              TextStyle descCorrected = TextStyleSpec.copy(
                  ((ThemeValues) channelKey.consume(tokenHandler)).typography.captionStyle, 0L, Codec.sp(9), null,
                  null, 0L, null, null, 0L, null, null, 16777213);

              TextLabel.render(formulaVal, null, ((ThemeValues) channelKey.consume(tokenHandler)).colors.contentMuted,
                  0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, descCorrected,
                  channelKey, 0, 24576, 113658);

              // Closes the column node opened above. Every child emitted between startNode and
              // endNode becomes a child of that column.
              channelKey.endNode();
            } else {
              channelKey.skipToGroupEnd();
            }

            return updateWeight;
          }
        case 6:
          {
            // Tag 6 renders a background option row: a circular 32-unit swatch, a 16-unit gap, the
            // name label, and a trailing icon pushed to the end when selected.
            CanvasBackground modelInfo = (CanvasBackground) shift;
            Composer tensorMask = (Composer) instance;
            int rowDup = ((Integer) index).intValue();
            boolean structuralEq = (rowDup & 3) != 2;
            int initTranspose = rowDup & 1;
            ComposerImpl tensorAxes = (ComposerImpl) tensorMask;
            // Assigned the unit value on every path that reaches the end, and left unset only
            // where the method returns null early.
            UnitValue xorWeight;
            if (tensorAxes.shouldExecute(structuralEq, initTranspose)) {
              boolean envVal = ComposerKt.isTraceInProgress();
              Modifier tensorVector = Modifier.Companion;
              // Padding of 12 on all sides of the row.
              Modifier flickerEffect = LayoutPaddings.padding(tensorVector,
                  12.0F);
              Alignment.Companion.getClass();
              // Row with start arrangement and vertically centered children, which keeps the
              // swatch, label and icon on one centerline.
              RowMeasurePolicy skyColor = RowKt.rowMeasurePolicy(monoSpace,
                  (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), tensorAxes, 48);
              int shapeCalc = Long.hashCode(tensorAxes.getCompositeKeyHashCode());
              CompositionLocalMap padWidth2 = tensorAxes.getCurrentCompositionLocalMap();
              Modifier flashShape = ComposedModifierKt.materializeModifier(tensorAxes, flickerEffect);
              ComposeUiNode.Companion.getClass();
              Supplier2 broadcastComp = UiNodeOps.factory;
              tensorAxes.startNode();

              if (!tensorAxes.getInserting()) {
                tensorAxes.useNode();
              } else {
                tensorAxes.createNode(broadcastComp);
              }

              Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
              ComposeUtils.set(tensorAxes, setMeasurePolicy, skyColor);
              Function2 setLocalMap = UiNodeOps.setLocalMap;
              ComposeUtils.set(tensorAxes, setLocalMap, padWidth2);
              Integer shapeSkyColor = Integer.valueOf(shapeCalc);
              Function2 setKeyHash = UiNodeOps.setKeyHash;
              ComposeUtils.set(tensorAxes, setKeyHash, shapeSkyColor);
              Function1 applyKeyHash = UiNodeOps.applyKeyHash;
              ComposeUtils.run(tensorAxes, applyKeyHash);
              Function2 setModifier = UiNodeOps.setModifier;
              ComposeUtils.set(tensorAxes, setModifier, flashShape);

              Modifier automateDetection = LayoutSizes.size(
                  tensorVector, 32.0F);
              // The same circle shape is used both to clip the swatch and to shape its border, so
              // the fill and outline line up.
              RoundedCornerShape swatchShape = RoundedCornerShapeKt.getCircleShape();
              Modifier optimizeCalc = Clipping.clip(automateDetection, swatchShape);

              // A checkerboard background gets a fixed fill color plus a grid icon on top, and a
              // solid background is filled with its own color.
              boolean checkerboard = modelInfo instanceof CheckerboardBackground;
              long tubeMapping;
              if (checkerboard) {
                xorWeight = unit;
                tubeMapping = -8759946577444864L;
              } else {
                // Payloads that are neither checkerboard nor solid backgrounds hit
                // Branches.noMatch(), and the method returns null with the row node still open.
                if (!(modelInfo instanceof SolidBackground)) {
                  Branches.noMatch();
                  return null;
                }
                SolidBackground characterize = (SolidBackground) modelInfo;
                xorWeight = unit;
                tubeMapping = characterize.color;
              }

              Modifier insCount = FoundationModifiers.background(optimizeCalc,
                  tubeMapping, DefaultShapes.rectangle);
              ColorValue.Companion.getClass();
              // A 0.5-unit border in a fixed color outlines the swatch, keeping light fills
              // visible against the row.
              Modifier opCounts = Borders.border(insCount, 0.5F, -14411522243559424L, swatchShape);

              // The swatch is a Box node nested inside the row node, with its content centered. It
              // reuses the row's node factory and setters.
              MeasurePolicy stepWidth = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                  (BiasAlignment) Alignment.Companion.getCenter(), false);
              int iterCount = Long.hashCode(tensorAxes.getCompositeKeyHashCode());
              CompositionLocalMap poolStride3 = tensorAxes.getCurrentCompositionLocalMap();
              Modifier funcStack = ComposedModifierKt.materializeModifier(tensorAxes, opCounts);
              tensorAxes.startNode();

              if (!tensorAxes.getInserting()) {
                tensorAxes.useNode();
              } else {
                tensorAxes.createNode(broadcastComp);
              }

              ComposeUtils.set(tensorAxes, setMeasurePolicy, stepWidth);
              ComposeUtils.set(tensorAxes, setLocalMap, poolStride3);
              // Sets and applies the key hash in one helper call, in place of the separate set and
              // run used for the outer row.
              NodeHelpers.updateKeyHash(iterCount, tensorAxes, setKeyHash, tensorAxes, applyKeyHash);
              ComposeUtils.set(tensorAxes, setModifier, funcStack);

              // The icon gets a replace group only for the checkerboard, and the other branch
              // opens an empty group with its own key, so both outcomes take the same group
              // structure.
              if (checkerboard) {
                tensorAxes.startReplaceGroup(-1437108419);
                ButtonRow.render(
                    GridIcon.get(),
                    null,
                    LayoutSizes.size(tensorVector, 16.0F),
                    -33626879508348928L,
                    tensorAxes,
                    3504,
                    0);
                tensorAxes.endReplaceGroup();
              } else {
                tensorAxes.startReplaceGroup(-1436843183);
                tensorAxes.endReplaceGroup();
              }

              // Closes the swatch Box, so the spacer and text below are emitted as siblings inside
              // the row.
              tensorAxes.endNode();
              androidx.compose.foundation.layout.SpacerKt.Spacer(
                  LayoutSizes.width(tensorVector, 16.0F),
                  tensorAxes, 0);

              // The label is chosen from the payload: a fixed text for the checkerboard, otherwise
              // one of three solid presets matched by equality.
              String tubeMillis;
              if (checkerboard) {
                tubeMillis = "透明棋盘格 (Checkerboard)";
              } else {
                if (!(modelInfo instanceof SolidBackground)) {
                  Branches.noMatch();
                  return null;
                }

                SolidBackground matchCheck = (SolidBackground) modelInfo;

                if (matchCheck.equals(WhiteBackground.INSTANCE)) {
                  tubeMillis = "纯白背景 (White)";
                } else if (matchCheck.equals(BlackBackground.INSTANCE)) {
                  tubeMillis = "纯黑背景 (Black)";
                } else {
                  // A solid background equal to none of the white, black or gray instances is
                  // rejected with noMatch, so custom solid colors have no label here.
                  if (!matchCheck.equals(GrayBackground.INSTANCE)) {
                    Branches.noMatch();
                    return null;
                  }

                  tubeMillis = "灰色背景 (Gray)";
                }
              }

              ProvidableCompositionLocal sceneTokenAdj = SelectionComposableKt.localTheme;
              TextStyle typeCounter = ((ThemeValues) tensorAxes.consume(sceneTokenAdj)).typography.bodyStyle;
              long pictoStereo;

              // The label color depends on selection: the content color when selected, the muted
              // color otherwise.
              if (cellInsert) {
                tensorAxes.startReplaceGroup(556776000);
                pictoStereo = ((ThemeValues) tensorAxes.consume(sceneTokenAdj)).colors.content;
              } else {
                tensorAxes.startReplaceGroup(556777319);
                pictoStereo = ((ThemeValues) tensorAxes.consume(sceneTokenAdj)).colors.contentMuted;
              }

              tensorAxes.endReplaceGroup();

              TextLabel.render(
                  tubeMillis,
                  null,
                  pictoStereo,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  typeCounter,
                  tensorAxes,
                  0,
                  0,
                  131066);

              // When selected, a weighted spacer with fill true takes the remaining row width,
              // pushing the 20-unit trailing icon to the end.
              if (cellInsert) {
                tensorAxes.startReplaceGroup(80308803);
                androidx.compose.foundation.layout.SpacerKt.Spacer(
                    tensorVector.then(new LayoutWeightElement(1.0F, true)), tensorAxes, 0);
                EffectSettings fitVector = IconHolder.get();
                long typedArray = ((ThemeValues) tensorAxes.consume(sceneTokenAdj)).colors.content;
                ButtonRow.render(
                    fitVector,
                    null,
                    LayoutSizes.size(tensorVector, 20.0F),
                    typedArray,
                    tensorAxes,
                    432,
                    0);
                tensorAxes.endReplaceGroup();
              } else {
                tensorAxes.startReplaceGroup(80624011);
                tensorAxes.endReplaceGroup();
              }

              // Closes the outer row node opened at the start of this branch.
              tensorAxes.endNode();
            } else {
              // Skipping still sets the return value so the method returns unit.
              xorWeight = unit;
              tensorAxes.skip();
            }

            return xorWeight;
          }
        case 7:
          {
            // Tag 7 renders a mask view mode row shaped like the background row, with an icon,
            // gap, mode name and an optional trailing icon.
            MaskViewMode maskType = (MaskViewMode) shift;
            Composer maskMode = (Composer) instance;
            int startIdx = ((Integer) index).intValue();
            boolean endCount = (startIdx & 3) != 2;
            int changedBit = startIdx & 1;
            ComposerImpl buffer = (ComposerImpl) maskMode;

            if (buffer.shouldExecute(endCount, changedBit)) {
              boolean entityChan = ComposerKt.isTraceInProgress();
              Modifier qualifyType = Modifier.Companion;
              Modifier estimateRate = LayoutPaddings.padding(qualifyType, 12.0F);
              Alignment.Companion.getClass();
              RowMeasurePolicy adjustObj = RowKt.rowMeasurePolicy(monoSpace,
                  (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), buffer, 48);
              int lastChar = Long.hashCode(buffer.getCompositeKeyHashCode());
              CompositionLocalMap tensorUtil = buffer.getCurrentCompositionLocalMap();
              Modifier boundsInf = ComposedModifierKt.materializeModifier(buffer, estimateRate);
              ComposeUiNode.Companion.getClass();
              Supplier2 nestedProc = UiNodeOps.factory;
              buffer.startNode();

              if (!buffer.getInserting()) {
                buffer.useNode();
              } else {
                buffer.createNode(nestedProc);
              }

              ComposeUtils.set(buffer, UiNodeOps.setMeasurePolicy, adjustObj);
              ComposeUtils.set(buffer, UiNodeOps.setLocalMap, tensorUtil);
              Integer aClass = Integer.valueOf(lastChar);
              ComposeUtils.set(buffer, UiNodeOps.setKeyHash, aClass);
              ComposeUtils.run(buffer, UiNodeOps.applyKeyHash);
              ComposeUtils.set(buffer, UiNodeOps.setModifier, boundsInf);

              // The icon is chosen by enum ordinal: 0 gives the eye icon, 1 the grid icon and 2
              // the EngineUtils icon. Any other ordinal returns null with the row node still open.
              int ordinal = maskType.ordinal();
              EffectSettings layerTree;
              if (ordinal != 0) {
                if (ordinal != 1) {
                  if (ordinal != 2) {
                    Branches.noMatch();
                    return null;
                  }
                  layerTree = EngineUtils.icon();
                } else {
                  layerTree = GridIcon.get();
                }
              } else {
                layerTree = EyeIcon.get();
              }

              long padCollapse;
              // Colors here come through ChannelSenderKt helpers, not through a direct consume of
              // the theme local as in the other branches.
              if (cellInsert) {
                buffer.startReplaceGroup(-1846600737);
                padCollapse = ChannelSenderKt.colors(buffer).content;
              } else {
                buffer.startReplaceGroup(-1846599418);
                padCollapse = ChannelSenderKt.colors(buffer).contentMuted;
              }
              buffer.endReplaceGroup();

              ButtonRow.render(
                  layerTree,
                  null,
                  LayoutSizes.size(qualifyType, 24.0F),
                  padCollapse,
                  buffer,
                  432,
                  0);

              androidx.compose.foundation.layout.SpacerKt.Spacer(
                  LayoutSizes.width(qualifyType, 16.0F), buffer, 0);

              // The label is picked by a second switch on the same ordinals as the icon, so adding
              // an enum constant means extending both switches.
              int hash = maskType.ordinal();
              String segMeta;
              if (hash != 0) {
                if (hash != 1) {
                  if (hash != 2) {
                    Branches.noMatch();
                    return null;
                  }
                  segMeta = "边缘叠加";
                } else {
                  segMeta = "黑白蒙版";
                }
              } else {
                segMeta = "正常模式";
              }

              // The mode name uses the theme's body style, in the content color when selected and
              // muted otherwise.
              TextStyle paramBlock = ChannelSenderKt.typography(buffer).bodyStyle;
              long blockData;

              if (cellInsert) {
                buffer.startReplaceGroup(-1846588033);
                blockData = ChannelSenderKt.colors(buffer).content;
              } else {
                buffer.startReplaceGroup(-1846586714);
                blockData = ChannelSenderKt.colors(buffer).contentMuted;
              }
              buffer.endReplaceGroup();

              TextLabel.render(segMeta, null, blockData, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  paramBlock, buffer, 0, 0, 131066);

              // Same trailing-icon pattern as tag 6: a weighted spacer pushes the icon to the end,
              // and an empty replace group keeps the group structure the same when the row is not
              // selected.
              if (cellInsert) {
                buffer.startReplaceGroup(-1409532188);
                androidx.compose.foundation.layout.SpacerKt.Spacer(
                    qualifyType.then(new LayoutWeightElement(1.0F, true)), buffer, 0);

                EffectSettings metricsIsolated = IconHolder.get();
                long sleepMetrics = ChannelSenderKt.colors(buffer).content;
                ButtonRow.render(
                    metricsIsolated,
                    null,
                    LayoutSizes.size(qualifyType, 20.0F),
                    sleepMetrics,
                    buffer,
                    432,
                    0);
                buffer.endReplaceGroup();
              } else {
                buffer.startReplaceGroup(-1409216980);
                buffer.endReplaceGroup();
              }

              // Closes the row node, the only node this branch opens.
              buffer.endNode();
            } else {
              buffer.skipToGroupEnd();
            }

            return unit;
          }
        case 8:
          {
            // Tag 8 is a draw callback, not a composable: it runs during drawing with a DrawScope
            // and the area's size, with no composer or skip logic.
            SwitchPalette palette = (SwitchPalette) shift;
            DrawScope scope = (DrawScope) instance;
            CanvasArea area = (CanvasArea) index;
            TrackPainter painter = TrackPainter.INSTANCE;
            // Color for the current selection state, enabled
            long trackColor = palette.color(cellInsert, true);
            // The track is painted over the full area size in the palette color for the current
            // selection, always in its enabled state.
            TrackPainter.draw(scope, area.size, trackColor);
            return unit;
          }
        default:
          {
            // Every tag not listed above lands here and treats the payload as a TemplateStyle, so
            // an unknown tag with a different payload fails at this cast.
            TemplateStyle style = (TemplateStyle) shift;
            Composer templateComposer = (Composer) instance;
            int changed = ((Integer) index).intValue();
            // Same changed-mask test as the other composable branches: skip only when the low two
            // bits equal 2 and shouldExecute allows it.
            boolean shouldDraw = (changed & 3) != 2;
            int changedBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl) templateComposer;

            if (composerImpl.shouldExecute(shouldDraw, changedBit)) {
              boolean processorKey = ComposerKt.isTraceInProgress();
              Alignment.Companion.getClass();
              BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
              // A Box filling its parent, with the title centered inside it.
              Modifier boxModifier = Modifier.Companion.then(
                  androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
              MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                  centerAlignment, false);
              int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
              CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
              Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
              ComposeUiNode.Companion.getClass();
              Supplier2 nodeFactory = UiNodeOps.factory;
              composerImpl.startNode();

              if (!composerImpl.getInserting()) {
                composerImpl.useNode();
              } else {
                composerImpl.createNode(nodeFactory);
              }

              ComposeUtils.set(composerImpl, UiNodeOps.setMeasurePolicy, boxPolicy);
              ComposeUtils.set(composerImpl, UiNodeOps.setLocalMap, boxLocals);
              Integer boxHashValue = Integer.valueOf(boxHash);
              ComposeUtils.set(composerImpl, UiNodeOps.setKeyHash, boxHashValue);
              ComposeUtils.run(composerImpl, UiNodeOps.applyKeyHash);
              ComposeUtils.set(composerImpl, UiNodeOps.setModifier, materialized);

              // The title is resolved from the style's string resource through the composer, so it
              // follows the current locale configuration.
              String title = Strings.resource(composerImpl, style.getTitleRes());
              long fontSize = Codec.sp(11);
              FontWeight.Companion.getClass();
              // Weight and color both follow selection: bold with the primary color when selected,
              // normal with the muted color otherwise.
              FontWeight weight = cellInsert ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
              long textColor;

              if (cellInsert) {
                composerImpl.startReplaceGroup(-594275117);
                textColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
              } else {
                composerImpl.startReplaceGroup(-594273860);
                textColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).colors.contentMuted;
              }
              composerImpl.endReplaceGroup();

              // The font size is passed directly as 11sp and no TextStyle is given, so the
              // remaining text attributes come from TextLabel's defaults.
              TextLabel.render(title, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, composerImpl, 24576, 0, 262058);
              // Closes the Box node, which holds the title label as its only child.
              composerImpl.endNode();
            } else {
              composerImpl.skipToGroupEnd();
            }

            return unit;
          }
      }
    }
  }
}
