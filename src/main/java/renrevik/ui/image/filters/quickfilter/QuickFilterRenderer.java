/*
 * Builds the quick-filter screen as a composable lambda called with a scope, the composer and
 * change flags: an outer full-size column with the theme background holds a weighted box, which
 * holds a centered preview box with two pointer-input handlers and then a compare hint and an
 * intensity badge, followed in the column by the filter panel. Each layout node is started with
 * startReusableNode, created or reused depending on insert mode, given its measure policy,
 * composition locals, key hash and modifier, and closed later with endNode in reverse order. The
 * two gesture handlers and the filter config are remembered and rebuilt only when their compared
 * inputs change or no value is stored yet. The preview is rendered only when uiState holds a
 * bitmap.
 */
package renrevik.ui.image.filters.quickfilter;

import android.graphics.Bitmap;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BitmapOverlay;
import com.evrimex.colors.oppo.engine.BoxLayoutPolicy;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ColumnPolicies;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.FilterConfig2;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.KeyHashUpdater;
import com.evrimex.colors.oppo.engine.NodeKeys;
import com.evrimex.colors.oppo.engine.Operator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.QuickFilterUiState;
import com.evrimex.colors.oppo.engine.RangeHolder;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.SizeConstrainedMeasurer;
import com.evrimex.colors.oppo.engine.StateKey;
import com.evrimex.colors.oppo.engine.StateKeys;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TrackerFactory;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

public final class QuickFilterRenderer implements Function3 {
    public final List filters;
    public final QuickFilterUiState uiState;
    public final UnaryFunction onFilterSelected;
    public final BinaryLambda onFavoriteToggled;
    public final UnaryFunction onCategorySelected;
    public final Supplier2 onReset;
    public final UnaryFunction onSearchChanged;
    public final UnaryFunction onIntensityChanged;
    public final HapticFeedback hapticView;
    /**
     * Read as a Boolean: while true it hides the hint and, with overlays or an overlay bitmap
     * present, turns on the intensity badge.
     */
    public final ValueSetter comparing;
    /**
     * Read as a Boolean; the hint shows only when this is true and comparing is false.
     */
    public final ValueSetter hintVisible;
    public final UnaryFunction onPreviewChanged;

