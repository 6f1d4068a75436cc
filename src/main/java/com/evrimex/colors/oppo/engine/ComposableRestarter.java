/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer and change flags. mode records which constructor ran: 0 for the palette row and 1 for
 * the shader renderer. The Object fields are cast back to the matching parameter types in invoke.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

// Re-invokes a composable with its saved arguments when its restart scope runs again.
public final class ComposableRestarter implements BinaryLambda {
    public final byte mode;
    public final Object subject;
    public final Modifier modifier;
    public final Object extra;
    public final Object items;
    public final short bits;
    public final byte flags;

    /**
     * Mode 0: arguments for ColorPaletteRow.render, with the callback in extra and the list in
     * items.
     */
    public ComposableRestarter(Modifier modifier, ColorHolder colorHolder, UnaryFunction unaryFunction, List list, int changed, int defaults) {
        this.mode = (byte) 0;
        this.modifier = modifier;
        this.subject = colorHolder;
        this.extra = unaryFunction;
        this.items = list;
        // The change and default masks are stored narrowed to short and byte, and widened again
        // when invoke passes them on.
        this.bits = (short) changed;
        this.flags = (byte) defaults;
    }

    /**
     * Mode 1: arguments for ShaderRenderer.render, with the string in extra and the settings in
     * items.
     */
    public ComposableRestarter(CoverSource coverSource, Modifier modifier, String str, CoverSettings coverSettings, int changed, int defaults) {
        this.mode = (byte) 1;
        this.subject = coverSource;
        this.modifier = modifier;
        this.extra = str;
        this.items = coverSettings;
        this.bits = (short) changed;
        this.flags = (byte) defaults;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit value 1 marks the replay as forced, so render runs its body without
                // re-evaluating its defaults unless the composer is skipping.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ColorPaletteRow.render(this.modifier, (ColorHolder) this.subject, (UnaryFunction) this.extra, (List) this.items, composer, updateChangedFlags, this.flags);
                return UnitValue.INSTANCE;
            // Any mode other than 0 replays the shader renderer.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                ShaderRenderer.render((CoverSource) this.subject, this.modifier, (String) this.extra, (CoverSettings) this.items, composer2, updateChangedFlags2, this.flags);
                return UnitValue.INSTANCE;
        }
    }
}
