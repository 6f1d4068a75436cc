/*
 * Packages the arguments of one of three composable renderers so they can be replayed later as a
 * two-argument callback taking a RenderContext and an Integer. Each constructor fixes kind to 0, 1
 * or 2 and stores a payload of the type its branch later casts back, so kind and payload must
 * always come from the same constructor. invoke() then calls the matching renderer and returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AttenuationInvoker4 implements BinaryLambda {

    // Selects which of the three renderers invoke() calls.
    public final byte kind;

    public final Object payload;

    public final boolean flag;

    public final Supplier2 primary;

    public final ResultHolder4 secondary;

    public final int arity;

    public AttenuationInvoker4(ParameterBundle payload, boolean flag, Supplier2 primary, Supplier2 secondary, int arity) {
        this.kind = 1;
        this.payload = payload;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.arity = arity;
    }

    /**
     * Builds kind 0. Any nonzero flag becomes true, and invoke() turns it back into 1 or 0.
     */
    public AttenuationInvoker4(String payload, Supplier2 primary, Supplier2 secondary, int arity, int flag) {
        this.kind = 0;
        this.payload = payload;
        this.flag = (flag != 0);
        this.primary = primary;
        this.secondary = secondary;
        this.arity = arity;
    }

    /**
     * Builds kind 2. invoke() passes this arity to the renderer as a plain argument and uses
     * constant changed flags instead.
     */
    public AttenuationInvoker4(boolean flag, int arity, StateBinder payload, Supplier2 primary, SlotValue secondary, int extra) {
        this.kind = 2;
        this.flag = flag;
        this.arity = arity;
        this.payload = payload;
        this.primary = primary;
        this.secondary = secondary;
    }

	@Override
	public final Object invoke(Object p1, Object p2) {
		final int arity;
		final Object payload;
		final ResultHolder4 secondary;
		final byte kind;
		final UnitValue unit;
		kind = this.kind;
		arity = this.arity;
		unit = UnitValue.INSTANCE;
		secondary = this.secondary;
		payload = this.payload;
		switch (kind) {
			case 0: {
				final RenderContext context = (RenderContext) p1;
				((Integer) p2).getClass();
				// ORs bit 0 into the stored flags before updateChangedFlags, so an arity of 0x6
				// goes in as 0x7.
				ExitConfirmDialogKt.ExitConfirmDialog((String) payload, primary, (Supplier2) secondary, context, RecomposeScopeImplKt.updateChangedFlags(arity | 0x1), flag ? 1 : 0);
				return unit;
			}
			case 1: {
				final RenderContext context = (RenderContext) p1;
				((Integer) p2).getClass();
				LottieCompositionUtils.renderComposition((ParameterBundle) payload, flag, primary, (Supplier2) secondary, context, RecomposeScopeImplKt.updateChangedFlags(arity | 0x1));
				return unit;
			}
			default: {
				final RenderContext context = (RenderContext) p1;
				((Integer) p2).getClass();
				// Any kind other than 0 or 1 lands here and uses the fixed flags 0x6181.
				ConditionalRenderer.render(flag, this.arity, (StateBinder) payload, primary, (SlotValue) secondary, context, RecomposeScopeImplKt.updateChangedFlags(0x6181));
				return unit;
			}
		}
	}
}
