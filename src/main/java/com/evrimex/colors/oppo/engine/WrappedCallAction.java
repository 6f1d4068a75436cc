/*
 * Kotlin no-argument function that feeds a MetadataTemplate to a UnaryFunction. Mode 0 passes the
 * template itself; any other mode passes its metadata field. It then returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class WrappedCallAction implements Function0 {
    public final byte mode;
    public final UnaryFunction function;
    public final MetadataTemplate template;
    
    public WrappedCallAction(final UnaryFunction function, final MetadataTemplate template, final byte mode) {
        super();
        this.mode = mode;
        this.function = function;
        this.template = template;
    }
    
    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final UnitValue instance = UnitValue.INSTANCE;
        final MetadataTemplate template = this.template;
        final UnaryFunction function = this.function;
        // The function's own return value is discarded; only the effect of calling it matters.
        switch (mode) {
            default: {
                function.invoke(template.metadata);
                break;
            }
            case 0: {
                function.invoke(template);
                break;
            }
        }
        return instance;
    }
}
