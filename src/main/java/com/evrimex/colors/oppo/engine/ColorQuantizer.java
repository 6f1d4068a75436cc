/*
 * Builds a full-width, clickable box whose size changes go to a remembered callback built from the
 * title renderer, and places the slider content inside that box. The composer comes from the
 * second argument and the changed flags from the third; the first argument is not read. Three
 * remembered slots are read in a fixed order (size callback, interaction source, click callback),
 * so that order must stay the same on every pass for each slot to match what it stored before.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.CompositionLocalMap;

public final class ColorQuantizer implements Function3 {
    /**
     * Every field except titleRenderer is passed unchanged to SliderControl.slider; titleRenderer
     * only feeds the size-change callback.
     */
    public final int columns;
    public final Supplier2 footerProvider;
    public final Supplier2 headerProvider;
    public final UnaryFunction bodyRenderer;
    public final UnaryFunction footerRenderer;
    public final float spacing;
    public final UnaryFunction titleRenderer;

    public ColorQuantizer(UnaryFunction titleRenderer, float spacing, UnaryFunction bodyRenderer, int columns, UnaryFunction footerRenderer, Supplier2 headerProvider, Supplier2 footerProvider) {
        this.titleRenderer = titleRenderer;
        this.spacing = spacing;
        this.bodyRenderer = bodyRenderer;
        this.columns = columns;
        this.footerRenderer = footerRenderer;
        this.headerProvider = headerProvider;
        this.footerProvider = footerProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // changed is false only when the two tested bits read exactly 16: flags 16 let
        // shouldExecute skip, while flags 17 or 0 give true.
        boolean changed = (intValue & 0x11) != 16;
        int skipFlag = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed, skipFlag)) {
            BaseModifier defaults = ModifierDefaults.EMPTY;
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            UnaryFunction titleRenderer = this.titleRenderer;
            boolean rendererChanged = impl.changed(titleRenderer);
            Object callback = impl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            // The remembered callback is rebuilt only when the renderer changed or nothing is stored yet
            if (rendererChanged || callback == empty) {
                callback = new UnaryAdapter(titleRenderer, (byte) 20);
                impl.storeSlot(callback);
            }
            Modifier positioned = OnRemeasuredModifierKt.onSizeChanged(modifier, (UnaryFunction) callback);
            Object source = impl.nextSlot();
            // An empty slot means this is the first composition, so a new interaction source is
            // made; on later passes the stored one is reused.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (source == empty ? SharedUtils.newInteractionSource(impl) : source);
            Object onClick = impl.nextSlot();
            // The click callback depends on no input, so it is built once with selector 0, which
            // only returns Unit, and stored.
            if (onClick == empty) {
                onClick = new IconSupplier((byte) 0);
                impl.storeSlot(onClick);
            }
            Modifier clickable = FoundationModifiers.clickable(positioned, interactionSource, null, false, null, (Supplier2) onClick, 28);
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickable);
            Supplier2 constructor = NodeSetters.constructor;
            impl.startNode();
            // On the first pass a node is created with the shared constructor; on later passes the
            // existing node is reused and the setters below update it in place.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, policy);
            NodeUpdater.set(impl, NodeSetters.setLocals, locals);
            Integer integer = hashCode;
            NodeUpdater.set(impl, NodeSetters.setKeyHash, integer);
            NodeUpdater.apply(impl, NodeSetters.nodeCallback);
            NodeUpdater.set(impl, NodeSetters.setModifier, materialized);
            // The slider is emitted between startNode and endNode, so it becomes the content of
            // this box.
            SliderControl.slider(spacing, bodyRenderer, columns, footerRenderer, headerProvider, footerProvider, null, impl, 0);
            impl.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the group's previous output is kept.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
