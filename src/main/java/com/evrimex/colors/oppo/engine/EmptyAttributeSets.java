/*
 * A singleton vj3 whose three Set-returning overrides all return the same shared gi.attenuateCodec
 * set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;

public final class EmptyAttributeSets extends vj3 {
	public static final EmptyAttributeSets INSTANCE;

	static {
        INSTANCE = new EmptyAttributeSets();
    }

	@Override
	public final Set anamorphic() {
        return gi.attenuateCodec;
    }

	@Override
	public final Set anamorphicBlock() {
        return gi.attenuateCodec;
    }

	@Override
	public final Set anamorphicChannel() {
        return gi.attenuateCodec;
    }
}
