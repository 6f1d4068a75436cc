/*
 * Extends PacketChecker for one module context. The constructor builds a LazyCustomizer, and
 * getCustomizer returns it as both the extension and the matcher. The provider list is the
 * parent's list plus one ClassDescriptorProvider over the module context and store.
 */
package com.evrimex.colors.oppo.engine;

public final class BuiltInsCustomizerHolder extends PacketChecker {
    public CustomizerCache customizerCache;
    public static final ArrayProvider[] PROPERTIES = {new kotlin.jvm.internal.PropertyReference1Impl(BuiltInsCustomizerHolder.class, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;", 0)};

    public BuiltInsCustomizerHolder(ModuleContext moduleDescriptor) {
        super(moduleDescriptor);
        // The runner gets this holder and the module context, and is handed to the LazyCustomizer.
        ActionRunner2 actionRunner2 = new ActionRunner2(this, moduleDescriptor, (byte) 0);
        this.customizer = new LazyCustomizer(moduleDescriptor, actionRunner2);
    }

    @Override
    public final BuiltInsExtension getExtension() {
        return getCustomizer();
    }

    @Override
    public final Iterable getProviders() {
        Iterable providers = super.getProviders();
        Object shared = ClassDescriptorProvider.shared;
        ModuleContext moduleContext = this.moduleContext;
        // The parent's providers stay in front, and a new ClassDescriptorProvider is built on each
        // call.
        return IterableUtils.plus(providers, new ClassDescriptorProvider(moduleContext, getStore()));
    }

    @Override
    public final ChannelMatcher getMatcher() {
        return getCustomizer();
    }

    public final BuiltInsCustomizer getCustomizer() {
        // The only entry in PROPERTIES is the reference naming the customizer property, passed
        // along with the field to SchedulerHolder.getValue.
        ArrayProvider p = PROPERTIES[0];
        return (BuiltInsCustomizer) SchedulerHolder.getValue(this.customizer, p);
    }
    public final LazyCustomizer customizer;
}
