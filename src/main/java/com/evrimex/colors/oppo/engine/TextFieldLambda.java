/*
 * Captures every argument of an anamorphicCell call together with its two change-flag words, and
 * calls anamorphicCell again with them when invoked with a composer. This lets the Compose runtime
 * rerun that composable for a restarted scope without involving the original caller. The returned
 * UnitValue carries no result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda implements BinaryLambda
{
    public final Modifier modifier;
    public final BinaryLambda content;
    public final CharSequence text;
    public final BinaryLambda label;
    public final Function3 placeholder;
    public final BinaryLambda leadingIcon;
    public final BinaryLambda trailingIcon;
    public final BinaryLambda prefix;
    public final BinaryLambda suffix;
    public final boolean singleLine;
    public final TextFieldConfig config;
    public final ElevationSpec primarySpec;
    public final ElevationSpec secondarySpec;
    public final ElevationSpec tertiarySpec;
    public final PaddingSpec padding;
    public final BinaryLambda container;
    public final ValueSource valueSource;
    /**
     * These are the change flags from the original call, as low and high words, and they are
     * reused on every invocation.
     */
    public final int changed;
    public final int changedHigh;

    public TextFieldLambda(final Modifier modifier, final BinaryLambda content, final CharSequence text, final BinaryLambda label, final Function3 placeholder, final BinaryLambda leadingIcon, final BinaryLambda trailingIcon, final BinaryLambda prefix, final BinaryLambda suffix, final boolean singleLine, final TextFieldConfig config, final ElevationSpec primarySpec, final ElevationSpec secondarySpec, final ElevationSpec tertiarySpec, final PaddingSpec padding, final BinaryLambda container, final ValueSource valueSource, final int changed, final int changedHigh) {
        this.modifier = modifier;
        this.content = content;
        this.text = text;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.config = config;
        this.primarySpec = primarySpec;
        this.secondarySpec = secondarySpec;
        this.tertiarySpec = tertiarySpec;
        this.padding = padding;
        this.container = container;
        this.valueSource = valueSource;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // changed | 0x1 sets bit 0 of the low word, which forces the callee to recompose rather
        // than skip. The high word goes through updateChangedFlags without that bit.
        androidx.compose.material3.internal.anamorphicModifier.anamorphicCell(this.modifier, this.content, this.text, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.singleLine, this.config, this.primarySpec, this.secondarySpec, this.tertiarySpec, this.padding, this.container, this.valueSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedHigh));
        return UnitValue.INSTANCE;
    }
}
