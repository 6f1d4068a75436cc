/*
 * Builds one shared AnalysisConfig when the class first loads. It fills the provider's options
 * with a 640×480 size, a mode of 1, an index of 0, a resolution selection and the SDR dynamic
 * range, then passes that options object to af4.anamorphicCollector.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

public final class AnalyzerHolder {

    public static final AnalysisConfig analyzer;

    static {
        // This fixed 640×480 size is stored under sizeOption, separately from the preset size
        // carried by the selection below.
        Size size = new Size(640, 480);
        SelectionStrategy defaultStrategy = SelectionStrategy.DEFAULT;
        Size defaultSize = ResolutionPresets.defaultSize;
        // The selection pairs the default strategy with the preset default size, marked enabled.
        SizeState sizeState = new SizeState();
        sizeState.size = defaultSize;
        sizeState.enabled = true;
        ResolutionSelection selection = new ResolutionSelection(defaultStrategy, sizeState);
        AnalysisPipelineProvider provider = new AnalysisPipelineProvider();
        OptionKey sizeOption = ConfigurableSource.sizeOption;
        MutableOptions options = provider.options;
        options.put(sizeOption, size);
        options.put(SharedStateOwner.modeOption, 1);
        options.put(ConfigurableSource.indexOption, 0);
        options.put(ConfigurableSource.selectorOption, selection);
        RangeMode sdr = RangeMode.SDR;
        if (sdr.equals(sdr)) {
            // The range is stored in the same options object just before the config is built from
            // it.
            options.put(RangeOptions.dynamicRange, sdr);
            analyzer = new AnalysisConfig(af4.anamorphicCollector(options));
        } else {
            Checks.fail("ImageAnalysis currently only supports SDR");
            analyzer = null;
        }
    }
}
