/*
 * Emits a center-aligned box node whose modifier fills the width, has a height of 72 and carries a
 * padding call with 16 and 0, and places a ValueSlider inside it. The slider gets the value f,
 * textureModel and both callbacks. Change bits decide whether the body is skipped, and a
 * TextureUpdate holds the arguments for later reruns.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class TextureFunctions {
    public static final void TextureContent(float f, int i, Modifier modifier, TextureModel textureModel, Composer composer, UnaryFunction unaryFunction, UnaryFunction imageFrameBox) {
        // getClass() on a null callback throws NullPointerException before any group is started.
        unaryFunction.getClass();
        imageFrameBox.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-882198346);
        // Unlike the context-menu functions, this asks the composer about every parameter
        // regardless of what i says. f goes in bits 1-3, unaryFunction in 4-6, textureModel in 7-9
        // and modifier in 13-15. Bits 10-12 come only from i.
        int changed = (composerImpl.changed(f) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 32 : 16) | (composerImpl.changed(textureModel) ? 256 : 128) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // 9363 keeps bit 0 and the unchanged bits 2, 16, 128, 1024 and 8192. Because 1024 comes
        // only from i, the body is skipped only when the caller set it and all four computed slots
        // report unchanged.
        if (composerImpl.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Modifier rowModifier = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 72.0f), 16.0f, 0.0f, 2);
            Alignment.Companion.getClass();
            // The cached box policy is for center alignment, with false meaning minimum
            // constraints are not propagated to the child.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            UiNodeCompanion.Companion.getClass();
            zc0 constructor = UiNodeSetters.Constructor;
            // A node is created with the constructor only while the composer is inserting. On
            // later passes the existing node is reused, and the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.SetAlignment, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.SetDensity, density);
            Integer valueOf = Integer.valueOf(hashCode);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.SetCompositeKeyHash, valueOf);
            ComposeUtils.initializeNode(composerImpl, UiNodeSetters.SetResolvedCompositionLocals);
            ComposeUtils.setNodeValue(composerImpl, UiNodeSetters.SetModifier, materializedModifier);
            // Change bits are remapped for the slider. f keeps bits 1-3 and unaryFunction keeps
            // 4-6. Shifting left by 3 moves textureModel's bits 7-9 to 10-12, so a changed 256
            // becomes 2048. The constants 384 and 196608 fill fixed slots.
            renrevik.feature.image.basic.widget.ValueSliders.ValueSlider(f, ((changed << 3) & 7168) | (changed & 14) | 384 | (changed & 112) | 196608, 80, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 0.0f, 2), textureModel, composerImpl, null, unaryFunction, imageFrameBox);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            TextureUpdate textureUpdate = new TextureUpdate(f, i, modifier, textureModel, unaryFunction, imageFrameBox);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(textureUpdate);
        }
    }
}
