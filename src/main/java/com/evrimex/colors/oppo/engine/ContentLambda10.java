/*
 * Holds the arguments of one of two composable calls and replays them when Compose invokes it with
 * a composer and a changed-flags integer. The state byte is fixed by whichever constructor built
 * the object, and it picks the branch. State 0 forwards everything to anamorphicArray on the
 * stored material3 target, and state 1 builds a decorated text field through anamorphicBinder.
 * Fields are typed loosely as Object so both layouts fit, and invoke casts them back to the types
 * its branch expects. A field filled by one constructor must therefore be read only by the
 * matching branch.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ContentLambda10 implements BiCallback {
    /**
     * Set to 0 by the first constructor and 1 by the second; any value other than 0 runs the
     * text-field branch.
     */
    public final byte state;
    public final Object target;
    public final Object label;
    public final BiCallback callback;
    public final boolean enabled;
    public final boolean active;
    public final ImageFilter2 filter;
    public final Object marker;
    public final boolean flagged;
    public final BiCallback onStart;
    public final BiCallback onEnd;
    public final BiCallback onCancel;
    public final Callback2 mapper;
    public final Object style;
    public final Object extra;
    public final TextFieldColors shape;
    public final Object spec;
    public final Object brush;
    public final int flags;

    public ContentLambda10(androidx.compose.material3.anamorphicPixel target, String label, BiCallback callback,
            boolean enabled, boolean active, ImageFilter2 filter, MarkerOne marker, boolean flagged,
            BiCallback onStart, BiCallback onEnd, BiCallback onCancel, BiCallback mapper, BiCallback style,
            BiCallback extra, TextFieldColors shape, Interpolator2 spec, LambdaContent brush, int flags) {
        this.state = (byte) 0;
        this.target = target;
        this.label = label;
        this.callback = callback;
        this.enabled = enabled;
        this.active = active;
        this.filter = filter;
        this.marker = marker;
        this.flagged = flagged;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.mapper = mapper;
        this.style = style;
        this.extra = extra;
        this.shape = shape;
        this.spec = spec;
        this.brush = brush;
        this.flags = flags;
    }

    /**
     * Text-field variant: label carries the EditorValue, mapper the ValueCallback, style the
     * TextStyle, extra the KeyboardConfig, marker the InputActions and spec the interaction
     * source.
     */
    public ContentLambda10(Modifier target, BiCallback callback, TextFieldColors shape, EditorValue label,
            ValueCallback mapper, boolean enabled, TextStyle style, KeyboardConfig extra, InputActions marker,
            boolean active, int flags, int flagged, ImageFilter2 filter, MutableInteractionSource spec, BiCallback onStart,
            BiCallback onEnd, BiCallback onCancel, BrushHolder brush) {
        this.state = (byte) 1;
        this.target = target;
        this.callback = callback;
        this.shape = shape;
        this.label = label;
        this.mapper = mapper;
        this.enabled = enabled;
        this.style = style;
        this.extra = extra;
        this.marker = marker;
        this.active = active;
        this.flags = flags;
        // Stored as a boolean here and turned back into 1 or 0 when passed on to anamorphicBinder.
        this.flagged = flagged != 0;
        this.filter = filter;
        this.spec = spec;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (state) {
            case 0: {
                Composer bindable = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets bit 0 of the captured flags before Compose converts them for the forwarded
                // call.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ((androidx.compose.material3.anamorphicPixel) target).anamorphicArray((String) label, callback, enabled, active, filter, (MarkerOne) marker, flagged, onStart, onEnd, onCancel, (BiCallback) mapper, (BiCallback) style, (BiCallback) extra, shape, (Interpolator2) spec, (LambdaContent) brush, bindable, updatedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Composer bindable = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Low two bits equal to 2 mean no argument changed; for example 2 gives false and
                // 3 gives true, and shouldExecute may then let the composer skip.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) bindable;
                if (composer.shouldExecute(changed, intValue & 1)) {
                    SharedState sharedState = SharedStates.DEFAULT;
                    ModifierState modifierState = new ModifierState();
                    Modifier modifier = androidx.compose.material3.internal.anamorphicModifier.anamorphicEngine((Modifier) target, callback != null, modifierState, composer);
                    StringResources_androidKt.stringResource(com.evrimex.colors.R.string.default_error_message, composer, 0);
                    // Constrains the field to 280 by 56 after applying the modifier from
                    // anamorphicEngine, which also depends on whether a callback was given.
                    modifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphic(modifier, 280.0f, 56.0f);
                    // The text cursor is painted with the cursorColor taken from the supplied
                    // TextFieldColors.
                    SolidColor solidColor = new SolidColor(shape.cursorColor, null);
                    // The decoration-box lambda is remembered under a fixed key, so recompositions
                    // reuse it instead of creating a new instance.
                    LambdaContent content = LambdaContents.remember(674541106, new FieldDecorationLambda((EditorValue) label, enabled, active, filter, (MutableInteractionSource) spec, callback, onStart, onEnd, onCancel, shape, (BrushHolder) brush), composer);
                    androidx.compose.foundation.text.anamorphicBlock.anamorphicBinder((EditorValue) label, (ValueCallback) mapper, modifier, enabled, (TextStyle) style, (KeyboardConfig) extra, (InputActions) marker, active, flags, flagged ? 1 : 0, filter, null, (MutableInteractionSource) spec, solidColor, content, composer, 0);
                } else {
                    // When nothing changed and the composer is skipping, the whole group is left
                    // as it was.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
