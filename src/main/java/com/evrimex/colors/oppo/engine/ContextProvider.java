/*
 * Supplies one of three values from a wrapped supplier, chosen by the type byte fixed at
 * construction. Type 0 gives the context's package name. Type 1 gives an event transport built
 * from the context and a shared int. Any other byte gives a context service built from a value
 * supplier's stored context.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class ContextProvider implements Supplier {
    public final byte type;
    public final Supplier supplier;

    public ContextProvider(Supplier supplier, byte type) {
        this.type = type;
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Supplier supplier = this.supplier;
        switch (type) {
            case 0: {
                String packageName = ((Context) supplier.get()).getPackageName();
                // A null package name is reported through NullChecks.fail with the @Provides
                // message, and the null assignment runs only if that call returns.
                if (packageName == null) {
                    NullChecks.fail("Cannot return null from a non-@Nullable @Provides method");
                    packageName = null;
                }
                return packageName;
            }
            case 1: {
                Context context = (Context) supplier.get();
                int intValue = (Integer) Holders.INT_SUPPLIER.get();
                return new EventTransport(context, intValue, "com.google.android.datatransport.events");
            }
            default: {
                // Other type bytes require the supplier to be a ValueSupplier, and its context is
                // read directly from the field rather than through get().
                Context context = (Context) ((ValueSupplier) supplier).value;
                ContextHelper contextHelper = new ContextHelper((byte) 1);
                LoginRestartFunction dispatchFunction = new LoginRestartFunction((byte) 29);
                return new ContextService(context, contextHelper, dispatchFunction);
            }
        }
    }
}
