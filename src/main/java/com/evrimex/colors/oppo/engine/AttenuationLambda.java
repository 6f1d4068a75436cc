/*
 * A zero-argument callback over an AnamorphicSource whose kind byte picks what invoke reports:
 * kind 0 returns whether engineState currently holds a non-null value, and any other kind returns
 * the result of engine.evaluate().
 */
package com.evrimex.colors.oppo.engine;

public final class AttenuationLambda extends ch2 implements zc0 {
	public final byte kind;
	public final AnamorphicSource source;

	public AttenuationLambda(AnamorphicSource source, byte kind) {
		super(0);
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		byte mode = this.kind;
		AnamorphicSource AnamorphicSource = this.source;
		switch (mode) {
			case 0:
				return AnamorphicSource.engineState.getValue() != null;
			default:
				return AnamorphicSource.engine.evaluate();
		}
	}
}
