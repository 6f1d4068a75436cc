/*
 * Provides two composable toolbar contents for the relight screen, selected by the type byte. Type
 * 0 draws a centred box holding an export icon with its label, tinted by state.getCanExport. Every
 * other type draws a padded row holding a compare icon and a text button, both tinted by
 * state.isComparingOriginal. Each branch builds its layout node by hand in the same order: open a
 * reusable node, then create or reuse it. It then sets the measure policy, the composition locals,
 * the key hash and the modifier, emits the children, and ends the node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.relight.model.RelightUiState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;

public final class RelightToolbarContent implements BinaryLambda {
    /**
     * 0 selects the export box, and any other value selects the compare row.
     */
    public final byte type;
    public final RelightUiState state;

    public RelightToolbarContent(RelightUiState state, byte t) {
        this.type = t;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        byte type = this.type;
        final UnitValue unit = UnitValue.INSTANCE;
        final RelightUiState state = this.state;

        switch (type) {
            case 0: {

                Composer operator = (Composer) object;
                int flags = ((Integer) object2).intValue();
                // When the low two bits equal 2, nothing has changed and nothing is forced, so
                // shouldExecute may skip the body. Bit 1 in forced makes the body run regardless.
                boolean changed = (flags & 3) != 2;
                int forced = flags & 1;
                ComposerImpl composer = (ComposerImpl) operator;

                if (composer.shouldExecute(changed, forced)) {
                    boolean rootKey = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();

                    // The box measure policy is built around the centre alignment, so the single
                    // icon child sits in the middle of the box.
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();

                    Modifier.Companion modifier = Modifier.Companion;

                    IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            alignment,
                            false
                    );

                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves, because the node setter below takes an Integer.
                    int key = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();

                    // Composed modifiers are resolved against this composer before the node
                    // receives the result through SetModifier.
                    Modifier composed = ComposedModifierKt.materializeModifier(
                            composer,
                            modifier
                    );

                    ComposeUiNode.Companion.getClass();
                    Function0 createAction = ComposeUiNode.Companion.getConstructor();

                    // Opens a node that is matched by endNode after the children. The two calls
                    // must stay paired, or the node tree and the composition fall out of step.
                    composer.startReusableNode();

                    // Inserting means this position is new, so a fresh node is built from
                    // ComposeUiNode's constructor. Otherwise the node already at this position is
                    // reused and only the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(createAction);
                    }
                    else {
                        composer.useNode();
                    }

                    // The setters have to run after createNode or useNode, because they act on
                    // whichever node is current at that point.
                    ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);

                    ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);

                    Integer intKey = key;
                    ComposeUtils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), intKey);

                    ComposeUtils.updateNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

                    ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), composed);

                    EffectSettings exportIcon = EffectSettingsFactory.create();

                    String resolver = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_relight_btn_export, composer, 0);

                    long colorVal;

                    // When export is allowed the base packed colour is used unchanged. Otherwise
                    // withAlpha applies 0.38 alpha to the same value, which dims the icon without
                    // changing its hue.
                    if (state.getCanExport()) {
                        Color.Companion.getClass();
                        colorVal = -4294967296L;
                    }

                    else {
                        Color.Companion.getClass();
                        colorVal = ColorOps.withAlpha(0.38F, -4294967296L);
                    }

                    // The size of 20 is applied to a plain Modifier, not to the box modifier, so
                    // it limits only the icon.
                    ButtonRow.Row(
                            exportIcon,
                            resolver,
                            LayoutSizes.size(modifier, 20F),
                            colorVal,
                            composer,
                            384,
                            0
                    );

                    // Closes the node opened by startReusableNode, so the icon row emitted above
                    // becomes its child.
                    composer.endNode();

                }
                else {
                    // When the inputs have not changed, the previously emitted content is kept as
                    // it is and none of the body runs.
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            default: {

                Composer operator = (Composer) object;
                int flags = ((Integer) object2).intValue();
                boolean changed = (flags & 3) != 2;
                int forced = flags & 1;
                ComposerImpl composer = (ComposerImpl) operator;

                if (composer.shouldExecute(changed, forced)) {
                    boolean rootKey = ComposerKt.isTraceInProgress();

                    Modifier.Companion modifier = Modifier.Companion;

                    Modifier padded = LayoutPaddings.padding(modifier, 14F, 8F);
                    RowSpec target = new RowSpec(6F, true, new DbCodecSelector((byte) 25));

                    Alignment.Companion.getClass();

                    // The row measure policy uses the spec built above and centres every child
                    // vertically.
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(
                            target,
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(),
                            composer,
                            54
                    );

                    int key = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap scope = composer.getCurrentCompositionLocalMap();

                    Modifier composed = ComposedModifierKt.materializeModifier(composer, padded);

                    ComposeUiNode.Companion.getClass();
                    Function0 createAction = ComposeUiNode.Companion.getConstructor();

                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(createAction);
                    }
                    else {
                        composer.useNode();
                    }

                    ComposeUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);

                    ComposeUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);

                    Integer intKey = key;
                    ComposeUtils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), intKey);

                    ComposeUtils.updateNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

                    ComposeUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), composed);

                    EffectSettings removeRedEye = RemoveRedEyeIcons.getRemoveRedEye();

                    String iconTooltip = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_relight_hint_compare, composer, 0);

                    long colorVal;

                    if (state.isComparingOriginal()) {
                        // Both branches open a replaceable group with its own key, the else branch
                        // even though its group is empty. When isComparingOriginal flips, the
                        // group is replaced as a whole instead of having its slots misread.
                        composer.startReplaceableGroup(1305494859);
                        colorVal = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceableGroup(1305495527);
                        composer.endReplaceGroup();
                        Color.Companion.getClass();
                        colorVal = -4294967296L;
                    }

                    ButtonRow.Row(
                            removeRedEye,
                            iconTooltip,
                            LayoutSizes.size(modifier, 18F),
                            colorVal,
                            composer,
                            384,
                            0
                    );

                    String text = StringResources_androidKt.stringResource(
                            com.evrimex.colors.R.string.image_relight_btn_compare, composer, 0);

                    ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
                    // consume reads the ThemeValues from the nearest provider of themeKey, and the
                    // button text takes the typography style from it.
                    TextStyle textStyle = ((ThemeValues) composer.consume(themeKey)).typography.textStyle;
                    ColorScheme.Companion.getClass();
                    ColorScheme colorScheme = ColorScheme.DEFAULT;

                    // Starts at the same packed colour used for the idle icon and is overwritten
                    // only while comparing, so the icon and the button follow one tint rule.
                    long buttonColor = -4294967296L;

                    if (state.isComparingOriginal()) {
                        composer.startReplaceableGroup(1305508555);
                        buttonColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceableGroup(1305509223);
                        composer.endReplaceGroup();
                        Color.Companion.getClass();
                    }

                    // The button is emitted after the icon inside the same row node, so it appears
                    // to the icon's right in left-to-right layout.
                    ButtonDefaults.Button(
                            text,
                            null,
                            buttonColor,
                            0L,
                            null,
                            colorScheme,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            textStyle,
                            composer,
                            1572864,
                            0,
                            131002
                    );

                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
