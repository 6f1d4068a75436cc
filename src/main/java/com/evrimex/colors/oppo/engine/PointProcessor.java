/*
 * Restart callback that Compose calls to recompose the scope that RangeRenderer.render registered;
 * it calls render again with the modifier, action and defaults captured at registration.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PointProcessor implements Function2 {
    public final Supplier2 action;
    public final Modifier modifier;
    public final byte flags;
    public final byte slot;

    public PointProcessor(Modifier modifier, Supplier2 action, int flags, int slot) {
        this.modifier = modifier;
        this.action = action;
        // Both values are stored as bytes, so only their low eight bits survive.
        this.flags = (byte) flags;
        this.slot = (byte) slot;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer operator = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is ignored; the stored flags are used with bit 1 set, the bit that
        // render passes to shouldExecute as its second argument.
        int normalized = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RangeRenderer.render(this.modifier, this.action, operator, normalized, this.slot);
        return UnitValue.INSTANCE;// 表明该方法在执行后不返回任何有用的值，通常用于表示函数的执行完成或操作的结束，而不是返回某个计算结果或状态
    }
}
