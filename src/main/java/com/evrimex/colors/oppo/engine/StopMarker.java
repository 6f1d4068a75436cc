/*
 * Gradient stop element of type "stop" with an optional offset; it is a leaf that ignores added
 * children and always reports an empty child list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.List;

public final class StopMarker extends FrameRecord implements GradientElementContainer {
    public Float offset;

    @Override
    public final void addChild(BaseNode child) {
    }

    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final String getType() {
        return "stop";
    }
}
