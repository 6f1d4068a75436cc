/*
 * Builds the Compose UI for editing a text annotation. EditorPanel lays out a full-width row with
 * an IconButton at each end and a scrollable middle row of tool buttons made with IconPanel and
 * FilterPanel. Four remembered booleans decide whether TextPanelLabeled, a font picker, a color
 * picker or TextPanel is shown below it, and the tool clicks flip those booleans. Every function
 * follows the same protocol: open a restart group, merge the caller's change flags with its own
 * parameter comparisons into a dirty mask, then either compose or skip, and register a lambda that
 * can rerun it with the same arguments. Remembered values are read back by position, so the order
 * of remember calls in each function must not change.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;

public abstract class TextAnnotationPanel {
    /**
     * Shows an alert dialog through AlertDialogs.show, with onClick as its first argument and two
     * remembered lambdas built from onClick and content. The int named enabled carries the
     * caller's change flags, not a UI switch.
     */
    public static final void TextPanel(final int enabled, Composer $composer, final Supplier2 onClick, final UnaryFunction content) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1480035749);
        // Only content is compared here. Its slot, bits 4 to 6, gets 32 when the instance changed
        // and 16 when it did not, and the result is ORed with the caller's flags.
        int $dirty = (composer.changedInstance(content) ? 32 : 16) | enabled;
        // Worked example: caller flags 6 with an unchanged content give 22, and 22 & 0x13 = 18, so
        // the body may be skipped. A changed content gives 38, and 38 & 0x13 = 2, so the body
        // runs. Bit 0 of the mask forces execution.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            // The container color is read from the localTheme composition local each time the body
            // runs, so a theme change reaches the dialog.
            long containerColor = ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).colorScheme.containerColor;
            // Both lambdas are remembered under fixed keys, so the dialog receives the same
            // instances across recompositions. The byte tags select the lambda variant.
            ContentLambda dismissButton = ComposableLambdaKt.rememberComposableLambda(-671477009, true, new ActionLambda(onClick, (byte) 27), composer, 54);
            ContentLambda text = ComposableLambdaKt.rememberComposableLambda(-92683406, true, new ProcessingDispatcher(content, onClick, (byte) 4), composer, 54);
            // The trailing ints are flag masks for that call, and the null and 0L arguments leave
            // the dialog's other options at their defaults.
            AlertDialogs.show(onClick, ReflectanceDefaults.dialogAction, null, dismissButton, null, null, text, null,
                    containerColor, 0L, 0L, 0L, null, composer, 1575990, 384, 11956);
        } else {
            // Skipping leaves the previous output of this group in place.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose on its own. The stored lambda then calls
        // the function again with the same arguments and flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new ProcessingDispatcher(onClick, content, enabled, (byte) 5));
        }
    }

    /**
     * Opens a Dialog around an editable text state seeded from label. A FocusRequester is shared
     * by the dialog content and a launched effect, and onClick is passed as the dialog's dismiss
     * callback.
     */
    public static final void TextPanelLabeled(final int enabled, Composer $composer, final Supplier2 onClick, final UnaryFunction content, final String label) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-794773962);
        int $dirty;
        // A parameter is compared only when the caller left its slot empty. In that case 4 or 2
        // marks onClick as changed or unchanged, 32 or 16 does the same for label, and 256 or 128
        // for content.
        if ((enabled & 6) == 0) {
            $dirty = (composer.changedInstance(onClick) ? 4 : 2) | enabled;
        } else {
            $dirty = enabled;
        }
        if ((enabled & 0x30) == 0) {
            $dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((enabled & 0x180) == 0) {
            $dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0 and the low bit of each of the three slots. The value 146
        // (0x92) means all three are unchanged and no run is forced, which is the only case that
        // skips.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            // Three remembered slots follow in fixed order: text state, focus requester, effect
            // block. Each is created only while its slot still holds EmptyMarkers.empty.
            Object rememberedText = composer.rememberedValue();
            Object empty = EmptyMarkers.empty;
            if (rememberedText == empty) {
                // The state is seeded from label on first composition only. A different label on a
                // later call does not replace what it holds.
                rememberedText = StateFactory.mutableState(label);
                composer.updateRememberedValue(rememberedText);
            }
            ValueSetter textState = (ValueSetter) rememberedText;
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = new FocusRequester();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusRequester focusRequester = (FocusRequester) rememberedFocus;
            // The dialog content lambda captures the focus requester, content, onClick and the
            // text state. $dirty & 0xe passes onClick's change bits through unchanged, because
            // onClick is also the first parameter of Dialog.
            AndroidDialog_androidKt.Dialog(onClick, new TransformOptions(3, false, false),
                    ComposableLambdaKt.rememberComposableLambda(-501986099, true, new FilterLambda(focusRequester, content, onClick, textState), composer, 54),
                    composer, $dirty & 0xe | 0x1b0, 0);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                // The FilterWorker is remembered, so launchedEffect receives one block instance
                // that closes over the same focusRequester the dialog content uses.
                rememberedEffect = new FilterWorker(focusRequester, null, (byte) 2);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The key is the constant UnitValue.unit, so recomposition does not change it and the
            // effect is not restarted by a key change.
            Effects.launchedEffect(composer, (SuspendBlock) rememberedEffect, UnitValue.unit);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new TextPanelLambda(onClick, label, content, enabled, (byte) 0));
        }
    }

    /**
     * Draws a tappable column holding a size-48 circular box with a size-24 swatch inside, and
     * label underneath. color chooses the fill, bindWorker adds a stroke when color is 0L, and
     * onClick runs on tap. The ints enabled and worker are change flags and default bits, not UI
     * state.
     */
    public static final void FilterPanel(final String label, final long color, boolean bindWorker, final Supplier2 onClick, Composer $composer, final int enabled, final int worker) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1231188577);
        // label is never compared here. Its slot comes only from the caller's flags, and color is
        // compared by value into slot 1.
        int $dirty = (composer.changed(color) ? 32 : 16) | enabled;
        // Bit 4 of worker marks bindWorker as defaulted. Its slot is then filled with 0x180 and no
        // comparison is made. EditorPanel's color swatch passes worker 4, so bindWorker becomes
        // false there whatever value is passed.
        int defaultSelected = worker & 4;
        if (defaultSelected != 0) {
            $dirty |= 0x180;
        } else if ((enabled & 0x180) == 0) {
            // This branch compares bindWorker only when the caller left slot 0x180 empty. The
            // background swatch passes enabled 3462, which already has 0x180 set, so its true is
            // taken without comparison.
            $dirty |= composer.changed(bindWorker) ? 256 : 128;
        }
        // The mask 0x493 keeps bit 0 and the low bit of the label, color, bindWorker and onClick
        // slots. Skipping needs exactly 1170 = 2 + 16 + 128 + 1024, meaning all four are
        // unchanged.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (defaultSelected != 0) {
                bindWorker = false;
            }
            boolean rootKey = ComposerKt.isTraceInProgress();
            BiasAlignment.Horizontal anamorphicFrame = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Object rememberedHandler = composer.rememberedValue();
            // The interaction handler is reused from the remembered slot or created by
            // ModifierUtils.rememberHandler. Putting clickable on the column makes swatch and
            // label a single tap target.
            Modifier clickableModifier = FoundationModifiers.clickable(companion,
                    (EraseActionHandler) (rememberedHandler == EmptyMarkers.empty ? ModifierUtils.rememberHandler(composer) : rememberedHandler), null, false,
                    null, onClick, 28);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(AlignmentKeys.columnArrangement,
                    anamorphicFrame, composer, 48);
            // Each layout node follows the same sequence. First capture the key hash, locals and
            // materialized modifier. Then startReusableNode, and either createNode while inserting
            // or useNode to reuse the existing node. Finally set measure policy, locals, key hash
            // and modifier. Every startReusableNode must be matched by an endNode.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Supplier2 nodeFactory = ComposeHolders.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = ComposeHolders.measurePolicySetter;
            ComposeUtils.setNodeValue(composer, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = ComposeHolders.localMapSetter;
            ComposeUtils.setNodeValue(composer, localMapSetter, localMap);
            Function2 keyHashSetter = ComposeHolders.keyHashSetter;
            ComposeUtils.setNodeValue(composer, keyHashSetter, Integer.valueOf(keyHash));
            Function1 keyHashApplier = ComposeHolders.keyHashApplier;
            ComposeUtils.applyNodeHash(composer, keyHashApplier);
            Function2 modifierSetter = ComposeHolders.modifierSetter;
            ComposeUtils.setNodeValue(composer, modifierSetter, columnModifier);
            // The outer circle clips a size-48 box whose background is 0L with a rectangle shape.
            // The visible color comes from the inner swatch.
            Modifier sizedModifier = LayoutSizes.size(companion, 48.0F);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            Modifier clippedModifier = ModifierHelpers.clip(sizedModifier, shape);
            Shape rectangleShape = RectangleShapes.rectangle;
            Modifier boxModifier = FoundationModifiers.background(clippedModifier, 0L, rectangleShape);
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            // Children of this box are centered, and false means min constraints are not forced
            // onto them.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, measurePolicySetter, boxPolicy);
            ComposeUtils.setNodeValue(composer, localMapSetter, boxLocalMap);
            ModifierUtils.setCompositeKeyHash(boxKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            ComposeUtils.setNodeValue(composer, modifierSetter, boxMaterialized);
            long borderColor = 0L;
            // The fill is chosen by three cases. If color is 0L and bindWorker is true, the fill
            // is the theme primary at alpha 0.1. If color is 0L and bindWorker is false, the fill
            // is the constant -4294967296L. Any other color is used as given.
            boolean isUnspecified = UnsignedLong.areEqual(color, 0L);
            long fillColor;
            if (isUnspecified) {
                // Every branch opens its own replace group, including empty ones, so the group
                // structure stays aligned when a different branch is taken on recomposition.
                composer.startReplaceGroup(169848058);
                if (bindWorker) {
                    composer.startReplaceGroup(-1657086385);
                    fillColor = ColorUtils.withAlpha(0.1F,
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1657085438);
                    composer.endReplaceGroup();
                    fillColor = -4294967296L;
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(169988984);
                composer.endReplaceGroup();
                fillColor = color;
            }
            // borderColor stays 0L unless color is 0L or equals -4294967296L. In those cases it
            // becomes localTheme's borderColor at alpha 0.2. Example: color 0L with bindWorker
            // false gets the constant fill and this border.
            if (!isUnspecified && !UnsignedLong.areEqual(color, -4294967296L)) {
                composer.startReplaceGroup(170268108);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(170126810);
                borderColor = ColorUtils.withAlpha(0.2F,
                        ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).colorScheme.borderColor);
                composer.endReplaceGroup();
            }
            // The size-24 swatch uses the circle shape for both its fill and its 1.0F border.
            androidx.compose.foundation.layout.BoxKt.Box(AnimationSpecFactory.border(FoundationModifiers.background(LayoutSizes.size(companion,
                    24.0F), fillColor, shape), 1.0F, borderColor, shape), composer, 0);
            // The stroke appears only when color is 0L and bindWorker is true. It is a 24 by 2 bar
            // at alpha 0.7, centered in the box and passed through graphicsLayer with 45.0F.
            if (isUnspecified && bindWorker) {
                composer.startReplaceGroup(170670519);
                // Diagonal stroke drawn over the swatch when no color is set
                Modifier ring = FoundationModifiers.background(LayoutSizes.height(LayoutSizes.width(companion,
                        24.0F), 2.0F), ColorUtils.withAlpha(0.7F, -281474976710656L), rectangleShape);
                androidx.compose.foundation.layout.BoxKt.Box(GraphicsLayers.graphicsLayer(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(ring,
                        center), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 45.0F, null, false, 0, 0, 1048319), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(171083749);
                composer.endReplaceGroup();
            }
            // A spacer of 4.0F is placed between the swatch box and the label.
            LayoutSpacers.endBoxWithSpacer(composer, true, companion, 4.0F, composer);
            ProvidableCompositionLocal key = SelectionComposableKt.localTheme;
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
            FontWeight medium = FontWeight.Companion.getMedium();
            // The label uses labelSmall with medium weight and localTheme's labelColor, and the
            // flags pass label's change bits in slot 0.
            TextLabels.text(label, null, ((ThemeValues) composer.consume(key)).colorScheme.labelColor, 0L,
                    null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer, 1572870, 0,
                    131002);
            // This endNode closes the outer column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new FilterPanelLambda(label, color, bindWorker, onClick, enabled, worker));
        }
    }

    /**
     * Uses the same column and circle layout as FilterPanel, but the inner box shows bindManager
     * as an icon tinted with the theme primary, with weight as the label below. The int named
     * color holds the caller's change flags.
     */
    public static final void IconPanel(final int color, Composer $composer, final Supplier2 onClick, final EffectSettings bindManager, final String weight) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(483720405);
        int $dirty;
        // Slot layout: weight in bits 1 to 3 compared by value, bindManager in bits 4 to 6,
        // onClick in bits 7 to 9 compared by instance.
        if ((color & 6) == 0) {
            $dirty = (composer.changed(weight) ? 4 : 2) | color;
        } else {
            $dirty = color;
        }
        if ((color & 0x30) == 0) {
            $dirty |= composer.changed(bindManager) ? 32 : 16;
        }
        if ((color & 0x180) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            FloatAnimations.animateFloat(1.0F, null, "scale", null, composer, 3078, 22);
            BiasAlignment.Horizontal anamorphicFrame = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Object rememberedHandler = composer.rememberedValue();
            Modifier clickableModifier = FoundationModifiers.clickable(companion,
                    (EraseActionHandler) (rememberedHandler == EmptyMarkers.empty ? ModifierUtils.rememberHandler(composer) : rememberedHandler), null, false,
                    null, onClick, 28);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(AlignmentKeys.columnArrangement,
                    anamorphicFrame, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            Supplier2 nodeFactory = ComposeHolders.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = ComposeHolders.measurePolicySetter;
            ComposeUtils.setNodeValue(composer, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = ComposeHolders.localMapSetter;
            ComposeUtils.setNodeValue(composer, localMapSetter, localMap);
            Function2 keyHashSetter = ComposeHolders.keyHashSetter;
            ComposeUtils.setNodeValue(composer, keyHashSetter, Integer.valueOf(keyHash));
            Function1 keyHashApplier = ComposeHolders.keyHashApplier;
            ComposeUtils.applyNodeHash(composer, keyHashApplier);
            Function2 modifierSetter = ComposeHolders.modifierSetter;
            ComposeUtils.setNodeValue(composer, modifierSetter, columnModifier);
            Modifier clippedModifier = ModifierHelpers.clip(LayoutSizes.size(companion,
                    48.0F), RoundedCornerShapeKt.getCircleShape());
            Modifier boxModifier = FoundationModifiers.background(clippedModifier, 0L,
                    RectangleShapes.rectangle);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, measurePolicySetter, boxPolicy);
            ComposeUtils.setNodeValue(composer, localMapSetter, boxLocalMap);
            ModifierUtils.setCompositeKeyHash(boxKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            ComposeUtils.setNodeValue(composer, modifierSetter, boxMaterialized);
            ProvidableCompositionLocal key = SelectionComposableKt.localTheme;
            long iconTint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // These flags move change bits to the callee's parameter order. bindManager's bits
            // shift right 3 into slot 0, and weight's bits shift left 3 into slot 1. Example: a
            // changed weight sets 4, 4 << 3 = 32, which lands in 0x70 as changed for icon's second
            // parameter.
            ButtonRow.icon(bindManager, weight,
                    LayoutSizes.size(companion, 24.0F),
                    iconTint, composer, $dirty >> 3 & 0xe | 0x180 | $dirty << 3 & 0x70, 0);
            LayoutSpacers.endBoxWithSpacer(composer, true, companion, 4.0F, composer);
            TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
            FontWeight medium = FontWeight.Companion.getMedium();
            // weight is the first argument of text, so its bits stay in slot 0 through $dirty &
            // 0xe.
            TextLabels.text(weight, null, ((ThemeValues) composer.consume(key)).colorScheme.labelColor, 0L,
                    null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, labelSmall, composer,
                    $dirty & 0xe | 0x180000, 0, 131002);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new DrawAction(weight, bindManager, onClick, color));
        }
    }

    /**
     * Builds the editor bar and the dialogs it opens. tab supplies the current color, background
     * color and font. onConfirm receives the chosen style, and state receives the labeled text
     * dialog's content. enabled hides every tool but the first when false.
     */
    public static final void EditorPanel(Modifier modifier, boolean enabled, String alpha, TextStyleState tab, EditorOptions confirmColors, Supplier2 onTextChange, UnaryFunction state, Supplier2 onAlphaChange, UnaryFunction onConfirm, UnaryFunction onCancel, Supplier2 onBackgroundSelect, Supplier2 onDelete, Composer $composer, final int enabled2, final int alpha2) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1486071430);
        int $dirty;
        // Slots of the first mask: modifier, enabled, alpha, tab, onTextChange, state,
        // onAlphaChange, onConfirm. Each is compared only when the caller left its slot empty.
        if ((enabled2 & 6) == 0) {
            $dirty = (composer.changed(modifier) ? 4 : 2) | enabled2;
        } else {
            $dirty = enabled2;
        }
        int unchangedFlag = 16;
        if ((enabled2 & 0x30) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((enabled2 & 0x180) == 0) {
            $dirty |= composer.changed(alpha) ? 256 : 128;
        }
        if ((enabled2 & 0xc00) == 0) {
            // Bit 0x1000 of the caller's flags picks the comparison for tab: equality when it is
            // clear, instance identity when it is set.
            $dirty |= ((enabled2 & 0x1000) == 0 ? composer.changed(tab) : composer.changedInstance(tab)) ? 2048 : 1024;
        }
        if ((0x30000 & enabled2) == 0) {
            $dirty |= composer.changedInstance(onTextChange) ? 131072 : 65536;
        }
        if ((0x180000 & enabled2) == 0) {
            $dirty |= composer.changedInstance(state) ? 1048576 : 524288;
        }
        if ((0xc00000 & enabled2) == 0) {
            $dirty |= composer.changedInstance(onAlphaChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & enabled2) == 0) {
            $dirty |= composer.changedInstance(onConfirm) ? 67108864 : 33554432;
        }
        int $dirty2Base;
        // A second mask holds onBackgroundSelect in slot 0 and onDelete in slot 1.
        if ((alpha2 & 6) == 0) {
            $dirty2Base = alpha2 | (composer.changedInstance(onBackgroundSelect) ? 4 : 2);
        } else {
            $dirty2Base = alpha2;
        }
        int $dirty2 = (alpha2 & 0x30) == 0 ? $dirty2Base | (composer.changedInstance(onDelete) ? 32 : unchangedFlag) : $dirty2Base;
        // The value 38339730 (0x2490492) is the sum of the "unchanged" value of each of the eight
        // slots: 2 + 16 + 128 + 1024 + 65536 + 524288 + 4194304 + 33554432. The body is skipped
        // only when both masks report every slot unchanged and bit 0 is clear.
        if (composer.shouldExecute((0x2490493 & $dirty) != 38339730 || ($dirty2 & 0x13) != 18, $dirty & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            Object rememberedInput = composer.rememberedValue();
            Object empty = EmptyMarkers.empty;
            if (rememberedInput == empty) {
                // This starts true when alpha is empty, so the labeled text dialog shows on the
                // first composition for empty text. Later changes to alpha do not reset it.
                rememberedInput = StateFactory.mutableState(alpha.length() == 0);
                composer.updateRememberedValue(rememberedInput);
            }
            ValueSetter showTextInput = (ValueSetter) rememberedInput;
            Object rememberedFont = composer.rememberedValue();
            if (rememberedFont == empty) {
                rememberedFont = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFont);
            }
            ValueSetter showFontPicker = (ValueSetter) rememberedFont;
            Object rememberedColor = composer.rememberedValue();
            if (rememberedColor == empty) {
                rememberedColor = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedColor);
            }
            ValueSetter showColorPicker = (ValueSetter) rememberedColor;
            Object rememberedBackground = composer.rememberedValue();
            if (rememberedBackground == empty) {
                rememberedBackground = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedBackground);
            }
            ValueSetter showBackgroundPicker = (ValueSetter) rememberedBackground;
            BiasAlignment.Horizontal anamorphicFilter = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(AlignmentKeys.columnArrangement,
                    anamorphicFilter, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Supplier2 nodeFactory = ComposeHolders.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySetter = ComposeHolders.measurePolicySetter;
            ComposeUtils.setNodeValue(composer, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = ComposeHolders.localMapSetter;
            ComposeUtils.setNodeValue(composer, localMapSetter, localMap);
            Function2 keyHashSetter = ComposeHolders.keyHashSetter;
            ComposeUtils.setNodeValue(composer, keyHashSetter, Integer.valueOf(keyHash));
            Function1 keyHashApplier = ComposeHolders.keyHashApplier;
            ComposeUtils.applyNodeHash(composer, keyHashApplier);
            Function2 modifierSetter = ComposeHolders.modifierSetter;
            ComposeUtils.setNodeValue(composer, modifierSetter, columnModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The row fills the width with padding 8, 2, 8, 4 and centers its children vertically.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 8.0F, 2.0F, 8.0F, 4.0F);
            BiasAlignment.Vertical anamorphicEstimator = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(AlignmentKeys.rowArrangement, anamorphicEstimator, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, measurePolicySetter, rowPolicy);
            ComposeUtils.setNodeValue(composer, localMapSetter, rowLocalMap);
            ModifierUtils.setCompositeKeyHash(rowKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            ComposeUtils.setNodeValue(composer, modifierSetter, rowMaterialized);
            // The left button shows ReflectanceDefaults.cancelIcon at size 36, and
            // onBackgroundSelect is its click handler. $dirty2 & 0xe forwards that handler's
            // change bits.
            IconButtonKt.IconButton(onBackgroundSelect,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, ReflectanceDefaults.cancelIcon, composer, $dirty2 & 0xe | 0x180030, 60);
            // Scrollable tool row between the two end buttons
            Modifier toolsModifier = LayoutPaddings.padding(FoundationModifiers.scroll(ModifierUtils.weight(1.0F,
                    true, companion), ScrollKt.rememberScrollState(0, composer, 0, 1), false), 4.0F,
                    0.0F, 2);
            // The spaced arrangement separates the tools, and the weight-1 modifier earlier lets
            // this row take the width left between the two end buttons.
            RowMeasurePolicy toolsPolicy = RowPolicyFactory.rowMeasurePolicy(AlignmentKeys.spacedRowArrangement, anamorphicEstimator, composer, 54);
            int toolsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap toolsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier toolsMaterialized = ComposedModifierKt.materializeModifier(composer, toolsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.setNodeValue(composer, measurePolicySetter, toolsPolicy);
            ComposeUtils.setNodeValue(composer, localMapSetter, toolsLocalMap);
            ModifierUtils.setCompositeKeyHash(toolsKeyHash, composer, keyHashSetter, composer, keyHashApplier);
            ComposeUtils.setNodeValue(composer, modifierSetter, toolsMaterialized);
            EffectSettings addIcon = AddIcon.get();
            // The add-text handler is rebuilt only when onTextChange's slot reads 131072, meaning
            // changed. Otherwise the remembered instance capturing onTextChange and showTextInput
            // is reused.
            int addTextChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
            Object rememberedAdd = composer.rememberedValue();
            if (addTextChanged != 0 || rememberedAdd == empty) {
                rememberedAdd = new RotationHandler(onTextChange, showTextInput, (byte) 5);
                composer.updateRememberedValue(rememberedAdd);
            }
            // Flags 6 fill the label's slot so it is not compared, while the icon and handler are
            // compared.
            IconPanel(6, composer, (Supplier2) rememberedAdd, addIcon, "添加文字");
            if (enabled) {
                composer.startReplaceGroup(605604679);
                EffectSettings inputIcon = ComposeSource.inputIcon();
                Object rememberedInputClick = composer.rememberedValue();
                if (rememberedInputClick == empty) {
                    // These click handlers capture only a remembered state holder, which never
                    // changes, so they are created once.
                    rememberedInputClick = new ActionArgLambda(showTextInput, (byte) 3);
                    composer.updateRememberedValue(rememberedInputClick);
                }
                // Flags 390 (0x186) fill the label and handler slots, so only the icon is
                // compared.
                IconPanel(390, composer, (Supplier2) rememberedInputClick, inputIcon, "输入");
                EffectSettings titleIcon = FilterIcons.titleIcon;
                // Title icon is built once and cached
                if (titleIcon == null) {
                    // The path traces (5,4), (5,7), (10.5,7), (10.5,19), (13.5,19), (13.5,7),
                    // (19,7), (19,4) and closes, a T shape in a 24 by 24 viewport.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Title", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    StringResolver.resolve();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    PathBuilder pathBuilder = new PathBuilder((byte) 2);
                    pathBuilder.moveTo(5.0F, 4.0F);
                    pathBuilder.verticalLineToRelative(3.0F);
                    pathBuilder.horizontalLineToRelative(5.5F);
                    pathBuilder.verticalLineToRelative(12.0F);
                    pathBuilder.horizontalLineToRelative(3.0F);
                    pathBuilder.verticalLineTo(7.0F);
                    pathBuilder.horizontalLineTo(19.0F);
                    pathBuilder.verticalLineTo(4.0F);
                    pathBuilder.close();
                    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    titleIcon = builder.build();
                    // This is a static field, so every EditorPanel reuses the first icon built.
                    FilterIcons.titleIcon = titleIcon;
                }
                Object rememberedFontClick = composer.rememberedValue();
                if (rememberedFontClick == empty) {
                    rememberedFontClick = new ActionArgLambda(showFontPicker, (byte) 4);
                    composer.updateRememberedValue(rememberedFontClick);
                }
                IconPanel(390, composer, (Supplier2) rememberedFontClick, titleIcon, "字体");
                long color = tab.color;
                Object rememberedColorClick = composer.rememberedValue();
                if (rememberedColorClick == empty) {
                    rememberedColorClick = new ActionArgLambda(showColorPicker, (byte) 5);
                    composer.updateRememberedValue(rememberedColorClick);
                }
                // worker 4 defaults bindWorker to false, so the color swatch never shows the
                // stroke.
                FilterPanel("颜色", color, false, (Supplier2) rememberedColorClick, composer, 3078, 4);
                long color2 = tab.backgroundColor;
                Object rememberedBackgroundClick = composer.rememberedValue();
                if (rememberedBackgroundClick == empty) {
                    rememberedBackgroundClick = new ActionArgLambda(showBackgroundPicker, (byte) 6);
                    composer.updateRememberedValue(rememberedBackgroundClick);
                }
                // This swatch keeps bindWorker true, so a tab.backgroundColor of 0L shows the
                // tinted fill and the stroke.
                FilterPanel("背景", color2, true, (Supplier2) rememberedBackgroundClick, composer, 3462, 0);
                // The delete tool appears only when onAlphaChange is non-null. onAlphaChange's
                // bits at 0x1C00000 shift right 15 into 0x380, the handler slot of IconPanel.
                if (onAlphaChange != null) {
                    composer.startReplaceGroup(606519954);
                    IconPanel($dirty >> 15 & 0x380 | 6, composer, onAlphaChange, DeleteIcon.get(), "删除");
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(606746750);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(606764606);
                composer.endReplaceGroup();
            }
            // Three endNode calls close the tool row, the outer row and the column, in that order,
            // to match the three startReusableNode calls.
            composer.endNode();
            // The right button shows confirmIcon with onDelete as its handler. onDelete's bits
            // shift right 3 from slot 1 into slot 0.
            IconButtonKt.IconButton(onDelete,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, ReflectanceDefaults.confirmIcon, composer, $dirty2 >> 3 & 0xe | 0x180030, 60);
            composer.endNode();
            composer.endNode();
            // The dialogs are composed after the column closes, each guarded by its remembered
            // boolean.
            if ((Boolean) showTextInput.getValue()) {
                composer.startReplaceGroup(-965177281);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ActionArgLambda(showTextInput, (byte) 7);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // alpha's bits shift right 3 into the label slot 0x70, and state's bits at
                // 0x380000 shift right 12 into the content slot 0x380. So alpha becomes the label
                // and state becomes the content.
                TextPanelLabeled($dirty >> 3 & 0x70 | 6 | $dirty >> 12 & 0x380, composer, (Supplier2) rememberedDismiss, state, alpha);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-965026404);
                composer.endReplaceGroup();
            }
            if ((Boolean) showFontPicker.getValue()) {
                composer.startReplaceGroup(-964990568);
                boolean fontPickerVisible = (Boolean) showFontPicker.getValue();
                Object rememberedVisibility = composer.rememberedValue();
                if (rememberedVisibility == empty) {
                    rememberedVisibility = new StateSetterLambda(showFontPicker, (byte) 12);
                    composer.updateRememberedValue(rememberedVisibility);
                }
                UnaryFunction onVisibilityChange = (UnaryFunction) rememberedVisibility;
                String fontName = tab.font.name;
                int confirmChanged = ($dirty & 0xe000000) == 67108864 ? 1 : 0;
                // The select handler is rebuilt when tab or onConfirm changed. tab counts as
                // changed when its slot reads 2048, or when bit 0x1000 is set and the instance
                // differs. onConfirm counts as changed when its slot reads 67108864.
                int invalid = (($dirty & 0x1c00) != 2048 && (($dirty & 0x1000) == 0 || !composer.changedInstance(tab)) ? 0 : 1) | confirmChanged;
                Object rememberedSelect = composer.rememberedValue();
                if (invalid != 0 || rememberedSelect == empty) {
                    // The handler captures onConfirm and the current tab, so a stale tab would
                    // otherwise be passed to onConfirm.
                    rememberedSelect = new StyleUpdateLambda(onConfirm, tab, (byte) 4);
                    composer.updateRememberedValue(rememberedSelect);
                }
                // The current font name is passed along with a setter lambda that writes
                // showFontPicker.
                TextAnnotationPanelHelpers.fontPicker(fontPickerVisible, onVisibilityChange, fontName, (UnaryFunction) rememberedSelect, null, null, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-964648452);
                composer.endReplaceGroup();
            }
            int changedFlag;
            if ((Boolean) showColorPicker.getValue()) {
                composer.startReplaceGroup(-964611717);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ActionArgLambda(showColorPicker, (byte) 1);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Supplier2 onDismissRequest = (Supplier2) rememberedDismiss;
                // The same rebuild rule applies here, so the color picker's handler also tracks
                // the latest tab and onConfirm.
                int invalid = (($dirty & 0xe000000) == 67108864 ? 1 : 0)
                        | (($dirty & 0x1c00) != 2048 && (($dirty & 0x1000) == 0 || !composer.changedInstance(tab)) ? 0 : 1);
                Object rememberedSelect = composer.rememberedValue();
                if (invalid == 0 && rememberedSelect != empty) {
                    changedFlag = 1;
                } else {
                    changedFlag = 1;
                    rememberedSelect = new StyleChangeLambda(onConfirm, tab, (byte) 1);
                    composer.updateRememberedValue(rememberedSelect);
                }
                // The dismiss lambda captures showColorPicker.
                ValueHolderPanel.colorPicker(6, composer, onDismissRequest, (UnaryFunction) rememberedSelect);
                composer.endReplaceGroup();
            } else {
                changedFlag = 1;
                composer.startReplaceGroup(-964395492);
                composer.endReplaceGroup();
            }
            if ((Boolean) showBackgroundPicker.getValue()) {
                composer.startReplaceGroup(-964352216);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ActionArgLambda(showBackgroundPicker, (byte) 2);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Supplier2 onDismissRequest = (Supplier2) rememberedDismiss;
                int confirmChanged = ($dirty & 0xe000000) == 67108864 ? 1 : 0;
                // changedFlag is 1 here, so this condition matches the ones used for the font and
                // color handlers.
                int invalid = (($dirty & 0x1c00) != 2048 && (($dirty & 0x1000) == 0 || !composer.changedInstance(tab)) ? 0 : changedFlag) | confirmChanged;
                Object rememberedSelect = composer.rememberedValue();
                if (invalid != 0 || rememberedSelect == empty) {
                    rememberedSelect = new StyleChangeLambda(onConfirm, tab, (byte) 0);
                    composer.updateRememberedValue(rememberedSelect);
                }
                // The background choice goes through TextPanel. Its dismiss lambda captures
                // showBackgroundPicker, and its content is a StyleChangeLambda over onConfirm and
                // tab.
                TextPanel(6, composer, onDismissRequest, (UnaryFunction) rememberedSelect);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-964117732);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new StyleLambda(modifier, enabled, alpha, tab, confirmColors, onTextChange, state, onAlphaChange, onConfirm, onCancel, onBackgroundSelect, onDelete, enabled2, alpha2));
        }
    }
}
