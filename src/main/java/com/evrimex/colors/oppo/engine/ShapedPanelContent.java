/*
 * Composable body that emits a full-width, start-aligned column node and fills it with one text
 * field bound to the TextFieldState2 held by state. When the changed flags show unchanged inputs
 * and the composer allows it, the whole group is skipped. Otherwise the node is opened, its
 * measure policy, locals, key hash and modifier are set, and TextFieldCell renders with the focus
 * requester, a 16-radius rounded shape and colours taken from the Material theme. The change
 * callback is remembered against index and state. Label, hint and two trailing slots are passed as
 * remembered composable lambdas.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public final class ShapedPanelContent implements BinaryLambda {
    public final FocusRequester focusRequester;
    /**
     * Stored as a byte and passed, together with state, to the change callback and to the last
     * composable lambda.
     */
    public final byte index;
    public final ValueSetter state;
    public final String label;
    public final String hint;
    public final HapticFeedback haptics;

    public ShapedPanelContent(FocusRequester focusRequester, int index, ValueSetter state, String label,
            String hint, HapticFeedback haptics) {
        this.focusRequester = focusRequester;
        this.index = (byte) index;
        this.state = state;
        this.label = label;
        this.hint = hint;
        this.haptics = haptics;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        int intValue = (Integer) obj2;
        // The low two bits equal to 2 mean the arguments are known to be unchanged, so active is
        // false only in that case; bit 0 is passed on as the force flag. For example, intValue 2
        // gives active false and forced 0, and shouldExecute then decides whether to skip.
        boolean active = (intValue & 3) != 2;
        int forced = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) scope;
        if (composerImpl.shouldExecute(active, forced)) {
            DeformScale deformScale = DeformScales.DEFAULT;
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ColumnArrangements.DEFAULT,
                    alignment, composerImpl, 0);
            // The composite key hash is folded to an int with Long.hashCode, then stored on the
            // node through SET_KEY_HASH and APPLY_KEY_HASH.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PropertyScale locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeConstructor = UiNodeSetters.NODE_CONSTRUCTOR;
            // startNode is paired with the endNode after TextFieldCell.render. While inserting, a
            // fresh node is built from the constructor; otherwise the existing node is reused.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // These setters write to the node just opened, so they must follow the create-or-use
            // step and come before the children are emitted.
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_KEY_HASH, keyHashValue);
            ComposeUtils.update(composerImpl, UiNodeSetters.APPLY_KEY_HASH);
            ComposeUtils.set(composerImpl, UiNodeSetters.SET_MODIFIER, materializedModifier);
            ValueSetter valueSetter = this.state;
            // The text field state is read once per composition, while the setter itself is handed
            // on to the callback and the trailing lambdas.
            TextFieldState2 textFieldState2 = (TextFieldState2) valueSetter.getValue();
            Modifier focusModifier = androidx.compose.ui.focus.anamorphic.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), focusRequester);
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(16.0F);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // Each colour role is read from the theme's scheme. The secondary colour is used at
            // 60% alpha, and the outline is used twice, at 35% and at 18% alpha, in the field
            // colours.
            long primaryColor = ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6));
            long secondaryColor = ColorMath.withAlpha(0.6F,
                    ColorSchemeRoles.secondary(themeKey.getColorScheme(composerImpl, 6)));
            TextFieldColors fieldColors = androidx.compose.material3.anamorphicPixel.anamorphicBlock(0L, 0L, 0L,
                    ColorMath.withAlpha(0.35F,
                    ColorSchemeRoles.outline(themeKey.getColorScheme(composerImpl, 6))),
                    ColorMath.withAlpha(0.18F,
                    ColorSchemeRoles.outline(themeKey.getColorScheme(composerImpl, 6))),
                    ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6)), primaryColor, secondaryColor,
                    0L, 0L, composerImpl, 2147477199);
            byte byt = this.index;
            // Uses | rather than || so that both changed checks always run and record their
            // current values in the composer.
            boolean booleanVar = composerImpl.changed(byt) | composerImpl.changedInstance(valueSetter);
            Object remembered = composerImpl.rememberedValue();
            // Recreate the change callback only when its inputs changed or nothing is remembered yet
            reuse: {
                if (!booleanVar) {
                    Scope.Companion.getClass();
                    if (remembered != CompositionMarkers.EMPTY) {
                        break reuse;
                    }
                }
                // The new callback is stored in the slot, so later compositions with the same
                // index and state reuse this same instance.
                remembered = new IndexedStateUpdater(byt, valueSetter);
                composerImpl.updateRememberedValue(remembered);
            }
            // Label and hint are each wrapped in a CodecInput with its own tag, 24 and 25. Each
            // rememberComposableLambda key must stay unique within this call and stable across
            // compositions so that its lambda is reused.
            TextFieldCell.render(textFieldState2, (UnaryFunction) remembered, focusModifier, false, null,
                    ComposableLambdaKt.rememberComposableLambda(1099565917, true, new CodecInput(label, (byte) 24), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(1970387516, true, new CodecInput(hint, (byte) 25), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(-582936582, true, new LutExportContent(valueSetter, haptics), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(1566490026, true, new ReplaceCountLambda(byt, valueSetter), composerImpl, 54), null, null,
                    null, false, 4, 0, roundedCornerShape, fieldColors, composerImpl, 819462144, 113246592, 1699128);
            // Closes the node opened by startNode; only the executing path opens a node, so only
            // that path closes one.
            composerImpl.endNode();
        } else {
            // When skipped, the node and children emitted earlier stay in place unchanged.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
