/*
 * Composable lambda that wraps another content lambda in one of three ways, chosen by the variant
 * byte. Variant 0 provides a copied text style around the content. Variant 1 forwards the content
 * to the anamorphicBinder call. Any other variant emits a box layout node tagged "Container" and
 * composes the content inside it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class ThumbnailContainerLambda implements BinaryLambda
{
    public final byte variant;
    public final BinaryLambda content;
    
    /**
     * The flags argument is ignored, and this constructor always selects variant 1.
     */
    public ThumbnailContainerLambda(final BinaryLambda content, final int flags) {
        this.variant = 1;
        this.content = content;
    }
    
    public ThumbnailContainerLambda(final BinaryLambda content, final byte variant) {
        this.variant = variant;
        this.content = content;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            default: {
                final int changed = (Integer)changedArg;
                final ComposerImpl composer = (ComposerImpl)composerArg;
                // The body runs unless the low two changed bits equal 2, the caller's unchanged
                // state; otherwise the group is skipped, and bit 0 is passed through.
                if (composer.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final boolean stringKey = ComposerKt.isTraceInProgress();
                    final Modifier modifier = LayoutIdKt.layoutId(Modifier.Companion, "Container");
                    // Children are aligned top-start, and the true argument makes the box pass its
                    // minimum constraints on to them.
                    final MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), true);
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    final Supplier2 factory = NodeUpdaters.factory;
                    // A new node is created through the factory while inserting; otherwise the
                    // existing node is reused, which keeps the node tree aligned across
                    // recompositions.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node before the content runs, so the children compose into a configured
                    // node.
                    SlotWriter.set(composer, NodeUpdaters.setPolicy, layoutPolicy);
                    SlotWriter.set(composer, NodeUpdaters.setLocals, locals);
                    final Integer keyHash = hashCode;
                    SlotWriter.set(composer, NodeUpdaters.setKeyHash, keyHash);
                    SlotWriter.init(composer, NodeUpdaters.initKeyHash);
                    SlotWriter.set(composer, NodeUpdaters.setModifier, materialized);
                    // The content is called with changed 0 between startReusableNode and endNode,
                    // so the nodes it emits become children of this box.
                    this.content.invoke(composer, 0);
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Composer composer2 = (Composer)composerArg;
                // updateChangedFlags(1) sets the force bit for the wrapped call.
                androidx.compose.material3.anamorphicTracker.anamorphicBinder(this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 0: {
                final int changed = (Integer)changedArg;
                final ComposerImpl composer3 = (ComposerImpl)composerArg;
                if (composer3.shouldExecute((changed & 0x3) != 0x2, changed & 0x1)) {
                    final boolean stringKey = ComposerKt.isTraceInProgress();
                    final RoundedCornerShape shape = CornerShapes.standard;
                    // The current text style is copied with selected fields replaced, then
                    // provided to the content.
                    final TextStyle textStyleSpec = TextStyles.current(composer3, 14);
                    TextStyleProvider.provide(TextStyleSpec.copy(textStyleSpec, 0L, 0L, null, null, 0L, null, null, 0L, null, null, 16744447),
                            this.content, composer3, 0);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
