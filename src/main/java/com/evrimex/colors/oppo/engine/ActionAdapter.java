/*
 * Wraps a DeferredInvoker3 and exposes it through both filter() and raster(); a two-argument
 * invoke forwards both arguments to invokeWith and always returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class ActionAdapter extends SourceProvider implements LambdaSupport.Callback
{
    public final DeferredInvoker3 invoker;
    
    public ActionAdapter(final DeferredInvoker3 invoker) {
        this.invoker = invoker;
    }
    
    @Override
    public final ArrayProvider filter() {
        return this.invoker;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        this.invoker.invokeWith(o, o2);
        return UnitValue.INSTANCE;
    }
    
    @Override
    public final PropertyDescriptor raster() {
        return this.invoker;
    }
}
