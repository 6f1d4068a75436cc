/*
 * Three-argument composable callback whose kind byte chooses between two screens, FrameListScreens
 * for kind 0 and GalleryScreenKt otherwise. Both screens get the same stored detector and
 * collector. invoke casts the first argument to that screen's list type, then reads the composer
 * and change flags from the second and third arguments. It then either runs the screen or skips
 * its group, and always returns Unit.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RoutingNode implements Function3 {

    public final byte kind;
    /**
     * Stored from the constructor's navBackAction and passed to the screen right after detector.
     */
    public final Function0 collector;
    public final Callback5 detector;

    public RoutingNode(Function0 navBackAction, Callback5 callback5, byte kind) {
        this.kind = kind;
        this.collector = navBackAction;
        this.detector = callback5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case (byte) 0:
                FrameList frameList = (FrameList) obj;
                RenderContext operator = (RenderContext) obj2;
                int intValue = (Integer) obj3;
                // With flags 16, changed is false and flag is 0. With flags 17 or 0, changed is
                // true, and flag is 1 or 0 respectively.
                boolean changed = (intValue & 17) != 16;
                int flag = intValue & 1;
                Composer context = (Composer) operator;
                // When shouldExecute is false the screen is not called and skipToGroupEnd keeps
                // the composer's group positions aligned.
                if (context.shouldExecute(changed, flag)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    FrameListScreens.run(0, context, this.detector, this.collector, null);
                } else {
                    context.skipToGroupEnd();
                }
                return UnitValue.UNIT;
            default:
                // Any kind other than 0 lands here, so a cast to FrameListAlt can throw
                // ClassCastException if the caller passes the wrong list type.
                FrameListAlt frameListAlt = (FrameListAlt) obj;
                RenderContext operator2 = (RenderContext) obj2;
                int intValue2 = (Integer) obj3;
                boolean changed2 = (intValue2 & 17) != 16;
                int flag2 = intValue2 & 1;
                Composer context2 = (Composer) operator2;
                if (context2.shouldExecute(changed2, flag2)) {
                    boolean key2 = ComposerKt.isTraceInProgress();
                    GalleryScreenKt.run(0, context2, this.detector, this.collector, null);
                } else {
                    context2.skipToGroupEnd();
                }
                return UnitValue.UNIT;
        }
    }
}
