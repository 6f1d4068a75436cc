/*
 * Lays out the crop editor screen inside a box-with-constraints scope and recomposes it only when
 * needed. It sizes a crop frame from the free space and the aspect ratio `scale`, then sizes the
 * content so that it covers that frame. It passes these sizes and the four shared inset states to
 * the crop image, the frame overlay, the top inset readout and the bottom bar. A launched effect,
 * keyed on the visibility flag, receives the same frame and content sizes. Callbacks are
 * remembered across recompositions, so each one keeps the state objects it was first built with.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import renrevik.ui.motion.editor.template.crop.CropComposables;
import renrevik.ui.motion.editor.template.crop.MotionCropViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

public final class CropOverlayLayout implements Function3 {
    /**
     * Width-to-height ratio of the crop frame: the frame height is its width divided by this
     * value.
     */
    public final float scale;
    public final String key;
    public final ValueSource dimens;
    public final Supplier2 header;
    public final ValueSetter sizeState;
    public final ValueSetter visibleState;
    /**
     * Start, top, end and bottom insets are read here and written by the remembered handlers and
     * the effect, so all children see one shared set.
     */
    public final FloatProperty2 startInset;
    public final FloatProperty2 topInset;
    public final FloatProperty2 endInset;
    public final FloatProperty2 bottomInset;
    public final ValueHolder4 expanded;
    public final MotionCropViewModel viewModel;

    public CropOverlayLayout(float scale, String key, ValueSource dimens, Supplier2 header, ValueSetter sizeState, ValueSetter visibleState, FloatProperty2 startInset, FloatProperty2 topInset, FloatProperty2 endInset, FloatProperty2 bottomInset, ValueHolder4 expanded, MotionCropViewModel viewModel) {
        this.scale = scale;
        this.key = key;
        this.dimens = dimens;
        this.header = header;
        this.sizeState = sizeState;
        this.visibleState = visibleState;
        this.startInset = startInset;
        this.topInset = topInset;
        this.endInset = endInset;
        this.bottomInset = bottomInset;
        this.expanded = expanded;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Scope scope = (Scope) scopeObj;
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) changedObj).intValue();
        scope.getClass();
        // When the low two bits carry no change information, the composer is asked whether the
        // scope changed, and 4 or 2 is recorded.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the change bits say nothing changed and the composer
        // allows skipping.
        if (!((ComposerImpl) composer).shouldExecute((changed & 19) != 18, changed & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return unitValue;
        }
        StringKey stringKey = Keys.DEFAULT;
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
        long constraints = LayoutPaddings.constraints(boxScope);
        float maxWidth = SizeUtils.getMaxWidth(constraints);
        float maxHeight = SizeUtils.getMaxHeight(constraints);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        resampleLookup localDensity = DensityKeys.LocalDensity;
        Density density = (Density) composerImpl.consume(localDensity);
        ValueSource valueSource = this.dimens;
        // Top padding plus 56 dp, converted to pixels, is reserved above the frame.
        float topPx = density.toPx_0680j_4(valueSource.calculateTopPadding() + 56.0f + 0.0f);
        // Bottom padding plus 124 dp is also reserved, so availableHeight can be small or negative
        // on short screens.
        float availableHeight = (maxHeight - topPx) - ((Density) composerImpl.consume(localDensity)).toPx_0680j_4(valueSource.calculateBottomPadding() + 124.0f + 0.0f);
        // The crop frame takes 85% of the width, limited by the free height.
        float width = maxWidth * 0.85f;
        FloatHolder widthHolder = new FloatHolder();
        widthHolder.scale = width;
        FloatHolder heightHolder = new FloatHolder();
        heightHolder.scale = width / this.scale;
        // Example: maxWidth 400 and scale 1 give a 340 by 340 frame; if availableHeight is 300,
        // the frame becomes 300 by 300 so it fits vertically.
        if (heightHolder.scale > availableHeight) {
            heightHolder.scale = availableHeight;
            widthHolder.scale = this.scale * availableHeight;
        }
        // Vertical shift of the frame centre from the box centre, for example maxHeight 800, topPx
        // 100 and availableHeight 500 give 250 + 100 - 400 = -50.
        float offsetY = ((availableHeight / 2.0f) + topPx) - (maxHeight / 2.0f);
        ValueSetter sizeState = this.sizeState;
        // Scale the content so that it covers the whole crop frame.
        float fitScale = 1.0f;
        // A packed size of zero means the content size is not known yet, so fitScale stays 1;
        // otherwise the upper 32 bits hold the width and the lower 32 bits the height, as float
        // bits.
        if (true ^ PackedSize2.isEqual(((PackedSize2) sizeState.getValue()).packedValue, 0L)) {
            // Taking the larger ratio makes the content cover the frame, for example a 600 by 400
            // content on a 300 by 300 frame gives max(0.5, 0.75) = 0.75, or 450 by 300.
            fitScale = Math.max(widthHolder.scale / Float.intBitsToFloat((int) (((PackedSize2) sizeState.getValue()).packedValue >> 32)), heightHolder.scale / Float.intBitsToFloat((int) (((PackedSize2) sizeState.getValue()).packedValue & 4294967295L)));
        }
        float scaledWidth = Float.intBitsToFloat((int) (((PackedSize2) sizeState.getValue()).packedValue >> 32)) * fitScale;
        float scaledHeight = Float.intBitsToFloat((int) (((PackedSize2) sizeState.getValue()).packedValue & 4294967295L)) * fitScale;
        ValueSetter visibleState = this.visibleState;
        Boolean visible = (Boolean) visibleState.getValue();
        visible.booleanValue();
        // The effect restarts each time the visibility flag changes.
        Effects.launchedEffect(composerImpl, new CropInsetsEffect(widthHolder, heightHolder, scaledWidth, scaledHeight, visibleState, sizeState, this.startInset, this.topInset, this.endInset, this.bottomInset, null), visible);
        long contentSize = ((PackedSize2) sizeState.getValue()).packedValue;
        float topValue = ((CellValue2) this.topInset).getFloatValue();
        float endValue = ((CellValue2) this.endInset).getFloatValue();
        float bottomValue = ((CellValue2) this.bottomInset).getFloatValue();
        float startValue = ((CellValue2) this.startInset).getFloatValue();
        // Each remembered slot is matched by call position, so these reads must keep their order
        // and count on every composition.
        Object rememberedSize = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedSize == empty) {
            rememberedSize = new StateSetterFunction(sizeState, (byte) 25);
            composerImpl.updateRememberedValue(rememberedSize);
        }
        UnaryFunction sizeCallback = (UnaryFunction) rememberedSize;
        Object rememberedVisible = composerImpl.rememberedValue();
        if (rememberedVisible == empty) {
            rememberedVisible = new StateSetterFunction(visibleState, (byte) 26);
            composerImpl.updateRememberedValue(rememberedVisible);
        }
        UnaryFunction visibleCallback = (UnaryFunction) rememberedVisible;
        Object rememberedInsets = composerImpl.rememberedValue();
        if (rememberedInsets == empty) {
            rememberedInsets = new InsetsChangeHandler(this.topInset, this.startInset, this.endInset, this.bottomInset, (byte) 9);
            composerImpl.updateRememberedValue(rememberedInsets);
        }
        Function3 insetsHandler = (Function3) rememberedInsets;
        // The image gets the current insets, the frame offset and the covering size, plus
        // callbacks that write back into the size, visibility and inset states.
        CropComposables.CropImage(this.key, contentSize, topValue, endValue, bottomValue, startValue, offsetY, scaledWidth, scaledHeight, sizeCallback, visibleCallback, insetsHandler, null, composerImpl, 805306368);
        // The overlay draws the frame over the full box, using the fitted frame size and the same
        // vertical offset as the image.
        CropComposables.CropOverlay(maxWidth, maxHeight, widthHolder.scale, heightHolder.scale, offsetY, null, composerImpl, 0);
        Object rememberedTop = composerImpl.rememberedValue();
        if (rememberedTop == empty) {
            rememberedTop = new InsetValueSupplier(this.topInset, (byte) 0);
            composerImpl.updateRememberedValue(rememberedTop);
        }
        Supplier2 topSupplier = (Supplier2) rememberedTop;
        Object rememberedStart = composerImpl.rememberedValue();
        if (rememberedStart == empty) {
            rememberedStart = new InsetValueSupplier(this.startInset, (byte) 1);
            composerImpl.updateRememberedValue(rememberedStart);
        }
        Supplier2 startSupplier = (Supplier2) rememberedStart;
        Object rememberedEdges = composerImpl.rememberedValue();
        if (rememberedEdges == empty) {
            rememberedEdges = new ActionDispatcher4(this.endInset, this.bottomInset, (byte) 22);
            composerImpl.updateRememberedValue(rememberedEdges);
        }
        Supplier2 edgesSupplier = (Supplier2) rememberedEdges;
        Modifier.Companion companion = Modifier.Companion;
        Alignment.Companion.getClass();
        // The inset readout sits at the top centre, below the top padding plus 24 dp.
        CropComposables.CropInsetsInfo(topSupplier, startSupplier, edgesSupplier, LayoutPaddings.padding(boxScope.align(companion, (BiasAlignment) Alignment.Companion.getTopCenter()), 0.0f, valueSource.calculateTopPadding() + 24.0f + 0.0f, 0.0f, 0.0f, 13), composerImpl, 438);
        boolean isExpanded = ((Boolean) this.expanded.getValue()).booleanValue();
        Object rememberedAction = composerImpl.rememberedValue();
        if (rememberedAction == empty) {
            FloatProperty2 start = this.startInset;
            rememberedAction = new ActionRunner(this.topInset, start, this.endInset, this.bottomInset, (byte) 12);
            composerImpl.updateRememberedValue(rememberedAction);
        }
        ValueHolder4 expandedHolder = this.expanded;
        // The bottom bar spans the full width at the bottom centre, above the bottom padding plus
        // 24 dp, and is then padded by 16 and 24; its action gets the view model, the frame
        // holders and every state so it can act on the current crop.
        CropComposables.CropBottomBar(isExpanded, this.header, (Supplier2) rememberedAction, new MotionCropAction2(this.viewModel, widthHolder, heightHolder, sizeState, expandedHolder, this.topInset, this.endInset, this.bottomInset, this.startInset), LayoutPaddings.padding(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.align(companion, (BiasAlignment) Alignment.Companion.getBottomCenter()), 1.0f), 0.0f, 0.0f, 0.0f, valueSource.calculateBottomPadding() + 24.0f + 0.0f, 7), 16.0f, 24.0f), composerImpl, 384);
        return unitValue;
    }
}
