/*
 * Adapts three fields to a three-argument function called with a value, a Compose Composer and an
 * int, and the byte tag attenuateCodec picks the branch. Tags 0 and 1 treat the first argument as
 * an ActionTarget and let the Composer decide whether to call ThumbnailPanelKt.anamorphicArray or
 * skip the group. Every other tag treats it as an AnamorphicCollector and calls
 * AnamorphicContent.anamorphic with no skip check. Each branch passes the same engine, collector
 * and detector fields and returns UnitValue.anamorphic.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class AttenuationOperator implements Function3 {

    /**
     * Branch selector read in invoke: 0 and 1 run identical code, and any other value, such as the
     * 2 set by the first constructor, runs the default branch.
     */
    public final byte attenuateCodec;
    public final EraseActionHandler attenuateEngine;
    public final TenLongTable attenuateCollector;
    public final boolean attenuateDetector;

    /**
     * Fixes the tag at 2, so instances built here always take the default branch of invoke.
     */
    public AttenuationOperator(EraseActionHandler attenuateEngine, TenLongTable attenuateCollector, boolean attenuateDetector) {
        super();
        this.attenuateCodec = 2;
        this.attenuateEngine = attenuateEngine;

        this.attenuateCollector = attenuateCollector;
        this.attenuateDetector = attenuateDetector;
    }

    /**
     * Lets the caller choose the tag; its argument order differs from the other constructor, so
     * match arguments by type when calling.
     */
    public AttenuationOperator(TenLongTable attenuateCollector, boolean attenuateDetector, EraseActionHandler attenuateEngine, byte attenuateCodec) {
        this.attenuateCodec = attenuateCodec;
        this.attenuateCollector = attenuateCollector;
        this.attenuateDetector = attenuateDetector;
        this.attenuateEngine = attenuateEngine;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        byte attenuateCodec = this.attenuateCodec;
        EraseActionHandler attenuateEngine = this.attenuateEngine;
        boolean attenuateDetector = this.attenuateDetector;
        TenLongTable attenuateCollector = this.attenuateCollector;

        UnitValue __composable = UnitValue.anamorphic;
        switch (attenuateCodec) {
            default:
            {
                // These casts throw ClassCastException on unexpected argument types; the third
                // argument is only cast and null-checked here, and its flag bits are never read.
                AnamorphicCollector anamorphicCollector = (AnamorphicCollector) p1;
                Composer $composer = (Composer) p2;
                ((Integer) p3).getClass();

                ProcessorValue processorValue = refractionProcessor.anamorphic;

                AnamorphicContent anamorphicContent = AnamorphicContent.anamorphic;

                EraseActionHandler attenuateEngine_ = attenuateEngine;

                TenLongTable attenuateCollector_1 = attenuateCollector;
                boolean attenuateDetector_ = attenuateDetector;
                // Runs on every invocation, unlike cases 0 and 1, which may skip.
                anamorphicContent.anamorphic(attenuateEngine_, null, attenuateCollector_1, attenuateDetector_, 0L, $composer, 0x30000);
                break;

            }

            case 0:
            {
                ActionTarget anamorphicCell = (ActionTarget) p1;
                Composer $composer = (Composer) p2;
                int anamorphicBinder = (Integer) p3;
                // getClass() serves only to throw NullPointerException when the first argument is
                // null.
                anamorphicCell.getClass();
                // Example: flags 16 give 16 & 0x11 = 16, so changed is false; flags 1 or 17 give 1
                // or 17, so changed is true.
                boolean changed = (anamorphicBinder & 0x11) != 16;
                Composer operatorImpl = (Composer) $composer;
                // The Composer decides from changed and the lowest flag bit whether the body must
                // run now.
                if (operatorImpl.shouldExecute(changed, anamorphicBinder & 0x1)) {
                    ProcessorValue processorValue = refractionProcessor.anamorphic;

                    EraseActionHandler attenuateEngine_0 = attenuateEngine;
                    boolean attenuateDetector_ = attenuateDetector;
                    TenLongTable attenuateCollector_0 = attenuateCollector;
                    ThumbnailPanelKt.anamorphicArray(attenuateCollector_0, attenuateDetector_, attenuateEngine_0, operatorImpl, 0x180);
                } else {

                    // When the body is not run, skipToGroupEnd moves the Composer past the group
                    // the body would have produced.
                    operatorImpl.skipToGroupEnd();
                }
                break;
            }

            case 1:
            {
                // Same code as case 0, so tags 0 and 1 behave identically.
                ActionTarget anamorphicCell = (ActionTarget) p1;
                Composer $composer = (Composer) p2;
                int anamorphicBinder = (Integer) p3;
                anamorphicCell.getClass();
                boolean changed = (anamorphicBinder & 0x11) != 16;
                Composer operatorImpl = (Composer) $composer;
                if (operatorImpl.shouldExecute(changed, anamorphicBinder & 0x1)) {
                    ProcessorValue processorValue = refractionProcessor.anamorphic;

                    EraseActionHandler attenuateEngine_0 = attenuateEngine;

                    boolean attenuateDetector_ = attenuateDetector;

                    TenLongTable attenuateCollector_0 = attenuateCollector;
                    ThumbnailPanelKt.anamorphicArray(attenuateCollector_0, attenuateDetector_, attenuateEngine_0, operatorImpl, 0x180);
                } else {

                    operatorImpl.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch returns the same UnitValue.anamorphic, so callers get no result data from
        // invoke.
        return __composable;
    }
}
