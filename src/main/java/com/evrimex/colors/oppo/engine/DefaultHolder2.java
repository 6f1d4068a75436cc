/*
 * Class with no state; both constructors do nothing, and the int argument is ignored.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultHolder2 {

    public DefaultHolder2() {
    }

    public DefaultHolder2(int value) {
    }
}
