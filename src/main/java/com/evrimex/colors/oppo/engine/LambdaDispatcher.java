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

// Unified lambda dispatcher
public final class LambdaDispatcher implements BinaryLambda {
  /**
   * Which branch invoke runs depends only on tag. Captured is cast to the type that branch
   * expects, so a value of the wrong type fails with a ClassCastException when invoked.
   */
  public final byte tag;
  public final Object captured;
  /**
   * Selected drives the styling in every branch: weight, colour slot, inverted flags and trailing
   * icons.
   */
  public final boolean selected;

  /**
   * General constructor. Tags 0 to 8 have their own branch, and any other value falls through to
   * the TemplateStyle branch.
   */
  public LambdaDispatcher(byte tag, Object captured, boolean selected) {
    this.tag = tag;
    this.captured = captured;
    this.selected = selected;
  }

  /**
   * Always builds a tag-0 dispatcher, so captured must be a BinaryLambda. Arity is never stored.
   */
  public LambdaDispatcher(boolean selected, BinaryLambda captured, int arity) {
    this.tag = 0;
    this.selected = selected;
    this.captured = captured;
  }

  /**
   * For every tag except 8, instance must be a UiComposerImpl and index a boxed Integer of changed
   * flags. For tag 8, instance is a DrawScope and index a CanvasArea. Every path that finishes
   * normally returns UnitValue.INSTANCE.
   */
  @Override
  public final Object invoke(Object instance, Object index) {
    // Only the row branches (6 and 7) use this, as their horizontal arrangement.
    var monoSpace = Arrangements.start;
    UnitValue unit = UnitValue.INSTANCE;
    boolean cellInsert = selected;
    Object shift = captured;

    // Wraps the captured lambda in a ToggleContainer driven by the selected flag.
    if (tag == 0) {
      BinaryLambda lambdaFactory = (BinaryLambda) shift;
      UiComposer composer = (UiComposer) instance;
      ((Integer) index).getClass();
      // The caller's index is only type-checked here. ToggleContainer gets the flags built by
      // ScalarUtils.changedFlags(1), not the incoming ones.
      ToggleContainer.render(cellInsert, lambdaFactory, composer, ScalarUtils.changedFlags(1));
      return unit;
    } else if (tag == 1) {
      var monteCarlo = unit;
      DetailType base64Id = (DetailType) shift;
      UiComposer buffer = (UiComposer) instance;
      int currentVerify = ((Integer) index).intValue();
      // Content is skipped only when the low two bits equal exactly 2. For example, changed 2 or 6
      // gives false, while 0, 1 and 3 give true. Bit 0 goes to shouldRender as a separate
      // argument.
      boolean depthSeed = (currentVerify & 3) != 2;
      UiComposerImpl repetitionCount = (UiComposerImpl) buffer;
      int typeWeight = currentVerify & 1;
      if (repetitionCount.shouldRender(typeWeight, depthSeed)) {
        ProcessorKey2 autoRegressive = ProcessorKeys.DEFAULT;
        String dataTransfer = base64Id.getTitle();
        long pType = Codec.sp(12);
        TextWeight.Companion contentLen = TextWeight.Companion;
        contentLen.getClass();
        TextWeight contentType = cellInsert ? TextWeight.bold : TextWeight.normal;

        long minDistance;
        // Each colour branch opens its own group key. The two alternatives stay distinct when
        // selection flips, and each group is closed inside its own branch.
        if (cellInsert) {
          repetitionCount.startGroup(-93444889);

          minDistance = ((ThemeValues) repetitionCount.read(SelectionComposableKt.localTheme)).colors.content;

          repetitionCount.endGroup(false);
        } else {
          repetitionCount.startGroup(-93442546);

          minDistance = ((ThemeValues) repetitionCount.read(SelectionComposableKt.localTheme)).colors.contentMuted;

          repetitionCount.endGroup(false);
        }

        // The title is drawn at 12sp, bold when selected and normal otherwise.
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
        // When shouldRender says no, skip() must be called instead of emitting content, so the
        // composer keeps its position.
        repetitionCount.skip();
      }

      return monteCarlo;
    } else {
      switch (tag) {
        case 2:
          {
            UnitValue contentLen = unit;
            Supplier2 spectroEngine = (Supplier2) shift;
            UiComposer mixdownEngine = (UiComposer) instance;
            int valid = ((Integer) index).intValue();
            var conditionalTrue = (valid & 3) != 2;
            UiComposerImpl pattern = (UiComposerImpl) mixdownEngine;
            if (pattern.shouldRender(valid & 1, conditionalTrue)) {
              ProcessorKey2 interpKernel = ProcessorKeys.DEFAULT;
              // The flag passed to SlotLayout is the inverse of selected.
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
              pattern.skip();
            }

            return contentLen;
          }
        case 3:
          {
            UnitValue contentLen = unit;
            LabeledItem channelId = (LabeledItem) shift;
            UiComposer channelVolume = (UiComposer) instance;
            int channelIndex = ((Integer) index).intValue();
            boolean validCheck = (channelIndex & 3) != 2;
            UiComposerImpl harmonicNum = (UiComposerImpl) channelVolume;
            if (harmonicNum.shouldRender(channelIndex & 1, validCheck)) {
              ProcessorKey2 lbracketAc = ProcessorKeys.DEFAULT;
              String tagName = channelId.label;
              long enumVal;

              if (cellInsert) {
                harmonicNum.startGroup(-1361456074);

                enumVal = ((ThemeValues) harmonicNum.read(SelectionComposableKt.localTheme)).colors.highlight;
              } else {
                harmonicNum.startGroup(-1361454817);

                enumVal = ((ThemeValues) harmonicNum.read(SelectionComposableKt.localTheme)).colors.contentMuted;
              }

              // One shared endGroup serves both branches above. Each branch must open exactly one
              // group, or the groups go out of balance.
              harmonicNum.endGroup(false);
              TextWeight.Companion codeMapEnt = TextWeight.Companion;
              codeMapEnt.getClass();
              TextWeight instSet = cellInsert ? TextWeight.semiBold : TextWeight.normal;

              // Padding is 16 on one axis and 8 on the other. The label also takes the theme's
              // titleStyle, with semiBold weight when selected.
              var containerAllocated = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(Modifier.Companion, 16.0F, 8.0F);
              TextStyleSpec dsLiteral = ((ThemeValues) harmonicNum.read(SelectionComposableKt.localTheme)).typography.titleStyle;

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
              harmonicNum.skip();
            }

            return contentLen;
          }
        case 4:
          {
            var currentIdx = unit;
            AdjustmentLayer localizer = (AdjustmentLayer) shift;
            UiComposer tyByte = (UiComposer) instance;
            int byteTypeInfo = ((Integer) index).intValue();
            boolean alphanumeric = (byteTypeInfo & 3) != 2;
            UiComposerImpl specifier = (UiComposerImpl) tyByte;
            if (specifier.shouldRender(byteTypeInfo & 1, alphanumeric)) {
              ProcessorKey2 pUdgReaR = ProcessorKeys.DEFAULT;
              EffectSettings typeKey;
              // The icon follows the layer's own visibility, while the colour follows selection:
              // accent when selected, content when not.
              boolean usageLevel = localizer.isVisible();

              if (usageLevel) {
                typeKey = EyeIcon.get();
              } else {
                typeKey = VisibilityOffIcons.get();
              }

              long architecture;

              if (cellInsert) {
                specifier.startGroup(1705924353);

                architecture = ((ThemeValues) specifier.read(SelectionComposableKt.localTheme)).colors.accent;
              } else {
                specifier.startGroup(1705926006);

                architecture = ((ThemeValues) specifier.read(SelectionComposableKt.localTheme)).colors.content;
              }

              specifier.endGroup(false);
              // "Visibility" is the icon's description text, and the icon is sized at 20.
              ButtonRow.render(
                  typeKey,
                  "Visibility",
                  androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(Modifier.Companion,
                      20.0F),
                  architecture,
                  specifier,
                  432,
                  0);
            } else {
              specifier.skip();
            }

            return currentIdx;
          }
        case 5:
          {
            var updateWeight = unit;
            PopoutLayoutType layerType = (PopoutLayoutType) shift;
            UiComposer biasRatio = (UiComposer) instance;
            int updateSign = ((Integer) index).intValue();
            var bigTriple = (updateSign & 3) != 2;
            UiComposerImpl channelKey = (UiComposerImpl) biasRatio;

            // Builds a column for the layout-type card: a 36 preview, a 6 spacer, the title, a 2
            // spacer, then the caption.
            if (channelKey.shouldRender(updateSign & 1, bigTriple)) {
              ProcessorKey2 factoryChan = ProcessorKeys.DEFAULT;
              Modifier.Companion consumerEng = Modifier.Companion;
              Modifier modifierInstance = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(consumerEng,
                  8.0F, 10.0F);
              androidx.compose.ui.anamorphicBinder.Companion.getClass();
              BiasAlignment.Horizontal buttonColors = androidx.compose.ui.anamorphicArray.anamorphicFrame;
              ColumnMeasurePolicy base64Key = ColumnPolicies.measurePolicy(Arrangements.top, buttonColors,
                  channelKey, 54);
              // The key hash and local map are read before startNode, so they come from the
              // enclosing position.
              int hashCalculation = Long.hashCode(channelKey.keyHash);
              ChannelResampler inputColors = channelKey.localMap();

              Modifier rightStream = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifierInstance, channelKey);
              UiNode.Companion valDefault = UiNode.Companion;
              valDefault.getClass();

              Supplier2 clusterSize = UiNodeOps.factory;
              // startNode must come before the create/reuse choice and the setters below. The
              // matching endGroup(true) further down closes this node.
              channelKey.startNode();

              // Creates the layout node while inserting, otherwise reuses the existing one
              if (!channelKey.inserting) {
                channelKey.useNode();
              } else {
                channelKey.createNode(clusterSize);
              }

              // The setters run only after a node has been created or reused. They apply the
              // measure policy, locals, key hash and modifier, in that order.
              ComposeUtils.set(channelKey, UiNodeOps.setMeasurePolicy, base64Key);
              ComposeUtils.set(channelKey, UiNodeOps.setLocalMap, inputColors);

              Integer timeFactor = Integer.valueOf(hashCalculation);
              ComposeUtils.set(channelKey, UiNodeOps.setKeyHash, timeFactor);

              // applyKeyHash runs right after setKeyHash, so it sees the hash just stored.
              ComposeUtils.run(channelKey, UiNodeOps.applyKeyHash);
              ComposeUtils.set(channelKey, UiNodeOps.setModifier, rightStream);

              LayoutPreview.render(
                  layerType,
                  cellInsert,
                  androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(consumerEng, 36.0F),
                  channelKey,
                  384);

              androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                  androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(consumerEng, 6.0F),
                  channelKey);

              String filterType = layerType.getTitle();
              ThemeKey tokenHandler = SelectionComposableKt.localTheme;
              TextStyleSpec params = ((ThemeValues) channelKey.read(tokenHandler)).typography.titleStyle;
              long modulationEnd = Codec.sp(11);
              TextWeight.Companion.getClass();
              // Copies titleStyle with an 11sp size, semiBold when selected and normal otherwise.
              // The last argument is the mask telling copy which fields to override.
              TextStyleSpec localBlock = TextStyleSpec.copy(params, 0L, modulationEnd,
                  cellInsert ? TextWeight.semiBold : TextWeight.normal, null, 0L, null, null, 0L, null, null,
                  16777209);

              long typeParams;
              if (cellInsert) {
                channelKey.startGroup(493609758);
                typeParams = ((ThemeValues) channelKey.read(tokenHandler)).colors.primary;
                channelKey.endGroup(false);
              } else {
                channelKey.startGroup(493688188);
                typeParams = ((ThemeValues) channelKey.read(tokenHandler)).colors.content;
                channelKey.endGroup(false);
              }

              // Both labels in this card use alignment value 3 and pass 1 in the same argument
              // slot.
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

              androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                  androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(consumerEng, 2.0F),
                  channelKey);

              String formulaVal = layerType.getMainSpan();
              // The caption is captionStyle resized to 9sp, always drawn in contentMuted whether
              // selected or not.
              TextStyleSpec descCorrected = TextStyleSpec.copy(
                  ((ThemeValues) channelKey.read(tokenHandler)).typography.captionStyle, 0L, Codec.sp(9), null,
                  null, 0L, null, null, 0L, null, null, 16777213);

              TextLabel.render(formulaVal, null, ((ThemeValues) channelKey.read(tokenHandler)).colors.contentMuted,
                  0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, descCorrected,
                  channelKey, 0, 24576, 113658);

              // Closes the column node opened by startNode above. Anything emitted after this
              // lands beside the card, not inside it.
              channelKey.endGroup(true);
            } else {
              channelKey.skip();
            }

            return updateWeight;
          }
        case 6:
          {
            // Builds a row with a 32 clipped swatch, a 16 spacer, a label and, when selected, a
            // trailing icon pushed to the end.
            CanvasBackground modelInfo = (CanvasBackground) shift;
            UiComposer tensorMask = (UiComposer) instance;
            int rowDup = ((Integer) index).intValue();
            boolean structuralEq = (rowDup & 3) != 2;
            int initTranspose = rowDup & 1;
            UiComposerImpl tensorAxes = (UiComposerImpl) tensorMask;
            UnitValue xorWeight;
            if (tensorAxes.shouldRender(initTranspose, structuralEq)) {
              ProcessorKey2 envVal = ProcessorKeys.DEFAULT;
              Modifier tensorVector = Modifier.Companion;
              Modifier flickerEffect = androidx.compose.foundation.layout.anamorphic.anamorphicFrame(tensorVector,
                  12.0F);
              androidx.compose.ui.anamorphicBinder.Companion.getClass();
              RowMeasurePolicy skyColor = RowPolicyHolder.measurePolicy(monoSpace,
                  androidx.compose.ui.anamorphicArray.anamorphicEstimator, tensorAxes, 48);
              int shapeCalc = Long.hashCode(tensorAxes.keyHash);
              ChannelResampler padWidth2 = tensorAxes.localMap();
              Modifier flashShape = androidx.compose.ui.anamorphicCell.anamorphicBinder(flickerEffect, tensorAxes);
              UiNode.Companion.getClass();
              Supplier2 broadcastComp = UiNodeOps.factory;
              tensorAxes.startNode();

              if (!tensorAxes.inserting) {
                tensorAxes.useNode();
              } else {
                tensorAxes.createNode(broadcastComp);
              }

              NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
              ComposeUtils.set(tensorAxes, setMeasurePolicy, skyColor);
              NodeSetter setLocalMap = UiNodeOps.setLocalMap;
              ComposeUtils.set(tensorAxes, setLocalMap, padWidth2);
              Integer shapeSkyColor = Integer.valueOf(shapeCalc);
              NodeSetter setKeyHash = UiNodeOps.setKeyHash;
              ComposeUtils.set(tensorAxes, setKeyHash, shapeSkyColor);
              NodeAction applyKeyHash = UiNodeOps.applyKeyHash;
              ComposeUtils.run(tensorAxes, applyKeyHash);
              NodeSetter setModifier = UiNodeOps.setModifier;
              ComposeUtils.set(tensorAxes, setModifier, flashShape);

              Modifier automateDetection = androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(
                  tensorVector, 32.0F);
              RoundedCornerShape swatchShape = androidx.compose.foundation.shape.anamorphicBinder.anamorphic_2;
              Modifier optimizeCalc = Clipping.clip(automateDetection, swatchShape);

              // Only two background kinds are handled: CheckerboardBackground, drawn with a fixed
              // fill colour, and SolidBackground, which uses its own color. Anything else goes to
              // Branches.noMatch().
              boolean checkerboard = modelInfo instanceof CheckerboardBackground;
              long tubeMapping;
              if (checkerboard) {
                xorWeight = unit;
                tubeMapping = -8759946577444864L;
              } else {
                if (!(modelInfo instanceof SolidBackground)) {
                  Branches.noMatch();
                  return null;
                }
                SolidBackground characterize = (SolidBackground) modelInfo;
                xorWeight = unit;
                tubeMapping = characterize.color;
              }

              Modifier insCount = androidx.compose.foundation.anamorphicArray.anamorphicArray(optimizeCalc,
                  tubeMapping, DefaultShapes.rectangle);
              ColorValue.Companion.getClass();
              // A 0.5-wide border is drawn with the same shape the swatch was clipped to, so the
              // outline follows the rounded corners.
              Modifier opCounts = Borders.border(insCount, 0.5F, -14411522243559424L, swatchShape);

              StackPolicy stepWidth = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                  androidx.compose.ui.anamorphicArray.anamorphicCell, false);
              int iterCount = Long.hashCode(tensorAxes.keyHash);
              ChannelResampler poolStride3 = tensorAxes.localMap();
              Modifier funcStack = androidx.compose.ui.anamorphicCell.anamorphicBinder(opCounts, tensorAxes);
              // The second node nests inside the row node. Its content is a centred box over the
              // swatch, so two endGroup(true) calls are needed before the row ends.
              tensorAxes.startNode();

              if (!tensorAxes.inserting) {
                tensorAxes.useNode();
              } else {
                tensorAxes.createNode(broadcastComp);
              }

              ComposeUtils.set(tensorAxes, setMeasurePolicy, stepWidth);
              ComposeUtils.set(tensorAxes, setLocalMap, poolStride3);
              // Stores and applies the key hash in one call, matching the set/run pair used in the
              // other branches.
              NodeHelpers.updateKeyHash(iterCount, tensorAxes, setKeyHash, tensorAxes, applyKeyHash);
              ComposeUtils.set(tensorAxes, setModifier, funcStack);

              // Only the checkerboard gets a grid icon drawn on top. The else branch still opens
              // and closes its own empty group so both alternatives have a group.
              if (checkerboard) {
                tensorAxes.startGroup(-1437108419);
                ButtonRow.render(
                    GridIcon.get(),
                    null,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(tensorVector, 16.0F),
                    -33626879508348928L,
                    tensorAxes,
                    3504,
                    0);
                tensorAxes.endGroup(false);
              } else {
                tensorAxes.startGroup(-1436843183);
                tensorAxes.endGroup(false);
              }

              // Closes the swatch box node. The spacer and label that follow belong to the row.
              tensorAxes.endGroup(true);
              androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                  androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(tensorVector, 16.0F),
                  tensorAxes);

