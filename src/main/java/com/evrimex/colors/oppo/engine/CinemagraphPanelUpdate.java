/*
 * Two-argument composable lambda that redraws the cinemagraph panel with arguments captured in its
 * constructor. When invoked, it passes those arguments, together with the Composer received as its
 * first argument, to CinemagraphComposables.cinemagraphPanel. The Integer second argument is only
 * null-checked, and the flags constructor argument is not stored.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CinemagraphPanelUpdate implements BinaryLambda {
    public final boolean visible;
    public final float fraction;
    public final UnaryFunction content;
    public final int key;
    public final UnaryFunction overlay;
    public final Supplier2 provider;
    public final Supplier2 supplier;
    public final UnaryFunction body;

    public CinemagraphPanelUpdate(boolean visible, float fraction, UnaryFunction content, int key, UnaryFunction overlay, Supplier2 provider, Supplier2 supplier, UnaryFunction body, int flags) {
        this.visible = visible;
        this.fraction = fraction;
        this.content = content;
        this.key = key;
        this.overlay = overlay;
        this.provider = provider;
        this.supplier = supplier;
        this.body = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from a fixed constant passed through updateChangedFlags, not from
        // the incoming Integer, so every call passes the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
        CinemagraphComposables.cinemagraphPanel(this.visible, this.fraction, this.content, this.key, this.overlay, this.provider, this.supplier, this.body, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
