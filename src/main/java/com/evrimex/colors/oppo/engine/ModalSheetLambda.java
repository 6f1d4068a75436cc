/*
 * Composable body of a modal sheet that emits one full-size Box layout node holding a scrim and
 * the sheet. The scrim's alpha animates between 0 and 1, driven by a derived Boolean read from the
 * sheet's ColorState, and the scrim is given onDismissRequest. SheetLayout then renders the sheet
 * with the captured parameters, aligned to the top centre of the box. All fields are set once in
 * the constructor and only read in invoke.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class ModalSheetLambda implements BinaryLambda {
    public final ColorState state;
    public final AlwaysEqual2 properties;
    public final Supplier2 onDismissRequest;
    public final long scrimColor;
    public final Modifier modifier;
    public final Supplier2 settleToDismiss;
    public final float sheetMaxWidth;
    public final boolean sheetGesturesEnabled;
    public final BinaryLambda dragHandle;
    public final BinaryLambda contentWindowInsets;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final ArityContinuation content;

    public ModalSheetLambda(ColorState state, AlwaysEqual2 properties, Supplier2 onDismissRequest, long scrimColor, Modifier modifier, Supplier2 settleToDismiss, float sheetMaxWidth, boolean sheetGesturesEnabled, BinaryLambda dragHandle, BinaryLambda contentWindowInsets, Shape shape, long containerColor, long contentColor, ArityContinuation content) {
        this.state = state;
        this.properties = properties;
        this.onDismissRequest = onDismissRequest;
        this.scrimColor = scrimColor;
        this.modifier = modifier;
        this.settleToDismiss = settleToDismiss;
        this.sheetMaxWidth = sheetMaxWidth;
        this.sheetGesturesEnabled = sheetGesturesEnabled;
        this.dragHandle = dragHandle;
        this.contentWindowInsets = contentWindowInsets;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the change flags equal 2, nothing changed and the body can be
        // skipped; bit 1 forces composition.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            boolean key = ComposerKt.isTraceInProgress();
            Modifier fillModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The semantics callback has no inputs, so it is created once and reused on every
            // recomposition of this slot.
            if (rememberedValue == empty) {
                rememberedValue = new SemanticsLambda((byte) 29);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(fillModifier, false, (UnaryLambda) rememberedValue);
            Alignment.Companion.getClass();
            // Children are placed from the top-start corner; false means child minimum constraints
            // are not propagated.
            BoxMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeOps.constructor;
            // Emit the layout node that hosts the scrim and the sheet
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters below update it in place, in the order measure policy, locals, key
            // hash, modifier. endNode after the sheet closes this node, so the scrim and sheet
            // emitted in between become its children.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeOps.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, UiNodeOps.setCompositionLocalMap, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, UiNodeOps.setCompositeKeyHash, integer);
            NodeUpdater.applyKeyHash(composerImpl, UiNodeOps.applyCompositeKeyHash);
            NodeUpdater.set(composerImpl, UiNodeOps.setModifier, materializedModifier);
            ColorState state = this.state;
            boolean stateChanged = composerImpl.changed(state);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // ConstantSchema wraps the current state and is rebuilt whenever the state instance
            // changes.
            if (stateChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ConstantSchema(state);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ConstantSchema schema = (ConstantSchema) rememberedValue2;
            Object rememberedValue3 = composerImpl.rememberedValue();
            // Created on first composition only; its Boolean sets the scrim target, 1 when true
            // and 0 when false.
            if (rememberedValue3 == empty) {
                rememberedValue3 = StateFactory.derivedStateOf(new TypeParameterized(state, (byte) 19));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The animation spec comes from MotionSpecs with argument 3, and the label
            // ScrimAlphaAnimation names this animation in Compose tooling.
            AnimatedValue alpha = Animations.animateFloat(((Boolean) ((State) rememberedValue3).getValue()).booleanValue()
                    ? 1.0F : 0.0F, MotionSpecs.animationSpec(composerImpl, 3), "ScrimAlphaAnimation", null, composerImpl, 3072, 20);
            // The close_sheet string is passed to the scrim call as its first argument.
            String s = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.close_sheet, composerImpl, 0);
            properties.getClass();
            boolean alphaChanged = composerImpl.changed(alpha);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // The alpha supplier is rebuilt when the animated value object changes, so the scrim
            // is always handed a supplier tied to the current animation.
            if (alphaChanged || rememberedValue4 == empty) {
                rememberedValue4 = new AnimatedValueLambda(alpha, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Supplier2 alphaProvider = (Supplier2) rememberedValue4;
            // The scrim is emitted before the sheet, so inside the box it is placed first and the
            // sheet is drawn over it.
            androidx.compose.material3.anamorphicProcessor.anamorphic(s, null, onDismissRequest, alphaProvider, scrimColor,
                    composerImpl, 0);
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            // The caller's modifier is aligned to top centre within the box scope, then combined
            // with the remembered schema before SheetLayout draws the sheet with the captured
            // shape, colours, insets, drag handle and content; 0.0F is passed as a fixed argument.
            SheetLayout.render(androidx.compose.foundation.layout.anamorphic.anamorphicCodec(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier,
                    alignment), schema), state, settleToDismiss, sheetMaxWidth, sheetGesturesEnabled,
                    dragHandle, contentWindowInsets, shape, containerColor, contentColor, 0.0F,
                    content, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returns the Unit value whether the body ran or was skipped.
        return UnitValue.INSTANCE;
    }
}