              String tubeMillis;
              // Solid backgrounds are named only by equality with the white, black and gray
              // instances. A SolidBackground of any other colour ends in Branches.noMatch().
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
                  if (!matchCheck.equals(GrayBackground.INSTANCE)) {
                    Branches.noMatch();
                    return null;
                  }

                  tubeMillis = "灰色背景 (Gray)";
                }
              }

              ThemeKey sceneTokenAdj = SelectionComposableKt.localTheme;
              TextStyleSpec typeCounter = ((ThemeValues) tensorAxes.read(sceneTokenAdj)).typography.bodyStyle;
              long pictoStereo;

              if (cellInsert) {
                tensorAxes.startGroup(556776000);
                pictoStereo = ((ThemeValues) tensorAxes.read(sceneTokenAdj)).colors.content;
              } else {
                tensorAxes.startGroup(556777319);
                pictoStereo = ((ThemeValues) tensorAxes.read(sceneTokenAdj)).colors.contentMuted;
              }

              tensorAxes.endGroup(false);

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

              // When selected, a weight-1 spacer with fill on takes the leftover width, which
              // pushes the trailing icon to the row's end.
              if (cellInsert) {
                tensorAxes.startGroup(80308803);
                androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                    tensorVector.then(new LayoutWeightElement(1.0F, true)), tensorAxes);
                EffectSettings fitVector = IconHolder.get();
                long typedArray = ((ThemeValues) tensorAxes.read(sceneTokenAdj)).colors.content;
                ButtonRow.render(
                    fitVector,
                    null,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(tensorVector, 20.0F),
                    typedArray,
                    tensorAxes,
                    432,
                    0);
                tensorAxes.endGroup(false);
              } else {
                tensorAxes.startGroup(80624011);
                tensorAxes.endGroup(false);
              }

              // Closes the row node opened by the first startNode in this branch.
              tensorAxes.endGroup(true);
            } else {
              // xorWeight is set on every path that reaches the return below, including the skip
              // path.
              xorWeight = unit;
              tensorAxes.skip();
            }

            return xorWeight;
          }
        case 7:
          {
            // The row for one MaskViewMode: an icon, a 16 spacer, a label and, when selected, a
            // trailing icon.
            MaskViewMode maskType = (MaskViewMode) shift;
            UiComposer maskMode = (UiComposer) instance;
            int startIdx = ((Integer) index).intValue();
            boolean endCount = (startIdx & 3) != 2;
            int changedBit = startIdx & 1;
            UiComposerImpl buffer = (UiComposerImpl) maskMode;

            if (buffer.shouldRender(changedBit, endCount)) {
              ProcessorKey2 entityChan = ProcessorKeys.DEFAULT;
              Modifier qualifyType = Modifier.Companion;
              Modifier estimateRate = androidx.compose.foundation.layout.anamorphic.anamorphicFrame(qualifyType, 12.0F);
              androidx.compose.ui.anamorphicBinder.Companion.getClass();
              RowMeasurePolicy adjustObj = RowPolicyHolder.measurePolicy(monoSpace,
                  androidx.compose.ui.anamorphicArray.anamorphicEstimator, buffer, 48);
              int lastChar = Long.hashCode(buffer.keyHash);
              ChannelResampler tensorUtil = buffer.localMap();
              Modifier boundsInf = androidx.compose.ui.anamorphicCell.anamorphicBinder(estimateRate, buffer);
              UiNode.Companion.getClass();
              Supplier2 nestedProc = UiNodeOps.factory;
              buffer.startNode();

              if (!buffer.inserting) {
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

              // Ordinals 0, 1 and 2 each pick an icon, and any higher ordinal goes to
              // Branches.noMatch(). This switch must stay in step with the label switch below,
              // which uses the same ordinals.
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
              if (cellInsert) {
                buffer.startGroup(-1846600737);
                padCollapse = ChannelSenderKt.colors(buffer).content;
              } else {
                buffer.startGroup(-1846599418);
                padCollapse = ChannelSenderKt.colors(buffer).contentMuted;
              }
              buffer.endGroup(false);

              ButtonRow.render(
                  layerTree,
                  null,
                  androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(qualifyType, 24.0F),
                  padCollapse,
                  buffer,
                  432,
                  0);

              androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                  androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(qualifyType, 16.0F), buffer);

              // Gives each ordinal its fixed label, in the same order as the icon switch above.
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

              // Here theme values come through ChannelSenderKt helpers rather than reading
              // localTheme directly.
              TextStyleSpec paramBlock = ChannelSenderKt.typography(buffer).bodyStyle;
              long blockData;

              if (cellInsert) {
                buffer.startGroup(-1846588033);
                blockData = ChannelSenderKt.colors(buffer).content;
              } else {
                buffer.startGroup(-1846586714);
                blockData = ChannelSenderKt.colors(buffer).contentMuted;
              }
              buffer.endGroup(false);

              TextLabel.render(segMeta, null, blockData, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  paramBlock, buffer, 0, 0, 131066);

              // Uses the same weight-spacer-plus-icon layout as the selected background row.
              if (cellInsert) {
                buffer.startGroup(-1409532188);
                androidx.compose.foundation.layout.anamorphic.anamorphicBinder(
                    qualifyType.then(new LayoutWeightElement(1.0F, true)), buffer);

                EffectSettings metricsIsolated = IconHolder.get();
                long sleepMetrics = ChannelSenderKt.colors(buffer).content;
                ButtonRow.render(
                    metricsIsolated,
                    null,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(qualifyType, 20.0F),
                    sleepMetrics,
                    buffer,
                    432,
                    0);
                buffer.endGroup(false);
              } else {
                buffer.startGroup(-1409216980);
                buffer.endGroup(false);
              }

              // Closes the row node opened by startNode in this branch.
              buffer.endGroup(true);
            } else {
              buffer.skip();
            }

            return unit;
          }
        case 8:
          {
            // Tag 8 is a draw callback, not a composable, so it does no change-flag or group
            // bookkeeping.
            SwitchPalette palette = (SwitchPalette) shift;
            DrawScope scope = (DrawScope) instance;
            // Here index carries the drawing area, and only its size is used for the track.
            CanvasArea area = (CanvasArea) index;
            TrackPainter painter = TrackPainter.INSTANCE;
            // Color for the current selection state, enabled
            long trackColor = palette.color(cellInsert, true);
            TrackPainter.draw(scope, area.size, trackColor);
            return unit;
          }
        default:
          {
            // Catch-all for every tag outside 0 to 8, so captured must then be a TemplateStyle.
            TemplateStyle style = (TemplateStyle) shift;
            UiComposer templateComposer = (UiComposer) instance;
            int changed = ((Integer) index).intValue();
            boolean shouldDraw = (changed & 3) != 2;
            int changedBit = changed & 1;
            UiComposerImpl composerImpl = (UiComposerImpl) templateComposer;

            if (composerImpl.shouldRender(changedBit, shouldDraw)) {
              ProcessorKey2 processorKey = ProcessorKeys.DEFAULT;
              androidx.compose.ui.anamorphicBinder.Companion.getClass();
              BiasAlignment centerAlignment = androidx.compose.ui.anamorphicArray.anamorphicCell;
              // A single-node box whose content is centred through the box policy built below.
              Modifier boxModifier = Modifier.Companion.then(
                  androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2);
              StackPolicy boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                  centerAlignment, false);
              int boxHash = Long.hashCode(composerImpl.keyHash);
              ChannelResampler boxLocals = composerImpl.localMap();
              Modifier materialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(boxModifier, composerImpl);
              UiNode.Companion.getClass();
              Supplier2 nodeFactory = UiNodeOps.factory;
              composerImpl.startNode();

              if (!composerImpl.inserting) {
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

              // The title comes from a string resource, drawn at 11sp. It is bold and
              // primary-coloured when selected, normal and contentMuted otherwise.
              String title = Strings.resource(composerImpl, style.getTitleRes());
              long fontSize = Codec.sp(11);
              TextWeight.Companion.getClass();
              TextWeight weight = cellInsert ? TextWeight.bold : TextWeight.normal;
              long textColor;

              if (cellInsert) {
                composerImpl.startGroup(-594275117);
                textColor = ((ThemeValues) composerImpl.read(SelectionComposableKt.localTheme)).colors.primary;
              } else {
                composerImpl.startGroup(-594273860);
                textColor = ((ThemeValues) composerImpl.read(SelectionComposableKt.localTheme)).colors.contentMuted;
              }
              composerImpl.endGroup(false);

              TextLabel.render(title, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, composerImpl, 24576, 0, 262058);
              // Closes the box node opened by startNode in this branch.
              composerImpl.endGroup(true);
            } else {
              composerImpl.skip();
            }

            return unit;
          }
      }
    }
  }
}
