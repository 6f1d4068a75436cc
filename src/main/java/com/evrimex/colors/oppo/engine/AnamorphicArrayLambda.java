/*
 * Adapts a two-argument callback into a Compose call that renders the template editor views. The
 * stored asset source and supplier are passed along, and the first argument is cast to the
 * Composer used for that render.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.template.editor.TemplateEditorViews;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AnamorphicArrayLambda implements BinaryLambda {

    public final byte mode;

    public final AssetSource2 source;
    public final Supplier2 supplier;

    public AnamorphicArrayLambda(AssetSource2 assetSource2,
                                 Supplier2 supplier, int i, byte b) {
        this.mode = b;
        this.source = assetSource2;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte mode = this.mode;
        Supplier2 supplier;
        // Both branches make the same render call with the same arguments, so the result does not
        // depend on mode. Each returns the shared unit value.
        if (mode != 0) {
            supplier = this.supplier;
            AssetSource2 assetSource2 = this.source;
            final Composer operator = (Composer) a;
            ((Integer) b).intValue();
            // The flags passed are always updateChangedFlags(1). The second argument is only
            // unboxed; its value is not used.
            TemplateEditorViews.render(assetSource2, supplier, operator, RecomposeScopeImplKt.updateChangedFlags(1));
            return UnitValue.INSTANCE;
        }
        supplier = this.supplier;
        AssetSource2 assetSource2 = this.source;
        final Composer operator = (Composer) a;
        ((Integer) b).intValue();
        TemplateEditorViews.render(assetSource2, supplier, operator, RecomposeScopeImplKt.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
