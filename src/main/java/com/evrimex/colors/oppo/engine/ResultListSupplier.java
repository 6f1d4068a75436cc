/*
 * Loads a list of results through a holder's bound source when invoked. A fixed opcode picks
 * between an array-based loader and a list-based loader. Both paths resolve a render session from
 * the holder's binding key. When no session resolves or the loader gives null, invoke falls back
 * to Kotlin's empty list, so it never returns null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ResultListSupplier implements Supplier2 {

    public final byte opcode;
    public final ActionHolder holder;
    public final ImageVectorWriter writer;
    public final int flags;

    /**
     * The length argument is kept as flags and passed unchanged as the third argument to whichever
     * loader runs.
     */
    public ResultListSupplier(ActionHolder factory, ImageVectorWriter declarationProvider,
                              int length, byte dispatchOpcode) {
        opcode = dispatchOpcode;
        holder = factory;
        writer = declarationProvider;
        flags = length;
    }

    @Override
    public final Object invoke() {
        ActionHolder menuFactory = holder;
        switch (opcode) {
            case 0:
                BinderHolder2 registry = menuFactory.binding;
                // The key and target are cast on every call. A key that is not a SessionKey, or a
                // target that is not a ProcessHolder, throws ClassCastException.
                RenderSession ctx = menuFactory.resolve(
                    (SessionKey) registry.key);
                List result = ctx != null
                    ? ListUtils.toList(
                        ((ProcessHolder) registry.target).source
                            .loadArray(ctx, writer, flags))
                    : null;
                return result != null ? result : EmptyList.INSTANCE;
            default:
                BinderHolder2 reg = menuFactory.binding;
                RenderSession c = menuFactory.resolve(
                    (SessionKey) reg.key);
                List r = c != null
                    ? ((ProcessHolder) reg.target).source
                        .loadList(c, writer, flags)
                    : null;
                return r != null ? r : EmptyList.INSTANCE;
        }
    }
}
