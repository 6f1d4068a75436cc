package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

/**
 * Builds the watermark editor: a row with a text card and an image card, a cross-fade below it,
 * and an optional picker dialog.
 */
public abstract class EditorContent {
    /**
     * i carries caller flag bits that are ORed into the change mask; bit 1 is the force flag
     * passed to shouldExecute.
     */
    public static final void EditorScreen(WatermarkUiState watermarkUiState, UnaryFunction unaryFunction, Modifier modifier, UiComposer composerOperator, int i) {
        watermarkUiState.getClass();
        unaryFunction.getClass();
        UiComposerImpl composer = (UiComposerImpl) composerOperator;
        composer.startRestartGroup(12351035);
        // The mask packs one two-bit change field per parameter: the state is 4 if changed or 2 if
        // not, the callback 32 or 16, and the modifier 256 or 128.
        int typeMask = i | (composer.changedInstance(watermarkUiState) ? 4 : 2) | (composer.changed(unaryFunction) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        // The second argument is false only when all three fields read unchanged, because 2|16|128
        // = 146 under mask 147.
        if (composer.shouldExecute(typeMask & 1, (typeMask & 147) != 146)) {
            ProcessorKey2 processorKey = ProcessorKeys.defaultKey;
            // The layer type picks the mode: z means a text layer, and imageData is non-null only
            // for an image layer.
            ColorsEditMarker cellAt = watermarkUiState.document.layer;
            boolean z = cellAt instanceof TextModel;
            boolean z2 = cellAt instanceof ImageData;
            Uri uri = null;
            ImageData imageData;
            if (z2) {
                imageData = (ImageData) cellAt;
            } else {
                imageData = null;
            }
            Object synthesizer = composer.rememberedValue();
            UiComposer.Companion.getClass();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // This flag is created once for this position and starts false. While it is true, the
            // dialog at the end of this method is shown.
            if (synthesizer == empty) {
                synthesizer = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(synthesizer);
            }
            ValueSetter sliceGuide = (ValueSetter) synthesizer;
            boolean imageChanged = composer.changed(imageData);
            int callbackBits = typeMask & 112;
            int stateBits = typeMask & 14;
            // The picker callback is rebuilt when the image layer changes, or when the callback or
            // state instance changes (fields reading 32 or 4).
            boolean pickerChanged = imageChanged | callbackBits == 32 | stateBits == 4;
            Object synthesizer2 = composer.rememberedValue();
            if (pickerChanged || synthesizer2 == empty) {
                synthesizer2 = new TripleArgLambda(imageData, unaryFunction, watermarkUiState, (byte) 10);
                composer.updateRememberedValue(synthesizer2);
            }
            UnaryFunction onPicked = (UnaryFunction) synthesizer2;
            PickerContract contract = new PickerContract();
            boolean onPickedChanged = composer.changedInstance(onPicked);
            Object synthesizer3 = composer.rememberedValue();
            // The launcher result handler wraps onPicked, so it is rebuilt whenever onPicked is
            // replaced.
            if (onPickedChanged || synthesizer3 == empty) {
                synthesizer3 = new SingleArgLambda(onPicked, (byte) 22);
                composer.updateRememberedValue(synthesizer3);
            }
            FilePicker gateTransient = ObjectEquality.rememberLauncher(contract, (UnaryFunction) synthesizer3, composer, 0);
            boolean launcherChanged = composer.changed(gateTransient);
            Object synthesizer4 = composer.rememberedValue();
            // dataFactory opens the launcher. It is keyed on the launcher instance so it never
            // keeps a stale one.
            if (launcherChanged || synthesizer4 == empty) {
                synthesizer4 = new LauncherLambda(gateTransient, (byte) 0);
                composer.updateRememberedValue(synthesizer4);
            }
            Supplier2 dataFactory = (Supplier2) synthesizer4;
            Modifier columnModifier = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(modifier, 1.0f), 0.0f, 16.0f, 1);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BiasAlignment.Horizontal horizontal = androidx.compose.ui.anamorphicArray.anamorphicFilter;
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(VerticalArrangements.top, horizontal, composer, 0);
            int cellAt2 = Long.hashCode(composer.compositeKey);
            ArrangementState arrangementDim = composer.currentLocals();
            Modifier columnNodeModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(columnModifier, composer);
            UiNodeFactory.Companion.getClass();
            Supplier2 repeatedFilter = NodeSetters.constructor;
            // A node is created when inserting and reused otherwise. Its policy, locals, key hash
            // and modifier are then set in this fixed order, and every node below repeats that
            // order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(repeatedFilter);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, measurePolicySetter, columnPolicy);
            NodeSetter localsSetter = NodeSetters.setLocals;
            ComposeUtils.set(composer, localsSetter, arrangementDim);
            Integer valueOf2 = cellAt2;
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            ComposeUtils.set(composer, keyHashSetter, valueOf2);
            NodeAction keyHashAction = NodeSetters.applyKeyHash;
            ComposeUtils.run(composer, keyHashAction);
            NodeSetter modifierSetter = NodeSetters.setModifier;
            ComposeUtils.set(composer, modifierSetter, columnNodeModifier);
            Modifier.Companion companion = Modifier.Companion_2;
            // The row spans the full width with 16 of horizontal padding. Its children are spaced
            // 16 apart.
            Modifier rowModifier = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f), 16.0f, 0.0f, 2);
            RowMeasurePolicy rowPolicy = RowPolicyHolder.create(new SpacedArrangement(16.0f, true, new DbCodecSelector((byte) 25)), androidx.compose.ui.anamorphicArray.anamorphicEngine, composer, 6);
            int cellAt3 = Long.hashCode(composer.compositeKey);
            ArrangementState arrangementDim2 = composer.currentLocals();
            Modifier rowNodeModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(rowModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(repeatedFilter);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, measurePolicySetter, rowPolicy);
            ComposeUtils.set(composer, localsSetter, arrangementDim2);
            NodeKeyUpdater.updateKeyHash(cellAt3, composer, keyHashSetter, composer, keyHashAction);
            ComposeUtils.set(composer, modifierSetter, rowNodeModifier);
            // The text-mode callback depends on z, so it is rebuilt when the layer switches
            // between text and image.
            boolean z3 = composer.changedFlag(z) | callbackBits == 32 | stateBits == 4;
            Object synthesizer5 = composer.rememberedValue();
            if (z3 || synthesizer5 == empty) {
                synthesizer5 = new ModeSelectLambda(z, unaryFunction, watermarkUiState, (byte) 0);
                composer.updateRememberedValue(synthesizer5);
            }
            Supplier2 onTextSelected = (Supplier2) synthesizer5;
            // The literal weight 1.0f always passes this check and is never clamped, so both cards
            // split the row equally.
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The text card is selected when the current layer is text.
            EditorSection(z, onTextSelected,
                    companion.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)),
                    StateFlowFactory.rememberLambda(-1969880410, new FlagLambda((byte) 11, z), composer), composer, 3072);
            // This is true only for an image layer whose uri is non-null. With no image layer, uri
            // stays null and this is false.
            boolean hasUri = (imageData != null ? imageData.uri : uri) != null;
            long j = ((ThemeValues) composer.consume(ThemeLocals.current)).colors.outline;
            // The image card's selection is the inverse of the text card's, so exactly one card is
            // selected at a time.
            boolean z4 = !z;
            // Unlike the text callback, this one is also keyed on dataFactory, because it can open
            // the picker.
            boolean imageModeChanged = stateBits == 4 | (composer.changedFlag(z) | callbackBits == 32) | composer.changedInstance(dataFactory);
            Object synthesizer6 = composer.rememberedValue();
            if (imageModeChanged || synthesizer6 == empty) {
                synthesizer6 = new ImageModeLambda(z, unaryFunction, watermarkUiState, dataFactory);
                composer.updateRememberedValue(synthesizer6);
            }
            Supplier2 onImageSelected = (Supplier2) synthesizer6;
            float f = 1.0f;
            if (!(1.0f > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            EditorSection(z4, onImageSelected,
                    companion.then(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true)),
                    StateFlowFactory.rememberLambda(345968591, new ImagePreviewLambda(hasUri, z, j, imageData), composer), composer, 3072);
            // Closes the row node and adds 16 of spacing before the cross-fade.
            AnimationScopeBinder.endRowWithSpacer(composer, true, companion, 16.0f, composer);
            Modifier crossFadeModifier = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(companion, 16.0f, 0.0f, 2);
            Boolean codec = z;
            Object synthesizer7 = composer.rememberedValue();
            // The transition lambda has no keys, so it is built once and never replaced.
            if (synthesizer7 == empty) {
                synthesizer7 = new TransitionLambda((byte) 7);
                composer.updateRememberedValue(synthesizer7);
            }
            // The cross-fade is keyed on the text/image Boolean, so the content swaps when the
            // layer type flips. The content also receives the dialog flag.
            androidx.compose.animation.anamorphicArray.anamorphicArray(codec, crossFadeModifier, (UnaryFunction) synthesizer7, null, "Editor CrossFade",
                    null, StateFlowFactory.rememberLambda(-1131888734, new ContentLambda(watermarkUiState, unaryFunction, dataFactory, sliceGuide, (byte) 1), composer),
                    composer, 1597872, 40);
            // Closes the column node opened above. Everything after this point is outside the
            // column.
            composer.endGroup(true);
            Context contextBlock = (Context) composer.consume(AndroidLocals.context);
            Object synthesizer8 = composer.rememberedValue();
            // The scope is remembered once, so work launched from the dialog survives
            // recompositions.
            if (synthesizer8 == empty) {
                synthesizer8 = Effects.rememberScope(composer);
                composer.updateRememberedValue(synthesizer8);
            }
            ScopeHandle simulatorState = (ScopeHandle) synthesizer8;
            // Both branches open a replace group with its own key, so the group structure stays
            // balanced whether or not the dialog is shown.
            if ((Boolean) sliceGuide.getValue()) {
                composer.startReplaceGroup(-1404873067);
                boolean booleanValue = (Boolean) sliceGuide.getValue();
                Object synthesizer9 = composer.rememberedValue();
                if (synthesizer9 == empty) {
                    // Dismissing the dialog goes through the same flag state.
                    synthesizer9 = new StateLambda(sliceGuide, (byte) 14);
                    composer.updateRememberedValue(synthesizer9);
                }
                UnaryFunction onDismiss = (UnaryFunction) synthesizer9;
                // The confirm action is rebuilt when the scope, the context or onPicked changes.
                boolean confirmChanged = composer.changed(simulatorState) | composer.changed(contextBlock) | composer.changedInstance(onPicked);
                Object synthesizer10 = composer.rememberedValue();
                if (confirmChanged || synthesizer10 == empty) {
                    synthesizer10 = new TripleArgLambda(simulatorState, onPicked, contextBlock, (byte) 11);
                    composer.updateRememberedValue(synthesizer10);
                }
                FilterPanels.showDialog(booleanValue, onDismiss, (UnaryFunction) synthesizer10, composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1404179225);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null marker means this scope can restart. The lambda re-runs the screen with the
        // same arguments and flags.
        LaplaceMarker restartMarker = composer.endRestartGroup();
        if (restartMarker != null) {
            ScreenRestartLambda restartLambda = new ScreenRestartLambda(watermarkUiState, unaryFunction, modifier, i, (byte) 2);
            ((RestartScope) restartMarker).block = restartLambda;
        }
    }

    /**
     * A 72-high card with 16 rounded corners. When selected, it shows an accent fill, a thicker
     * border and a done badge.
     */
    public static final void EditorSection(boolean textFieldExposed, Supplier2 block, Modifier d, ComposableBlock image, UiComposer currentComposer, int i) {
        UiComposerImpl composer = (UiComposerImpl) currentComposer;
        composer.startRestartGroup(1639379933);
        int typeMask = i | (composer.changedFlag(textFieldExposed) ? 4 : 2) | (composer.changed(block) ? 32 : 16)
                | (composer.changedInstance(d) ? 256 : 128);
        // image is never compared here, so its 1024 bit comes only from i. The caller passes 3072,
        // which sets it.
        if (composer.shouldExecute(typeMask & 1, (typeMask & 1171) != 1170)) {
            ProcessorKey2 processorKey = ProcessorKeys.defaultKey;
            long blockExposure;
            // When selected, the fill is selectedFill at 30% alpha. Otherwise it is the idle fill.
            if (textFieldExposed) {
                composer.startReplaceGroup(-808874481);
                blockExposure = ColorOps.withAlpha(0.3f, ChannelSenderKt.palette(composer).selectedFill);
            } else {
                composer.startReplaceGroup(-808872892);
                blockExposure = ChannelSenderKt.palette(composer).idleFill;
            }
            composer.endGroup(false);
            long entropyImage;
            // When selected, the border uses the accent color. Otherwise it uses the outline at
            // 50% alpha.
            if (textFieldExposed) {
                composer.startReplaceGroup(-808870332);
                entropyImage = ChannelSenderKt.palette(composer).accent;
            } else {
                composer.startReplaceGroup(-808868571);
                entropyImage = ColorOps.withAlpha(0.5f, ChannelSenderKt.palette(composer).outline);
            }
            composer.endGroup(false);
            Modifier clipped = ModifierOps.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(d, 72.0f),
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(16.0f));
            RectangleShapeKt$RectangleShape$1 rectangleShape = ShapeHolder.RECTANGLE;
            // The border is 2 wide when selected and 1 otherwise. A tap anywhere on the card
            // invokes block.
            Modifier clickable = androidx.compose.foundation.anamorphicCell.anamorphicArray(BorderOps.border(androidx.compose.foundation.anamorphicArray.anamorphicArray(clipped,
                    blockExposure, rectangleShape), textFieldExposed ? 2.0f : 1.0f, entropyImage,
                    androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(16.0f)), false, null, null, block, 15);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            BoxPolicy boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicArray, false);
            int keyHash = Long.hashCode(composer.compositeKey);
            ArrangementState arrangementDim = composer.currentLocals();
            Modifier boxNodeModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(clickable, composer);
            UiNodeFactory.Companion.getClass();
            Supplier2 nodeConstructor = NodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composer, measurePolicySetter, boxPolicy);
            NodeSetter localsSetter = NodeSetters.setLocals;
            ComposeUtils.set(composer, localsSetter, arrangementDim);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = NodeSetters.setKeyHash;
            ComposeUtils.set(composer, keyHashSetter, keyHashValue);
            NodeAction keyHashAction = NodeSetters.applyKeyHash;
            ComposeUtils.run(composer, keyHashAction);
            NodeSetter modifierSetter = NodeSetters.setModifier;
            ComposeUtils.set(composer, modifierSetter, boxNodeModifier);
            // The image content is emitted before the badge, so the badge is stacked above it
            // within the box.
            image.invoke(composer, 6);
            // The badge is 20 in size with 8 of padding and holds a 12-size done icon on the
            // accent color.
            if (textFieldExposed) {
                composer.startReplaceGroup(-746543524);
                Modifier.Companion companion = Modifier.Companion_2;
                BiasAlignment badgeAlignment = androidx.compose.ui.anamorphicArray.anamorphicBlock;
                Modifier badgeModifier = androidx.compose.foundation.anamorphicArray.anamorphicArray(ModifierOps.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.foundation.layout.anamorphicChannel.anamorphic.anamorphic(companion,
                        badgeAlignment), 8.0f), 20.0f),
                        androidx.compose.foundation.shape.anamorphicBinder.anamorphic_2),
                        ChannelSenderKt.palette(composer).accent, rectangleShape);
                BoxPolicy badgePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell,
                        false);
                int badgeKeyHash = Long.hashCode(composer.compositeKey);
                ArrangementState arrangementDim2 = composer.currentLocals();
                Modifier badgeNodeModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(badgeModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(composer, measurePolicySetter, badgePolicy);
                ComposeUtils.set(composer, localsSetter, arrangementDim2);
                NodeKeyUpdater.updateKeyHash(badgeKeyHash, composer, keyHashSetter, composer, keyHashAction);
                ComposeUtils.set(composer, modifierSetter, badgeNodeModifier);
                VectorImage doneIcon = DoneIcon.get();
                long iconTint = ChannelSenderKt.palette(composer).onAccent;
                IconView.draw(doneIcon, null,
                        androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 12.0f),
                        iconTint, composer, 432, 0);
                // Closes the badge node, then its replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-745944821);
                composer.endGroup(false);
            }
            // Closes the card's box node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // On restart, the card is rebuilt with the same arguments and flags.
        LaplaceMarker restartMarker = composer.endRestartGroup();
        if (restartMarker != null) {
            SectionRestartLambda restartLambda = new SectionRestartLambda(textFieldExposed, block, d, image, i);
            ((RestartScope) restartMarker).block = restartLambda;
        }
    }
}
