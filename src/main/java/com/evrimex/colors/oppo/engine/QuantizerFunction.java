/*
 * Implements a two-argument composable lambda whose body is chosen by kind. Kinds 0 and 1, and any
 * kind other than 0 to 3, emit a vertically centred row layout node holding an icon and a text
 * label. Kinds 2 and 3 only pass the holder's color to an anamorphicMapper call. Each branch casts
 * the first argument to the Composer and the second to the changed-flag int, skips its body when
 * the composer allows, and returns UnitValue.INSTANCE. The runtime type of the holder's value must
 * match what the chosen branch casts it to.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class QuantizerFunction implements BinaryLambda {
    /**
     * Fixed at construction: 0 renders the hint row, 1 the message row, 2 and 3 the mapper calls,
     * and any other value the notice row.
     */
    public final byte kind;
    /**
     * Read through getValue inside invoke, not in the constructor, so a new value is used the next
     * time the body runs. Its value must be a ColorUiState for kinds 0, 2 and 3, a MessageState
     * for kind 1 and a NoticeState otherwise, or the cast throws ClassCastException.
     */
    public final ValueHolder4 holder;

    public QuantizerFunction(ValueHolder4 holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    // kind selects which composable body this lambda renders
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both values are computed before the switch for every kind, although only the row
        // branches use the start arrangement; unit is what every branch returns.
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Under Compose's flag encoding, low bits equal to 2 mean nothing changed: 6 gives
                // 6 & 3 = 2 and changed false, while 7 gives 3 and changed true. shouldExecute
                // then decides between running the body and skipping it.
                boolean changed = (intValue & 3) != 2;
                Composer core = (Composer) composer;
                if (core.shouldExecute(changed, intValue & 1)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier padding = LayoutPaddings.padding(companion, 14.0F,
                            8.0F);
                    // Row children are placed from the start edge and centred vertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), core, 48);
                    // The long composite key hash is folded to an int so it can be stored on the
                    // node through SET_KEY_HASH below.
                    int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = core.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(core, padding);
                    Supplier2 constructor = LayoutNodeOps.CONSTRUCTOR;
                    // Node emission must keep this order: startReusableNode, then createNode on
                    // first insertion or useNode on reuse, then the setters, then the children,
                    // then endNode. Everything emitted before endNode becomes a child of this row.
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(constructor);
                    } else {
                        core.useNode();
                    }
                    // The measure policy, local map and key hash are set before APPLY_KEY_HASH is
                    // applied, and the modifier after it; keep this order when adding node
                    // attributes.
                    NodeUpdater.set(core, LayoutNodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(core, LayoutNodeOps.SET_LOCAL_MAP, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(core, LayoutNodeOps.SET_KEY_HASH, keyHash);
                    NodeUpdater.apply(core, LayoutNodeOps.APPLY_KEY_HASH);
                    NodeUpdater.set(core, LayoutNodeOps.SET_MODIFIER, modifier);
                    // The icon receives the same compare-hint string that the label below shows.
                    ImageVector icon = HintIconSource.icon();
                    String hint = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_atmosphere_hint_compare, core, 0);
                    // Both the icon tint and the label color come from ColorUiState.color, so this
                    // row follows the holder's color rather than a theme color.
                    long tint = ((ColorUiState) this.holder.getValue()).color;
                    WatermarkRenderer.render(icon, hint,
                            LayoutPaddings.padding(LayoutSizes.size(companion,
                            16.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11), tint, core, 384, 0);
                    String label = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_atmosphere_hint_compare, core, 0);
                    // Typography comes from the LOCAL_THEME composition local, so the label
                    // follows whichever ThemeValues is provided above this point.
                    TextStyle style = ((ThemeValues) core.consume(SelectionComposableKt.LOCAL_THEME)).typography.labelStyle;
                    long textColor = ((ColorUiState) this.holder.getValue()).color;
                    LabelText.render(label, null, textColor, 0L, null, WeightSpec.EMPHASIS, null, 0L, null, null,
                            0L, 0, false, 0, 0, style, core, 1572864, 0, 131002);
                    // Closes the row node opened by startReusableNode, which keeps node start and
                    // end calls paired.
                    core.endNode();
                } else {
                    // When skipping, the previously emitted row is kept and the holder is not
                    // read.
                    core.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer core = (Composer) composer;
                if (core.shouldExecute(changed, intValue & 1)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // Unlike kind 0, the padding here takes a single value of 12, and the icon is
                    // tinted with the theme's content color instead of the holder's color.
                    Modifier padding = LayoutPaddings.padding(companion, 12.0F);
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), core, 48);
                    int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = core.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(core, padding);
                    Supplier2 constructor = LayoutNodeOps.CONSTRUCTOR;
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(constructor);
                    } else {
                        core.useNode();
                    }
                    NodeUpdater.set(core, LayoutNodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(core, LayoutNodeOps.SET_LOCAL_MAP, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(core, LayoutNodeOps.SET_KEY_HASH, keyHash);
                    NodeUpdater.apply(core, LayoutNodeOps.APPLY_KEY_HASH);
                    NodeUpdater.set(core, LayoutNodeOps.SET_MODIFIER, modifier);
                    ImageVector icon = MessageIconSource.icon();
                    // The theme local is consumed several times in this branch, and each consume
                    // reads the current ThemeValues.
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.LOCAL_THEME;
                    long contentColor = ((ThemeValues) core.consume(themeKey)).colors.contentColor;
                    WatermarkRenderer.render(icon, null,
                            LayoutSizes.size(companion, 20.0F),
                            contentColor, core, 432, 0);
                    // An 8-wide spacer separates the 20-sized icon from the text.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                            8.0F), core, 0);
                    String message = ((MessageState) this.holder.getValue()).message;
                    // A null message becomes an empty string, so the label always receives a
                    // non-null string.
                    String text = message == null ? "" : message;
                    TextStyle style = ((ThemeValues) core.consume(themeKey)).typography.bodyStyle;
                    LabelText.render(text, null, ((ThemeValues) core.consume(themeKey)).colors.contentColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, style, core, 0, 0, 131066);
                    core.endNode();
                } else {
                    core.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer core = (Composer) composer;
                if (core.shouldExecute(changed, intValue & 1)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    // This branch emits no node of its own and only hands the holder's color to
                    // anamorphicChannel.
                    androidx.compose.material3.anamorphicMapper.anamorphicChannel(((ColorUiState) this.holder.getValue()).color,
                            core, 0);
                } else {
                    core.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer core = (Composer) composer;
                if (core.shouldExecute(changed, intValue & 1)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    // Same shape as kind 2, but the color goes to anamorphicCodec.
                    androidx.compose.material3.anamorphicMapper.anamorphicCodec(((ColorUiState) this.holder.getValue()).color,
                            core, 0);
                } else {
                    core.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for every byte other than 0 to 3, including negatives. It builds the same
            // row as kind 1 but reads NoticeState and tints the icon with the theme's accent
            // color, while the text keeps the content color.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                Composer core = (Composer) composer;
                if (core.shouldExecute(changed, intValue & 1)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier padding = LayoutPaddings.padding(companion, 12.0F);
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), core, 48);
                    int hashCode = Long.hashCode(core.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = core.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(core, padding);
                    Supplier2 constructor = LayoutNodeOps.CONSTRUCTOR;
                    core.startReusableNode();
                    if (core.getInserting()) {
                        core.createNode(constructor);
                    } else {
                        core.useNode();
                    }
                    NodeUpdater.set(core, LayoutNodeOps.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(core, LayoutNodeOps.SET_LOCAL_MAP, localMap);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(core, LayoutNodeOps.SET_KEY_HASH, keyHash);
                    NodeUpdater.apply(core, LayoutNodeOps.APPLY_KEY_HASH);
                    NodeUpdater.set(core, LayoutNodeOps.SET_MODIFIER, modifier);
                    // Same icon as kind 1; only its tint differs.
                    ImageVector icon = MessageIconSource.icon();
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.LOCAL_THEME;
                    long accentColor = ((ThemeValues) core.consume(themeKey)).colors.accentColor;
                    WatermarkRenderer.render(icon, null,
                            LayoutSizes.size(companion, 20.0F),
                            accentColor, core, 432, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                            8.0F), core, 0);
                    // The NoticeState cast means a holder carrying a MessageState throws
                    // ClassCastException here, and a NoticeState does the same in kind 1.
                    String message = ((NoticeState) this.holder.getValue()).message;
                    String text = message == null ? "" : message;
                    TextStyle style = ((ThemeValues) core.consume(themeKey)).typography.bodyStyle;
                    LabelText.render(text, null, ((ThemeValues) core.consume(themeKey)).colors.contentColor, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, style, core, 0, 0, 131066);
                    core.endNode();
                } else {
                    core.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
