/*
 * Captures every argument of one composable image call and replays that call when invoked with a
 * Composer, so the same call can run again with unchanged inputs. The invoke method ignores its
 * second, Integer argument and always returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public final class LayoutModifierAction implements Function2 {
    public final boolean enabled;
    public final Alignment alignment;
    public final int flags;
    public final Modifier modifier;
    public final ContentScaling pipeline;
    public final ModifierProvider provider;
    public final ImageResource resource;
    public final float scale;
    public final String tag;

    public LayoutModifierAction(ModifierProvider modifierProvider, Modifier modifier, ImageResource imageResource, String str, Alignment alignment, ContentScaling scaling, float f, boolean z, int i) {
        this.provider = modifierProvider;
        this.modifier = modifier;
        this.resource = imageResource;
        this.tag = str;
        this.alignment = alignment;
        this.pipeline = scaling;
        this.scale = f;
        this.enabled = z;
        this.flags = i;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of the stored flags is set before updateChangedFlags adjusts them for
        // this call; for example, flags 4 go in as 5.
        coil3.compose.anamorphicFilter.anamorphicArray(this.provider, this.modifier, this.resource, this.tag, this.alignment, this.pipeline, this.scale, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
