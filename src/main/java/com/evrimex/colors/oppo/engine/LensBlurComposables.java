/*
 * Compose UI for picking a lens-blur bokeh shape. It holds a fixed list of six shape entries, a
 * panel that keeps a remembered boolean flag and passes its arguments to a toggle container, and a
 * per-shape item that draws a bordered icon above a label. Both composables are restartable: they
 * build a change mask from the caller's flags, skip the body when nothing changed, otherwise emit
 * content, and then register a restart block with the same arguments. The item receives whether it
 * is selected and builds its click action from its callback and item.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.BokehShape;
import renrevik.ui.image.colors.core.model.state.LensBlurUiState;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class LensBlurComposables {

    /**
     * Six fixed entries, each pairing a BokehShape with the icon drawable and the literal label
     * text that LensBlurItemRow reads as item.iconRes and item.label.
     */
    public static final List lensBlurItems = CollectionUtils.asList(new LensBlurItem[]{
            new LensBlurItem(BokehShape.CIRCLE, R.drawable.core_image_colors_ic_lens_blur_cicle, "圆形"),
            new LensBlurItem(BokehShape.BUBBLE, R.drawable.core_image_colors_ic_lens_blur_qipao, "气泡"),
            new LensBlurItem(BokehShape.FIVE_BLADE, R.drawable.core_image_colors_ic_lens_blur_five, "5片式"),
            new LensBlurItem(BokehShape.RING, R.drawable.core_image_colors_ic_lens_blur_huanxing, "环形"),
            new LensBlurItem(BokehShape.ELLIPSE, R.drawable.core_image_colors_ic_lens_blur_tuoyuan, "椭圆形"),
            new LensBlurItem(BokehShape.CAT_EYE, R.drawable.core_image_colors_ic_lens_blur_maoyan, "猫眼")
    });

    public static final void LensBlurPanel(LensBlurUiState state, UnaryFunction onShapeChange, UnaryFunction onBlurChange, UnaryFunction onSizeChange, boolean z, boolean z2, Supplier2 sliderLabel, Supplier2 sliderIcon, Supplier2 sliderValue, Supplier2 bottomContent, Composer composer, int i) {
        // Each dereference throws NullPointerException on a null argument before any composition
        // work; sliderLabel and sliderIcon are not checked this way.
        state.getClass();
        onShapeChange.getClass();
        onBlurChange.getClass();
        onSizeChange.getClass();
        sliderValue.getClass();
        bottomContent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1676670268);
        // Each of the ten parameters takes a 3-bit slot: 4 << 3k means changed and 2 << 3k means
        // unchanged, combined with the caller's flags in i. Example: if only z changed, slot 4
        // holds 16384.
        int i2 = (composerImpl.changed(state) ? 4 : 2) | i | (composerImpl.changedInstance(onShapeChange) ? 32 : 16) | (composerImpl.changedInstance(onBlurChange) ? 256 : 128) | (composerImpl.changedInstance(onSizeChange) ? 2048 : 1024) | (composerImpl.changed(z) ? 16384 : 8192) | (composerImpl.changed(z2) ? 131072 : 65536) | (composerImpl.changedInstance(sliderLabel) ? 1048576 : 524288) | (composerImpl.changedInstance(sliderIcon) ? 8388608 : 4194304) | (composerImpl.changedInstance(sliderValue) ? 67108864 : 33554432) | (composerImpl.changedInstance(bottomContent) ? 536870912 : 268435456);
        // 306783378 is the ten unchanged bits 2 << 3k for k = 0..9, and the mask adds bit 0. The
        // body is skipped only when every slot has its unchanged bit and bit 0 is clear.
        if (composerImpl.shouldExecute((306783379 & i2) != 306783378, i2 & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The flag is created once, when the slot still holds Composer's empty marker; later
            // recompositions get back the same state object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) rememberedValue;
            // Targets 0 while the flag is true and 1 while it is false; the animated State goes
            // into the content lambda with the flag state.
            State animateFloatAsState = AnimationKt.animateFloat(((Boolean) valueSetter.getValue()).booleanValue() ? 0.0f : 1.0f, null, null, null, composerImpl, 0, 30);
            ToggleComposables.toggle((Boolean) valueSetter.getValue(), null, 0.0f, ComposableLambdaKt.rememberComposableLambda(361769207, true, new ContentLambda(z, z2, state, sliderLabel, sliderIcon, bottomContent, onShapeChange, sliderValue, onSizeChange, onBlurChange, animateFloatAsState, valueSetter, (byte) 3), composerImpl, 54), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when there is no scope to update; otherwise the block below
        // lets this function rerun on its own with the same arguments.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdate block = new ScopeUpdate(state, onShapeChange, onBlurChange, onSizeChange, z, z2, sliderLabel, sliderIcon, sliderValue, bottomContent, i, (byte) 6);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }


    public static final void LensBlurItemRow(LensBlurItem item, float f, boolean z, UnaryFunction onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(72749205);
        // Slots 0 to 3 hold item, f, z and onClick, each with the same changed and unchanged bit
        // pattern as the panel.
        int i2 = (composerImpl.changed(item) ? 4 : 2) | i | (composerImpl.changed(f) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, the four unchanged bits; with bit 0 it gives the 1171 mask.
        // The body is skipped only when all four slots are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // Selected rows target 1.0 and others 0.8. The animated value goes to the icon box
            // modifier, so a change of z eases between them.
            float f2 = z ? 1.0f : 0.8f;
            State animateFloatAsState = AnimationKt.animateFloat(f2, null, null, null, composerImpl, 0, 30);
            long borderColor;
            if (z) {
                // Each branch opens and closes its own replace group with a distinct key, which
                // keeps the slot table aligned when z flips between branches.
                composerImpl.startReplaceGroup(-1686551500);
                borderColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1686489717);
                composerImpl.endReplaceGroup();
                ColorWrapper.Companion.getClass();
                // Unselected rows use a fixed packed color value instead of a theme role.
                borderColor = -33626879508348928L;
            }
            // Animating the border color makes a change of selection fade instead of switching at
            // once.
            State animateColorAsState = ColorAnimationKt.animateColorAsState(borderColor, null, null, composerImpl, 0, 14);
            ContentConfig scale = new ContentConfig(8.0f, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier modifier = Modifier.Companion;
            // The rounded clip is the base of the chain, so the clickable, the padding and the
            // f-driven step are all added after it.
            Modifier clipped = ModifierHelpers.clipShape(modifier, RoundedShapes.rounded(16.0f));
            // Recreate the click handler when the item or the callback changed
            boolean invalid = (i2 & 14) == 4 | (i2 & 7168) == 2048;
            Object rememberedValue = composerImpl.rememberedValue();
            // (i2 & 14) == 4 means item changed and (i2 & 7168) == 2048 means onClick changed.
            // Either one, or an empty slot on first composition, builds a new dispatcher.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActionDispatcher4(onClick, item, (byte) 11);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier composed = ThrowableFormatter.format(LayoutPaddings.padding(FoundationModifiers.clickable(clipped, false, null, null, (Supplier2) rememberedValue, 15), 8.0f, 16.0f), f);
            // A column with the arrangement above and centred children; the icon box and the label
            // become its two children.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(scale, horizontal, composerImpl, 54);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts and written into it by the setters below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier wrapPrimaryEffect = ComposedModifierKt.materializeModifier(composerImpl, composed);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = NodeSetters.constructor;
            // Each startReusableNode is matched by an endNode: the box closes after its image, and
            // the column closes last, after the label.
            composerImpl.startReusableNode();
            // While inserting, a new node comes from the shared constructor; on recomposition the
            // existing node is reused and only the setters run.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setDensity = NodeSetters.setDensity;
            ComposeUtils.set(composerImpl, setDensity, locals);
            Integer valueOf = hashCode;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.set(composerImpl, setCompositeKeyHash, valueOf);
            NodeFlag applySkip = NodeSetters.applySkip;
            ComposeUtils.setFlag(composerImpl, applySkip);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, wrapPrimaryEffect);
            // Icon box: bordered, faded by the animated alpha
            Modifier bordered = ThrowableFormatter.format(LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(LayoutSizes.size(modifier, 48.0f), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ShapeConstants.defaultShape), 1.0f, ((ColorWrapper) animateColorAsState.getValue()).value, RoundedShapes.rounded(8.0f)), 8.0f), ((Number) animateFloatAsState.getValue()).floatValue());
            // Content aligns to top start, and false keeps the box from passing its minimum size
            // on to its child.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, bordered);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setDensity, boxLocals);
            // Writes the box's key hash with the same setter and skip flag the column used above.
            TextBuilder.updateCompositeKeyHash(boxHashCode, composerImpl, setCompositeKeyHash, composerImpl, applySkip);
            ComposeUtils.set(composerImpl, setModifier, boxModifier);
            // The icon fills the padded box; the null content description leaves it without a
            // spoken label.
            ImageKt.Image(PainterResources.painterResource(item.iconRes, 0, composerImpl), null, modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, null, 0.0f, null, composerImpl, ImageResource.$stable | 432, 120);
            composerImpl.endNode();
            // As the column's second child, the label sits under the icon box.
            TextComposables.text(item.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Holds the same arguments so a restart can call LensBlurItemRow again without its
            // parent.
            ItemRowRestart block = new ItemRowRestart(item, f, z, onClick, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
