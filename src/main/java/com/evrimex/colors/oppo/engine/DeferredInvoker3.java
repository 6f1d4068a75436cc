/*
 * A callable reference whose ActionAdapter is built on first use: the constructor wraps a
 * DeferredFactory in a lazy value, and both set() and accessor() resolve that same value.
 * copyWith() produces a fresh instance with no bound receiver, the new owner and variance, and
 * this name and type.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import kotlin.jvm.internal.CallableReference;

public final class DeferredInvoker3 extends LazyPublicationHolder implements
		AnimatedValueSpec {

	public final gj2 mapper;

	@Override
	public final QueryStage copyWith(
			final ReceiverOwner kCallable,
			final SubstitutorSettings kTypeVariance) {
		Objects.requireNonNull(kCallable);
		Objects.requireNonNull(kTypeVariance);
		final Object noReceiver = CallableReference.NO_RECEIVER;
		final uc2 kType = this.type;
		return new DeferredInvoker3(kCallable,
				this.name, noReceiver,
				kType, kTypeVariance);
	}

	/**
	 * Forwards both arguments to the lazily created adapter, so the first call here may run the
	 * factory.
	 */
	@Override
	public final void set(final Object p1,
			final Object p2) {
		((ActionAdapter) mapper
				.getValue()).call(p1, p2);
	}

	public DeferredInvoker3(
			final ReceiverOwner callableId, final String name,
			final Object receiver, final uc2 signature,
			final SubstitutorSettings variance) {
		// These checks run as super(...)'s arguments, so a null argument fails here.
		super(Objects.requireNonNull(callableId), Objects.requireNonNull(name), receiver,
				Objects.requireNonNull(signature), Objects.requireNonNull(variance));
		final DeferredFactory initializer;
		initializer = new DeferredFactory(this, (byte) 5);
		mapper = EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, initializer);
	}

	@Override
	public final AnimatedValueSpec.Accessor accessor() {
		return (ActionAdapter) mapper
				.getValue();
	}
}
