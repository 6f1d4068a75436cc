/*
 * PackedValueBase wrapper; the shared UNSET instance holds -1.
 */
package com.evrimex.colors.oppo.engine;

public final class UnsetIndexSpec extends PackedValueBase {
    public static final UnsetIndexSpec UNSET = new UnsetIndexSpec(-1);

    public UnsetIndexSpec(int i) {
        super(i);
    }
}
