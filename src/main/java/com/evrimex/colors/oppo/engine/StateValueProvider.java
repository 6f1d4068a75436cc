/*
 * Provider that reads holder.state's current IApkLinker on each get call. Kind 0 maps its input
 * through holder.mapper; any other kind returns its output.
 */
package com.evrimex.colors.oppo.engine;

public final class StateValueProvider implements Provider3 {
    public final byte kind;
    public final AnnotatedItemHolder holder;

    public StateValueProvider(AnnotatedItemHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return (ITabProcessor) this.holder.mapper.invoke(((IApkLinker) this.holder.state.getValue()).input);
            default:
                return ((IApkLinker) this.holder.state.getValue()).output;
        }
    }
}
