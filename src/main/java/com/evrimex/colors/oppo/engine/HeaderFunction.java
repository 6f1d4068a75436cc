/*
 * Adds content for a list of items to the receiver passed to invoke, with kind choosing the mode.
 * Kind 0 treats the receiver as a DefaultsDispatch and, for each item, adds a header vector
 * followed by a block sized to that item's own list. Any other kind treats it as a MeasureScope2
 * and adds one vector covering the whole list. The prefix and inner callback travel into the row
 * or pill content lambdas, and every call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class HeaderFunction implements UnaryFunction {
    public final byte kind;
    public final List items;
    public final String prefix;
    public final UnaryFunction inner;

    public HeaderFunction(List items, String prefix, UnaryFunction inner, byte kind) {
        this.kind = kind;
        this.items = items;
        this.prefix = prefix;
        this.inner = inner;
    }

    @Override
    public final Object invoke(Object value) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;

        List itemList = this.items;
        UnaryFunction actionCallback = this.inner;
        String titleRes = this.prefix;
        // Only 0 takes the per-item path; every other kind value falls to default.
        switch(b) {
            case 0: {
                DefaultsDispatch dispatch = (DefaultsDispatch)value;
                // getClass() throws NullPointerException here when value is null, before any item
                // is added.
                dispatch.getClass();
                for(Object entry: itemList) {
                    AnyPair item = (AnyPair)entry;
                    // Each header key is "header_" plus the item name, so an item named a gives
                    // header_a, and two items with the same name share a key.
                    String s = "header_" + item.name;
                    CellFunction cellFunction = new CellFunction((byte) 13);
                    StageFunction stageFunction = new StageFunction(item, (byte) 7);
                    ComposableLambdaImpl wrappedLambda = new ComposableLambdaImpl(-1412661185, true, stageFunction);
                    ((ViewRequest)dispatch).addVector(s, cellFunction, "header", wrappedLambda);
                    SizeFunction sizeFunction = new SizeFunction(item, (byte) 23);
                    CellFunction cellFunction1 = new CellFunction((byte) 14);
                    EstimatorFunction estimatorFunction = new EstimatorFunction(item, titleRes, actionCallback, (byte) 1);
                    ComposableLambdaImpl wrappedLambda1 = new ComposableLambdaImpl(-1435339738, true, estimatorFunction);
                    // The block count is the size of the item's own list, so an item with an empty
                    // list adds a block of zero entries; its content lambda receives the item,
                    // prefix and inner callback.
                    DefaultsDispatch.addBlock(dispatch, ((List)item.items).size(), sizeFunction, cellFunction1, wrappedLambda1, 4);
                }
                return unitValue;
            }
            default: {
                MeasureScope2 measureScope = (MeasureScope2)value;
                // Throws NullPointerException at once on a null scope.
                measureScope.getClass();
                ScopeActionFunction scopeActionFunction = new ScopeActionFunction((byte) 2);
                // Unlike kind 0, one vector covers the whole list, and both pixel functions read
                // that same list.
                int size = itemList.size();
                PixelFunction pixelFunction = new PixelFunction(scopeActionFunction, itemList);
                PixelFunction pixelFunction1 = new PixelFunction(itemList, (byte) 18);
                PillContent pillContent = new PillContent(itemList, titleRes, actionCallback, (byte) 0);
                // The pill content gets the full list together with the prefix and inner callback.
                ComposableLambdaImpl wrappedLambda2 = new ComposableLambdaImpl(802480018, true, pillContent);
                ((NonlinearPointHolder)measureScope).addVector(size, pixelFunction, pixelFunction1, wrappedLambda2);
                return unitValue;
            }
        }
    }
}
