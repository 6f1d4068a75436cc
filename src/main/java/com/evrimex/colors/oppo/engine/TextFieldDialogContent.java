/*
 * Composes one text field from values captured at construction. When the group must run, invoke
 * wraps and sizes the modifier, builds a cursor brush and a remembered trailing block, then hands
 * everything to TextFieldCore.render. The shape, marker, enabled flag and erase handler each reach
 * several consumers: the wrapper, the trailing block, ScopedKeyMap and render. Every consumer
 * therefore sees the same captured value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

public final class TextFieldDialogContent implements BinaryLambda {
    public final Modifier modifier;
    /**
     * May be null. The modifier wrapper only learns whether it is present, while ScopedKeyMap
     * receives the reference itself.
     */
    public final Function3 handler;
    public final BaseMarker5 marker;
    /**
     * Read for its cursorColor and also passed unchanged to both the trailing block and
     * ScopedKeyMap.
     */
    public final bp7 shape;
    /**
     * The same state object goes to ScopedKeyMap and to render, so both act on one field.
     */
    public final dt7 fieldState;
    public final boolean isEnabled;
    public final EraseActionHandler eraseHandler;
    public final ValueSource valueSource;
    public final TextStyle textStyle;
    public final va2 keyboardOptions;
    public final byte index;
    public final char kernel;
    /**
     * Used only by the trailing block built in invoke.
     */
    public final Shape pathProvider;

    /**
     * index is narrowed to a byte, so values outside -128..127 wrap, e.g. 300 becomes 44.
     */
    public TextFieldDialogContent(Modifier modifier, Function3 handler, BaseMarker5 marker, bp7 shape, dt7 fieldState, boolean isEnabled, EraseActionHandler eraseHandler, ValueSource valueSource, TextStyle textStyle, va2 keyboardOptions, int index, char kernel, Shape pathProvider) {
        this.modifier = modifier;
        this.handler = handler;
        this.marker = marker;
        this.shape = shape;
        this.fieldState = fieldState;
        this.isEnabled = isEnabled;
        this.eraseHandler = eraseHandler;
        this.valueSource = valueSource;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.index = (byte) index;
        this.kernel = kernel;
        this.pathProvider = pathProvider;
    }

    @Override
    public final Object invoke(Object o, Object flagsArg) {
        Composer composer = (Composer) o;
        int intValue = (Integer) flagsArg;
        boolean defaultFlag = false;
        // Low two bits of the flags: any value other than 2 counts as changed, and bit 0 forces
        // composition.
        boolean changed = (intValue & 3) != 2;
        // Example: flags 2 gives changed false and force 0, letting the group skip; flags 3 gives
        // changed true and force 1.
        int force = intValue & 1;
        // A composer that is not a ComposerImpl throws ClassCastException here.
        ComposerImpl impl = (ComposerImpl) composer;
        // When nothing changed and nothing is forced, the whole body is skipped, and no state
        // below is read or remembered.
        if (impl.shouldExecute(changed, force)) {
            Object key = Composer.Companion.getEmpty();
            Function3 handler = this.handler;
            // A null handler turns off the handler-dependent behaviour of the wrapping modifier.
            boolean hasHandler = handler != null ? true : defaultFlag;
            Modifier baseModifier = this.modifier;
            BaseMarker5 marker = this.marker;
            Modifier wrapped = androidx.compose.material3.internal.anamorphicModifier.anamorphicEngine(baseModifier, hasHandler, marker, impl);
            StringResources_androidKt.stringResource(com.evrimex.colors.R.string.default_error_message, impl, 0);
            // Fixed 280 by 56 size applied after the wrapping modifier.
            Modifier sized = androidx.compose.foundation.layout.anamorphicGrid.anamorphic(wrapped, 280.0F, 56.0F);
            bp7 shape;
            // Cursor is painted with the solid colour held by shape.
            SolidColor color = new SolidColor((shape = this.shape).cursorColor, null);
            boolean enabled;
            EraseActionHandler eraseHandler;
            // The trailing block and ScopedKeyMap below get the same enabled flag and erase
            // handler, so they always agree.
            ComposableBlock unit = ComposableLambdaKt.rememberComposableLambda(-1406782897, true, new PanelContentLambda2(enabled = this.isEnabled, eraseHandler = this.eraseHandler, shape, pathProvider, (byte) 1), impl, 54);
            dt7 fieldState;
            boolean enabledFlag;
            EraseActionHandler erase;
            ScopedKeyMap scoped = new ScopedKeyMap(fieldState = this.fieldState, marker, handler, enabledFlag = enabled, erase = eraseHandler, valueSource, shape, unit);
            // Everything built above meets here. index and kernel pass through from the
            // constructor, and render lays out the sized modifier, not the bare one.
            TextFieldCore.render(fieldState, sized, enabledFlag, textStyle, keyboardOptions, erase, color, scoped, index, kernel, null, impl, 0);
        } else {
            // Moves the composer past this group's recorded content, so the field drawn last time
            // stays as it was.
            impl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
