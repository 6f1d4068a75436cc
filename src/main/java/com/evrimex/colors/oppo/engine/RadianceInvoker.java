/*
 * Compose content lambda. When the composer says this group must run, it builds a remembered
 * RowContentLambda from the stored floats, value source and filter, then passes it with the task
 * id and text style to DataStoreFactory.launch; otherwise it skips the group.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class RadianceInvoker implements BinaryLambda {
    public final long taskId;
    public final TextStyle style;
    public final float alpha;

    public final ValueSource source;
    public final float beta;
    public final float gamma;
    public final ContentLambda filter;

    public RadianceInvoker(long j, TextStyle textStyleSpec, float f, ValueSource valueSource, float alpha, float gamma, ContentLambda contentLambda) {
        this.taskId = j;
        this.style = textStyleSpec;
        this.alpha = f;
        this.source = valueSource;
        this.beta = alpha;
        this.gamma = gamma;
        this.filter = contentLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // isChanged is false only when the low two bits equal 2, for example a mask of 2 or 6. Bit
        // 0 goes to shouldExecute along with it.
        boolean isChanged = (intValue & 3) != 2;
        int intValue2 = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(isChanged, intValue2)) {
            SlotMarker element = SlotMarkers.DEFAULT;
            ContentLambda invoke = ComposableLambdaKt.rememberComposableLambda(2064547490, true, new RowContentLambda(this.alpha, source, this.beta, this.gamma, this.filter), composerImpl, 54);
            DataStoreFactory.launch(taskId, this.style, invoke, composerImpl, 384);
        } else {
            // Skipping leaves this group's previously composed output in place.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
