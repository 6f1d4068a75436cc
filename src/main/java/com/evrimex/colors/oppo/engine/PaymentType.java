/*
 * Singleton category named "支付" (shown as "Payment" by toString), whose serializer is built lazily
 * on first use.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@SerialType
public final class PaymentType implements Categories.Category {
    public static final PaymentType INSTANCE = new PaymentType();
    /**
     * PUBLICATION mode lets several threads build the serializer at once, but only one result is
     * kept.
     */
    public static final Lazy serializerLazy = LazyKt__LazyJVMKt.lazy(ThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 2));

    @Override
    public final boolean equals(Object obj) {
        // Any PaymentType counts as equal, matching the constant hashCode.
        return this == obj || (obj instanceof PaymentType);
    }

    @Override
    public final String getName() {
        return "支付";
    }

    @Override
    public final int hashCode() {
        return 1751244045;
    }

    public final SignalSource<PaymentType> serializer() {
        return (SignalSource) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Payment";
    }
}
