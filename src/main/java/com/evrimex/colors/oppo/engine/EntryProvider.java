/*
 * Zero-argument factory that returns a value chosen by a byte index fixed at construction, so one
 * class can back many lazy providers. Most cases build a kotlinx.serialization serializer for a
 * singleton object, or one for an enum, under a fixed serial name. Other cases create screens, a
 * random UUID string, observable state, a list of formats, a value holder or a request, or return
 * shared instances. Cases that call a constructor or factory build a new object on each invoke.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.util.UUID;

import renrevik.core.aigc.service.protocol.ImageInteractiveSegmentationRequest;
import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.photocolors.ImagePhotoColorsEntries;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

public final class EntryProvider implements Function0 {

    public final byte index;
    public EntryProvider(byte i) {
        this.index = i;
    }

    @Override
    public Object invoke() {
        // Indices 0 to 28 select their own case; any other byte, including 29 and all negatives,
        // takes the default GIFTool serializer.
        switch (this.index) {
            case 0:
                return ImageCloneScreenKt.createCloneEntry();
            case 1:
                return ImageCloneScreenKt.createCloneScreen();
            case 2:
                // Pairs the serial name with the singleton instance and no class annotations, so
                // that object serializes as an empty structure under that name.
                return new ObjectSerializer("renrevik.ui.image.collage.ImageCollageEntries.Collages", CollagesEffect.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("renrevik.ui.image.collage.ImageCollageEntries.Stitch", ColorAction09.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("renrevik.ui.image.editor.ImageEditorEntries.Camera", CameraEditorPreset.INSTANCE, new Annotation[0]);
            case 5:
                // Gets every EditTool constant through values(), in declaration order.
                return new EnumSerializer("renrevik.ui.image.editor.core.state.ImageEditType", EditTool.values());
            case 6:
                return new ObjectSerializer("renrevik.ui.image.editor.ImageEditorEntries.Layers", ImageEditorLayers.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("renrevik.ui.image.editor.ImageEditorEntries.Light", LightFilterType.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("renrevik.ui.image.editor.ImageEditorEntries.Stacks", ImageEditorStacks.INSTANCE, new Annotation[0]);
            case 9:
                // A new random UUID string on each invoke, so separate calls give different IDs.
                return UUID.randomUUID().toString();
            case 10:
                return JpgFormat.instance;
            case 11:
                // Passes ten format singletons, in this order, to FormatCollector.toList.
                return FormatCollector.toList(new NamedListBase[]{JpegFormat2.INSTANCE, PngImageFormat.INSTANCE, EmptyAnnotatedText.INSTANCE, AvifFormat.INSTANCE, HeicImageFormat.INSTANCE, WebpFormat.INSTANCE, BmpFormat.INSTANCE, TiffFormat.INSTANCE, EmptyGroup.INSTANCE, IcoFormat2.INSTANCE});
            case 12:
                return new ValueHolder(HolderDefaults.DEFAULT);
            case 13:
                return new ObjectSerializer("renrevik.ui.image.frame.ImageFrameEntries.ExifFrame", ExifFrame.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("renrevik.ui.image.frame.ImageFrameEntries.FrameList", FrameList.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("renrevik.ui.image.frame.ImageFrameEntries.ParallaxFrameList", ParallaxFrameList.INSTANCE, new Annotation[0]);
            case 16:
                return ImageInteractiveSegmentationRequest.newInstance();
            case 17:
                return new ObjectSerializer("renrevik.ui.image.liquidglass.entry.ImageLiquidGlassEntries.StudioLiquidGlass", StudioLiquidGlass.INSTANCE, new Annotation[0]);
            case 18:
                return ImagePhotoColorsEntries.PhotoColors.instance();
            case 19:
                return new ObjectSerializer("renrevik.ui.image.popoutgrid.ImagePopoutGridEntries.PopoutGrid", PopoutGridIcon.INSTANCE, new Annotation[0]);
            case 20:
                // New observable state starting at false on each call; case 25 does the same
                // starting at null.
                return StateFactory.create(Boolean.FALSE);
            case 21:
            // Indices 21 and 22 both return the shared UnitValue instance.
            case 22:
                return UnitValue.INSTANCE;
            case 23:
                return new ObjectSerializer("renrevik.ui.image.styles.ImageStylesEntries.ImageStyles", ImageStyleToning.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("renrevik.ui.image.textreplace.ImageTextReplaceEntries.TextReplace", TextReplaceOperation.INSTANCE, new Annotation[0]);
            case 25:
                return StateFactory.create(null);
            case 26:
                return new ObjectSerializer("renrevik.ui.image.tools.ImageToolsEntries.ColorTools", ColorTools.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("renrevik.ui.image.tools.ImageToolsEntries.Cutting", CuttingMode.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("renrevik.ui.image.tools.ImageToolsEntries.Format", ImageFormatTool.INSTANCE, new Annotation[0]);
            default:
                return new ObjectSerializer("renrevik.ui.image.tools.ImageToolsEntries.GIFTool", ColorAction23.INSTANCE, new Annotation[0]);
        }
    }
}
