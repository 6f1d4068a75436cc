package com.evrimex.colors.oppo.engine;

public final class ConditionalLambda implements SuspendFunction {
    public final boolean enabled;
    public final SuspendFunction content;
    public final int changed;

    @Override // com.evrimex.colors.oppo.engine.SuspendFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer operator = (Composer) obj;
        ((Integer) obj2).getClass();
        // Forces bit 0 of changed before passing it on; the Integer argument must be non-null but
        // is otherwise ignored.
        int flags = IntMath.adjustFlags(this.changed | 1);
        NavigationIconsKt.NavigationIcons(this.enabled, this.content, operator, flags);
        return Unit.anamorphic;
    }

    public ConditionalLambda(boolean enabled, SuspendFunction content, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }
}
