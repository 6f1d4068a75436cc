/*
 * Two-argument callback that renders LoaderComposables with the given Composer and ignores the
 * second argument. It passes the stored flag, with its lowest bit forced on, through
 * updateChangedFlags.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RefractionFlagAction implements BinaryLambda {

    public final byte flag;


    public RefractionFlagAction(int i) {
        this.flag = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoaderComposables.render((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flag | 1));
        return UnitValue.instance;
    }
}
