/*
 * Provides a Compose function that lays out a full-size colour control, plus a lazily built
 * "visibility off" vector icon that is cached in a static field. OffIconButton follows the
 * restart-group protocol. It derives per-argument change flags, then either skips or resolves
 * defaults and remembers its size, radius and offset states and handler objects, and then
 * delegates to anamorphic. Finally it stores a PanelContentLambda holding its arguments as the
 * scope's update block.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import java.lang.reflect.Method;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class VisibilityOffIcons {
    public static Method cachedMethod;
    public static boolean cachedFlag;
    public static final Object lock = new Object();
    /**
     * Cached result of visibilityOff; it stays null until that method first runs.
     */
    public static EffectSettings visibilityOffIcon;

    public static final void OffIconButton(Modifier modifier, ColorRange colorRange, boolean enabled, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, Supplier2 supplier2, Supplier2 supplier22, Color color, Composer composer, int changedMask) {
        // The cast requires the composer to be a ComposerImpl and throws ClassCastException for
        // any other implementation.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2139977905);
        // Argument change flags in the restart group's bit layout
        int flags = changedMask | (composerImpl.changed(colorRange) ? 32 : 16) | 0x2d80;
        // The unaryFunction flag is added only when the caller's bits for it (0x30000) are zero.
        // In that case a changed instance gives 0x20000 and an unchanged one gives 0x10000. The
        // colour flag uses the same scheme at 0x20000000 and 0x10000000.
        int dirty = ((changedMask & 0x30000) == 0 ? flags | (composerImpl.changedInstance(unaryFunction) ? 131072 : 65536) : flags) | 0x6d80000
                | (composerImpl.changed(color) ? 536870912 : 268435456);
        int changedBit = 1;
        Supplier2 resolvedSupplier22;
        Supplier2 resolvedSupplier2;
        UnaryFunction resolvedUnaryFunction2;
        // The body runs unless the masked flags equal 306783378 (0x12492492), the pattern where
        // every 3-bit argument slot has its low bit set and bit 0 is clear. dirty & 1 is passed as
        // the force flag.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyDefaults;
            // If bit 0 of changedMask is set and the stored defaults are still valid, the defaults
            // block is skipped and the passed-in values are used unchanged.
            if ((changedMask & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = dirty & ~0xe000;
                resolvedUnaryFunction2 = unaryFunction2;
                resolvedSupplier2 = supplier2;
                resolvedSupplier22 = supplier22;
            } else {
                dirtyDefaults = dirty & ~0xe000;
                Object objRememberedValue = composerImpl.rememberedValue();
                // getEmpty marks a slot that has never been written, so each object is created on
                // the first composition and then reused by slot position. The rememberedValue
                // calls must therefore stay in the same order on every pass.
                if (objRememberedValue == empty) {
                    objRememberedValue = new ScopeActionFunction((byte) 8);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                resolvedUnaryFunction2 = (UnaryFunction) objRememberedValue;
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (objRememberedValue2 == empty) {
                    objRememberedValue2 = new IconEntrySupplier((byte) 8);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                resolvedSupplier2 = (Supplier2) objRememberedValue2;
                Object objRememberedValue3 = composerImpl.rememberedValue();
                if (objRememberedValue3 == empty) {
                    objRememberedValue3 = new IconEntrySupplier((byte) 9);
                    composerImpl.updateRememberedValue(objRememberedValue3);
                }
                resolvedSupplier22 = (Supplier2) objRememberedValue3;
                // Whenever defaults are computed, enabled is set to true whatever the caller
                // passed.
                enabled = true;
            }
            composerImpl.endDefaults();
            DefaultsValue defaults = DefaultsHolder.instance;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == empty) {
                // The size state starts as PackedSize(0L), which holds two 32-bit halves in one
                // long.
                objRememberedValue4 = StateFactory.mutableStateOf(new PackedSize(0L));
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            androidx.compose.runtime.State sizeState = (ValueHolder4) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == empty) {
                long packedValue = ((PackedSize) sizeState.getValue()).packedValue;
                // The starting radius is half the smaller of the high and low 32-bit halves. For
                // example, (200L << 32) | 100 gives min(200, 100) * 0.5 = 50.0, and the initial
                // size of 0 gives 0.0. It is computed only when first remembered, not on later
                // passes.
                objRememberedValue5 = StateFactory.mutableStateOf(Math.min((int) (packedValue >> 32), (int) (0xffffffffL & packedValue)) * 0.5F);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            ValueHolder4 radiusState = (ValueHolder4) objRememberedValue5;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (objRememberedValue6 == empty) {
                // The starting offset is derived from the same packed size, and also only on the
                // first composition.
                long offset = OffsetConversions.toOffset(((PackedSize) sizeState.getValue()).packedValue);
                objRememberedValue6 = StateFactory.mutableStateOf(new Offset(offset));
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            ValueHolder4 offsetState = (ValueHolder4) objRememberedValue6;
            // Extends the caller's modifier so that the control fills all available space
            // (fraction 1.0).
            Modifier modifierThen = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == empty) {
                // The three state holders are captured once, so the handler keeps pointing at the
                // same states across recompositions.
                objRememberedValue7 = new ColorLambda(sizeState, radiusState, offsetState, (byte) 18);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            UnaryFunction sizeStateHandler = (UnaryFunction) objRememberedValue7;
            int rangeDirty = dirtyDefaults & 0x70;
            // selectionInvalid is 1 when the colour slot equals 0x20000000 (changed) or the
            // colorRange slot equals 32 (changed). The selection handler is therefore rebuilt
            // whenever either argument changes and is reused otherwise.
            int selectionInvalid = ((dirtyDefaults & 0x70000000) == 536870912 ? 1 : 0) | (rangeDirty == 32 ? 1 : 0);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (selectionInvalid != 0 || objRememberedValue8 == empty) {
                SelectionPacket selectionPacket = new SelectionPacket(color, colorRange, offsetState, radiusState, (byte) 11);
                composerImpl.updateRememberedValue(selectionPacket);
                objRememberedValue8 = selectionPacket;
            }
            UnaryFunction selectionHandler = (UnaryFunction) objRememberedValue8;
            // The range patch depends only on colorRange, so only that argument's changed flag
            // forces a new instance.
            int rangeChanged = rangeDirty != 32 ? 0 : changedBit;
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (rangeChanged != 0 || objRememberedValue9 == empty) {
                objRememberedValue9 = new RangePatch(colorRange, (byte) 17);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            // The flags passed on combine the colorRange slot (0x70) and the unaryFunction slot
            // (0x70000) from the computed flags with fixed bits.
            com.github.skydoves.colorpicker.compose.anamorphicBuffer.anamorphic(modifierThen, colorRange, enabled, unaryFunction, resolvedUnaryFunction2, resolvedSupplier2, resolvedSupplier22,
                    sizeStateHandler, selectionHandler, (BinaryLambda) objRememberedValue9, composerImpl, 0x30000d80 | rangeDirty | dirtyDefaults & 0x70000 | 0x6d80000);
        } else {
            // When skipping, nothing inside the group is recomposed, and the original arguments
            // are carried through to the update block.
            composerImpl.skipToGroupEnd();
            resolvedUnaryFunction2 = unaryFunction2;
            resolvedSupplier2 = supplier2;
            resolvedSupplier22 = supplier22;
        }
        // A non-null scope receives a PanelContentLambda holding the resolved defaults, enabled
        // and the original changedMask.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            PanelContentLambda panelContentLambda = new PanelContentLambda(modifier, colorRange, enabled, unaryFunction, resolvedUnaryFunction2, resolvedSupplier2, resolvedSupplier22, color, changedMask);
            ((UpdatableScope) recomposeScope).updateBlock = panelContentLambda;
        }
    }

    /**
     * The path is built only on the first call; later calls return the cached instance through
     * this early return.
     */
    public static final EffectSettings visibilityOff() {
        if (visibilityOffIcon != null) {
            return visibilityOffIcon;
        }
        // Both the default size and the viewport are 24 by 24 units.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        StringResolver.reset();
        // Opaque black
        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
        // The path starts at (12, 7), and the commands that follow build the whole outline as a
        // single filled path.
        PathBuilder2 pathBuilder = EngineHelpers.pathBuilder(CompanionHolder4.Companion, 12.0f, 7.0f);
        pathBuilder.curveTo(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
        pathBuilder.curveTo(0.0f, 0.65f, -0.13f, 1.26f, -0.36f, 1.83f);
        pathBuilder.lineTo(2.92f, 2.92f);
        pathBuilder.curveTo(1.51f, -1.26f, 2.7f, -2.89f, 3.43f, -4.75f);
        pathBuilder.curveTo(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f);
        pathBuilder.curveTo(-1.4f, 0.0f, -2.74f, 0.25f, -3.98f, 0.7f);
        pathBuilder.lineTo(2.16f, 2.16f);
        pathBuilder.reflectiveCurveTo(10.74f, 7.13f, 11.35f, 7.0f, 12.0f, 7.0f);
        EngineHelpers.appendSegment(pathBuilder, 2.0f, 4.27f, 2.28f, 2.28f);
        pathBuilder.lineTo(0.46f, 0.46f);
        pathBuilder.reflectiveCurveTo(3.08f, 8.3f, 1.78f, 10.02f, 1.0f, 12.0f);
        pathBuilder.curveTo(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f);
        pathBuilder.curveTo(1.55f, 0.0f, 3.03f, -0.3f, 4.38f, -0.84f);
        pathBuilder.lineTo(0.42f, 0.42f);
        pathBuilder.moveTo(19.73f, 22.0f);
        pathBuilder.moveTo(21.0f, 20.73f);
        PathHelpers.addCircle(pathBuilder, 3.27f, 3.0f, 2.0f, 4.27f);
        pathBuilder.relativeMoveTo(7.53f, 9.8f);
        pathBuilder.lineTo(1.55f, 1.55f);
        pathBuilder.curveTo(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
        pathBuilder.curveTo(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.curveTo(0.22f, 0.0f, 0.44f, -0.03f, 0.65f, -0.08f);
        pathBuilder.lineTo(1.55f, 1.55f);
        pathBuilder.curveTo(-0.67f, 0.33f, -1.41f, 0.53f, -2.2f, 0.53f);
        pathBuilder.curveTo(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
        pathBuilder.curveTo(0.0f, -0.79f, 0.2f, -1.53f, 0.53f, -2.2f);
        EngineHelpers.appendSegment(pathBuilder, 11.84f, 9.02f, 3.15f, 3.15f);
        pathBuilder.lineTo(0.02f, -0.16f);
        pathBuilder.curveTo(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.lineTo(-0.17f, 0.01f);
        // Closing ends the last subpath before the nodes are added to the builder with solidColor
        // as the fill.
        pathBuilder.close();
        ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        // The icon is stored before returning, so the next call takes the early return and skips
        // the rebuild.
        visibilityOffIcon = imageVectorBuilder.build();
        return visibilityOffIcon;
    }
}
