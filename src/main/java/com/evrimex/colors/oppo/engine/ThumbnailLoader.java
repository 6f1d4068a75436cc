/*
 * Coroutine body that renders a thumbnail for an edit item and writes it into a ValueSetter.
 * create copies the captured inputs into a fresh instance and stores the scope argument. invoke
 * calls create and runs invokeSuspend once directly, which never suspends. Text models become a
 * text bitmap, and image data becomes a scaled copy of imageBitmap.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import kotlin.ResultKt;
import kotlin.math.MathKt;

public final class ThumbnailLoader extends ArityContinuation implements BinaryLambda
{
    /**
     * Only create sets this field; it is read back as a spectralPacket at the start of
     * invokeSuspend.
     */
    public Object scope;
    public final ColorsEditMarker source;
    public final float scale;
    public final Bitmap referenceBitmap;
    public final Typeface typeface;
    public final Context context;
    public final Bitmap imageBitmap;
    public final ValueSetter result;

    public ThumbnailLoader(
            ColorsEditMarker source,
            float scale,
            Bitmap referenceBitmap,
            Typeface typeface,
            Context context,
            Bitmap imageBitmap,
            ValueSetter result,
            sobelCollector completion)
    {
        // The 2 is the lambda's arity: scope plus continuation.
        super(2, completion);
        this.source = source;
        this.scale = scale;
        this.referenceBitmap = referenceBitmap;
        this.typeface = typeface;
        this.context = context;
        this.imageBitmap = imageBitmap;
        this.result = result;
    }

    @Override
    public final sobelCollector create(Object obj, sobelCollector continuation)
    {
        Bitmap imageBitmap = this.imageBitmap;
        ValueSetter valueSetter = result;
        ThumbnailLoader thumbnailLoader = new ThumbnailLoader(
                source,
                scale,
                referenceBitmap,
                typeface,
                context,
                imageBitmap,
                valueSetter,
                continuation
        );
        thumbnailLoader.scope = obj;
        return thumbnailLoader;
    }

    @Override
    public final Object invoke(Object o, Object o1)
    {
        ThumbnailLoader loader = (ThumbnailLoader) create((spectralPacket) o, (sobelCollector) o1);
        UnitValue unit = UnitValue.INSTANCE;
        // The value invokeSuspend returns is discarded, and invoke always returns Unit.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        spectralPacket scope = (spectralPacket) this.scope;
        // If the incoming result holds a failure, the exception is rethrown before any bitmap work
        // starts.
        ResultKt.throwOnFailure(obj);
        ColorsEditMarker source = this.source;
        boolean isTextModel = source instanceof TextModel;
        Bitmap referenceBitmap = this.referenceBitmap;
        ValueSetter result = this.result;
        float scale = this.scale;
        if (isTextModel)
        {
            // A scale below 5 is treated as a fraction of the reference width; otherwise it is
            // used as an absolute size. With a 1000 px reference, 0.1 gives 100, while 48 stays
            // 48.
            float size = scale < 5.0f ? scale * referenceBitmap.getWidth() : scale;
            result.setValue(TextLayoutUtils.createTextBitmap(context, (TextModel) source, size, typeface));
        }
        else if (source instanceof ImageData)
        {
            Bitmap imageBitmap = this.imageBitmap;
            if (imageBitmap != null)
            {
                float width = referenceBitmap.getWidth() * scale;
                // The height keeps the image's aspect ratio. With a 1000 px reference and scale
                // 0.25, the width is 250; a 400x200 image then gives a height of 125.
                float height = ((float) imageBitmap.getHeight() / imageBitmap.getWidth()) * width;
                int targetWidth = MathKt.roundToInt(width);
                // Both sizes are rounded and clamped to at least 1, because createScaledBitmap
                // rejects zero dimensions.
                int i = targetWidth < 1 ? 1 : targetWidth;
                int targetHeight = MathKt.roundToInt(height);
                Bitmap scaled = Bitmap.createScaledBitmap(imageBitmap, i, targetHeight < 1 ? 1 : targetHeight, true);
                scaled.getClass();
                result.setValue(scaled);
            }
            else
            {
                // A missing image clears the result to null. Sources that are neither text nor
                // image leave the result untouched.
                result.setValue(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
