/*
 * Composable callback taking a Composer and an ignored Integer. Kind 0 renders an EffectSettings
 * target with ButtonRow.render, and every other kind renders an ImageResource target with
 * ButtonRow.renderArray. Both branches pass the stored name, modifier, key and style, and both
 * return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierInvoker4 implements Function2 {
	public final byte kind;
    public final Object target;
    public final String name;
    public final Modifier modifier;
    public final long key;
    public final int flags;
    public final byte style;

    /**
     * The style argument is stored in flags. fontSize is narrowed to a byte and stored in style,
     * so only its low 8 bits survive, e.g. 300 becomes 44.
     */
    public ModifierInvoker4(Object target, String name, Modifier modifier, long key, int style, int fontSize, byte kind) {
    	this.kind = kind;
        this.target = target;
        this.name = name;
        this.modifier = modifier;
        this.key = key;
        this.flags = style;
        this.style = (byte)fontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
    	byte kind = this.kind;
    	UnitValue unit = UnitValue.INSTANCE;
    	int flags = this.flags;
		Object target = this.target;
    	switch (kind) {
    	case 0:
    		// The target must match the kind, otherwise a ClassCastException is thrown here or in
    		// the default branch.
    		EffectSettings target2 = (EffectSettings)target;
   	        Composer composer = (Composer) obj;
   	        ((Integer) obj2).getClass();
   	        // Sets bit 0 of the stored flags before updateChangedFlags, e.g. flags 6 becomes 7.
   	        int scalar = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
   	        ButtonRow.render(target2, name, modifier, key, composer, scalar, style);
   	        return unit;
    	// Covers every nonzero kind, not just 1.
    	default:
    		ImageResource target3 = (ImageResource)target;
   	        Composer composer2 = (Composer) obj;
   	        ((Integer) obj2).getClass();
   	        int scalar2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
   	        ButtonRow.renderArray(target3, name, modifier, key, composer2, scalar2, style);
    	}
    	return unit;
    }
}
