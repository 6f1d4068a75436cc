/*
 * Serves as a Compose content lambda taking a composer and change bits. When the composer says to
 * run, it picks two fields from the composer with the arguments 1 and 9. It provides the first
 * through LayerLocals.CURRENT, and inside that scope it runs a remembered composable lambda. That
 * lambda holds the stored factories, the transform, both tags and the second field. Otherwise it
 * skips to the end of the group. The result is always the unit value.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

public final class RecomposeLambda implements BinaryLambda {
    public final BinaryLambda layerFactory;
    public final Transform transform;
    public final BinaryLambda contentFactory;
    public final long tagA;
    public final long tagB;

    public RecomposeLambda(BinaryLambda layerFactory, Transform transform, BinaryLambda contentFactory, long tagA, long tagB) {
        this.layerFactory = layerFactory;
        this.transform = transform;
        this.contentFactory = contentFactory;
        this.tagA = tagA;
        this.tagB = tagB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // dirty is false only when the low two bits are exactly 2; for example changed 6 gives 2
        // and may skip, while changed 3 forces execution.
        boolean dirty = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer state = (Composer)composer;
        if (state.shouldExecute(dirty, skipFlag)) {
            boolean processor = ComposerKt.isTraceInProgress();
            PickedField field = AnamorphicFieldPicker.pick(state, 1);
            PickedField contentField = AnamorphicFieldPicker.pick(state, 9);
            // The key 969655473 identifies the remembered lambda across recompositions, so
            // changing it discards what was remembered.
            LocalProviders.provide(LayerLocals.CURRENT.provides(field),
                    ComposableLambdaKt.rememberComposableLambda(969655473, true,
                    new LayerHolder(this.layerFactory, this.transform, this.contentFactory, contentField, this.tagA,
                    this.tagB), state, 54), state, 56);
        } else {
            state.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
