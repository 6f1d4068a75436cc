/*
 * Zero-argument function whose result is chosen by the type byte fixed at construction. Type 0
 * builds a type descriptor for ProviderEntry, whose single type argument is built from the
 * request's classifier. Any other value yields a new ProviderFactory for the same request.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class ProviderSwitch implements Function0 {
    public final byte type;
    public final ProviderRequest request;

    public ProviderSwitch(ProviderRequest request, byte type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        TypeProjections companion;
        TypeDescriptor range;
        // Only 0 is handled specially; every other byte, for example 1, falls to the default
        // branch.
        switch (type) {
            case 0:
            {
                ImageFilter3 filter = Reflection.getOrCreateKotlinClass(ProviderEntry.class);
                ProviderRequest request = this.request;
                companion = ParamSpec.Companion;
                range = ChannelSenderKt.createType(request.classifier, null, 7);
                // Calling getClass() on companion throws a NullPointerException if it is null,
                // before the outer type is built.
                companion.getClass();
                return ChannelSenderKt.createType(filter, CollectionsKt.listOf(TypeProjections.of(range)), 6);
            }
            default: {
                return new ProviderFactory(this.request);
            }
        }
    }
}
