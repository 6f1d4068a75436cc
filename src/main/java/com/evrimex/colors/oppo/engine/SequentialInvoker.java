package com.evrimex.colors.oppo.engine;

/**
 * Calls two functions on the same argument, one after the other. In mode 0 the argument must not be
 * null and the first function is optional.
 */
public final class SequentialInvoker implements UnaryFunction {
    public final UnaryFunction collector;
    public final UnaryFunction detector;
    public final byte mode;

    public SequentialInvoker(UnaryFunction collector, UnaryFunction detector, byte b) {
        this.mode = b;
        this.collector = collector;
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Fails with a NullPointerException on a null argument before either function
                // runs.
                obj.getClass();
                UnaryFunction unaryFunction = this.collector;
                if (unaryFunction != null) {
                    unaryFunction.invoke(obj);
                }
                this.detector.invoke(obj);
                return UnitValue.INSTANCE;
            // In modes other than 0 both functions must be set. The collector always runs before
            // the detector.
            case 1:
                this.collector.invoke(obj);
                this.detector.invoke(obj);
                return UnitValue.INSTANCE;
            default:
                this.collector.invoke(obj);
                this.detector.invoke(obj);
                return UnitValue.INSTANCE;
        }
    }
}
