/*
 * Composable that draws a full-width column holding a small title, an 8-unit spacer, and a spaced
 * layout. The layout's content is a remembered PresetGridContent built from the selected preset
 * and the callback. The method follows the Compose restart-group protocol: it computes change
 * bits, skips the body when the composer allows, and registers a ToolPanelLambda so the runtime
 * can call presetPanel again with the same arguments. The column node is built by hand with
 * startNode, createNode or useNode, the node setters, and endNode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Liquid glass panel sections.
 */
public abstract class LiquidGlassPanels {

    /**
     * Renders a titled column with the liquid glass material presets.
     *
     * @param preset Currently selected material preset.
     * @param content Callback handed to the preset content.
     * @param modifier Modifier applied to the column.
     */
    public static void presetPanel(
            LiquidGlassMaterialPreset preset,
            UnaryFunction content,
            Modifier modifier,
            Composer operator, int bits
    ) {
        // getClass on each required argument throws a NullPointerException if it is null.
        preset.getClass();
        content.getClass();

        Composer composer = (Composer) operator;
        // Every path, skipped or not, must reach the matching endRestartGroup below.
        composer = composer.startRestartGroup(669922940);

        // The preset takes 4 when changed or 2 when not, and the content takes 32 or 16. Example:
        // with bits 0 and both unchanged, changed is 2 | 16 = 18.
        int changed = bits |
                (composer.changed(preset.ordinal()) ? 4 : 2) |
                (composer.changedInstance(content) ? 32 : 16);

        // mode is false only when the bits under mask 0x93 equal exactly 146. Example: bits 128
        // with both inputs unchanged gives 146 and allows skipping, while bits 0 gives 18 and
        // forces execution. Bit 0 is passed on separately as validMode.
        boolean mode = (changed & 0x93) != 146;
        int validMode = changed & 1;

        if (composer.shouldExecute(mode, validMode)) {
            StringKey panelStyle = LocalKeys.panelKey;

            Modifier panelModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1f);
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();

            ColumnMeasurePolicy policy =
                    (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                            Arrangement.INSTANCE.getTop(),
                            alignment,
                            composer,
                            0
                    );

            // The long composite key hash is folded to an int for the node's composite-key setter.
            int selfHash = Long.hashCode(composer.getCompositeKeyHashCode());

            CompositionLocalMap density =
                    composer.getCurrentCompositionLocalMap();

            Modifier resolveComposedModifier =
                    ComposedModifierKt.materializeModifier(
                            composer,
                            panelModifier
                    );

            ComposeUiNode.Companion.getClass();
            Supplier2 block =
                    UiNodeSetters.nodeFactory;

            composer.startNode();

            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused. Either way the setters below then update it.
            if (composer.getInserting()) {
                composer.createNode(block);
            } else {
                composer.useNode();
            }

            ComposeUtils.set(
                    composer,
                    UiNodeSetters.setMeasurePolicy,
                    policy
            );

            ComposeUtils.set(
                    composer,
                    UiNodeSetters.setLocals,
                    density
            );

            ComposeUtils.set(
                    composer,
                    UiNodeSetters.setCompositeKey,
                    selfHash
            );

            ComposeUtils.update(
                    composer,
                    UiNodeSetters.keyUpdate
            );

            ComposeUtils.set(
                    composer,
                    UiNodeSetters.setModifier,
                    resolveComposedModifier
            );

            String title = StringResources_androidKt.stringResource(
                    R.string.image_liquid_glass_panel_presets, composer, 0);

            float adaptiveLineHeight = Dimensions.lineHeight;
            // The title is set at 12 sp.
            long sp = Codec.toSp(12);

            FontWeight.Companion.getClass();

            Texts.text(
                    title,
                    null,
                    -28248961978466304L,
                    sp,
                    null,
                    FontWeights.titleWeight,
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
                    composer,
                    1597440,
                    0,
                    262058
            );

            Modifier.Companion modifierCompanion = Modifier.Companion;

            Modifier spacerModifier =
                    LayoutSizes.height(
                            modifierCompanion,
                            8f
                    );

            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    spacerModifier,
                    composer
            , 0);

            PanelPadding contentPadding =
                    LayoutPaddings.paddingValues(2, 0f);

            SpacedArrangement rowOrColumn =
                    new SpacedArrangement(
                            8f,
                            true,
                            new ErrorReporter4((byte) 25)
                    );

            Modifier widthSelector =
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1f);

            // changed1 is true only when the preset bits equal 4, and validMode2 only when the
            // content bits equal 32.
            boolean changed1 = (changed & 0xe) == 4;
            boolean validMode2 = (changed & 0x70) == 32;

            boolean inputsChanged = changed1 | validMode2;

            Object valueToRemember = composer.rememberedValue();
            boolean mustRecreate = inputsChanged;

            // Recreate the remembered content when an input changed or nothing is stored yet.
            if (mustRecreate || valueToRemember == ComposeHostDefaults.empty) {
                valueToRemember =
                        new PresetGridContent(
                                preset,
                                content,
                                (byte) 19
                        );
                composer.updateRememberedValue(valueToRemember);
            }

            // The remembered value is always a PresetGridContent, built in the branch above, so
            // this cast holds.
            UnaryFunction rowScope = (UnaryFunction) valueToRemember;

            ContentLayout.layout(
                    widthSelector,
                    null,
                    contentPadding,
                    rowOrColumn,
                    null,
                    null,
                    false,
                    null,
                    null,
                    rowScope,
                    composer,
                    24966,
                    0,
                    1002
            );
            // Closes the node opened by startNode above, so the layout's children belong to this
            // column.
            composer.endNode();
        } else {
            // Skipping keeps the group's earlier contents, and the code still goes on to
            // endRestartGroup.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // Null means the runtime has no scope to restart, so there is nothing to register.
        if (endRestartGroup != null) {
            // The original bits are captured, not the computed changed value, so a restart
            // recomputes the change bits from scratch.
            ToolPanelLambda block =
                    new ToolPanelLambda(
                            preset,
                            content,
                            modifier,
                            bits,
                            (byte) 17
                    );
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
