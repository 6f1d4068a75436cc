/*
 * Property descriptor whose value is produced lazily. The constructor wraps a SwitchingProvider in
 * a lazy holder using PUBLICATION thread-safety mode. get, invoke, raster and holder all resolve
 * that same lazily created ProviderAdapter. lookup builds a fresh binding for another receiver,
 * with NO_RECEIVER as its bound value.
 */
package com.evrimex.colors.oppo.engine;

public class LazyBinding extends PropertyDescriptor implements ValueProvider3 {
    public final Lazy lazyValue;

    public LazyBinding(NodeProvider2 receiver, String name, Object value, TypeReference typeReference, SubstitutorSettings settings) {
        super(receiver, name, value, typeReference, settings);
        // These getClass calls act as null checks after the superclass constructor: a null
        // argument throws NullPointerException before any lazy state is created.
        receiver.getClass();
        name.getClass();
        typeReference.getClass();
        settings.getClass();
        SwitchingProvider provider = new SwitchingProvider(this, (byte) 0);
        ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        this.lazyValue = EngineUtils.synthesize(mode, provider);
        EngineUtils.synthesize(mode, new SwitchingProvider(this, (byte) 1));
    }

    @Override
    public QueryStage lookup(NodeProvider2 receiver, SubstitutorSettings settings) {
        receiver.getClass();
        settings.getClass();
        Object noReceiver = ReceiverConstants.NO_RECEIVER;
        TypeReference typeReference = this.typeReference;
        return new LazyBinding(receiver, this.name, noReceiver, typeReference, settings);
    }

    @Override
    public final BaseSupplier raster() {
        return (ProviderAdapter)this.lazyValue.getValue();
    }

    @Override
    public final Object get() {
        // Under PUBLICATION mode several threads may compute the adapter on first access, but
        // every caller sees the single published instance.
        return ((ProviderAdapter)this.lazyValue.getValue()).call();
    }

    @Override
    public final Object invoke() {
        return this.get();
    }

    @Override
    public final ValueProvider3.Holder holder() {
        return (ProviderAdapter)this.lazyValue.getValue();
    }
}
