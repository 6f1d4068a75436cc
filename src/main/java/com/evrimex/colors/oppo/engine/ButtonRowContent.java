/*
 * Supplies the composable content of a button row. invoke takes a composer and an int of change
 * flags, and the kind byte picks one of five layouts, each of which draws through ButtonRow.draw
 * with the shared settings. Kind 0, kind 3 and every other byte value open a layout node (a padded
 * box, a column, a plain box). Each of those fills the node's measure policy, composition locals,
 * key hash and modifier, draws inside it and closes it. Kinds 1 and 2 call draw directly with a
 * shadowed or sized modifier. When the flags show nothing to redo, every branch skips to its group
 * end instead.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Composable content lambda for icon buttons; {@code kind} selects the
 * variant that is drawn.
 */
public final class ButtonRowContent implements BinaryLambda {
    /**
     * Fixed at construction. Values 0 to 3 have their own branch, and any other byte value,
     * negative ones included, falls to the default box with a primary-colored 24 icon.
     */
    public final byte kind;
    /**
     * Passed unchanged as the first argument of every ButtonRow.draw call, whatever the kind.
     */
    public final EffectSettings settings;

    public ButtonRowContent(EffectSettings settings, byte kind) {
        this.kind = kind;
        this.settings = settings;
    }

    /**
     * Both arguments are cast without checks: the first must be a ComposerImpl and the second a
     * boxed Integer, or a ClassCastException is thrown. The second argument is used as change
     * flags, whatever its name says. Every branch returns UnitValue.INSTANCE, whether it draws or
     * skips.
     */
    @Override
    public final Object invoke(Object composerArg, Object label) {
        switch (kind) {
            case 0: {
                Composer operator = (Composer) composerArg;
                int size = (Integer) label;
                ComposerImpl cursor = (ComposerImpl) operator;
                // The body runs when the low two flag bits are anything but 2, for example flags 0
                // or 3, or when the composer decides it must run anyway. Flags 2 with a skipping
                // composer take the else path and keep the earlier output.
                if (cursor.shouldExecute(
                        (size & 3) != 2,
                        size & 1)) {
                    boolean sourceKey =
                            ComposerKt.isTraceInProgress();
                    // Box modifier: Modifier.Companion passed through LayoutPaddings.padding with
                    // 12f. This padded chain, not the icon's own size modifier, is what gets
                    // materialized for the node.
                    Modifier padded =
                            LayoutPaddings.padding(
                                    Modifier.Companion, 12f);
                    Alignment
                            .Companion
                            .getClass();
                    // The box measure policy is fetched before the node opens, with
                    // anamorphicArray.anamorphicArray as its alignment and false as the second
                    // argument.
                    IntrinsicMeasurePolicy measurePolicy =
                            androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                                    androidx.compose.ui.anamorphicArray
                                            .anamorphicArray,
                                    false
                            );
                    // The key hash, the local map and the materialized modifier are all read from
                    // the composer before startReusableNode. They therefore describe the current
                    // composition position, not the child about to be created.
                    int keyHash =
                            Long.hashCode(
                                    cursor.getCompositeKeyHashCode());
                    CompositionLocalMap localMap =
                            cursor.getCurrentCompositionLocalMap();
                    Modifier materialized =
                            androidx.compose.ui.anamorphicCell
                                    .anamorphicBinder(
                                    padded,
                                    cursor);
                    LayoutNodeFactory.Companion.getClass();
                    // NodeSetters.constructor is only used as a factory when the composer is
                    // inserting; on later passes the existing node is reused and the factory is
                    // never called.
                    Supplier2 constructor =
                            NodeSetters.constructor;
                    // startReusableNode must be matched by the endNode after the draw call. Every
                    // value set between them lands on this node.
                    cursor.startReusableNode();
                    if (cursor.getInserting()) {
                        cursor.createNode(constructor);
                    } else {
                        cursor.useNode();
                    }
                    // The setters run in this order: measure policy, local map, key hash, then the
                    // key-hash updater, then the modifier. Each writes its value into the node
                    // that is currently open.
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.measurePolicySetter,
                            measurePolicy);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.localMapSetter,
                            localMap);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.keyHashSetter,
                            keyHash);
                    // applyUpdate takes no value of its own. It runs keyHashUpdater on the node
                    // right after the key hash has been set.
                    ComposeUtils.applyUpdate(
                            cursor,
                            NodeSetters.keyHashUpdater);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.modifierSetter,
                            materialized);
                    // The icon inside this box is sized 32, against 18 in kind 2 and 24 in kind 3
                    // and the default branch.
                    Modifier iconSize = androidx.compose.foundation
                            .layout.LayoutSizes.size(
                            Modifier.Companion, 32f);
                    // Drawn while the box node is still open, so the icon becomes the box's child.
                    // Its null second argument and 0L color differ from kind 3 and the default
                    // branch.
                    ButtonRow.draw(
                            settings,
                            null,
                            iconSize,
                            0L,
                            cursor,
                            432,
                            8
                    );
                    // Closes the node opened by startReusableNode, keeping the composer's node
                    // groups balanced.
                    cursor.endNode();
                } else {
                    // Skip path: no node was opened here, so no endNode is needed.
                    cursor.skipToGroupEnd();
                }
                // Same Unit result whether the body ran or was skipped.
                return UnitValue.INSTANCE;
            }
            case 1: {
                Composer operator = (Composer) composerArg;
                int size = (Integer) label;
                ComposerImpl cursor = (ComposerImpl) operator;
                if (cursor.shouldExecute(
                        (size & 3) != 2,
                        size & 1)) {
                    boolean sourceKey =
                            ComposerKt.isTraceInProgress();
                    ColorDefaults
                            .Companion
                            .getClass();
                    // No layout node in this branch. A modifier built from Modifier.Companion, 8f
                    // and the listed shape goes straight to draw as its modifier.
                    Modifier shadowed = IconTheme
                            .withShadow(
                                    Modifier.Companion,
                                    8f,
                                    androidx.compose.foundation
                                            .shape.anamorphicBinder
                                            .anamorphic_2,
                                    0L,
                                    -72057594037927936L,
                                    12);
                    // Unlike kinds 0 and 2, this call passes a nonzero color value and the flag
                    // values 3120 and 0.
                    ButtonRow.draw(
                            settings,
                            null,
                            shadowed,
                            -4294967296L,
                            cursor,
                            3120,
                            0
                    );
                } else {
                    cursor.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                Composer operator = (Composer) composerArg;
                int size = (Integer) label;
                ComposerImpl cursor = (ComposerImpl) operator;
                if (cursor.shouldExecute(
                        (size & 3) != 2,
                        size & 1)) {
                    boolean sourceKey =
                            ComposerKt.isTraceInProgress();
                    // Plainest variant: an 18-sized modifier handed to draw, with no wrapping node
                    // and a 0L color.
                    Modifier iconSize = androidx.compose.foundation
                            .layout.LayoutSizes.size(
                            Modifier.Companion, 18f);
                    ButtonRow.draw(
                            settings,
                            null,
                            iconSize,
                            0L,
                            cursor,
                            432,
                            8
                    );
                } else {
                    cursor.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                Composer operator = (Composer) composerArg;
                int size = (Integer) label;
                ComposerImpl cursor = (ComposerImpl) operator;
                if (cursor.shouldExecute(
                        (size & 3) != 2,
                        size & 1)) {
                    boolean sourceKey =
                            ComposerKt.isTraceInProgress();
                    // The bare companion is kept in a local so that the later size and spacer
                    // modifiers start from an empty chain, not from the padded column modifier.
                    Modifier.Companion companion = Modifier.Companion;
                    // Column padding passes 16f, then 8f, to LayoutPaddings.padding.
                    Modifier modifier =
                            LayoutPaddings.padding(
                            companion,
                            16f, 8f);
                    Alignment
                            .Companion
                            .getClass();
                    // The horizontal alignment from anamorphicFrame and
                    // Arrangements.verticalArrangement feed the column measure policy. Unlike the
                    // box policy, this one is obtained through the composer.
                    BiasAlignment.Horizontal horizontalAlignment =
                            androidx.compose.ui.anamorphicArray
                                    .anamorphicFrame;
                    ColumnMeasurePolicy columnPolicy =
                            (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                                    Arrangements
                                            .verticalArrangement,
                                    horizontalAlignment,
                                    cursor, 54);
                    // As in kind 0, the key hash, locals and materialized modifier are captured
                    // before the node opens.
                    int keyHash =
                            Long.hashCode(cursor.getCompositeKeyHashCode());
                    CompositionLocalMap localMap =
                            cursor.getCurrentCompositionLocalMap();
                    Modifier materialized =
                            androidx.compose.ui.anamorphicCell
                                    .anamorphicBinder(
                            modifier,
                                    cursor);
                    LayoutNodeFactory.Companion.getClass();
                    Supplier2 constructor =
                            NodeSetters.constructor;
                    // The open-and-set sequence mirrors kind 0, using the column policy in place
                    // of a box policy.
                    cursor.startReusableNode();
                    if (cursor.getInserting()) {
                        cursor.createNode(constructor);
                    } else {
                        cursor.useNode();
                    }
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.measurePolicySetter,
                            columnPolicy);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.localMapSetter,
                            localMap);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.keyHashSetter,
                            keyHash);
                    ComposeUtils.applyUpdate(
                            cursor,
                            NodeSetters.keyHashUpdater);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.modifierSetter,
                            materialized);
                    // Theme values come from the localTheme composition local. The content color
                    // is consumed here for the icon and consumed again inline for the text below.
                    ProvidableCompositionLocal themeKey =
                            SelectionComposableKt.localTheme;
                    long contentColor =
                            ((ThemeValues) cursor.consume(themeKey))
                                    .colors
                                    .content;
                    Modifier iconSize = androidx.compose.foundation
                            .layout.LayoutSizes.size(
                            companion, 24f);
                    // The only branch that passes a non-null string to draw: the same escaped
                    // string later shown as text, together with the theme content color and a 24
                    // size.
                    ButtonRow.draw(
                            settings,
                            "\u5de5\u5177\u7bb1",
                            iconSize,
                            contentColor,
                            cursor,
                            384,
                            0
                    );
                    // A spacer built by anamorphicCell with 4f sits between the icon and the text
                    // inside the column.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                            androidx.compose.foundation
                                    .layout.anamorphicGrid
                                    .anamorphicCell(
                                            companion,
                                            4f),
                            cursor
                    , 0);
                    // The title style comes from the theme typography. Apart from it, the text
                    // call passes mostly null and zero arguments.
                    TextStyle titleStyle =
                            ((ThemeValues) cursor
                                    .consume(themeKey))
                                    .typography
                                    .titleStyle;
                    Char4.text(
                            "\u5de5\u5177\u7bb1",
                            null,
                            ((ThemeValues) cursor
                                    .consume(themeKey))
                                    .colors.content,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0, false, 0,
                            0, titleStyle,
                            cursor, 0, 0, 131066);
                    // Ends the column node after the icon, spacer and text, so all three are its
                    // children.
                    cursor.endNode();
                } else {
                    cursor.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Reached for kind 4 and any other byte value outside 0 to 3.
            default: {
                Composer operator = (Composer) composerArg;
                int size = (Integer) label;
                ComposerImpl cursor = (ComposerImpl) operator;
                if (cursor.shouldExecute(
                        (size & 3) != 2,
                        size & 1)) {
                    boolean sourceKey =
                            ComposerKt.isTraceInProgress();
                    Alignment
                            .Companion
                            .getClass();
                    // Box aligned by anamorphicCell, with no padding: Modifier.Companion itself is
                    // materialized for the node.
                    BiasAlignment alignment =
                            androidx.compose.ui.anamorphicArray
                                    .anamorphicCell;
                    Modifier.Companion modifier = Modifier.Companion;
                    IntrinsicMeasurePolicy measurePolicy =
                            androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            alignment,
                            false);
                    int keyHash =
                            Long.hashCode(cursor.getCompositeKeyHashCode());
                    CompositionLocalMap localMap =
                            cursor.getCurrentCompositionLocalMap();
                    Modifier materialized =
                            androidx.compose.ui.anamorphicCell
                                    .anamorphicBinder(
                            modifier,
                                    cursor);
                    LayoutNodeFactory.Companion.getClass();
                    Supplier2 constructor =
                            NodeSetters.constructor;
                    cursor.startReusableNode();
                    if (cursor.getInserting()) {
                        cursor.createNode(constructor);
                    } else {
                        cursor.useNode();
                    }
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.measurePolicySetter,
                            measurePolicy);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.localMapSetter,
                            localMap);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.keyHashSetter,
                            keyHash);
                    ComposeUtils.applyUpdate(
                            cursor,
                            NodeSetters.keyHashUpdater);
                    ComposeUtils.setValue(
                            cursor,
                            NodeSetters.modifierSetter,
                            materialized);
                    // The 24 size starts from the same bare companion that was materialized for
                    // the box.
                    Modifier iconSize = androidx.compose.foundation
                            .layout.LayoutSizes.size(
                            modifier, 24f);
                    // The icon tint is the primary role of the MaterialTheme color scheme, read
                    // through the composer.
                    long primaryColor = ColorSchemeRoles.primary(
                            MaterialTheme.INSTANCE.getColorScheme(cursor, 6));
                    ButtonRow.draw(
                            settings,
                            null,
                            iconSize,
                            primaryColor,
                            cursor,
                            432,
                            0
                    );
                    // Closes the box so the icon stays its only child.
                    cursor.endNode();
                } else {
                    cursor.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
