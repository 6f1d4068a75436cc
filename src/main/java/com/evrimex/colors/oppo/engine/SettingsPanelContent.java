package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import java.util.Iterator;

/**
 * One composable body per instance, chosen by kind: 0 draws the card, 1 draws the column inside
 * it, and any other value hands collector and detector to EditorPanelsKt.bind.
 */
public final class SettingsPanelContent implements BinaryLambda {
    public final byte kind;
    public final EqualizerFrame collector;
    public final UnaryFunction detector;

    /**
     * The variant argument is ignored; instances built here always have kind 2 and so take the
     * default branch.
     */
    public SettingsPanelContent(EqualizerFrame collector, UnaryFunction detector, int variant) {
        this.kind = 2;
        this.collector = collector;
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Card that hosts the settings column
                ComposerScope scope = (ComposerScope) composerArg;
                int changed = (Integer) changedArg;
                RuntimeComposer composer = (RuntimeComposer) scope;
                // When shouldExecute declines, the whole group is skipped and the previous output
                // stays in place.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    StringKey stringKey = ProcessorHolder.processor;
                    Modifier cardModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(Modifier.Companion, 0.9f);
                    RoundedCornerShape cardShape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(16f);
                    LocalKey themeKey = ThemeKey.localTheme;
                    // The card's content is a new instance with kind 1, so the column below
                    // renders inside this surface with the same collector and detector.
                    SurfaceCard.surface(cardModifier, cardShape,
                            ((ThemeValues) composer.detect(themeKey)).palette.background, 0L, 0.0F, 0.0F,
                            BorderFactory.border(0.5F,
                                    ColorMath.withAlpha(0.4F, ((ThemeValues) composer.detect(themeKey)).palette.outline)),
                            LambdaFactory.composableLambda(1794453435,
                                    new SettingsPanelContent(collector, detector, (byte) 1), composer),
                            composer, 12607494, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Settings column: title, spacer and one entry per frame
                ComposerScope scope = (ComposerScope) composerArg;
                int changed = (Integer) changedArg;
                RuntimeComposer composer = (RuntimeComposer) scope;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    StringKey stringKey = ProcessorHolder.processor;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier paddedModifier = androidx.compose.foundation.layout.anamorphic.anamorphicFrame(companion, 24.0F);
                    BiasAlignment.Horizontal alignment = androidx.compose.ui.anamorphicArray.anamorphicFilter;
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutTracker.rowLayout, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ChannelResampler locals = composer.currentLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(paddedModifier, composer);
                    Supplier2 nodeFactory = ComposeKeys.rootKey;

                    // The node factory is handed to the composer only while inserting; on
                    // recomposition the restart group is ended instead.
                    composer.startRestartGroup();
                    if (composer.inserting) {
                        composer.useSection(nodeFactory);
                    } else {
                        composer.endRestartGroup();
                    }

                    // Slot updates run in a fixed order: measure policy, local map, key hash, then
                    // the materialized modifier.
                    SlotUpdater.updateSlot(composer, ComposeKeys.cellKey, columnPolicy);
                    SlotUpdater.updateSlot(composer, ComposeKeys.bufferKey, locals);
                    Integer keyHashValue = keyHash;
                    SlotUpdater.updateSlot(composer, ComposeKeys.channelKey, keyHashValue);
                    SlotUpdater.recordUse(composer, ComposeKeys.codecKey);
                    SlotUpdater.updateSlot(composer, ComposeKeys.blockKey, materializedModifier);

                    LocalKey themeKey = ThemeKey.localTheme;
                    TextStyleSpec titleStyle = ((ThemeValues) composer.detect(themeKey)).layout.extra;
                    LabelText.title("设置画布 (Canvas Settings)", null,
                            ((ThemeValues) composer.detect(themeKey)).palette.surface, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(companion, 20.0F), composer);
                    // The four frames appear in this order, one entry each.
                    Iterable frames = FrameCollector.listOf(new EqualizerFrame[]{FrameDetector.frame, FrameFactory.frame,
                            FrameEngine.frame, FrameEstimator.frame});
                    composer.startReplaceGroup(-158616530);
                    for (Iterator frameIterator = frames.iterator(); frameIterator.hasNext(); ) {
                        EqualizerFrame frame = (EqualizerFrame) frameIterator.next();
                        // An entry is marked selected when ObjectEquality.isSame reports collector
                        // and frame as the same.
                        boolean selected = ObjectEquality.isSame(collector, frame);
                        // Non-short-circuit | makes both change checks run on every iteration,
                        // even when the first already reports a change.
                        boolean inputsChanged = composer.changedDetector(detector) | composer.changedFrame(frame);
                        Object onSelect = composer.rememberedValue();
                        // The select callback is rebuilt only when detector or frame changed or
                        // nothing was remembered yet; otherwise the stored BranchInvoker is
                        // reused.
                        if (inputsChanged || onSelect == CompositionMarkers.EMPTY) {
                            onSelect = new BranchInvoker(detector, frame, (byte) 7);
                            composer.updateRememberedValue(onSelect);
                        }
                        EditorPanelsKt.applyFrame(frame, selected, (Supplier2) onSelect, composer, 8);
                    }
                    composer.setAllowRecompose(false);
                    composer.setAllowRecompose(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ComposerScope scope = (ComposerScope) composerArg;
                EditorPanelsKt.bind(collector, detector, scope, ScalarUtils.scalar(9));
                return unit;
            }
        }
    }

    public SettingsPanelContent(EqualizerFrame collector, UnaryFunction detector, byte kind) {
        this.kind = kind;
        this.collector = collector;
        this.detector = detector;
    }
}
