/*
 * Turns a per-step progress fraction into overall progress and writes it to a ProgressSink. It
 * combines callback2.value with the Float argument and scales both into the first 70% of the
 * range, spread across count steps. Both caseId branches compute the same thing.
 */
package com.evrimex.colors.oppo.engine;

public final class LevelFunction implements UnaryFunction {
    // Selects the branch taken by invoke()
    public final byte caseId;
    public final int count;
    public final Callback2 source;
    public final ProgressSink collector;

    public LevelFunction(int i, Callback2 callback2, ProgressSink sink, byte b) {
        this.caseId = b;
        this.count = i;
        this.source = callback2;
        this.collector = sink;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        UnitValue unitValue = UnitValue.INSTANCE;
        ProgressSink sink = this.collector;
        Callback2 callback2 = this.source;
        int i = this.count;
        // The argument is unboxed before the switch, so a null or non-Float argument fails here
        // whatever the caseId.
        float f = ((Float) obj).floatValue();
        switch (b) {
            case 0:
                // A count of 0 or below writes nothing, which also avoids dividing by zero.
                // Otherwise progress is 0.7 * value / count + 0.7 * f / count. For example, count
                // 4, value 2 and f 0.5 give 0.35 + 0.0875 = 0.4375.
                if (i > 0) {
                    float f2 = (callback2.value * 0.7f) / i;
                    float f3 = i;
                    float f4 = f * 0.7f;
                    sink.setProgress((f4 / f3) + f2);
                }
                break;
            default:
                if (i > 0) {
                    float f2 = (callback2.value * 0.7f) / i;
                    float f3 = i;
                    float f4 = f * 0.7f;
                    sink.setProgress((f4 / f3) + f2);
                }
                break;
        }
        return unitValue;
    }
}
