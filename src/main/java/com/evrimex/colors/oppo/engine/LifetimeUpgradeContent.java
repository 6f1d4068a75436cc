/*
 * Fills a column scope with a vertically stacked, horizontally centered pair of text lines: a
 * fixed title and the subtitle "Upgrade Lifetime Account". The column node is emitted by hand: a
 * measure policy, composition locals, key hash and modifier are written onto it before the two
 * texts are composed inside. Both text styles come from the current theme's typography. Only the
 * subtitle uses the stored color.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

public final class LifetimeUpgradeContent implements Function3 {
    /**
     * Base color for the subtitle, applied at 0.8 alpha.
     */
    public final long color;

    public LifetimeUpgradeContent(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierFactory column = (ModifierFactory) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        column.getClass();
        // The body is skipped only when intValue & 0x11 equals 16. For example, 16 allows a skip,
        // while 0 or 17 forces the body to run.
        boolean z = (intValue & 0x11) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z, i)) {
            RuntimeKey compositionKey = ComposeRuntimeKeys.compositionKey;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // Top arrangement with center-horizontal alignment, so the children stack from the top
            // and are centered across the width.
            ColumnMeasurePolicy columnMeasurePolicy = PolicyFactory.columnPolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 54);
            // Hash of the composite key, written onto the node through setKeyHash and then applied
            // with applyKeyHash.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = UiNodeSetters.constructor;
            // Emits the column node, creating it only while inserting.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Each property of the emitted node is written through its UiNodeSetters entry before
            // the children are composed.
            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setLocals, locals);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, UiNodeSetters.setKeyHash, integer);
            NodeUpdater.apply(composerImpl, UiNodeSetters.applyKeyHash);
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            ThemeKey themeKey = ThemeLocals.localTheme;
            // The title passes 13sp and 15sp text units and the strong weight on top of the
            // theme's primary text style.
            TextStyle titleStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.primaryText;
            FontWeight.Companion.getClass();
            TextWeight strongWeight = TextWeight.strong;
            TextComposables.text("\u7acb\u5373\u5f00\u901a\u7ec8\u8eab\u4f1a\u5458", null, 0L,
                    TextUnitKt.getSp(13), null, strongWeight, null, 0L, null, null,
                    TextUnitKt.getSp(15), 0, false, 1, 0, titleStyle, composerImpl, 1597440, 24624, 112558);
            TextStyle subtitleStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.secondaryText;
            TextWeight normalWeight = FontWeight.Companion.getNormal();
            long fontSize = TextUnitKt.getSp(8);
            long lineHeight = TextUnitKt.getSp(10);
            // The subtitle passes 8sp and 10sp text units, the normal weight, and the stored color
            // at 80% alpha on top of the theme's secondary text style.
            TextComposables.text("Upgrade Lifetime Account", null,
                    ColorUtils.withAlpha(0.8f, this.color), fontSize, null,
                    normalWeight, null, 0L, null, null, lineHeight, 0, false, 1, 0, subtitleStyle, composerImpl,
                    1597440, 24624, 112554);
            // Closes the column node, so both text calls above become its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
