/*
 * A Compose gradient pad. It draws a translucent rounded, bordered box and hands its drawing to
 * GradientPadContent, together with the palette for selectedIndex, the latest callbacks, the
 * haptic handle, a shared selected-cell state and the pad size. Touch handling is expected to go
 * through normalizedOffset, which turns a point into coordinates in [-1, 1], and then through
 * updateGridCell, which turns those into a cell from 1 to 11 and buzzes when the cell changes.
 * gradientColors supplies three-stop palettes for indexes 0 to 15 and a fallback for any other
 * index. After each run the restart scope gets a lambda holding the same arguments, so Compose can
 * call the function again on recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.styles.components.GradientPadContent;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class GradientPad {
    public static final void gradientPad(final float width, final float height, final PadCallback function, final Modifier modifier, final int selectedIndex, final PadAction onPointUpdate, Composer restartGroup, int flags) {
        // Only function is null-checked here, so a null callback fails with NullPointerException
        // before the group starts.
        function.getClass();
        ComposerImpl composerImpl = (ComposerImpl) restartGroup;
        // The restart group opened here must be closed by endRestartGroup on both the execute and
        // the skip paths.
        composerImpl.startRestartGroup(-362900482);
        // Each parameter gets its own bit slot: the higher bit is set when its value changed and
        // the lower bit when it did not. For example, if only width changed, the bits OR to
        // 4+16+128+1024+8192+65536 = 74900, and that is then combined with flags.
        int dirty = flags | (composerImpl.changed(width) ? 4 : 2) | (composerImpl.changed(height) ? 32 : 16) | (composerImpl.changedInstance(function) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024) | (composerImpl.changed(selectedIndex) ? 16384 : 8192) | (composerImpl.changedInstance(onPointUpdate) ? 131072 : 65536);
        // The mask 74899 keeps bit 0 and every parameter's "unchanged" bit. With all parameters
        // unchanged and no flag bits, the masked value is exactly 74898, so the composer may skip.
        // If width changed, bit 2 replaces bit 1 and the masked value is 74896, so the body runs.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            LayoutValue layoutValue = LayoutValues.DEFAULT;
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocals.HAPTIC_FEEDBACK);
            // function and onPointUpdate are wrapped in remembered holders, and the content reads
            // the newest callbacks through these holders.
            ValueSetter updatedFunction = StateFactory.rememberUpdated(function, composerImpl);
            ValueSetter updatedOnPointUpdate = StateFactory.rememberUpdated(onPointUpdate, composerImpl);
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // On the first composition the slot holds the empty sentinel, so the cell state is
            // created once and reused afterwards. Its start value (-1, -1) lies outside 1..11, so
            // the first updateGridCell always registers a change.
            if (remembered == emptyMarker38) {
                remembered = StateFactory.mutableState(new AnyPair(-1, -1));
                composerImpl.updateRememberedValue(remembered);
            }
            ValueSetter selectedCell = (ValueSetter) remembered;
            boolean recompute = true;
            // 57344 covers the three bits of the selectedIndex slot, and the masked value equals
            // 16384 only when the changed bit is set.
            boolean indexChanged = (57344 & dirty) == 16384;
            Object rememberedColors = composerImpl.rememberedValue();
            // The cached palette is rebuilt only when selectedIndex changed or nothing has been
            // cached yet. Otherwise the list from the previous composition is reused.
            if (!indexChanged && rememberedColors != emptyMarker38) {
                recompute = false;
            }
            if (recompute) {
                rememberedColors = gradientColors(selectedIndex);
                composerImpl.updateRememberedValue(rememberedColors);
            }
            List list = (List) rememberedColors;
            // The background, the 1-unit border and the clip all use the same 18-radius rounded
            // shape, so the fill, the outline and the clipped content line up.
            Modifier background = FoundationModifiers.background(modifier, PackedColor.withAlpha(0.85f, -63580204768952320L), RoundedShapes.rounded(18.0f));
            PackedColor.Companion.getClass();
            Modifier bordered = StreamCloser.border(background, 1.0f, PackedColor.withAlpha(0.12f, -4294967296L), RoundedShapes.rounded(18.0f));
            // The content is a remembered composable lambda that captures the palette, the updated
            // callbacks, the haptic handle, the shared cell state, width and height.
            BoxLayout.box(ClipModifier.clip(bordered, RoundedShapes.rounded(18.0f)), null, false, ComposableLambdaKt.rememberComposableLambda(550262100, true, new GradientPadContent(list, updatedFunction, hapticView, updatedOnPointUpdate, selectedCell, width, height), composerImpl, 54), composerImpl, 3072, 6);
        } else {
            // When nothing changed and skipping is allowed, the whole pad is left as it was last
            // composed.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a scope is returned, it stores a lambda built from the same arguments and the
        // original flags, so a recomposition repeats this call.
        if (scope != null) {
            CameraDrawLambda cameraDrawLambda = new CameraDrawLambda(width, height, function, modifier, selectedIndex, onPointUpdate, flags);
            ((RecomposeScopeImpl) scope).updateScope(cameraDrawLambda);
        }
    }

    // Maps a point inside the pad to coordinates in [-1, 1], snapping values near the centre to 0.
    public static final AnyPair normalizedOffset(float width, float height, float x, float y) {
        // The left edge maps to -1 and the right edge to 1. For example, with width 200 and x 50
        // the result is 0.25 * 2 - 1 = -0.5. A zero width makes the ratio infinite, which is
        // clamped to an edge, or NaN when x is also 0, which coerceIn passes through unchanged.
        float normalizedX = RangesKt.coerceIn(((x / width) * 2.0f) - 1.0f, -1.0f, 1.0f);
        // The y axis is flipped, so the top edge gives 1 and the bottom edge gives -1. For
        // example, with height 100 and y 52 the value is 1 - 1.04 = -0.04, and the dead zone below
        // sets it to 0.
        float normalizedY = RangesKt.coerceIn(1.0f - ((y / height) * 2.0f), -1.0f, 1.0f);
        // Any value whose magnitude is under 0.06 becomes exactly 0, so a touch near the centre
        // line reads as centred.
        if (Math.abs(normalizedX) < 0.06f) {
            normalizedX = 0.0f;
        }
        if (Math.abs(normalizedY) < 0.06f) {
            normalizedY = 0.0f;
        }
        return new AnyPair(Float.valueOf(normalizedX), Float.valueOf(normalizedY));
    }

    // Converts normalized coordinates to a grid cell in 1..11 and gives haptic feedback when the cell changes.
    public static final void updateGridCell(HapticFeedback hapticView, ValueSetter selectedCell, float x, float y) {
        // x from -1 to 1 is scaled to 0 to 12, rounded, then clamped to 1..11. So x = 0 gives
        // column 6, x = 0.9 gives 11.4, which rounds to 11, and x = -1 gives 0, which is clamped
        // to 1.
        int column = MathUtils.clampInt(MathKt.roundToInt(((x + 1.0f) / 2.0f) * 12.0f), 1, 11);
        // The row is flipped like y, so the top (y = 1) gives row 1 after clamping. y = 0.5 gives
        // 0.25 * 12 = 3, and y = -1 gives 12, which is clamped to 11.
        int row = MathUtils.clampInt(MathKt.roundToInt(((1.0f - y) / 2.0f) * 12.0f), 1, 11);
        AnyPair anyPair = new AnyPair(Integer.valueOf(column), Integer.valueOf(row));
        // Only a move into a different cell updates the state and buzzes, so holding a finger
        // inside one cell gives a single feedback.
        if (!anyPair.equals((AnyPair) selectedCell.getValue())) {
            selectedCell.setValue(anyPair);
            HapticFeedbackType.Companion.getClass();
            HapticFeedbacks.perform(hapticView, 9);
        }
    }

    // Returns the three gradient stop colors of the given palette index.
    public static final List gradientColors(int i) {
        // Indexes 0 to 15 each have their own palette, and any other index, negative or above 15,
        // falls to the default branch. In every palette the last stop has alpha 0.95, and the
        // first two stops lie between 0.35 and 0.65. A new list is built on each call, and the
        // composable caches it itself.
        switch (i) {
            case 0:
                {
                    // Stops are listed first to last, and the first two carry the palette's own
                    // colours at partial alpha.
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.6f, -6661421261651968L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.4f, -32830360643436544L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 1:
                {
                    // This palette and palette 11 share a different base for the last stop from
                    // the one most palettes use.
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.5f, -43781956017586176L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.4f, -57630536897658880L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -67810000231202816L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 2:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.55f, -56086122492592128L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.4f, -17868180642856960L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 3:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.6f, -1282558838964224L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.45f, -2922454661988352L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 4:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.6f, -2922454661988352L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.4f, -4710015755616256L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 5:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.6f, -10846656438206464L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.45f, -28962119823130624L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 6:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.55f, -55306577338433536L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.35f, -70167722528342016L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 7:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.6f, -67350030708637696L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.45f, -55306577338433536L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 8:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.55f, -70484841438642176L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.4f, -38222258291867648L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 9:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.65f, -1464459293884416L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.45f, -6095640924782592L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 10:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.6f, -70167722528342016L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.45f, -8693529203179520L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 11:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.55f, -63548980356710400L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.4f, -63286553559957504L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -67810000231202816L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 12:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.6f, -1843786510499840L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.45f, -3308026761052160L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 13:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.55f, -24675278605254656L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.4f, -56086122492592128L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 14:
                {
                    // Palette 14 has its own base for the last stop, and no other palette uses it.
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.6f, -48886095152152576L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.45f, -61037008604102656L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -69514376398241792L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            case 15:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    // Palette 15 uses as its middle stop the base that most palettes use for their
                    // last stop, and it has its own last-stop base.
                    long first = PackedColor.withAlpha(0.65f, -40126152869675008L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.5f, -65275690353688576L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -72057594037927936L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
            // The fallback reuses palette 0's first two base colours at lower alphas, 0.55 and
            // 0.35 instead of 0.6 and 0.4.
            default:
                {
                    PackedColor[] stopColors = new PackedColor[3];
                    long first = PackedColor.withAlpha(0.55f, -6661421261651968L);
                    stopColors[0] = new PackedColor(first);
                    long second = PackedColor.withAlpha(0.35f, -32830360643436544L);
                    stopColors[1] = new PackedColor(second);
                    long third = PackedColor.withAlpha(0.95f, -65275690353688576L);
                    stopColors[2] = new PackedColor(third);
                    return ListUtils.listOf(stopColors);
                }
        }
    }
}
