/*
 * Builds the Compose UI for text-editing mode: a full-size Box in which TextModeRenderer receives
 * the bitmap, the text items and the selected index, sized by j. Two fading overlays sit on top,
 * one at the top centre and one at the bottom centre, both driven by the selected TextItem. The
 * renderer's three callbacks are all derived from the single unaryFunction and are remembered, so
 * they are rebuilt only when it changes. A null state ends the group early, and each exit
 * registers an OverlayLambda so the composable can restart with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.EnterTransition;
import android.graphics.Bitmap;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.TextItem;
import renrevik.ui.image.editor.core.model.TextModeState;
import kotlin.text.StringsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;

public abstract class TextModeOverlayKt {
    public static final void TextModeOverlay(Modifier modifier, TextModeState textModeState, long j, Bitmap bitmap, UnaryFunction unaryFunction, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1710736667);
        // i | 6 marks the modifier slot as settled. For each other parameter the caller has not
        // already resolved, a changed or unchanged bit is added: for textModeState that is 32 or
        // 16.
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(textModeState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(j) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(bitmap) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(unaryFunction) ? 16384 : 8192;
        }
        ScopeUpdateScope restartScope;
        Modifier scopeModifier;
        // Skips work when the checked bits equal 9362 = 2+16+128+1024+8192, the unchanged bit of
        // every slot.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // The executed path always starts from Modifier.Companion; the modifier argument is
            // reused only on the skip path.
            scopeModifier = Modifier.Companion;
            StringKey stringKey = ComposeProcessor.processorKey;
            // With no state, nothing is emitted and the restart is registered with variant 0.
            if (textModeState == null) {
                restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    ((RecomposeScopeImpl) restartScope).updateScope(new OverlayLambda(scopeModifier, textModeState, j, bitmap, unaryFunction, i, (byte) 0));
                    return;
                }
                return;
            }
            List<TextItem> texts = textModeState.getTexts();
            TextItem textItem = (TextItem) ListUtils.get(textModeState.getSelectedIndex(), texts);
            Object rememberedState = composerImpl.rememberedValue();
            EmptyAnchor emptyAnchor = UiComposerDefaults.Empty;
            // A remembered boolean that starts false and survives recomposition. It gates the top
            // overlay and is handed to the bottom overlay's action lambda.
            if (rememberedState == emptyAnchor) {
                rememberedState = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateValue(rememberedState);
            }
            ValueHolder4 valueHolder4 = (ValueSetter) rememberedState;
            Modifier modifierThen = scopeModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier nodeModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierThen);
            Function0 supplier2 = ComposeUiNode.Companion.getConstructor();
            // Creates the layout node on first insertion and reuses it otherwise. The updates that
            // follow must come before endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUtils.updateNode(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer numValueOf = Integer.valueOf(keyHash);
            ComposeUtils.updateNode(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeUtils.setDefaults(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.updateNode(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
            androidx.compose.foundation.layout.BoxScopeInstance layoutScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier rendererModifier = ModifierUtils.modifierOf(LayoutSizes.size(layoutScope.anamorphic(scopeModifier,
                    alignment), j), composerImpl);
            List<TextItem> texts2 = textModeState.getTexts();
            int selectedIndex = textModeState.getSelectedIndex();
            // 57344 isolates the two bits of unaryFunction's slot. They equal 16384 only when the
            // function reported changed, and only then, or on first use, are the three remembered
            // callbacks rebuilt.
            int callbackChanged = 57344 & i2;
            boolean z = callbackChanged == 16384;
            Object rememberedGesture = composerImpl.rememberedValue();
            if (z || rememberedGesture == emptyAnchor) {
                rememberedGesture = new OnClickWrapper(unaryFunction, (byte) 7);
                composerImpl.updateValue(rememberedGesture);
            }
            Function3 gestureHandler = (Function3) rememberedGesture;
            boolean z2 = callbackChanged == 16384;
            Object rememberedFirstCallback = composerImpl.rememberedValue();
            if (z2 || rememberedFirstCallback == emptyAnchor) {
                rememberedFirstCallback = new TextReplaceLambda(unaryFunction, (byte) 0);
                composerImpl.updateValue(rememberedFirstCallback);
            }
            UnaryFunction unaryFunction2 = (UnaryFunction) rememberedFirstCallback;
            boolean z3 = callbackChanged == 16384;
            Object rememberedSecondCallback = composerImpl.rememberedValue();
            if (z3 || rememberedSecondCallback == emptyAnchor) {
                rememberedSecondCallback = new TextReplaceLambda(unaryFunction, (byte) 1);
                composerImpl.updateValue(rememberedSecondCallback);
            }
            // Shifting by 6 moves bitmap's bits into the position the renderer expects: 2048
            // becomes 32 and 1024 becomes 16. Masking with 112 keeps only that slot.
            TextModeRenderer.render(rendererModifier, bitmap, texts2, selectedIndex, gestureHandler, unaryFunction2, (UnaryFunction) rememberedSecondCallback, composerImpl, (i2 >> 6) & 112);
            // The top overlay shows only when the remembered flag is true and an item is selected.
            boolean z4 = (Boolean) valueHolder4.getValue() && textItem != null;
            EnterTransition enterAnimation = EnterExitTransitions.fadeIn(null, 0.0f, 3);
            DelegatingHolder2 exitAnimation = EnterExitTransitions.fadeOut(null, 0.0f, 3);
            AnimatedVisibilityKt.AnimatedVisibility(z4,
                    LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(layoutScope.anamorphic(scopeModifier,
                    (BiasAlignment) Alignment.Companion.getTopCenter()),
                    androidx.compose.foundation.layout.anamorphic.anamorphicArray), 0.0f, 12.0f, 0.0f, 0.0f, 13), enterAnimation,
                    exitAnimation, null, ComposableLambdaKt.rememberComposableLambda(-1515153337, true, new ColorsLutLambda(textItem, (byte) 4), composerImpl, 54), composerImpl, 200064, 16);
            // The bottom overlay shows when the selected item has non-blank text.
            boolean z5 = textItem != null && !StringsKt.isBlank(textItem.getText());
            EnterTransition enterAnimation2 = EnterExitTransitions.fadeIn(null, 0.0f, 3);
            DelegatingHolder2 exitAnimation2 = EnterExitTransitions.fadeOut(null, 0.0f, 3);
            AnimatedVisibilityKt.AnimatedVisibility(z5,
                    LayoutPaddings.padding(layoutScope.anamorphic(scopeModifier,
                    (BiasAlignment) Alignment.Companion.getBottomCenter()), 24.0f, 0.0f, 24.0f, 16.0f, 2), enterAnimation2, exitAnimation2,
                    null, ComposableLambdaKt.rememberComposableLambda(60051312, true, new TextActionLambda(textItem, unaryFunction, valueHolder4, (byte) 29, false), composerImpl, 54),
                    composerImpl, 200064, 16);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        // The skipped path also registers a restart, using variant 1 like the executed path.
        restartScope = composerImpl.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        ((RecomposeScopeImpl) restartScope).updateScope(new OverlayLambda(scopeModifier, textModeState, j, bitmap, unaryFunction, i, (byte) 1));
    }
}
