/*
 * Lays out three Compose UI pieces against the raw Composer API. renderDialog builds a full-width
 * column holding the title and a row with one renderButton per option. renderButton builds a
 * single scaled, clickable button, and renderTextField builds a column with a title and
 * placeholder row above a call to hb4.anamorphic. Each function opens a restart group, folds
 * per-argument change checks into a dirty bitmask and runs its body only when shouldExecute
 * agrees, otherwise skipping to the group end; it then hands the ended scope a restart object
 * holding its arguments. Layout nodes are created while the composer is inserting and reused
 * otherwise, then given their measure policy, local map, key hash and modifier through the shared
 * refractionIndex keys.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class ComposeRenderer {
    public static final void renderDialog(String title, Object value, List options, bd0 labelFor, bd0 content,
            Modifier modifier, Composer composer, int $changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1447460367);
        // Each tracked argument owns a 3-bit slot starting at bit 1, so title sets 2 or 4, value
        // 16 or 32, options 128 or 256 and content 8192 or 16384, for unchanged or changed.
        // labelFor and modifier are not checked, so their slots carry only what the caller put in
        // $changed. Bit 0x40, inside value's slot, makes value compare by instance instead of by
        // equality.
        int result = $changed | (impl.changed(title) ? 4 : 2)
                | ((($changed & 0x40) == 0 ? impl.changed(value) : impl.changedInstance(value)) ? 32 : 16)
                | (impl.changed(options) ? 256 : 128) | (impl.changedInstance(content) ? 16384 : 8192);
        // The mask keeps bit 0 and the lower bit of slots 0 to 5, and it equals 74898 only when
        // all six read as unchanged and bit 0 is clear, which lets the body be skipped. One
        // changed argument forces a run: a changed title sets 4 instead of 2, so the masked value
        // no longer matches.
        if (impl.shouldExecute((0x12493 & result) != 74898, result & 1)) {
            yc4 esdkUtils = refractionProcessor.anamorphic;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                    startAlignment, impl, 0);
            // The composite key hash is folded to an int here and written into the node under
            // hashKey below.
            int compoundKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            tr4 localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillModifier);
            refractionKernel.Companion.getClass();
            zc0 factory = refractionIndex.anamorphicArray;
            impl.startReusableNode();
            // While the composer is inserting, a new node is built from factory; on later passes
            // the existing node is reused, so the writes below apply to whichever node is current.
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            // These refractionIndex keys are kept in locals because the row node below writes its
            // own policy, local map and modifier under the same keys.
            refractionHolder policyKey = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(impl, policyKey, policy);
            refractionHolder scopeKey = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(impl, scopeKey, localMap);
            Integer keyHash = compoundKeyHash;
            refractionHolder hashKey = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(impl, hashKey, keyHash);
            fluorescenceRange keyRange = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(impl, keyRange);
            refractionHolder modifierKey = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(impl, modifierKey, materialized);
            oc themeLocal = kd3.anamorphic;
            // Title style and color both come from the object consumed under kd3.anamorphic, which
            // is read twice rather than stored.
            bx7 titleStyle = ((id3) impl.consume(themeLocal)).anamorphicArray.anamorphicCollector;
            pa0.Companion.getClass();
            pa0 fontWeight = pa0.attenuateGrid;
            long titleColor = ((id3) impl.consume(themeLocal)).anamorphic.anamorphicHolder;
            Modifier.Companion companion = Modifier.Companion;
            // The flags pass title's own change bits (result & 0xe) to the callee's first slot and
            // add the constant bits 0x180030 for the other arguments.
            du7.anamorphicBinder(title,
                    LayoutPaddings.padding(companion, 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    titleColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, impl, result & 0xe | 0x180030, 0, 131000);
            demodulateTarget spacing = new demodulateTarget(8.0F, true, new ze3((byte) 25));
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            RowMeasurePolicy rowPolicy = z46.anamorphic(spacing, (BiasAlignment.Vertical) Alignment.Companion.getTop(),
                    impl, 6);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            tr4 rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            gq6.anamorphicKernel(impl, policyKey, rowPolicy);
            gq6.anamorphicKernel(impl, scopeKey, rowLocalMap);
            // The column wrote the key hash and ran the keyRange step with separate gq6 calls,
            // while the row hands both to fourierCell.anamorphicModifier in one call.
            fourierCell.anamorphicModifier(rowKeyHash, impl, hashKey, impl, keyRange);
            // xq4.anamorphicNode receives the row's materialized modifier and modifierKey together
            // with options, and the iterator it returns drives one button per option.
            Iterator iterator = xq4.anamorphicNode(impl, rowMaterialized, modifierKey, 614277615, options);
            while (iterator.hasNext()) {
                Object option = iterator.next();
                // An option counts as selected when fw1.anamorphicEstimator accepts it against
                // value, the same test OnBackPressedCallbackInfo.equals applies to its fields.
                // labelFor then turns the option into the button's label.
                boolean selected = fw1.anamorphicEstimator(option, value);
                String label = (String) labelFor.invoke(option);
                Modifier weighted = fourierCell.anamorphicBlock(1.0F, true, Modifier.Companion);
                // Content's slot equal to 16384 means content changed, so the handler is rebuilt
                // when content or this option changes. The non-short-circuit | keeps
                // changedInstance(option) running on every pass, so the composer sees the same
                // sequence of recorded values each time.
                boolean invalid = (result & 0xe000) == 16384 | impl.changedInstance(option);
                Object onClick = impl.rememberedValue();
                // Reuse the remembered click handler unless its inputs changed
                cached: {
                    if (!invalid) {
                        Composer.Companion.getClass();
                        if (onClick != refractionNode.anamorphicArray) {
                            break cached;
                        }
                    }
                    // The new DispatchTask2 captures content and the current option and is stored,
                    // so the next pass with unchanged inputs gets this same instance back.
                    onClick = new DispatchTask2((byte) 0, content, option);
                    impl.updateRememberedValue(onClick);
                }
                // $default 16 sets bit 4, shape's position, and leaves bit 3 clear, so
                // renderButton keeps the weighted modifier given here instead of falling back to
                // its default.
                renderButton(selected, label, (zc0) onClick, weighted, null, impl, 0, 16);
            }
            fourierCell.anamorphicPacket(impl, false, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // A null scope means there is nothing to restart. Otherwise the scope gets the
            // original arguments and $changed, not result, so a recomposition of this scope alone
            // starts again from the caller's flags.
            ComposeInvoker restart = new ComposeInvoker(title, value, options, labelFor, content, modifier, $changed);
            ((RecomposeScopeImpl) scopeUpdate).updateScope(restart);
        }
    }

    public static final void renderButton(boolean enabled, String label, zc0 onClick, Modifier modifier, cq6 shape,
            Composer composer, int $changed, int $default) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1396140393);
        // enabled, label and onClick take slots 0 to 2 (bits 1-3, 4-6 and 7-9). Modifier's slot 3
        // is filled below, and shape's slot 4 is marked unchanged outright with 0x2000.
        int dirty = $changed | (impl.changed(enabled) ? 4 : 2) | (impl.changed(label) ? 32 : 16)
                | (impl.changedInstance(onClick) ? 256 : 128);
        // Bit 3 of $default marks modifier as omitted; renderDialog passes 16, which leaves it
        // clear.
        int modifierDefault = $default & 8;
        int dirtyWithModifier;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier gets 0xc00, both low bits of slot 3, so it never counts as
            // changed in the check below.
            dirtyWithModifier = dirty | 0xc00;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirtyWithModifier = dirty | (impl.changed(modifier) ? 2048 : 1024);
        }
        int $dirty = dirtyWithModifier | 0x2000;
        cq6 currentShape;
        // The body is skippable only when slots 0 to 4 all read unchanged (9362) and bit 0 is
        // clear. Because 0x2000 is always set, shape alone never forces a run.
        if (impl.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            impl.startDefaults();
            int dirtyAfterDefaults;
            // When the caller forced this run with bit 0 and defaults are still valid, the
            // defaults group is skipped and the passed shape is kept as is. Otherwise the defaults
            // are recomputed.
            if (($changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                currentShape = shape;
                dirtyAfterDefaults = $dirty & ~0xe000;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                // In this branch the shape is always the 12.0F rounded shape, whatever was passed,
                // while modifier falls back to Modifier.Companion only when bit 3 of $default was
                // set.
                RoundedCornerShape defaultShape = RoundedShapes.rounded(12.0F);
                // Clearing 0xe000 drops shape's slot before the flags are read again for the click
                // handler.
                dirtyAfterDefaults = $dirty & ~0xe000;
                currentShape = defaultShape;
            }
            impl.endDefaults();
            yc4 esdkUtils = refractionProcessor.anamorphic;
            zp0 haptics = (zp0) impl.consume(resampleFactor.anamorphicCodec);
            long containerColor;
            if (enabled) {
                // Each branch opens a replace group with its own key, so toggling enabled swaps
                // groups instead of reusing the other branch's slots.
                impl.startReplaceGroup(-1661110914);
                containerColor = n50.anamorphicPatch(impl).anamorphic;
            } else {
                impl.startReplaceGroup(-1661109653);
                containerColor = n50.anamorphicPatch(impl).anamorphicQuantizer;
            }
            impl.endReplaceGroup();
            // The chosen color goes to lv6.anamorphic with the label "containerColor", and the
            // returned state is read only at the surface call below.
            convoluteBinder containerState = lv6.anamorphic(containerColor, null, "containerColor", impl, 384, 10);
            long contentColor;
            if (enabled) {
                impl.startReplaceGroup(-1661104736);
                contentColor = n50.anamorphicPatch(impl).anamorphicArray;
            } else {
                impl.startReplaceGroup(-1661103417);
                contentColor = n50.anamorphicPatch(impl).anamorphicKernel;
            }
            impl.endReplaceGroup();
            convoluteBinder contentState = lv6.anamorphic(contentColor, null, "contentColor", impl, 384, 10);
            // The target is 1.05F for an enabled button and 1.0F otherwise, and the value read
            // back is passed as both scale arguments to c90.anamorphicTexture.
            float scaleValue = ((Number) convoluteBuffer.anamorphicArray(enabled ? 1.05F : 1.0F, null, "scale", null,
                    impl, 3072, 22).getValue()).floatValue();
            Modifier scaled = c90.anamorphicTexture(currentModifier, scaleValue, scaleValue);
            // Slot 2 equal to 256 means onClick changed. The handler is also rebuilt when the
            // object consumed from resampleFactor.anamorphicCodec changes, and | keeps both checks
            // running on every pass.
            boolean invalid = impl.changedInstance(haptics) | (dirtyAfterDefaults & 0x380) == 256;
            Object clickHandler = impl.rememberedValue();
            // Reuse the remembered click handler unless its inputs changed
            cached: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (clickHandler != refractionNode.anamorphicArray) {
                        break cached;
                    }
                }
                // ContentLambdaBinder captures the consumed haptics object together with onClick.
                clickHandler = new ContentLambdaBinder(haptics, onClick, (byte) 8);
                impl.updateRememberedValue(clickHandler);
            }
            // zh7.anamorphic receives the clickable, scaled modifier, the resolved shape, and the
            // current container and content colors. It also gets a content lambda built by
            // ra0.anamorphicPixel from a LabelLambda holding label and enabled.
            zh7.anamorphic(FoundationModifiers.clickable(scaled, false, null, null,
                    (zc0) clickHandler, 15), currentShape, ((parabolicSynthesizer) containerState.getValue()).anamorphic,
                    ((parabolicSynthesizer) contentState.getValue()).anamorphic, 0.0F, 0.0F, null,
                    ra0.anamorphicPixel(-681675364, new LabelLambda(label, (byte) 2, enabled), impl), impl,
                    12582912, 48);
        } else {
            impl.skipToGroupEnd();
            currentShape = shape;
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object stores currentModifier and currentShape, which may already hold
            // the resolved defaults instead of the caller's values.
            ButtonLambda restart = new ButtonLambda(enabled, label, onClick, currentModifier, currentShape, $changed,
                    $default);
            ((RecomposeScopeImpl) scopeUpdate).updateScope(restart);
        }
    }

    public static final void renderTextField(String title, float value, String placeholder, bd0 labelFor,
            normalizeKernel shape, int maxLines, Modifier modifier, Composer composer, int $changed,
            int $default) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1309902821);
        // Slots 0 to 4 hold title, value, placeholder, labelFor and shape, using the same 3-bit
        // layout as renderDialog. Modifier's slot 6 is not checked here.
        int $dirty = $changed | (impl.changed(title) ? 4 : 2) | (impl.changed(value) ? 32 : 16)
                | (impl.changed(placeholder) ? 256 : 128) | (impl.changedInstance(labelFor) ? 2048 : 1024)
                | (impl.changed(shape) ? 16384 : 8192);
        // Bit 5 of $default marks maxLines as omitted, and its slot is then forced to 0x30000 so
        // it reads as unchanged. Otherwise maxLines is compared only when the caller left slot 5
        // empty.
        int maxLinesDefault = $default & 0x20;
        if (maxLinesDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= impl.changed(maxLines) ? 131072 : 65536;
        }
        // Mask 0x92493 covers bit 0 and the low bit of slots 0 to 6, so the body is skipped only
        // at 599186, with every slot unchanged and bit 0 clear.
        if (impl.shouldExecute(($dirty & 0x92493) != 599186, $dirty & 1)) {
            impl.startDefaults();
            if (($changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else if (maxLinesDefault != 0) {
                // An omitted maxLines becomes 0, and because the parameter itself is reassigned,
                // the restart object below also stores 0.
                maxLines = 0;
            }
            impl.endDefaults();
            yc4 esdkUtils = refractionProcessor.anamorphic;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder,
                    startAlignment, impl, 0);
            int compoundKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            tr4 localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fillModifier);
            refractionKernel.Companion.getClass();
            zc0 factory = refractionIndex.anamorphicArray;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            refractionHolder policyKey = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(impl, policyKey, policy);
            refractionHolder scopeKey = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(impl, scopeKey, localMap);
            Integer keyHash = compoundKeyHash;
            refractionHolder hashKey = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(impl, hashKey, keyHash);
            fluorescenceRange keyRange = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(impl, keyRange);
            refractionHolder modifierKey = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(impl, modifierKey, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 4.0F, 0.0F, 2);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicChannel, verticalAlignment, impl,
                    54);
            int rowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            tr4 rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            gq6.anamorphicKernel(impl, policyKey, rowPolicy);
            gq6.anamorphicKernel(impl, scopeKey, rowLocalMap);
            fourierCell.anamorphicModifier(rowKeyHash, impl, hashKey, impl, keyRange);
            gq6.anamorphicKernel(impl, modifierKey, rowMaterialized);
            oc themeLocal = kd3.anamorphic;
            bx7 titleStyle = ((id3) impl.consume(themeLocal)).anamorphicArray.anamorphicCollector;
            pa0.Companion.getClass();
            pa0 fontWeight = pa0.attenuateGrid;
            du7.anamorphicBinder(title, null, ((id3) impl.consume(themeLocal)).anamorphic.anamorphicHolder,
                    0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, impl,
                    $dirty & 0xe | 0x180000, 0, 131002);
            bx7 placeholderStyle = ((id3) impl.consume(themeLocal)).anamorphicArray.anamorphicEngine;
            du7.anamorphicBinder(placeholder, null, ((id3) impl.consume(themeLocal)).anamorphic.anamorphic,
                    0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, placeholderStyle, impl,
                    $dirty >> 6 & 0xe | 0x180000, 0, 131002);
            y1.anamorphicMapper(impl, true, companion, 6.0F, impl);
            Modifier sliderModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            int shifted = $dirty << 12;
            hb4.anamorphic(value, sliderModifier, false, null, null, null, labelFor, shape, maxLines, false, impl,
                    $dirty >> 3 & 0xe | 0x30 | $dirty << 9 & 0x380000 | 0xe000000 & shifted | shifted & 0x70000000,
                    1212);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object keeps modifier as passed and maxLines after any default was
            // applied.
            TextFieldInvoker restart = new TextFieldInvoker(title, value, placeholder, labelFor, shape, maxLines,
                    modifier, $changed, $default);
            ((RecomposeScopeImpl) scopeUpdate).updateScope(restart);
        }
    }
}
