/*
 * FloatMapper that returns its input unchanged, so map(0.5f) gives 0.5f.
 */
package com.evrimex.colors.oppo.engine;

public final class IdentityFloatMapper implements FloatMapper {
    @Override // com.evrimex.colors.oppo.engine.FloatMapper
    public final float map(float f) {
        return f;
    }
}
