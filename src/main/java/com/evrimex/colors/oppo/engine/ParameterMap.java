/*
 * Wraps Ktor's StringValuesImpl as a ConfigProvider, using the boolean as its case-insensitivity
 * flag; toString prints Parameters followed by the entry set.
 */
package com.evrimex.colors.oppo.engine;

import io.ktor.util.StringValuesImpl;
import java.util.Map;

public final class ParameterMap extends StringValuesImpl implements ConfigProvider {
    public ParameterMap(Map map, boolean z) {
        super(z, map);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Parameters ");
        sb2.append(entries());
        return sb2.toString();
    }
}
