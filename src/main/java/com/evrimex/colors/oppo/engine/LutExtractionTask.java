/*
 * Packs three callbacks into one UnaryFunction, selected by kind. Kinds 0 and 1 take a target id
 * and, only when the stored extraction step is a Success, launch a coroutine through
 * PipelineLauncher. That coroutine carries the extracted dialog data with the generator, view
 * model, both URL strings and the two shared setters; kind 0 launches ApplyLutCoroutine and kind 1
 * LutInfoMessageCoroutine. Any other kind configures the MyStaticGLSurfaceView passed in and then
 * publishes it through the holder. Every branch returns the UnitValue instance.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.gl.RenderTopology;
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData;
import renrevik.ui.image.colors.core.model.lut.LutExtractionStep;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;

// kind selects which branch of invoke() runs; the GL view setup uses kind 2.
public final class LutExtractionTask implements UnaryFunction {
    public final byte kind;
    /**
     * The slots are untyped, and what each holds depends on kind. For the GL setup they carry
     * listeners, bridge, topology, holder and setters; for the launch kinds they carry the step,
     * packet, generator, view model and URL strings.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final ValueSetter sixth;
    public final ValueSetter seventh;
    public final Object eighth;

    /**
     * Always sets kind 2, so invoke takes the view-configuration branch.
     */
    public LutExtractionTask(
            Supplier2 firstFrameRenderedListener,
            RenderBridge renderBridge,
            RenderTopology renderTopology,
            GlViewHolder glViewHolder,
            Supplier2 onEglContextRecreatedListener,
            ValueSetter dirtyFlag,
            ValueSetter latestHistogramHolder,
            ModifierHolder histogramBridge
    ) {
        this.kind = 2;
        this.first = firstFrameRenderedListener;
        this.second = renderBridge;
        this.third = renderTopology;
        this.fourth = glViewHolder;
        this.fifth = onEglContextRecreatedListener;
        this.sixth = dirtyFlag;
        this.seventh = latestHistogramHolder;
        this.eighth = histogramBridge;
    }

    /**
     * The kind is taken from the caller, and 0 and 1 pick the two launch branches. The background
     * URL goes to fifth and the lock-screen URL to eighth, which is where invoke reads them back.
     */
    public LutExtractionTask(
            LutExtractionStep step,
            PipelinePacket pipelinePacket,
            LutGenerator lutGenerator,
            ValueSetter dirtyFlagSetter,
            ImageColorsEngineViewModel imageColorsEngineViewModel,
            String backGroundSetUrlString,
            String lockScreenWallPaperUrlString,
            ValueSetter galleryColorsFirstTinting,
            byte kind
    ) {
        this.kind = kind;
        this.first = step;
        this.second = pipelinePacket;
        this.third = lutGenerator;
        this.sixth = dirtyFlagSetter;
        this.fourth = imageColorsEngineViewModel;
        this.fifth = backGroundSetUrlString;
        this.eighth = lockScreenWallPaperUrlString;
        this.seventh = galleryColorsFirstTinting;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.instance;
        Object eighth = this.eighth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                LutExtractionStep status = (LutExtractionStep) first;
                PipelinePacket pipelinePacket = (PipelinePacket) second;
                LutGenerator lutGenerator = (LutGenerator) third;
                ImageColorsEngineViewModel imageColorsEngineViewModel = (ImageColorsEngineViewModel) fourth;
                String backgroundUrl = (String) fifth;
                String lockScreenUrl = (String) eighth;

                String targetId = (String) obj;
                // getClass() rejects a null target id with a NullPointerException before anything
                // is launched.
                targetId.getClass();

                // For any step other than Success, nothing is launched and unit is still returned.
                if (status instanceof LutExtractionStep.Success) {
                    ExtractedLutDialogData userInput = ((LutExtractionStep.Success) status).getData();
                    // The coroutine gets the target id, the extracted data and the stored values
                    // in constructor order, with a trailing null.
                    PipelineLauncher.launch(
                            pipelinePacket,
                            null,
                            null,
                            new ApplyLutCoroutine(
                                    targetId,
                                    userInput,
                                    lutGenerator,
                                    this.sixth,
                                    imageColorsEngineViewModel,
                                    backgroundUrl,
                                    lockScreenUrl,
                                    this.seventh,
                                    null
                            ),
                            3
                    );
                }
                return unitValue;
            }
            case 1: {
                LutExtractionStep status = (LutExtractionStep) first;
                PipelinePacket pipelinePacket = (PipelinePacket) second;
                LutGenerator lutGenerator = (LutGenerator) third;
                ImageColorsEngineViewModel imageColorsEngineViewModel = (ImageColorsEngineViewModel) fourth;
                String backgroundUrl = (String) fifth;
                String lockScreenUrl = (String) eighth;

                String targetId = (String) obj;
                targetId.getClass();

                // Same gate as kind 0; only the coroutine class differs.
                if (status instanceof LutExtractionStep.Success) {
                    ExtractedLutDialogData userInput = ((LutExtractionStep.Success) status).getData();
                    PipelineLauncher.launch(
                            pipelinePacket,
                            null,
                            null,
                            new LutInfoMessageCoroutine(
                                    targetId,
                                    userInput,
                                    lutGenerator,
                                    this.sixth,
                                    imageColorsEngineViewModel,
                                    backgroundUrl,
                                    lockScreenUrl,
                                    this.seventh,
                                    null
                            ),
                            3
                    );
                }
                return unitValue;
            }
            default: {
                Supplier2 firstFrameRenderedListener = (Supplier2) first;
                RenderBridge renderBridge = (RenderBridge) second;
                RenderTopology renderTopology = (RenderTopology) third;
                GlViewHolder glViewHolder = (GlViewHolder) fourth;
                Supplier2 onEglContextRecreatedListener = (Supplier2) fifth;
                ModifierHolder latestHistogramHolder = (ModifierHolder) eighth;

                MyStaticGLSurfaceView view = (MyStaticGLSurfaceView) obj;

                view.getClass();
                // Listeners and the render bridge are attached before the topology is pushed and
                // before the view is published.
                view.setOnFirstFrameRenderedListener(firstFrameRenderedListener);
                // The recreation listener is wrapped together with sixth, so GlContextListener
                // receives both.
                view.setOnEglContextRecreatedListener(
                        new GlContextListener(
                                onEglContextRecreatedListener,
                                this.sixth,
                                (byte) 1
                        )
                );
                view.setRenderBridge(renderBridge);
                renderBridge.pushTopology(renderTopology);

                // Masks are read from seventh's value at this moment; this branch pushes no later
                // changes.
                Map histMasksMap = (Map) this.seventh.getValue();
                view.updateMasks(histMasksMap);

                // eighth is wrapped as the histogram listener.
                view.setOnHistogramAvailableListener(
                        new SwitchInvoker(latestHistogramHolder, (byte) 29)
                );

                // Publishing comes last, so anything reading glView gets a view whose listeners,
                // bridge, topology and masks are already set.
                glViewHolder.glView.setValue(view);
                return unitValue;
            }
        }
    }
}
