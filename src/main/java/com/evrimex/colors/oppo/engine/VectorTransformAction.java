/*
 * Function object that, when invoked with a measure scope, adds one item for each entry of
 * sourceList. invoke reads the list size and builds a dispatch provider and an item sequence over
 * the list. It then wraps an ImageItemContent factory, which holds every stored field, in a
 * ComposableLambdaImpl and passes all four to addItems on the scope. The constructor only stores
 * its nine arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class VectorTransformAction implements UnaryFunction {
    public final ReadOnlyStitchList sourceList;
    public final int channelCount;
    public final ReadOnlyStitchList targetList;
    public final ConfigHolder2 config;
    public final HapticFeedback view;
    public final Supplier2 supplier;
    public final UnaryFunction transform;
    public final float frameScale;
    public final float gridScale;

    public VectorTransformAction(ReadOnlyStitchList sourceList, int channelCount,
            ReadOnlyStitchList targetList, ConfigHolder2 config,
            HapticFeedback view, Supplier2 supplier,
            UnaryFunction transform, float frameScale, float gridScale) {
        this.sourceList = sourceList;
        this.channelCount = channelCount;
        this.targetList = targetList;
        this.config = config;
        this.view = view;
        this.supplier = supplier;
        this.transform = transform;
        this.frameScale = frameScale;
        this.gridScale = gridScale;
    }

    @Override
    public Object invoke(Object invocation) {
        MeasureScope2 measurer = (MeasureScope2) invocation;
        // getClass() fails fast on a null scope; the later cast also requires the scope to be a
        // NonlinearPointHolder.
        measurer.getClass();
        SelectorFunction selectedAlignmentLineProvider =
                new SelectorFunction((byte) 27);
        ReadOnlyStitchList list = sourceList;
        // The item count comes from sourceList alone; targetList and the other fields reach the
        // items only through the content factory.
        int size = ((SizedCollection) list).getSize();
        DispatchFunction4 dispatchListProvider =
                new DispatchFunction4(selectedAlignmentLineProvider, list, (byte) 12);
        ItemSequence itemProvider = new ItemSequence(list, (byte) 15);
        ImageItemContent itemContentFactory = new ImageItemContent(
                list, channelCount, targetList, config, view, supplier, transform, frameScale, gridScale);
        // The integer is the group key given to ComposableLambdaImpl and must stay constant
        // between runs; true marks the lambda as tracked.
        ComposableLambdaImpl itemContent = new ComposableLambdaImpl(2039820996, true, itemContentFactory);
        ((NonlinearPointHolder) measurer).addItems(size,
                dispatchListProvider, itemProvider, itemContent);
        return UnitValue.INSTANCE;
    }
}
