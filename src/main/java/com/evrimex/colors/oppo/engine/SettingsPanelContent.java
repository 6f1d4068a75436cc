/*
 * Supplies the body of a settings panel as a two-argument lambda that takes a Composer and change
 * flags, with the kind byte choosing which layer to emit. Kind 0 draws a bordered, rounded card
 * and hands its content to a remembered lambda of kind 1. That lambda lays out a padded column
 * with a title, a spacer and one entry per frame. Any other kind calls EditorPanelsKt.bind with
 * the same collector and detector. collector marks the selected frame, and detector is captured in
 * each entry's selection callback.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public final class SettingsPanelContent implements BinaryLambda {
    /**
     * 0 draws the card and 1 draws the column; any other value goes to the default branch.
     */
    public final byte kind;
    public final EqualizerFrame collector;
    public final UnaryFunction detector;

    /**
     * variant is ignored; kind is always 2, so instances made here take the default branch of
     * invoke.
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
                Composer scope = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Composer composer = (Composer) scope;
                // The first argument is true unless the low two change bits equal 2; when
                // shouldExecute declines, skipToGroupEnd keeps the previously composed content.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    StringKey stringKey = ProcessorHolder.processor;
                    Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 0.9f);
                    RoundedCornerShape cardShape = RoundedShapes.rounded(16f);
                    ProvidableCompositionLocal themeKey = ThemeKey.localTheme;
                    // The card is 90% of the parent width with a corner argument of 16, filled
                    // with the scheme background and edged by a 0.5 border in the outline color at
                    // 40% alpha. Its content is a nested kind-1 instance, remembered so it is not
                    // rebuilt on every pass.
                    SurfaceCard.surface(cardModifier, cardShape,
                            ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0.0F, 0.0F,
                            BorderFactory.border(0.5F,
                                    ColorMath.withAlpha(0.4F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)))),
                            ComposableLambdaKt.rememberComposableLambda(1794453435, true,
                                    new SettingsPanelContent(collector, detector, (byte) 1), composer, 54),
                            composer, 12607494, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Settings column: title, spacer and one entry per frame
                Composer scope = (Composer) composerArg;
                int changed = (Integer) changedArg;
                Composer composer = (Composer) scope;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    StringKey stringKey = ProcessorHolder.processor;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier paddedModifier = LayoutPaddings.padding(companion, 24.0F);
                    BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    // Children are placed by a column policy aligned to the start edge, inside 24
                    // of padding.
                    ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(LayoutTracker.rowLayout, alignment, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

                    // When inserting, a new layout node is created from the factory; on
                    // recomposition the existing node is reused instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy, composition locals, key hash and modifier are applied to the
                    // node just created or reused, before any child is emitted into it.
                    SlotUpdater.updateSlot(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    SlotUpdater.updateSlot(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer keyHashValue = keyHash;
                    SlotUpdater.updateSlot(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    SlotUpdater.recordUse(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    SlotUpdater.updateSlot(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);

                    ProvidableCompositionLocal themeKey = ThemeKey.localTheme;
                    TextStyle titleStyle = ((ThemeValues) composer.detect(themeKey)).layout.extra;
                    LabelText.title("设置画布 (Canvas Settings)", null,
                            ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 20.0F), composer, 0);
                    // The four frames come in a fixed order, and an entry is marked selected when
                    // it equals collector.
                    Iterable frames = FrameCollector.listOf(new EqualizerFrame[]{FrameDetector.frame, FrameFactory.frame,
                            FrameEngine.frame, FrameEstimator.frame});
                    composer.startReplaceGroup(-158616530);
                    for (Iterator frameIterator = frames.iterator(); frameIterator.hasNext(); ) {
                        EqualizerFrame frame = (EqualizerFrame) frameIterator.next();
                        boolean selected = Intrinsics.areEqual(collector, frame);
                        // The non-short-circuit | calls both change checks on every iteration, so
                        // each pass reads the same number of composer slots.
                        boolean inputsChanged = composer.changedInstance(detector) | composer.changed(frame);
                        Object onSelect = composer.rememberedValue();
                        // The callback is rebuilt only when detector or frame changed, or when the
                        // slot still holds the empty marker; otherwise the remembered one is
                        // reused.
                        if (inputsChanged || onSelect == CompositionMarkers.EMPTY) {
                            onSelect = new BranchInvoker(detector, frame, (byte) 7);
                            composer.updateRememberedValue(onSelect);
                        }
                        EditorPanelsKt.applyFrame(frame, selected, (Supplier2) onSelect, composer, 8);
                    }
                    composer.endReplaceGroup();
                    // Closes the column node opened by startReusableNode, after all of its
                    // children have been emitted.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer scope = (Composer) composerArg;
                // The default branch recomposes through bind, with flags from
                // updateChangedFlags(9); the changed argument is not read.
                EditorPanelsKt.bind(collector, detector, scope, RecomposeScopeImplKt.updateChangedFlags(9));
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
