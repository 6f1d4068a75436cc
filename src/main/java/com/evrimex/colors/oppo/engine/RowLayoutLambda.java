/*
 * Runs as a composable body: when the composer says it must execute, it emits a full-width, padded
 * row node with vertically centred children and places a single text label in it. Otherwise it
 * skips the group. The label uses text and textColor at size 11. enabled or focused selects the
 * ACCENT colour scheme, selected selects font weight 1, and the alignment is fixed at 3.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class RowLayoutLambda implements BinaryLambda {
    public final boolean enabled;
    public final boolean focused;
    public final boolean selected;
    public final String text;
    public final long textColor;

    public RowLayoutLambda(boolean enabled, boolean focused, boolean selected, String text, long textColor) {
        this.enabled = enabled;
        this.focused = focused;
        this.selected = selected;
        this.text = text;
        this.textColor = textColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer context = (Composer) composer;
        int intValue = (Integer) changed;

        // The flag is true unless the low two bits of changed are exactly 2. shouldExecute
        // receives it together with bit 0 to decide whether the body runs or is skipped.
        boolean skipped = (intValue & 3) != 2;
        int mask = intValue & 1;

        ComposerImpl impl = (ComposerImpl) context;

        boolean allowed = impl.shouldExecute(skipped, mask);
        if (allowed) {
            LayoutValue size = LayoutValues.DEFAULT;
            float perc = 1.0F;

            Modifier mod = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, perc), 0.0F, 4.0F, 1);

            Alignment.Companion.getClass();

            BiasAlignment.Vertical low = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();

            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(ArrangementDefaults.horizontal, low, impl, 54);
            int edges = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap pr = impl.getCurrentCompositionLocalMap();
            Modifier modpos = ComposedModifierKt.materializeModifier(impl, mod);

            ComposeUiNode.Companion.getClass();
            Supplier2 factory = UiNodeDefaults.factory;
            // startNode must be matched by the endNode after the text, so the label becomes a
            // child of this row node.
            impl.startNode();

            // While inserting, a new node is built from the factory; on recomposition the existing
            // node is reused.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }

            // Writes the measure policy, composition locals, key hash and modifier into the node
            // through the UiNodeDefaults setters.
            ComposeUtils.update(impl, UiNodeDefaults.setPolicy, policy);
            ComposeUtils.update(impl, UiNodeDefaults.setLocals, pr);
            ComposeUtils.update(impl, UiNodeDefaults.setKeyHash, edges);
            ComposeUtils.apply(impl, UiNodeDefaults.keyHashBlock);
            ComposeUtils.update(impl, UiNodeDefaults.setModifier, modpos);

            long fontSize = Codec.textSize(11);

            ColorScheme color;
            // ACCENT when either enabled or focused is true, DEFAULT only when both are false.
            if (enabled || focused) {
                ColorScheme.Companion.getClass();
                color = ColorScheme.ACCENT;
            } else {
                ColorScheme.Companion.getClass();
                color = ColorScheme.DEFAULT;
            }

            int fontWeight = 0; // default
            if (selected) {
                FontStyle.Companion.getClass();
                fontWeight = 1;
            } else {
                FontStyle.Companion.getClass();
            }

            TextAlignment.Companion.getClass();
            FontStyle styleObj = new FontStyle(fontWeight);

            TextAlignment alignmentObj = new TextAlignment(3);

            ButtonDefaults.text(text, null, textColor, fontSize, styleObj, color, null, 0L, null, alignmentObj, 0L, 0, false, 0, 0, null, impl, 24576, 0, 261002);
            impl.endNode();
        } else {
            // When execution is not needed, the whole group is skipped, so the node and text keep
            // their previous state.
            impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
