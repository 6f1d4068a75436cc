/*
 * Adapts a two-argument lambda call into a single anamorphic call that receives the stored marker,
 * the four setters and the current Composer.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionRenderer implements BinaryLambda {
    public final byte kind;
    public final MarkerOne marker;
    public final ValueSetter first;
    public final ValueSetter second;
    public final ValueSetter third;
    public final ValueSetter fourth;

    public ActionRenderer(final MarkerOne isVip, final ValueSetter onEditClick, final ValueSetter onManageClick, final ValueSetter onInfoClick, final ValueSetter value, final int i, final byte kind) {
        this.kind = kind;
        this.marker = isVip;
        this.first = onEditClick;
        this.second = onManageClick;
        this.third = onInfoClick;
        this.fourth = value;
    }

    @Override
    public final Object invoke(final Object c2, final Object integer) {

        byte kind = this.kind;

        UnitValue unitValue = UnitValue.INSTANCE;

        // The case 0 branch and the default branch make the same call, so every kind value gives
        // the same result.
        switch (kind) {
            case 0: {
                Composer composer = (Composer)c2;
                ((Integer) integer).getClass();
                int resolved = RecomposeScopeImplKt.updateChangedFlags(28081);
                // The four setters are passed in constructor order after the marker, followed by
                // the composer and the flags from updateChangedFlags.
                androidx.compose.material3.anamorphicMapper.anamorphic(marker, first, second, third, fourth, composer, resolved);
                return unitValue;
            }
            default:
                Composer composer = (Composer)c2;
                ((Integer) integer).getClass();
                int resolved = RecomposeScopeImplKt.updateChangedFlags(28081);
                androidx.compose.material3.anamorphicMapper.anamorphic(marker, first, second, third, fourth, composer, resolved);
                return unitValue;

        }
    }
}
