/*
 * Adapts a Weight to a FloatSink. invoke casts its argument to Weight and hands the float form of
 * the weight's value to collector. It then fires the controller's callback and returns
 * UnitValue.INSTANCE as a marker of no result. The callback runs after accept, so it sees the sink
 * already updated.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatCollectorAction implements UnaryFunction {
    public final byte mode;
    public final FloatSink collector;
    public final PreviewController controller;
    
    public FloatCollectorAction(final FloatSink collector, final PreviewController controller, final byte mode) {
        super();
        this.mode = mode;
        this.collector = collector;
        this.controller = controller;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final UnitValue instance = UnitValue.INSTANCE;
        final PreviewController controller = this.controller;
        final FloatSink collector = this.collector;
        final Weight weight = (Weight)o;
        // The default branch and case 0 run the same two steps, so mode does not change the
        // outcome. A non-Weight argument, or a value that is not a Number, throws
        // ClassCastException before anything reaches the sink.
        switch (mode) {
            default: {
                collector.accept(((Number)weight.value()).floatValue());
                controller.callback.invoke();
                break;
            }
            case 0: {
                collector.accept(((Number)weight.value()).floatValue());
                controller.callback.invoke();
                break;
            }
        }
        return instance;
    }
}
