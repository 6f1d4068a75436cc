/*
 * Turns an incoming value into encode options and forwards them, with the stored format applied,
 * to a wrapped callback.
 */
package com.evrimex.colors.oppo.engine;

public final class DispatchFunction3 implements UnaryFunction {

    /**
     * Selects how invoke reads its argument: 0 takes a Float, anything else takes a DefaultConfig.
     */
    public final byte kind;
    public final JxlEncodeOptions options;
    public final FormatBase format;
    public final UnaryFunction target;

    public DispatchFunction3(JxlEncodeOptions jxlEncodeOptions, FormatBase formatBase,
          UnaryFunction unaryFunction, byte b) {
        this.kind = b;
        this.options = jxlEncodeOptions;
        this.format = formatBase;
        this.target = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        UnaryFunction unaryFunction = this.target;
        FormatBase formatBase = this.format;
        switch (b) {
            case 0:
                // The Float is converted to an int, which becomes the fourth argument of create.
                int target = ThrowableFormatter.toTarget((Float) obj);
                unaryFunction.invoke(JxlEncodeOptions.create(this.options, 0, 0, target, null, 11)
                      .withFormat(formatBase));
                return unitValue;
            default:
                // Any kind other than 0 lands here, so the argument must be a DefaultConfig or the
                // cast throws ClassCastException.
                DefaultConfig ResConfig = (DefaultConfig) obj;
                unaryFunction.invoke(JxlEncodeOptions.create(this.options, 0, 0, 0, ResConfig, 7)
                      .withFormat(formatBase));
                return unitValue;
        }
    }
}
