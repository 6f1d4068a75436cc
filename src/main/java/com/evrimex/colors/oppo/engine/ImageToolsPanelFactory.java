/*
 * Builds the composable body of one image-tools settings panel, picking the panel by the mode byte
 * given at construction. Mode 0 draws a column with a speed slider and a channels selector for JXL
 * options, mode 1 draws a max-colors slider for lossy options, and any other mode draws a TIFF
 * compression-scheme selector. Each branch first checks that the stored adjustment is the matching
 * options type and emits an empty group if it is not. Change handlers are remembered in the
 * composer and rebuilt whenever the options object, format or engine changes, so edits always
 * reach the current objects.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;

public final class ImageToolsPanelFactory implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 are specific panels, and every other value gives the
     * TIFF panel.
     */
    public final byte mode;
    /**
     * Inspected with instanceof in each branch; a type that does not match the mode renders
     * nothing.
     */
    public final ImageAdjustment adjustment;
    /**
     * Handed to every change handler and used, together with the options object, as a key for
     * rebuilding that handler.
     */
    public final FormatBase format;
    /**
     * Also handed to handlers, but compared by instance through changedInstance rather than
     * through changed.
     */
    public final UnaryFunction engine;

    public ImageToolsPanelFactory(ImageAdjustment adjustment, FormatBase format, UnaryFunction engine, byte mode) {
        this.mode = mode;
        this.adjustment = adjustment;
        this.format = format;
        this.engine = engine;
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        UnaryFunction engine = this.engine;
        FormatBase format = this.format;
        ImageAdjustment adjustment = this.adjustment;
        switch (mode) {
            case 0: {
                PanelScope differentialLookahead = (PanelScope) value;
                Composer componentsDispatcher = (Composer) composer;
                int formatOverride = ((Integer) changed).intValue();
                // Calling getClass makes a null scope fail here with a NullPointerException before
                // anything is composed.
                differentialLookahead.getClass();
                // Masks bits 0x11 of the change flags, and only the value exactly 16 yields false
                // and lets shouldExecute skip: 0x10 gives false, while 0x00 or 0x11 gives true.
                // The low bit is passed on as the second argument.
                boolean formatBitmap = (formatOverride & 0x11) != 16;
                Composer componentProvider = (Composer) componentsDispatcher;
                if (componentProvider.shouldExecute(formatBitmap, formatOverride & 1)) {
                    boolean styledParent = ComposerKt.isTraceInProgress();
                    // Anything other than JXL options gives null and falls through to the empty
                    // replace group below, which keeps the group structure balanced.
                    JxlEncodeOptions jxlOptions = adjustment instanceof JxlEncodeOptions ? (JxlEncodeOptions) adjustment : null;
                    if (jxlOptions != null) {
                        componentProvider.startReplaceGroup(999778597);
                        Modifier.Companion externalTransform = Modifier.Companion;
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal options = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        // Column policy with top arrangement and start alignment; it and the
                        // values below are written onto the node on each pass.
                        ColumnMeasurePolicy fractionalKey = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), options, componentProvider, 0);
                        int distributedClarity = Long.hashCode(componentProvider.getCompositeKeyHashCode());
                        CompositionLocalMap previousDerivative = componentProvider.getCurrentCompositionLocalMap();
                        Modifier strategy = ComposedModifierKt.materializeModifier(componentProvider, externalTransform);
                        UiNodes.Companion.getClass();
                        Supplier2 cachePipeline = UiNodeOps.nodeConstructor;
                        // Opens the layout node: the node is created from the constructor while
                        // inserting, otherwise the existing node is reused. The endNode call
                        // further down must close it.
                        componentProvider.startNode();
                        if (componentProvider.getInserting()) {
                            componentProvider.createNode(cachePipeline);
                        } else {
                            componentProvider.useNode();
                        }
                        // Order matters here: measure policy, locals and key hash are set, then
                        // initNode runs, then the modifier is applied.
                        NodeUpdater.set(componentProvider, UiNodeOps.setMeasurePolicy, fractionalKey);
                        NodeUpdater.set(componentProvider, UiNodeOps.setLocalState, previousDerivative);
                        Integer barrel = Integer.valueOf(distributedClarity);
                        NodeUpdater.set(componentProvider, UiNodeOps.setKeyHash, barrel);
                        NodeUpdater.init(componentProvider, UiNodeOps.initNode);
                        NodeUpdater.set(componentProvider, UiNodeOps.setModifier, strategy);
                        String title = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_tools_speed, componentProvider, 0);
                        // The integer speed is shown both as the slider position and as its text
                        // label.
                        int speed = jxlOptions.speed;
                        float speedF = (float) speed;
                        String speedText = String.valueOf(speed);
                        // The non-short-circuit | makes every changed call run, so each comparison
                        // is recorded even when an earlier one is already true.
                        boolean rgb = componentProvider.changed(jxlOptions) | componentProvider.changed(format)
                                | componentProvider.changedInstance(engine);
                        Object speedHandler = componentProvider.rememberedValue();
                        if (!rgb) {
                            Composer.Companion.getClass();
                        }
                        // The handler is rebuilt when any key changed, or on first composition
                        // while the slot still holds the empty marker.
                        if (rgb || speedHandler == emptyMarker) {
                            speedHandler = new DispatchFunction3(jxlOptions, format, engine, (byte) 0);
                            componentProvider.updateRememberedValue(speedHandler);
                        }
                        // The slider range is 0 to 4, and moving it calls the remembered handler
                        // built from the current options, format and engine.
                        ComposeRenderer.slider(title, speedF, speedText, (UnaryFunction) speedHandler, RangesKt.rangeTo(0.0f, 4.0f), 3, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(externalTransform, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7), componentProvider, 1769472, 0);
                        String channelsTitle = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_tools_channels_configuration, componentProvider, 0);
                        DefaultConfig configFactory = jxlOptions.channelsConfiguration;
                        DefaultConfig.Companion.getClass();
                        // Every DefaultConfig value is offered as a choice, with the current
                        // channelsConfiguration selected.
                        List configs = (List) DefaultConfig.allValues.getValue();
                        Object configState = componentProvider.rememberedValue();
                        Composer.Companion.getClass();
                        // The label converter depends on no input, so it is created once, on first
                        // composition.
                        if (configState == emptyMarker) {
                            configState = new ValueConverter4((byte) 4);
                            componentProvider.updateRememberedValue(configState);
                        }
                        UnaryFunction configLabel = (UnaryFunction) configState;
                        boolean sharpenFactory = componentProvider.changed(jxlOptions) | componentProvider.changed(format)
                                | componentProvider.changedInstance(engine);
                        Object channelsHandler = componentProvider.rememberedValue();
                        if (sharpenFactory || channelsHandler == emptyMarker) {
                            // Same handler type as the speed slider but built with selector 1, and
                            // keyed on the same three objects.
                            channelsHandler = new DispatchFunction3(jxlOptions, format, engine, (byte) 1);
                            componentProvider.updateRememberedValue(channelsHandler);
                        }
                        ComposeRenderer.selector(channelsTitle, configFactory, configs, configLabel, (UnaryFunction) channelsHandler, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(externalTransform, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7), componentProvider, 199744);
                        // Closes the column node opened above before the replace group ends.
                        componentProvider.endNode();
                        componentProvider.endReplaceGroup();
                    } else {
                        componentProvider.startReplaceGroup(1001326768);
                        componentProvider.endReplaceGroup();
                    }
                } else {
                    // When shouldExecute declines, the composer skips the whole group and keeps
                    // what it drew before.
                    componentProvider.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PanelScope differentialLookahead = (PanelScope) value;
                Composer componentsDispatcher = (Composer) composer;
                int formatOverride = ((Integer) changed).intValue();
                differentialLookahead.getClass();
                boolean formatBitmap = (formatOverride & 0x11) != 16;
                Composer componentProvider = (Composer) componentsDispatcher;
                if (componentProvider.shouldExecute(formatBitmap, formatOverride & 1)) {
                    boolean styledParent = ComposerKt.isTraceInProgress();
                    // Only lossy options draw this panel; any other type leaves an empty group.
                    LossyEncodeOptions lossyOptions = adjustment instanceof LossyEncodeOptions ? (LossyEncodeOptions) adjustment : null;
                    if (lossyOptions != null) {
                        componentProvider.startReplaceGroup(459104864);
                        String title = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_tools_max_colors_count, componentProvider, 0);
                        // maxColors drives both the slider position and its text; the slider range
                        // is 2 to 1024.
                        int paletteSize = lossyOptions.maxColors;
                        float paletteF = (float) paletteSize;
                        String paletteText = String.valueOf(paletteSize);
                        boolean paletteChanged = componentProvider.changed(lossyOptions) | componentProvider.changed(format)
                                | componentProvider.changedInstance(engine);
                        Object paletteHandler = componentProvider.rememberedValue();
                        if (!paletteChanged) {
                            Composer.Companion.getClass();
                        }
                        // Rebuilt when the options, format or engine change, or when nothing is
                        // remembered yet.
                        if (paletteChanged || paletteHandler == emptyMarker) {
                            // OptionSetter is built with selector 22 and the current objects, so
                            // edits go to the options being shown.
                            paletteHandler = new OptionSetter(lossyOptions, format, engine, (byte) 22);
                            componentProvider.updateRememberedValue(paletteHandler);
                        }
                        ComposeRenderer.slider(title, paletteF, paletteText, (UnaryFunction) paletteHandler, RangesKt.rangeTo(2.0f, 1024.0f), 0, LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7), componentProvider, 1572864, 32);
                        componentProvider.endReplaceGroup();
                    } else {
                        componentProvider.startReplaceGroup(459818887);
                        componentProvider.endReplaceGroup();
                    }
                } else {
                    componentProvider.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PanelScope primaryPasses = (PanelScope) value;
                Composer context = (Composer) composer;
                int errored = ((Integer) changed).intValue();
                primaryPasses.getClass();
                boolean state = (errored & 0x11) != 16;
                Composer componentProvider = (Composer) context;
                if (componentProvider.shouldExecute(state, errored & 1)) {
                    boolean styledParent = ComposerKt.isTraceInProgress();
                    // Any non-TIFF adjustment ends up in the empty group after this block.
                    TiffCompression tiffOptions = adjustment instanceof TiffCompression ? (TiffCompression) adjustment : null;
                    if (tiffOptions != null) {
                        componentProvider.startReplaceGroup(-244767721);
                        String title = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_tools_tiff_compression_scheme, componentProvider, 0);
                        CompressionSchemeCompanion schemeCompanion = CompressionScheme.Companion;
                        int schemeIndex = tiffOptions.schemeIndex;
                        schemeCompanion.getClass();
                        // Find the scheme whose ordinal matches the stored index
                        Iterator iterator = CompressionScheme.entries.iterator();
                        CompressionScheme currentScheme;
                        // With schemeIndex 2 the loop stops at the third entry. If no ordinal
                        // matches, EngineDispatcher.fail is called and invoke returns null instead
                        // of Unit.
                        do {
                            if (!iterator.hasNext()) {
                                EngineDispatcher.fail("Collection contains no element matching the predicate.");
                                return null;
                            }
                            currentScheme = (CompressionScheme) iterator.next();
                        } while (currentScheme.ordinal() != schemeIndex);
                        Object descriptors = componentProvider.rememberedValue();
                        Composer.Companion.getClass();
                        // The scheme label converter has no keys and is created once.
                        if (descriptors == emptyMarker) {
                            descriptors = new ValueConverter4((byte) 3);
                            componentProvider.updateRememberedValue(descriptors);
                        }
                        UnaryFunction schemeLabel = (UnaryFunction) descriptors;
                        boolean pass = componentProvider.changed(tiffOptions) | componentProvider.changed(format)
                                | componentProvider.changedInstance(engine);
                        Object render = componentProvider.rememberedValue();
                        // SchemeSetter is rebuilt whenever the TIFF options, format or engine
                        // change.
                        if (pass || render == emptyMarker) {
                            render = new SchemeSetter(tiffOptions, format, engine);
                            componentProvider.updateRememberedValue(render);
                        }
                        UnaryFunction displayState = (UnaryFunction) render;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                        // All scheme entries are offered, with the scheme found above selected.
                        ComposeRenderer.selector(title, currentScheme, CompressionScheme.entries, schemeLabel, displayState, modifier, componentProvider, 199680);
                        componentProvider.endReplaceGroup();
                        // Returns early so that the empty group below is emitted only when the
                        // adjustment is not TIFF.
                        return unit;
                    }
                    componentProvider.startReplaceGroup(-243982584);
                    componentProvider.endReplaceGroup();
                } else {
                    componentProvider.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
