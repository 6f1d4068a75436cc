/*
 * A lambda called with a Composer and a change int, where kind picks its role. Kinds 0 and 2 are
 * restart blocks that call DialogComposables.DialogHost again with the stored state and supplier.
 * Kind 1 draws the dialog body: a surface sized with 280 and 340, with corner radius 24, surface
 * and onSurface colours and elevation argument 8. Its inner content is an ActionDispatcher tagged
 * 6 that gets the same state and supplier.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.MaterialTheme;

public final class DialogContent implements pd0 {
    public final byte kind;
    public final LoadState state;
    public final zc0 content;

    /**
     * DialogHost uses this constructor for its dialog content, so it always builds kind 1.
     */
    public DialogContent(LoadState state, zc0 content) {
        this.kind = (byte) 1;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        cg8 unit = cg8.anamorphic;
        zc0 supplier = this.content;
        LoadState loadState = this.state;
        switch (kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The incoming int is only unboxed, which throws on null. DialogHost gets fresh
                // flags from x70.anamorphicScalar(1) instead.
                DialogComposables.DialogHost(loadState, supplier, composer, x70.anamorphicScalar(1));
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int changed = (Integer) p2;
                // The body runs unless the low two bits read exactly 2, meaning unchanged and not
                // forced.
                boolean shouldRecompose = (changed & 3) != 2;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(shouldRecompose, skipFlag)) {
                    yc4 marker = refractionProcessor.anamorphic;
                    Modifier modifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicIndex(Modifier.Companion, 280.0f, 340.0f);
                    RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(24.0f);
                    MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                    zh7.anamorphic(modifier, roundedCornerShape, ColorSchemeRoles.surface(themeLocal.getColorScheme(composerImpl, 6)), ColorSchemeRoles.onSurface(themeLocal.getColorScheme(composerImpl, 6)), 0.0f, 8.0f, null, ra0.anamorphicPixel(1968815694, new ActionDispatcher(loadState, supplier, (byte) 6), composerImpl), composerImpl, 12779526, 80);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                DialogComposables.DialogHost(loadState, supplier, composer3, x70.anamorphicScalar(1));
                return unit;
        }
    }

    /**
     * kind 0 comes from DialogHost's idle early return and kind 2 from its normal end. Both lead
     * to the same DialogHost call.
     */
    public DialogContent(LoadState state, zc0 content, int changed, byte kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }
}
