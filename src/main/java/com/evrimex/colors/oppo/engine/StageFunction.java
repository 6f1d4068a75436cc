/*
 * Composable body that, unless the composer lets it skip, builds two SizeSpec values and hands
 * them to a layout call together with a remembered StageContentFunction wrapping the stored
 * direction and content. One spec uses a fixed 8.0 and the other uses the stored spacing, and each
 * spec gets its own ConstantLayer. When the group may be skipped, the body jumps to the group end
 * instead.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;

public final class StageFunction implements BinaryLambda {
    public final float spacing;
    public final TextDirection direction;
    public final ContentBlock content;

    public StageFunction(float f, TextDirection flags, ContentBlock block) {
        this.spacing = f;
        this.direction = flags;
        this.content = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // The changed-flags argument gates the work: shouldRun receives its bit 0 and whether its
        // low two bits differ from 2, so a value of 6 passes false there.
        if (composer.shouldRun(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            boolean key = ComposerKt.isTraceInProgress();
            ConstantLayer outerLayer = new ConstantLayer((byte) 25);
            SizeSpec outerSpec = new SizeSpec(8.0f, true, outerLayer);
            ConstantLayer innerLayer = new ConstantLayer((byte) 25);
            SizeSpec innerSpec = new SizeSpec(this.spacing, true, innerLayer);
            TextDirection direction = this.direction;
            // The fixed group key makes the composer return the same remembered lambda on later
            // passes, so the StageContentFunction is the one created with the current direction
            // and content.
            androidx.compose.foundation.layout.anamorphicDetector.anamorphic(null, outerSpec, innerSpec, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(879927511, true, new StageContentFunction(direction, this.content, (byte) 0), composer, 54), composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
