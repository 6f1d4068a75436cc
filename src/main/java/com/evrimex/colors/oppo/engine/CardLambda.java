/*
 * Composable lambda with two forms chosen by the constructor. The list constructor sets kind 0 and
 * forwards the sections, modifier, count and flags to GlassmorphicCardKt.CardContent. The
 * ElementItem constructor sets kind 1 and renders MediaPickerItemView.ToolItem with a click
 * callback. The generic subject and payload fields hold whichever objects that constructor stored,
 * so kind and field types must stay in step or invoke fails on a cast.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.photocolors.components.GlassmorphicCardKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CardLambda implements BinaryLambda {
    public final boolean enabled;
    public final int flags;
    public final byte kind;
    public final int count;
    public final Object payload;
    public final Object subject;

    public CardLambda(List sections, boolean enabled, Modifier modifier, int count, int flags) {
        this.kind = 0;
        this.subject = sections;
        this.enabled = enabled;
        this.payload = modifier;
        this.count = count;
        this.flags = flags;
    }

    public CardLambda(ElementItem elementItem, boolean enabled, int count, UnaryFunction onClick, int flags) {
        this.kind = 1;
        this.subject = elementItem;
        this.enabled = enabled;
        this.count = count;
        this.payload = onClick;
        this.flags = flags;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                List sections = (List) this.subject;
                Modifier modifier = (Modifier) this.payload;
                // Kind 0 passes the caller's changed flags straight through.
                int changed = (Integer) changedArg;
                return GlassmorphicCardKt.CardContent(sections, this.enabled, modifier, this.count, this.flags, composer, changed);
            default:
                ((Integer) changedArg).getClass();
                ElementItem tool = (ElementItem) this.subject;
                UnaryFunction onClick = (UnaryFunction) this.payload;
                // Builds new changed flags from the stored flags with bit 0 set and uses them in
                // place of the composer's value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MediaPickerItemView.ToolItem(tool, this.enabled, this.count, onClick, composer, changedFlags);
                return UnitValue.INSTANCE;
        }
    }
}
