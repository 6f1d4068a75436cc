/*
 * Stateless singleton implementing PolicyTag; INSTANCE is the shared value.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultPolicy implements PolicyTag {

    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
}
