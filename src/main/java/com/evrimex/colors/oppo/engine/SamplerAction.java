package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Both kinds take the same path. The int constructor argument is not kept.
 */
public final class SamplerAction implements BinaryLambda {
    public final byte kind;
    public final ContentRunner shader;
    public final Supplier2 supplier;

    public SamplerAction(ContentRunner VideoCore, Supplier2 supplier, int i, byte b) {
        this.kind = b;
        this.shader = VideoCore;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Always passes ChangedFlags.update(7) rather than the caller's flags.
                this.shader.renderContent(this.supplier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            default:
                this.shader.renderContent(this.supplier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
        }
    }

}
