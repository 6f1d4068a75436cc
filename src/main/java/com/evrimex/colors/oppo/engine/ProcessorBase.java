/*
 * Base for processors that hold a composer, a pending flag starting false, and a WeightHolder of
 * their own.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ProcessorBase {
	public boolean pending = false;
	public final ProcessorComposer composer;
	public final WeightHolder weights = new WeightHolder();

	public ProcessorBase(ProcessorComposer composer) {
		this.composer = composer;
	}
}
