/*
 * A background spec named "solidColor" that lists no entries and does nothing when bound to a
 * node.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.List;

public final class SolidColorBackground extends GradientBase implements BackgroundSpec {
    @Override
    public final List entries() {
        return Collections.emptyList();
    }

    @Override
    public final void bind(BaseNode node) {
    }

    @Override
    public final String typeName() {
        return "solidColor";
    }
}
