package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class ParameterMap extends ParameterBase implements ConfigProvider {
    public ParameterMap(Map map, boolean z) {
        super(map, z);
    }

    /**
     * Renders as "Parameters " followed by the map from asMap().
     */
    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Parameters ");
        sb2.append(asMap());
        return sb2.toString();
    }
}
