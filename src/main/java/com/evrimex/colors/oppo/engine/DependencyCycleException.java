/*
 * A GraphException for cycles. One constructor formats the cycle's elements as "Dependency cycle
 * detected: [a, b]", and the other takes a finished message.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Arrays;

public final class DependencyCycleException extends GraphException {
    public DependencyCycleException(ArrayList cycle) {
        super("Dependency cycle detected: " + Arrays.toString(cycle.toArray()));
    }

    public DependencyCycleException(String str) {
        super(str);
    }
}
