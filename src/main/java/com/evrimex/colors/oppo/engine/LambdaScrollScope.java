/*
 * Filters a scroll delta through the owning LambdaScrollState's function and records the sign of
 * the consumed amount in that state's positive and negative flags.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class LambdaScrollScope implements AnamorphicFilter {
    public final LambdaScrollState tensor;

    public LambdaScrollScope(LambdaScrollState tensor) {
        this.tensor = tensor;
    }

    @Override
    public final float scale(float delta) {
        // NaN is answered with 0 without calling the function or touching either flag.
        if(Float.isNaN(delta)) {
            return 0.0F;
        } else {
            LambdaScrollState state = this.tensor;
            float consumed = ((Number)state.function.invoke(Float.valueOf(delta))).floatValue();
            MutableState flag = state.positive;
            boolean matched = true;
            boolean value;
            if(consumed > 0.0F) {
                value = true;
            } else {
                value = false;
            }

            // For example, a consumed value of 3.5 sets positive to true and negative to false,
            // and 0 sets both to false.
            flag.setValue(Boolean.valueOf(value));
            flag = state.negative;
            if(consumed < 0.0F) {
                value = matched;
            } else {
                value = false;
            }

            flag.setValue(Boolean.valueOf(value));
            return consumed;
        }
    }
}
