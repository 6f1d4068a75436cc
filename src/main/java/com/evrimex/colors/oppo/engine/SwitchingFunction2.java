/*
 * Acts as a one-argument function whose behaviour is chosen by a kind byte fixed at construction.
 * Every case shares the same wrapped function and supplier. Kind 0 and the default case add every
 * entry of ItemCatalog.ITEMS to the ItemListBuilder passed in, differing only in the content-type
 * object and the ItemContent variant. Kind 1 creates an image-clone canvas view from a Context.
 * Kind 2 passes a Boolean to the function and then calls the supplier.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.List;

import renrevik.ui.image.clone.ui.components.ImageCloneCanvasAreaKt;

public final class SwitchingFunction2 implements UnaryFunction {
    public final byte kind;
    public final UnaryFunction function;
    public final Supplier2 supplier;

    public SwitchingFunction2(UnaryFunction unaryFunction, Supplier2 supplier2, byte b) {
        this.kind = b;
        this.function = unaryFunction;
        this.supplier = supplier2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DefaultsDispatch dispatch = (DefaultsDispatch) obj;
                List items = ItemCatalog.ITEMS;
                // The catalog size is read on each invocation and becomes the item count passed to
                // addItems.
                int size = items.size();
                ItemTypeFunction contentType = new ItemTypeFunction(items, (byte) 12);
                ItemContent content = new ItemContent(items, this.function, this.supplier, (byte) 0);
                KeyedComposableBlock block = new KeyedComposableBlock(-1117249557, true, content);
                ((ItemListBuilder) dispatch).addItems(size, null, contentType, block);
                return UnitValue.INSTANCE;
            }
            case 1:
                return ImageCloneCanvasAreaKt.createView(this.function, this.supplier, (Context) obj);
            case 2: {
                Boolean bool = (Boolean) obj;
                // The function runs before the supplier, so the supplier sees any effect the
                // function had.
                this.function.invoke(bool);
                this.supplier.invoke();
                return UnitValue.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 ends up here, using ItemTypeMapper and content
            // variant 1 in place of kind 0's ItemTypeFunction and variant 0.
            default: {
                DefaultsDispatch dispatch = (DefaultsDispatch) obj;
                List items = ItemCatalog.ITEMS;
                int size = items.size();
                ItemTypeMapper contentType = new ItemTypeMapper(items, (byte) 17);
                ItemContent content = new ItemContent(items, this.function, this.supplier, (byte) 1);
                KeyedComposableBlock block = new KeyedComposableBlock(-1117249557, true, content);
                ((ItemListBuilder) dispatch).addItems(size, null, contentType, block);
                return UnitValue.INSTANCE;
            }
        }
    }
}
