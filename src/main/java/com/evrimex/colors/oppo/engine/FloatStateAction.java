/*
 * Serves as a two-argument callback whose behaviour is chosen by a byte mode fixed at
 * construction. Modes 0 and 1 both unbox the first argument as a Float, wrap it with
 * ThrowableFormatter.fromFloat and hand it with the shared source to ClipBorderNode.applyValue;
 * the second argument is ignored. Any other mode treats the arguments as a Composer and an int of
 * change flags. It then emits a full-width column holding a title text and, under it, a rounded,
 * padded row of two equal-weight select buttons. The source is the state both paths share: the row
 * reads it to decide which button is selected, and each button's remembered ToggleAction4 is built
 * around it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import com.evrimex.colors.R;
import renrevik.ui.image.aigc.widget.ClipBorderNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class FloatStateAction implements BinaryLambda {
    /**
     * Chooses the branch in invoke; every value other than 0 and 1 falls to the composable branch.
     */
    public final byte mode;
    /**
     * Cast to CounterState in the composable branch, so for any mode other than 0 or 1 it must be
     * a CounterState at runtime or the cast throws ClassCastException.
     */
    public final IntegerValueSource source;

    public FloatStateAction(IntegerValueSource intValue, byte mode) {
        this.mode = mode;
        this.source = intValue;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        float newValue;
        // Every branch returns UnitValue.INSTANCE; the result carries no data.
        switch (this.mode) {
            case 0:
                // Unboxing needs a non-null Float; null throws NullPointerException and another
                // type throws ClassCastException.
                float newValue2 = ((Float) object).floatValue();
                newValue = newValue2;
                ClipBorderNode.applyValue(ThrowableFormatter.fromFloat(newValue), this.source);
                return UnitValue.INSTANCE;
            case 1:
                float newValue3 = ((Float) object).floatValue();
                newValue = newValue3;
                ClipBorderNode.applyValue(ThrowableFormatter.fromFloat(newValue), this.source);
                return UnitValue.INSTANCE;
            default:
                // Here object2 must be a non-null Integer holding the change flags.
                Composer context = (Composer) object;
                int force = ((Integer) object2).intValue();
                Composer carbon = (Composer) context;
                // Bit 0 of force, together with whether the low two bits are not equal to 2,
                // decides whether this composes. For example, force 2 gives 0 and false. When
                // shouldRun refuses, skipToGroupEnd keeps the earlier output.
                if (!carbon.shouldExecute((force & 3) != 2, force & 1)) {
                    carbon.skipToGroupEnd();
                } else {
                    boolean button = ComposerKt.isTraceInProgress();
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    Modifier.Companion companion = Modifier.Companion;
                    BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    // Top arrangement with start alignment stacks the title and the row from the
                    // top-left.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, carbon, 0);
                    // The long composite key hash is folded to an int with Long.hashCode, which
                    // XORs its high and low halves, before it is written to the node.
                    int kineticValue = Long.hashCode(carbon.getCompositeKeyHashCode());
                    CompositionLocalMap applier = carbon.getCurrentCompositionLocalMap();
                    Modifier then = ComposedModifierKt.materializeModifier(carbon, fillModifier);
                    Supplier2 node = NodeSetters.CONSTRUCTOR;
                    // Each startNode must be matched by an endNode; this column's endNode is the
                    // second of the two calls at the end, after the row's.
                    carbon.startNode();
                    // On first composition a new node is built from NodeSetters.CONSTRUCTOR; on
                    // recomposition the existing node is reused and only the setters below update
                    // it.
                    if (carbon.getInserting()) {
                        carbon.createNode(node);
                    } else {
                        carbon.useNode();
                    }
                    // Policy, locals, hash and modifier are applied in this order, and the row
                    // node below repeats the same sequence.
                    gq6.anamorphicKernel(carbon, NodeSetters.SET_POLICY, columnPolicy);
                    gq6.anamorphicKernel(carbon, NodeSetters.SET_MAP, applier);
                    gq6.anamorphicKernel(carbon, NodeSetters.SET_HASH, Integer.valueOf(kineticValue));
                    gq6.anamorphicHolder(carbon, NodeSetters.UPDATE_HASH);
                    gq6.anamorphicKernel(carbon, NodeSetters.SET_MODIFIER, then);
                    // The title text comes from a string resource and is colored and styled from
                    // ThemeValues read through THEME_KEY.
                    String stringResource = StringResources_androidKt.stringResource(R.string.image_lut_export_dialog_title, carbon, 0);
                    bx7 style = ((ThemeValues) carbon.consume(SelectionComposableKt.THEME_KEY)).textStyles.titleStyle;
                    du7.anamorphicBinder(stringResource, null, ((ThemeValues) carbon.consume(SelectionComposableKt.THEME_KEY)).colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, carbon, 0, 0, 131066);
                    // Modifiers apply outer to inner: after the spacer step the row is clipped to
                    // a rounded shape built from 20, filled with the surface color, and padded by
                    // 3 inside that background.
                    Modifier outlineStroke = LayoutPaddings.padding(FoundationModifiers.background(ShapeModifiers.clip(CanvasPathHelpers.spacerThen(companion, 14.0f, carbon, companion, 1.0f), RoundedShapes.rounded(20.0f)), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(carbon, 6)), RectangleShapeKt.getRectangleShape()), 3.0f);
                    RowMeasurePolicy rowPolicy = RowPolicyFactory.create(Arrangement.INSTANCE.getStart(), (BiasAlignment.Vertical) Alignment.Companion.getTop(), carbon, 6);
                    int kineticValue2 = Long.hashCode(carbon.getCompositeKeyHashCode());
                    CompositionLocalMap cellMeasurePolicy = carbon.getCurrentCompositionLocalMap();
                    Modifier outlineStroke2 = ComposedModifierKt.materializeModifier(carbon, outlineStroke);
                    carbon.startNode();
                    if (carbon.getInserting()) {
                        carbon.createNode(node);
                    } else {
                        carbon.useNode();
                    }
                    gq6.anamorphicKernel(carbon, NodeSetters.SET_POLICY, rowPolicy);
                    gq6.anamorphicKernel(carbon, NodeSetters.SET_MAP, cellMeasurePolicy);
                    // HashUpdater.update takes the row's hash together with both hash setters, the
                    // job the column does with two separate calls.
                    HashUpdater.update(kineticValue2, carbon, NodeSetters.SET_HASH, carbon, NodeSetters.UPDATE_HASH);
                    gq6.anamorphicKernel(carbon, NodeSetters.SET_MODIFIER, outlineStroke2);
                    // Counter value 0 selects the first button; any other value, such as 1 or 2,
                    // selects the second, because the second button receives the negation of this
                    // flag.
                    boolean isVideoMode = ((CounterState) source).current() == 0;
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.image_lut_export_tab_image, carbon, 0);
                    EffectSettings effectSettings = AttenuateUtil.get();
                    // Remembered slots are read in a fixed order, first for the image button and
                    // then for the cube button; reordering or skipping either read would pair a
                    // button with the other's stored action.
                    Object rememberedValue = carbon.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // An empty slot means first composition, so the ToggleAction4 is created once
                    // with mode 0 and stored; later passes reuse the stored instance.
                    if (rememberedValue == empty) {
                        Object $fun$SelectionButton$lambda_8 = new ToggleAction4(source, (byte) 0);
                        carbon.updateRememberedValue($fun$SelectionButton$lambda_8);
                        rememberedValue = $fun$SelectionButton$lambda_8;
                    }
                    Supplier2 action = (Supplier2) rememberedValue;
                    float weight = 1.0f;
                    if (!(weight > 0.0f)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Both buttons get a LayoutWeightElement of 1 with fill true, so they split
                    // the row width equally: for example, 300 px gives 150 each.
                    ComposeWidgets.selectButton(3072, companion.then(new LayoutWeightElement(1.0f, true)), carbon, action, effectSettings, stringResource2, isVideoMode);
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.image_lut_export_tab_cube, carbon, 0);
                    EffectSettings effectSettings2 = VectorIcons4.get();
                    boolean z = !isVideoMode;
                    Object rememberedValue2 = carbon.rememberedValue();
                    if (rememberedValue2 == empty) {
                        Object $fun$SelectionButton$lambda_82 = new ToggleAction4(source, (byte) 1);
                        carbon.updateRememberedValue($fun$SelectionButton$lambda_82);
                        rememberedValue2 = $fun$SelectionButton$lambda_82;
                    }
                    if (!(weight > 0.0f)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    ComposeWidgets.selectButton(3072, companion.then(new LayoutWeightElement(weight, true)), carbon, (Supplier2) rememberedValue2, effectSettings2, stringResource3, z);
                    // Closes the row first and then the column, mirroring the two startNode calls
                    // in reverse.
                    carbon.endNode();
                    carbon.endNode();
                }
                return UnitValue.INSTANCE;
        }
    }
}
