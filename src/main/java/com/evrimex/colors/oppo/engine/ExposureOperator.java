/*
 * Bundles eight composable content lambdas into one Function3, chosen by kind and each
 * parameterised by index. Kinds 0 and 1 draw a padded, rounded, full-height panel for the list
 * item at index. Kinds 2, 5 and 6 draw lines or an indicator placed by the indicator scope's
 * tabOffset. Kinds 3 and 4 draw a text, and any other kind draws an icon, a spacer and an erase
 * label whose wording depends on whether index is positive. Each branch decides from its changed
 * flags whether to emit content or skip to the group end, and then returns the Unit instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class ExposureOperator implements Function3 {
    /**
     * kind selects the branch in invoke. index is read as a list position, a tab position, a
     * string lookup argument or a count, depending on kind.
     */
    public final byte kind;
    public final int index;

    public ExposureOperator(int index, byte kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    List list = (List) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    list.getClass();
                    // (changed & 6) == 0 means the caller supplied no change bits for list, so
                    // they are computed here. Bit 8 selects changedInstance over changed, and the
                    // result sets 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(list)
                                : ((Composer) composer).changedInstance(list)) ? 4 : 2;
                    }
                    // Skips only when bits 2 and 16 are set and the force bit 1 is clear. Example:
                    // a first call with changed = 0 finds list changed and sets 4; since 4 & 0x13
                    // = 0, which is not 18, the body runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer host = (Composer) composer;
                    if (host.shouldExecute(shouldRun, changed & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // An index past the end draws nothing but still opens an empty replace
                        // group, so the two branches stay structurally distinct. index must be
                        // non-negative, because list.get throws IndexOutOfBoundsException
                        // otherwise.
                        if (index < list.size()) {
                            host.startReplaceGroup(-1718252612);
                            ExposureItem item = (ExposureItem) list.get(index);
                            // The chain runs a composed modifier built from the item, full height,
                            // padding of 4 and 6, then a background in the theme panel color at
                            // 0.75 alpha with an 18 rounded shape.
                            androidx.compose.foundation.layout.BoxKt.Box(
                                    FoundationModifiers.background(
                                            LayoutPaddings.padding(
                                                    androidx.compose.foundation.layout.SizeKt.fillMaxHeight(
                                                            ComposedModifierKt.composed(
                                                                    Modifier.Companion, InspectableValueKt.getNoInspectorInfo(),
                                                                    new ColorsLutLambda(item, (byte) 1)),
                                                            1.0F),
                                                    4.0F, 6.0F),
                                            ColorValue.withAlpha(0.75F, ((ThemeValues) host
                                                    .consume(ThemeLocals.localTheme)).colors.panelColor),
                                            RoundedShapes.rounded(18.0F)),
                                    host, 0);
                            host.endReplaceGroup();
                        } else {
                            host.startReplaceGroup(-1717647182);
                            host.endReplaceGroup();
                        }
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders exactly as kind 0 does and differs only in its group keys.
            case 1:
                {
                    List list = (List) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    list.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(list)
                                : ((Composer) composer).changedInstance(list)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer host = (Composer) composer;
                    if (host.shouldExecute(shouldRun, changed & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        if (index < list.size()) {
                            host.startReplaceGroup(2019180200);
                            ExposureItem item = (ExposureItem) list.get(index);
                            androidx.compose.foundation.layout.BoxKt.Box(
                                    FoundationModifiers.background(
                                            LayoutPaddings.padding(
                                                    androidx.compose.foundation.layout.SizeKt.fillMaxHeight(
                                                            ComposedModifierKt.composed(
                                                                    Modifier.Companion, InspectableValueKt.getNoInspectorInfo(),
                                                                    new ColorsLutLambda(item, (byte) 1)),
                                                            1.0F),
                                                    4.0F, 6.0F),
                                            ColorValue.withAlpha(0.75F, ((ThemeValues) host
                                                    .consume(ThemeLocals.localTheme)).colors.panelColor),
                                            RoundedShapes.rounded(18.0F)),
                                    host, 0);
                            host.endReplaceGroup();
                        } else {
                            host.startReplaceGroup(2019785630);
                            host.endReplaceGroup();
                        }
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ModifierFactory2 indicatorScope = (ModifierFactory2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    indicatorScope.getClass();
                    // Change bits for indicatorScope are derived the same way as for the list in
                    // kinds 0 and 1.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(indicatorScope)
                                : ((Composer) composer).changedInstance(indicatorScope)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer host = (Composer) composer;
                    if (host.shouldExecute(shouldRun, changed & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // tabOffset is called with index and true, as in kind 6 and unlike kind 5,
                        // and the line takes the theme content color.
                        Modifier modifier = indicatorScope.tabOffset(Modifier.Companion, index, true);
                        long color = ((ThemeValues) host.consume(ThemeLocals.localTheme)).colors.contentColor;
                        DrawModifierProvider.defaults.drawLine(modifier, 0.0F, color, host, 3072, 2);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ModifierFactory rowScope = (ModifierFactory) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    rowScope.getClass();
                    // Only the force bit and bit 16 are checked, because no change bits are
                    // derived for rowScope; it is only null-checked.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer host = (Composer) composer;
                    if (host.shouldExecute(shouldRun, changed & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // index is passed to stringOf as its lookup argument, and the result is
                        // drawn at text size 12 with the selected weight.
                        String text = IconTheme.stringOf(host, index);
                        long fontSize = Codec.textSize(12);
                        FontWeight.Companion.getClass();
                        TextComposables.text(text, null, 0L, fontSize, null, TextWeight.selectedWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, host, 1597440, 0, 262062);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ModifierFactory rowScope = (ModifierFactory) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer host = (Composer) composer;
                    if (host.shouldExecute(shouldRun, changed & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // The text is index followed by a fixed suffix, drawn with default text
                        // settings.
                        TextComposables.text(UiHelpers.concat(index, " \u9879\u5dee\u5f02"), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, host, 0, 0, 262142);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    ModifierFactory2 indicatorScope = (ModifierFactory2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(indicatorScope)
                                : ((Composer) composer).changedInstance(indicatorScope)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer host = (Composer) composer;
                    if (host.shouldExecute(shouldRun, changed & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // Calls tabOffset with false and draws the line with the color value 0L
                        // instead of a theme color.
                        Modifier modifier = indicatorScope.tabOffset(Modifier.Companion, index, false);
                        DrawModifierProvider.defaults.drawLine(modifier, 0.0F, 0L, host, 3072, 6);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    ModifierFactory2 indicatorScope = (ModifierFactory2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(indicatorScope)
                                : ((Composer) composer).changedInstance(indicatorScope)) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer host = (Composer) composer;
                    if (host.shouldExecute(shouldRun, changed & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier modifier = indicatorScope.tabOffset(Modifier.Companion, index, true);
                        DpUnit.Companion.getClass();
                        // Draws an indicator at tabOffset(index, true), passing NaN as the first
                        // size argument.
                        DrawModifierProvider.defaults.drawIndicator(modifier, Float.NaN, 0.0F, 0L, null, host, 196656);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ModifierFactory rowScope = (ModifierFactory) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer host = (Composer) composer;
                    if (host.shouldExecute(shouldRun, changed & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // An icon of size 17 and a spacer 6 wide come before the label in the row.
                        EffectSettings icon = IconUtils.icon();
                        Modifier.Companion companion = Modifier.Companion;
                        ButtonRow.icon(icon, null,
                                LayoutSizes.size(companion, 17.0F),
                                0L, host, 432, 8);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(
                                LayoutSizes.width(companion, 6.0F),
                                host, 0);
                        String label;
                        // A positive index selects the count-formatted erase string with index as
                        // its only argument; for example, index 3 passes [3]. Zero or a negative
                        // index selects the plain erase string, fetched through groupedString with
                        // its own group key.
                        if (index > 0) {
                            host.startReplaceGroup(-1325295590);
                            label = IconTheme.formatStringOf(
                                    com.evrimex.colors.R.string.image_text_replace_btn_do_erase_count,
                                    new Object[]{index}, host);
                            host.endReplaceGroup();
                        } else {
                            label = CanvasPathHelpers.groupedString(host, -1325173264,
                                    com.evrimex.colors.R.string.image_text_replace_btn_do_erase, host, false);
                        }
                        FontWeight.Companion.getClass();
                        TextWeight weight = TextWeight.buttonWeight;
                        // The label uses text size 13.5 and the button font weight.
                        TextComposables.text(label, null, 0L, Codec.textSizeDecimal(13.5), null, weight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, host, 1597440, 0, 262062);
                    } else {
                        host.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