    public QuickFilterRenderer(List filters, QuickFilterUiState uiState, UnaryFunction onFilterSelected,
            BinaryLambda onFavoriteToggled, UnaryFunction onCategorySelected, Supplier2 onReset,
            UnaryFunction onSearchChanged, UnaryFunction onIntensityChanged, HapticFeedback hapticView,
            ValueSetter comparing, ValueSetter hintVisible, UnaryFunction onPreviewChanged) {
        this.filters = filters;
        this.uiState = uiState;
        this.onFilterSelected = onFilterSelected;
        this.onFavoriteToggled = onFavoriteToggled;
        this.onCategorySelected = onCategorySelected;
        this.onReset = onReset;
        this.onSearchChanged = onSearchChanged;
        this.onIntensityChanged = onIntensityChanged;
        this.hapticView = hapticView;
        this.comparing = comparing;
        this.hintVisible = hintVisible;
        this.onPreviewChanged = onPreviewChanged;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Operator operator = (Operator) composerArg;
        int changed = (Integer) changedArg;
        // Tests bits 0 and 4 together: changed=16 gives 16, so hasChanges is false; changed=17 or
        // changed=0 gives a value other than 16, so it is true.
        boolean hasChanges = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) operator;
        // When the composer decides not to execute, the body is skipped through skipToGroupEnd and
        // the previously emitted UI is kept.
        boolean shouldExecute = composer.shouldExecute(hasChanges, forceFlag);
        UnitValue unit = UnitValue.INSTANCE;
        if (shouldExecute) {
            boolean processorKey = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            // Kept in a variable because the same full-size modifier is used again as the base of
            // the preview's gesture chain.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier backgroundModifier = FoundationModifiers.background(modifier.then(fillMaxSize),
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    ShapeHolder.defaultShape);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(TrackerFactory.defaultKey,
                    horizontalAlignment, composer, 0);
            // The key hash and locals are read before startReusableNode so they describe the
            // position at which the node is emitted.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Supplier2 nodeFactory = StateKeys.nodeFactory;
            // Outer column node
            composer.startReusableNode();
            // On first composition the composer is inserting and builds a new node through
            // nodeFactory; on later passes the existing node is reused. Either way this must come
            // before the sets below, which apply to the current node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            StateKey setMeasurePolicy = StateKeys.setMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            StateKey setLocals = StateKeys.setLocals;
            ComposeUtils.set(composer, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            StateKey setKeyHash = StateKeys.setKeyHash;
            ComposeUtils.set(composer, setKeyHash, columnKeyHashValue);
            RangeHolder keyHashApplier = StateKeys.keyHashApplier;
            ComposeUtils.applyKeyHash(composer, keyHashApplier);
            StateKey setModifier = StateKeys.setModifier;
            ComposeUtils.set(composer, setModifier, columnModifier);
            // In a column, a weight of 1 with fill true gives this box the height left after the
            // unweighted filter panel is measured, so the preview grows while the panel keeps its
            // own size.
            Modifier weightedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    modifier.then(new LayoutWeightElement(1.0F, true)), 1.0F);
            MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, weightedModifier);
            // Weighted content box
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, contentPolicy);
            ComposeUtils.set(composer, setLocals, contentLocals);
            KeyHashUpdater.update(contentKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUtils.set(composer, setModifier, contentModifier);
            Modifier fillModifier = modifier.then(fillMaxSize);
            QuickFilterUiState uiState = this.uiState;
            // The press handler captures uiState, onIntensityChanged and hapticView, so any change
            // in these three forces a new handler instance.
            boolean stateChanged = composer.changedInstance(uiState);
            UnaryFunction onIntensityChanged = this.onIntensityChanged;
            boolean callbackChanged = stateChanged | composer.changedInstance(onIntensityChanged);
            HapticFeedback hapticView = this.hapticView;
            boolean pressInvalid = callbackChanged | composer.changed(hapticView);
            // Remembered slots are read in a fixed order, press handler, then drag handler, then
            // filter config, so this order must stay the same on every recomposition.
            Object pressHandler = composer.rememberedValue();
            ValueSetter comparing = this.comparing;
            ValueSetter hintVisible = this.hintVisible;
            EmptyMarker empty = NodeKeys.empty;
            // The empty marker means nothing has been stored in this slot yet, which is the case
            // on first composition.
            if (pressInvalid || pressHandler == empty) {
                pressHandler = new QuickFilterScreenKt$QuickFilterContent$3$1$1$1$1(uiState, comparing, hintVisible,
                        onIntensityChanged, hapticView);
                composer.updateRememberedValue(pressHandler);
            }
            Modifier pressModifier = SuspendingPointerInputFilterKt.pointerInput(fillModifier, unit,
                    (PointerInputEventHandler) pressHandler);
            // Each changed or changedInstance call records into its own slot, so the three checks
            // are made again here rather than reusing pressInvalid.
            boolean dragInvalid = composer.changedInstance(uiState) | composer.changedInstance(onIntensityChanged)
                    | composer.changed(hapticView);
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                dragHandler = new QuickFilterScreenKt$QuickFilterContent$3$1$1$2$1(uiState, onIntensityChanged,
                        hapticView);
                composer.updateRememberedValue(dragHandler);
            }
            // Both handlers are chained onto the same full-size modifier, the press handler first
            // and then the drag handler.
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(pressModifier,
                    unit, (PointerInputEventHandler) dragHandler);
            // The center alignment serves both as the preview box's content alignment and as the
            // alignment for the hint and badge placed below.
            BiasAlignment overlayAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(overlayAlignment, false);
            int previewKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier previewModifier = ComposedModifierKt.materializeModifier(composer, gestureModifier);
            // Preview box with gesture handling
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, previewPolicy);
            ComposeUtils.set(composer, setLocals, previewLocals);
            KeyHashUpdater.update(previewKeyHash, composer, setKeyHash, composer, keyHashApplier);
            ComposeUtils.set(composer, setModifier, previewModifier);
            // These values are read before the bitmap check because intensity is still needed for
            // the badge when there is no preview bitmap.
            Bitmap previewBitmap = uiState.previewBitmap;
            float intensity = uiState.intensity;
            float vibrance = uiState.vibrance;
            float saturation = uiState.saturation;
            float brightness = uiState.brightness;
            float contrast = uiState.contrast;
            // Distinct replace-group keys keep the slots of the two branches apart; the null
            // branch emits an empty group so that switching branches does not misalign later
            // slots.
            if (previewBitmap == null) {
                composer.startReplaceGroup(1258901968);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1258901969);
                float hue = uiState.hue;
                float temperature = uiState.temperature;
                float tint = uiState.tint;
                // The literal arguments always compare equal after the first pass, so in this
                // expression only intensity and contrast can set baseChanged.
                boolean baseChanged = composer.changed(intensity) | composer.changed(0.0F)
                        | composer.changed(1.0F) | composer.changed(1.0F) | composer.changed(0.0F)
                        | composer.changed(0.0F) | composer.changed(contrast);
                boolean configInvalid = composer.changed(hue) | baseChanged | composer.changed(temperature)
                        | composer.changed(brightness) | composer.changed(saturation)
                        | composer.changed(tint) | composer.changed(vibrance);
                Object config = composer.rememberedValue();
                if (configInvalid || config == empty) {
                    float currentIntensity = uiState.intensity;
                    float currentHue = uiState.hue;
                    float currentTemperature = uiState.temperature;
                    float currentTint = uiState.tint;
                    // Some adjustments are scaled by the filter intensity
                    config = new FilterConfig2(currentIntensity, brightness * currentIntensity,
                            contrast * currentIntensity, currentHue, currentTemperature, saturation * currentIntensity,
                            currentTint, vibrance * currentIntensity);
                    composer.updateRememberedValue(config);
                }
                FilterConfig2 filterConfig = (FilterConfig2) config;
                List overlays = uiState.overlays;
                Bitmap overlayBitmap = uiState.overlayBitmap;
                long overlayVersion = uiState.overlayVersion;
                // The bitmap's pixel width and height are passed into SizeConstrainedMeasurer for
                // the layout modifier of the rendered preview.
                int width = previewBitmap.getWidth();
                int height = previewBitmap.getHeight();
                BitmapOverlay.render(previewBitmap, overlays,
                        LayoutModifierKt.layout(modifier,
                                new SizeConstrainedMeasurer(width, height)),
                        overlayBitmap, filterConfig, overlayVersion, onPreviewChanged, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the preview box; the hint and badge that follow become its siblings inside
            // the weighted box.
            composer.endNode();
            // Example: comparing is true but both overlays and overlayBitmap are null, so
            // showCompareBadge is false.
            boolean showCompareBadge = (Boolean) comparing.getValue()
                    && (uiState.overlays != null || uiState.overlayBitmap != null);
            // The hint is suppressed while comparing, even when hintVisible is true.
            boolean showHint = (Boolean) hintVisible.getValue() && !(Boolean) comparing.getValue();
            anamorphicChannel boxScope = anamorphicChannel.anamorphic;
            QuickFilterPanels.CompareHint(showHint,
                    LayoutPaddings.padding(
                            boxScope.anamorphic(modifier, overlayAlignment), 0.0F, 160.0F, 0.0F, 0.0F, 13),
                    composer, 0);
            // The badge gets the intensity read earlier, which holds even when no preview bitmap
            // exists.
            QuickFilterPanels.IntensityBadge(intensity, 0, boxScope.anamorphic(modifier, overlayAlignment), composer,
                    showCompareBadge);
            // Closes the weighted box, so the filter panel is placed below it in the outer column.
            composer.endNode();
            int selectedIndex = uiState.selectedIndex;
            Map thumbnails = uiState.thumbnails;
            Integer selectedFilterId = uiState.selectedFilterId;
            String filterName = uiState.filterName;
            String filterDescription = uiState.filterDescription;
            Set favorites = uiState.favorites;
            // Every panel value comes from the same uiState snapshot as the preview, and the
            // filter callbacks are handed straight through to the panel.
            QuickFilterPanels.FilterPanel(filters, selectedIndex, thumbnails, selectedFilterId, filterName,
                    filterDescription, favorites, onFilterSelected, onFavoriteToggled, onCategorySelected, onReset,
                    null, onSearchChanged, composer, 0);
            // Closes the outer column, the last of the three nodes opened above.
            composer.endNode();
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
