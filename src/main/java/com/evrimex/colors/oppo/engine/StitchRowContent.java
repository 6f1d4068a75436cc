/*
 * Composable body for one row of the stitch list. It emits a container node that fills the height,
 * then renders a horizontally oriented StitchItemView inside it, marked selected when this row's
 * index equals the current value of the shared count state. The callbacks are kept in remembered
 * slots so they survive recompositions, and they are rebuilt only when their inputs change. invoke
 * takes the composer and the changed flags as its two arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class StitchRowContent implements BinaryLambda {

    public final CinemagraphMarker marker;
    /**
     * Must be a MutableIntState at runtime, because invoke casts it to read its int value for
     * selection.
     */
    public final IntegerValueSource countSource;
    public final int index;
    public final StitchViewModel viewModel;
    public final StitchItemState itemState;

    public StitchRowContent(CinemagraphMarker marker, StitchItemState itemState, int index, StitchViewModel viewModel, IntegerValueSource countSource) {
        this.marker = marker;
        this.itemState = itemState;
        this.index = index;
        this.viewModel = viewModel;
        this.countSource = countSource;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composerScope = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // When the low two bits equal 2, mayRun is false and shouldExecute may skip this group.
        // Bit 0 is passed on as the force flag.
        boolean mayRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(mayRun, forceFlag)) {
            Pipeline key = RefractionProcessor.KEY;
            Modifier.Companion companion = Modifier.Companion;
            Modifier filledModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F);
            Modifier markedModifier = MarkerModifiers.withMarker(marker, filledModifier);
            // Uses top-start alignment with false for propagateMinConstraints, so the child is not
            // given the container's minimum size.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, markedModifier);
            Supplier2 nodeFactory = UiNodeSetters.CONSTRUCTOR;
            // Emits the container node, reusing the existing one unless the composition is inserting.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These properties are set only after the node is created or reused, so they apply to
            // the node just entered.
            NodeUpdater.set(composer, UiNodeSetters.SET_POLICY, policy);
            NodeUpdater.set(composer, UiNodeSetters.SET_LOCALS, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(composer, UiNodeSetters.SET_KEY_HASH, boxedHash);
            NodeUpdater.updateNode(composer, UiNodeSetters.KEY_HASH_UPDATE);
            NodeUpdater.set(composer, UiNodeSetters.SET_MODIFIER, nodeModifier);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion, 1.0F);
            IntegerValueSource countSource = this.countSource;
            int currentValue = ((androidx.compose.runtime.MutableIntState) countSource).getIntValue();
            int index = this.index;
            // For index 2 and a count value of 2, selected is true; any other value leaves the row
            // unselected.
            boolean selected = index == currentValue;
            StitchViewModel viewModel = this.viewModel;
            // Callbacks are remembered and only recreated when their inputs change.
            boolean firstChanged = composer.changedInstance(viewModel) | composer.changed(index);
            Object firstValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged || firstValue == empty) {
                firstValue = new StitchIndexAction(viewModel, index, (byte) 0);
                composer.updateRememberedValue(firstValue);
            }
            UnaryFunction firstAction = (UnaryFunction) firstValue;
            boolean secondChanged = composer.changedInstance(viewModel) | composer.changed(index);
            Object secondValue = composer.rememberedValue();
            if (secondChanged || secondValue == empty) {
                secondValue = new StitchIndexAction(viewModel, index, (byte) 1);
                composer.updateRememberedValue(secondValue);
            }
            UnaryFunction secondAction = (UnaryFunction) secondValue;
            // Remembered slots are matched by position, so these four blocks must keep their
            // order. This one is filled only once, with the shared no-op.
            Object noOpValue = composer.rememberedValue();
            if (noOpValue == empty) {
                noOpValue = DefaultActions.NO_OP;
                composer.updateRememberedValue(noOpValue);
            }
            Supplier2 noOpAction = (Supplier2) noOpValue;
            boolean indexChanged = composer.changed(index);
            Object indexValue = composer.rememberedValue();
            if (indexChanged || indexValue == empty) {
                indexValue = new StitchIndexSupplier(index, countSource, (byte) 0);
                composer.updateRememberedValue(indexValue);
            }
            Supplier2 indexSupplier = (Supplier2) indexValue;
            // The last argument is a fixed changed-flags value for StitchItemView.render.
            StitchItemView.render(rowModifier, itemState, LayoutOrientation.Horizontal, selected, firstAction, secondAction, noOpAction, indexSupplier, composer, 1573318);
            // Closes the node opened by startReusableNode; each start must be paired with an end.
            composer.endNode();
        } else {
            // When the group is skipped, invoke still returns Unit and the group's previous output
            // is kept.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

}
