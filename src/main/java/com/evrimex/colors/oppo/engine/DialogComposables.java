/*
 * Draws dialog UI through hand-written Compose runtime calls. Each function opens a restart group,
 * merges the caller's change bits into a dirty mask, and then runs or skips its body. It then
 * registers an update scope that calls it again with the same arguments on recomposition.
 * DialogHost picks what to show from a LoadState: nothing for IdleState, otherwise a Dialog whose
 * body is a DialogContent. DialogPanel wraps a DialogLambda in a Dialog. DialogTitle and
 * DialogButton each emit one centred, rounded, clickable box with a text label. Every path must
 * pair startRestartGroup with endRestartGroup, including the early return in DialogHost.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class DialogComposables {
    /**
     * Shows a Dialog that uses onDismiss as its dismiss callback and a DialogLambda holding all
     * four arguments as its content. onDismiss and action are null-checked through getClass before
     * any group is opened.
     */
    public static final void DialogPanel(boolean flag, boolean extraFlag, zc0 onDismiss, zc0 action, Composer composer, int changed, int defaultMask) {
        onDismiss.getClass();
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1475243247);
        // Bits 4 or 2 record whether flag differs from the last composition. Whatever bits the
        // caller put in changed are kept.
        int dirty = changed | (composerImpl.changed(flag) ? 4 : 2);
        // Bit 2 of defaultMask means the caller left extraFlag at its default. Its slot is then
        // marked with 48 so it is not compared, and the body later forces it to false.
        int extraFlagDefault = defaultMask & 2;
        if (extraFlagDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            // extraFlag is compared only when the caller supplied no bits for its slot.
            dirty |= composerImpl.changed(extraFlag) ? 32 : 16;
        }
        // action is compared by instance, giving 2048 if it differs and 1024 if it is the same
        // one.
        int dirty2 = dirty | (composerImpl.changedInstance(action) ? 2048 : 1024);
        // 1171 keeps the force bit and the "same" bit of the first four parameter slots. The body
        // may be skipped only when the result is 1170, for example dirty = 2|16|128|1024.
        if (composerImpl.shouldExecute((dirty2 & 1171) != 1170, dirty2 & 1)) {
            if (extraFlagDefault != 0) {
                extraFlag = false;
            }
            yc4 marker = refractionProcessor.anamorphic;
            r2 properties = new r2(3, false, false);
            AndroidDialog_androidKt.Dialog(onDismiss, properties, ra0.anamorphicPixel(-988754086, new DialogLambda(flag, extraFlag, onDismiss, action, (byte) 2), composerImpl), composerImpl, 438, 0);
        } else {
            // Skipping keeps whatever this group emitted last time.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart. Otherwise the block re-runs
        // DialogPanel with the original changed and defaultMask, so a defaulted extraFlag is reset
        // on every restart.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            DialogUpdateScope block = new DialogUpdateScope(flag, extraFlag, onDismiss, action, changed, defaultMask);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Shows nothing while loadState is IdleState. For any other state it shows a Dialog whose
     * content is a DialogContent of kind 1 and whose dismiss callback is a remembered
     * ContentHolder.
     */
    public static final void DialogHost(LoadState loadState, zc0 supplier, Composer composer, int changed) {
        loadState.getClass();
        supplier.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1084478272);
        int dirty = (composerImpl.changed(loadState) ? 4 : 2) | changed | (composerImpl.changedInstance(supplier) ? 32 : 16);
        // 19 keeps the force bit plus the "same" bits of the two parameter slots, and 18 (2|16)
        // means both are unchanged.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            yc4 marker = refractionProcessor.anamorphic;
            // This path closes the restart group itself and returns, because the shared end below
            // is never reached. Its scope uses DialogContent kind 0 so that a restart calls
            // DialogHost again.
            if (loadState instanceof IdleState) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    DialogContent block = new DialogContent(loadState, supplier, changed, (byte) 0);
                    ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
                    return;
                }
                return;
            }
            boolean isProcessing = loadState instanceof Processing;
            // (dirty & 112) == 32 holds only when supplier was seen as a different instance.
            // Together with a change of isProcessing, this decides whether the remembered callback
            // is rebuilt.
            boolean invalid = composerImpl.changed(isProcessing) | ((dirty & 112) == 32);
            Object obj = composerImpl.rememberedValue();
            // The callback is also rebuilt when the slot still holds
            // refractionNode.anamorphicArray. Otherwise the stored ContentHolder is reused across
            // recompositions.
            if (invalid || obj == refractionNode.anamorphicArray) {
                obj = new ContentHolder((byte) 1, supplier, isProcessing);
                composerImpl.updateRememberedValue(obj);
            }
            // Both boolean flags given with the dialog are !isProcessing. They are false while a
            // Processing state is shown and true for any other non-idle state.
            AndroidDialog_androidKt.Dialog((zc0) obj, new r2(4, !isProcessing, !isProcessing), ra0.anamorphicPixel(-361983031, new DialogContent(loadState, supplier), composerImpl), composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            // Kind 2 makes the restart block call DialogHost with the same state and supplier.
            DialogContent block2 = new DialogContent(loadState, supplier, changed, (byte) 2);
            ((RecomposeScopeImpl) endRestartGroup2).updateScope(block2);
        }
    }

    /**
     * Puts text in a box clipped to corner radius 25, filled with the theme's outline colour, that
     * runs content when clicked. modifier falls back to Modifier.Companion when bit 4 of
     * defaultMask is set.
     */
    public static final void DialogTitle(String text, zc0 content, Modifier modifier, Composer composer, int changed, int defaultMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1594707111);
        // Bits for text are computed only when the caller passed none in changed & 6. content
        // always gets 32 or 16 from an instance comparison.
        int changed2 = ((changed & 6) == 0 ? (composerImpl.changed(text) ? 4 : 2) | changed : changed) | (composerImpl.changedInstance(content) ? 32 : 16);
        if ((defaultMask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // 147 is 128|16|2|1, and 146 means text, content and modifier are all unchanged.
        if (composerImpl.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            if ((defaultMask & 4) != 0) {
                modifier = Modifier.Companion;
            }
            yc4 marker = refractionProcessor.anamorphic;
            RoundedCornerShape shape = RoundedShapes.rounded(25.0f);
            Modifier clipped = transmittanceNode.anamorphicCell(modifier, shape);
            oc colors = SelectionComposableKt.Key;
            ThemeValues themeValues = (ThemeValues) composerImpl.consume(colors);
            // The order matters: clipping first makes the background and the click area follow the
            // rounded shape. Padding of 24 and 12 comes last, so it lies inside the clickable
            // area.
            Modifier modifier2 = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(clipped, themeValues.colors.outline, ro5.anamorphic), false, null, null, content, 15), 24.0f, 12.0f);
            Alignment.Companion.getClass();
            zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            refractionKernel.Companion.getClass();
            zc0 constructor = refractionIndex.anamorphicArray;
            // Emits the layout node by hand. A node is created only while inserting, and otherwise
            // the existing one is reused. Its measure policy, local map, key hash and modifier are
            // then set before the child text is added.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, measurePolicy);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, compositionLocalMap);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, Integer.valueOf(compositeKeyHash));
            gq6.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, materializedModifier);
            ThemeValues themeValues2 = (ThemeValues) composerImpl.consume(colors);
            // changed2 & 14 passes on only the text slot's bits, so the text call can skip when
            // text is unchanged.
            du7.anamorphicBinder(text, null, themeValues2.colors.onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(colors)).typography.primary, composerImpl, changed2 & 14, 0, 131066);
            // Must pair with startReusableNode above, or later nodes would attach to the wrong
            // parent.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            TitleUpdateScope block = new TitleUpdateScope(text, content, modifier, changed, defaultMask);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Uses the same box layout as DialogTitle but with a fixed label. Its background and text
     * colours come from the scheme's onSurface, passed through
     * parabolicSynthesizer.anamorphicBinder with 0.05 and 0.8.
     */
    public static final void DialogButton(zc0 content, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(169518283);
        // content and modifier take the second and third slots (32/16 and 256/128). The first slot
        // in mask 147 is therefore set only by the caller's changed.
        int changed3 = (composerImpl.changedInstance(content) ? 32 : 16) | changed | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((changed3 & 147) != 146, changed3 & 1)) {
            yc4 marker = refractionProcessor.anamorphic;
            RoundedCornerShape shape = RoundedShapes.rounded(25.0f);
            Modifier clipped = transmittanceNode.anamorphicCell(modifier, shape);
            oc colors = SelectionComposableKt.Key;
            Modifier modifier2 = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(clipped, parabolicSynthesizer.anamorphicBinder(0.05f, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), ro5.anamorphic), false, null, null, content, 15), 24.0f, 12.0f);
            Alignment.Companion.getClass();
            zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
            refractionKernel.Companion.getClass();
            zc0 constructor = refractionIndex.anamorphicArray;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, measurePolicy);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, compositionLocalMap);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, Integer.valueOf(compositeKeyHash));
            gq6.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
            gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, materializedModifier);
            String str = "取消";
            // The label is a literal, so fixed change bits are passed instead of a comparison.
            du7.anamorphicBinder(str, null, parabolicSynthesizer.anamorphicBinder(0.8f, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(colors)).typography.primary, composerImpl, 6, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ButtonUpdateScope block = new ButtonUpdateScope(content, modifier, changed, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
