/*
 * Annotation needing an int level; mode defaults to PriorityMode.DEFAULT.
 */
package com.evrimex.colors.oppo.engine;

public @interface Priority {
    int level();

    PriorityMode mode() default PriorityMode.DEFAULT;
}
