/*
 * Builds the entries of a lazy list when invoked with the list scope. It can add a header item
 * that shows the bitmap and label, then a border item, and then one composable item per element of
 * items. Every captured value is set in the constructor and is only read in invoke, so the same
 * instance can run the builder again with the same inputs.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class BitmapLoadFunction implements UnaryFunction {
    public final boolean hasBorder;
    public final List items;
    public final IntegerValueSource countState;
    public final Bitmap bitmap;
    public final String label;
    public final UnaryFunction callback;
    public final ValueSetter state;
    public final Map extras;
    public final HapticFeedback haptic;
    public final UnaryFunction onItem;
    public final ValueSetter selected;

    public BitmapLoadFunction(boolean hasBorder, List items, IntegerValueSource countState, Bitmap bitmap, String str, UnaryFunction callback, ValueSetter state, Map extras, HapticFeedback haptic, UnaryFunction onItem, ValueSetter valueSetter) {
        this.hasBorder = hasBorder;
        this.items = items;
        this.countState = countState;
        this.bitmap = bitmap;
        this.label = str;
        this.callback = callback;
        this.state = state;
        this.extras = extras;
        this.haptic = haptic;
        this.onItem = onItem;
        this.selected = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureScope2 LazyColumn = (MeasureScope2) obj;
        // The image header is added only while countState holds 0; with any other count the list
        // begins with the border item or with the elements.
        if (((NonlinearPointHolder) this.countState).getIntValue() == 0) {
            ImageRenderLambda2 imageRenderLambda2 = new ImageRenderLambda2(this.bitmap, this.label, this.callback);
            MeasureScope2.addItem(LazyColumn, null, new ComposableLambdaImpl(-334242264, true, imageRenderLambda2), 3);
        }
        // hasBorder does two things: it adds a separate border item here, and it is passed into
        // each element's content lambda below.
        if (this.hasBorder) {
            BorderItemLambda borderItemLambda = new BorderItemLambda(this.state, (byte) 11);
            MeasureScope2.addItem(LazyColumn, null, new ComposableLambdaImpl(-15082607, true, borderItemLambda), 3);
        }
        ConversionDispatcher conversionDispatcher = new ConversionDispatcher((byte) 19);
        List list = this.items;
        // size is read once, so the count passed to items is fixed for this build even if the
        // list's length changes afterwards.
        int size = list.size();
        // Both helpers and the content lambda receive the same list instance.
        DispatchFunction4 dispatchFunction4 = new DispatchFunction4(conversionDispatcher, list, (byte) 8);
        ItemSequence itemSequence = new ItemSequence(list, (byte) 11);
        ItemContentLambda itemContentLambda = new ItemContentLambda(list, this.extras, this.bitmap, this.callback, this.hasBorder, this.haptic, this.onItem, this.label, this.selected);
        ComposableLambdaImpl composableBlock = new ComposableLambdaImpl(802480018, true, itemContentLambda);
        ((LazyListBuilder) LazyColumn).items(size, dispatchFunction4, itemSequence, composableBlock);
        // The builder produces nothing itself; its effect is the items added to the scope.
        return UnitValue.INSTANCE;
    }
}
