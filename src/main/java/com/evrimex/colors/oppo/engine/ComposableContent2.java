/*
 * Renders, as Compose content, a column 240 wide with its children centered horizontally and
 * holding one shaped, outlined surface box whose content is an AttenuationBlock built from the
 * nine values captured here. The constructor captures a list, an int and seven function-typed
 * values; invoke reads the composer and change flags, emits the column's layout node, applies its
 * settings, then renders the box and closes the node. When the flags show no change and the
 * composer allows it, the whole body is skipped.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

public final class ComposableContent2 implements Function3 {
    public final UnaryFunction engine;
    public final UnaryFunction detector;
    public final UnaryFunction factor;
    public final UnaryFunction filter;
    public final ValueSetter frame;
    public final ValueSetter grid;
    public final int collector;
    public final List codecs;
    public final ValueSetter estimator;

    /**
     * Parameters do not map to fields in declaration order: unaryFunction goes to detector,
     * unaryFunction2 to engine, valueSetter to estimator, unaryFunction3 to factor, unaryFunction4
     * to filter, valueSetter2 to frame and valueSetter3 to grid, so call sites must keep this
     * parameter order.
     */
    public ComposableContent2(List list, int i, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, ValueSetter valueSetter, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, ValueSetter valueSetter2, ValueSetter valueSetter3) {
        this.codecs = list;
        this.collector = i;
        this.detector = unaryFunction;
        this.engine = unaryFunction2;
        this.estimator = valueSetter;
        this.factor = unaryFunction3;
        this.filter = unaryFunction4;
        this.frame = valueSetter2;
        this.grid = valueSetter3;
    }

    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer $this$Column = (Composer) obj2;
        int changed = (Integer) obj3;
        // Bits 0 and 4 of the flags decide skipping: for changed = 16 the mask gives 16, so dirty
        // is false; for 17 or 0 it differs from 16 and dirty is true, and bit 0 also goes to
        // shouldExecute as parentChanged.
        boolean dirty = (changed & 0x11) != 16;
        int parentChanged = changed & 1;
        Composer composer = (Composer) $this$Column;
        if (composer.shouldExecute(dirty, parentChanged)) {
            StringKey key = KeyRegistry.defaultKey;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = LayoutSizes.width(companion, 240.0f);
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.factory;
            // startNode must be followed by createNode on first insertion or useNode on
            // recomposition, and be balanced by endNode below, or the composer's node tracking
            // falls out of step.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These settings apply to the node just created or reused, so they must come after
            // createNode or useNode and before the box is emitted as a child.
            ComposeUtils.update(composer, UiNodeSetters.measurePolicySetter, measurePolicy);
            ComposeUtils.update(composer, UiNodeSetters.localsSetter, locals);
            ComposeUtils.update(composer, UiNodeSetters.hashSetter, Integer.valueOf(keyHash));
            ComposeUtils.runUpdate(composer, UiNodeSetters.hashUpdater);
            ComposeUtils.update(composer, UiNodeSetters.modifierSetter, materialized);
            // Only the fourth padding value is nonzero, giving 8 of space on one side of the box.
            Modifier padded = LayoutPaddings.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            // The surface uses the theme surface color at 0.9 alpha, a 0.5 stroke in the outline
            // color and the primary shape read from localTheme; the content lambda is remembered
            // so recompositions reuse it, and it receives all nine captured values.
            ShapedBoxes.render(padded, ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).shapes.primary, ColorMath.withAlpha(0.9f, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), 0L, 0.0f, 4.0f, ComposeGraphicsUtils.stroke(0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), ComposableLambdaKt.rememberComposableLambda(-583461351, true, new AttenuationBlock(codecs, collector, detector, engine, estimator, factor, filter, frame, grid), composer, 54), composer, 12804102, 8);
            composer.endNode();
        } else {
            // When skipping, the composer jumps past this group, so nodes emitted earlier stay as
            // they were.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
