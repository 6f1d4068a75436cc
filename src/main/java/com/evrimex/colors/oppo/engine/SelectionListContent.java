/*
 * Builds the content of a lazy selection list. It reads the list size and registers a
 * SelectionItemContent for each item, and for the frame and style modes it also registers a
 * ConditionalEffect header ahead of the items. Every child it creates shares the same items,
 * selectedIndex and callback.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class SelectionListContent implements UnaryFunction {

    public SelectionListContent(List items, int selectedIndex, UnaryFunction function, byte mode) {
        this.mode = mode;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.function = function;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        // List mode 0 maps to filter items (item mode 0). Mode 1 adds header 0 and frame items
        // (item mode 2). Any other value adds header 1 and style items (item mode 3). Item mode 1
        // is never created here.
        switch (this.mode) {
            case 0:
                MeasureScope2 scope = (MeasureScope2) scopeObj;
                int size = this.items.size();
                SelectionItemContent itemContent = new SelectionItemContent(this.items, this.selectedIndex, this.function, (byte) 0);
                // The item count comes from items.size() at invoke time, so an empty list
                // registers no entries. The integer passed to each LambdaWrapper acts as its
                // composable key and differs per call site.
                MeasureScope2.measureItems(scope, size, null, new LambdaWrapper(803666151, true, itemContent), 6);
                return UnitValue.INSTANCE;
            case 1:
                MeasureScope2 scope2 = (MeasureScope2) scopeObj;
                ConditionalEffect header = new ConditionalEffect((byte) 0, this.selectedIndex, this.function);
                // The header is registered before the items, so it appears first in the list.
                MeasureScope2.measure(scope2, null, new LambdaWrapper(310097952, true, header), 3);
                int size2 = this.items.size();
                SelectionItemContent itemContent2 = new SelectionItemContent(this.items, this.selectedIndex, this.function, (byte) 2);
                MeasureScope2.measureItems(scope2, size2, null, new LambdaWrapper(655932471, true, itemContent2), 6);
                return UnitValue.INSTANCE;
            default:
                MeasureScope2 scope3 = (MeasureScope2) scopeObj;
                ConditionalEffect header2 = new ConditionalEffect((byte) 1, this.selectedIndex, this.function);
                MeasureScope2.measure(scope3, null, new LambdaWrapper(-1185403137, true, header2), 3);
                int size3 = this.items.size();
                // Style items are cast to Number, so this branch expects a list of numbers.
                SelectionItemContent itemContent3 = new SelectionItemContent(this.items, this.selectedIndex, this.function, (byte) 3);
                MeasureScope2.measureItems(scope3, size3, null, new LambdaWrapper(-505800874, true, itemContent3), 6);
                return UnitValue.INSTANCE;
        }
    }

    public final byte mode;
    public final List items;
    public final int selectedIndex;
    public final UnaryFunction function;
}
