/*
 * Adapts a BinderLookup: both type accessors return that same lookup, and invoking the adapter
 * passes its argument to the FrameCallbackAdapter the lookup currently holds, then returns the
 * unit value.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameCallbackAdapter extends SourceProvider implements PropertyAccessor.Handle {
    public final BinderLookup lookup;

    public FrameCallbackAdapter(BinderLookup binderLookup) {
        this.lookup = binderLookup;
    }

    @Override
    public SampleFilterType filterType() {
        return this.lookup;
    }

    @Override
    public RasterType rasterType() {
        return this.lookup;
    }

    @Override
    public Object invoke(Object obj) {
        ((FrameCallbackAdapter) this.lookup.adapter.getValue()).call(obj);
        return UnitValue.INSTANCE;
    }
}
