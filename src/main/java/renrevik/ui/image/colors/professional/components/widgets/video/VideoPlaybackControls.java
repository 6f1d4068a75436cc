/*
 * Builds a video control row: a round play/pause button whose content switches through an animated
 * transition, the current time, a scrubber filling the remaining width, and the total time.
 * PlayPauseControls lays out the row and passes its positions, durations, callbacks and part of
 * its change mask on to CustomVideoScrubber. The scrubber keeps remembered drag, hover and width
 * holders and wraps its arguments and callbacks in remembered states. It feeds these to a drag
 * handler, a tap handler and the track content. Both composables register a restart lambda with
 * their original arguments, and formatTime renders milliseconds as minutes and seconds for the
 * labels.
 */
package renrevik.ui.image.colors.professional.components.widgets.video;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.AlignmentLambda;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BoxLayout;
import com.evrimex.colors.oppo.engine.BoxMeasurePolicy;
import com.evrimex.colors.oppo.engine.ColorUtils;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.HashApplier;
import com.evrimex.colors.oppo.engine.IntStateFactory;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.LayoutHelpers;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ModifierFactory;
import com.evrimex.colors.oppo.engine.PlayPauseContent;
import com.evrimex.colors.oppo.engine.PlayPauseRestart;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.RowSpacing;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ScrubberLocals;
import com.evrimex.colors.oppo.engine.ScrubberRestart;
import com.evrimex.colors.oppo.engine.ScrubberTrack;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StateLambda;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.SwitchFunction;
import com.evrimex.colors.oppo.engine.ModeSwitchFunction;
import com.evrimex.colors.oppo.engine.TextStyles;
import com.evrimex.colors.oppo.engine.TextWidget;
import com.evrimex.colors.oppo.engine.ThemeValues;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.Updater;
import com.evrimex.colors.oppo.engine.UpdaterKey;
import com.evrimex.colors.oppo.engine.UpdaterKeys;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.ValueSource;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.animation.AnimatedContentKt;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Abstract holder of static composables and helpers; it declares no instance members.
 */
public abstract class VideoPlaybackControls {
    /**
     * Draws the track inside a 36-high, full-width Box and attaches a drag handler and a tap
     * handler that receive the callback states.
     */
    public static final void CustomVideoScrubber(long currentPos, long totalDuration, long bufferedStart, long bufferedEnd,
            UnaryFunction onScrubStart, UnaryFunction onSeek, UnaryFunction onScrubEnd, Modifier modifier,
            long trackColor, BinaryLambda onHover, Composer composer, int $changed) {
        // A null callback fails here with NullPointerException; modifier and onHover are not
        // checked.
        onScrubStart.getClass();
        onSeek.getClass();
        onScrubEnd.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end of this method.
        composerImpl.start(1738852308);
        // Collect per-parameter change flags
        int dirty;
        // Each parameter owns three bits of the mask. When the caller left a slot at zero, the
        // value is compared here: 4 marks currentPos changed and 2 unchanged. Later parameters use
        // the same codes shifted left by three, e.g. totalDuration gives 32 or 16. A nonzero slot
        // from the caller is kept as given.
        if (($changed & 6) == 0) {
            dirty = (composerImpl.changed(currentPos) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.changed(totalDuration) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.changed(bufferedStart) ? 256 : 128;
        }
        int dirtyFlags = ($changed & 0xc00) == 0 ? dirty | (composerImpl.changed(bufferedEnd) ? 2048 : 1024) : dirty;
        if (($changed & 0x6000) == 0) {
            dirtyFlags |= composerImpl.changedInstance(onScrubStart) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            dirtyFlags |= composerImpl.changedInstance(onSeek) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirtyFlags |= composerImpl.changedInstance(onScrubEnd) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirtyFlags |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // The trackColor slot is marked unchanged without comparing the passed value; the color
        // actually used is read from the theme below.
        if (($changed & 0x6000000) == 0) {
            dirtyFlags |= 0x2000000;
        }
        if (($changed & 0x30000000) == 0) {
            dirtyFlags |= composerImpl.changedInstance(onHover) ? 536870912 : 268435456;
        }
        // Mask 0x12492493 selects bit 0 and the low bit of every slot. The body is skipped only
        // when every slot has that bit set, as an unchanged value does, and bit 0 is clear.
        if (composerImpl.shouldExecute((dirtyFlags & 0x12492493) != 306783378, dirtyFlags & 1)) {
            composerImpl.startDefaults();
            // If bit 0 is set and defaults are still valid, the default block is skipped;
            // otherwise trackColor is overwritten with the theme's panel surface color, whatever
            // the caller passed.
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                boolean key = ComposerKt.isTraceInProgress();
                trackColor = ((ThemeValues) composerImpl.consume(SelectionComposableKt.LocalColorScheme)).panel.surface;
            }
            composerImpl.endDefaults();
            boolean key = ComposerKt.isTraceInProgress();
            // Guard against a zero duration
            long safeDuration = 1L;
            if (totalDuration >= 1L) {
                safeDuration = totalDuration;
            }
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Created once on first composition holding null and returned as is afterwards; the
            // drag handler and the track share this holder.
            if (remembered == empty) {
                remembered = StateFactory.createState(null);
                composerImpl.updateRememberedValue(remembered);
            }
            ValueSetter dragPositionState = (ValueSetter) remembered;
            Object rememberedTrackWidth = composerImpl.rememberedValue();
            // Both width holders start at -1; trackWidth goes to the drag handler and the track,
            // hoverWidth to the drag handler only.
            IntegerValueSource trackWidth = (IntegerValueSource) (rememberedTrackWidth == empty
                    ? IntStateFactory.rememberIntState(-1, composerImpl) : rememberedTrackWidth);
            Object rememberedHoverWidth = composerImpl.rememberedValue();
            IntegerValueSource hoverWidth = (IntegerValueSource) (rememberedHoverWidth == empty
                    ? IntStateFactory.rememberIntState(-1, composerImpl) : rememberedHoverWidth);
            // Haptic feedback from the composition local goes to the drag handler, which is
            // rebuilt when this instance changes.
            HapticFeedback haptic = (HapticFeedback) composerImpl.consume(ScrubberLocals.LocalHaptic);
            Density density = (Density) composerImpl.consume(ScrubberLocals.LocalDensity);
            // Each argument and callback is wrapped in its own remembered state, and the handlers
            // receive these holders rather than the raw values. They are built in the same order
            // on every pass, as slot-based remembering requires.
            ValueSetter bufferedStartState = StateFactory.rememberState(bufferedStart, composerImpl);
            ValueSetter bufferedEndState = StateFactory.rememberState(bufferedEnd, composerImpl);
            ValueSetter currentPosState = StateFactory.rememberState(currentPos, composerImpl);
            ValueSetter onScrubStartState = StateFactory.rememberState(onScrubStart, composerImpl);
            ValueSetter onSeekState = StateFactory.rememberState(onSeek, composerImpl);
            ValueSetter onScrubEndState = StateFactory.rememberState(onScrubEnd, composerImpl);
            ValueSetter onHoverState = StateFactory.rememberState(onHover, composerImpl);
            Object rememberedHover = composerImpl.rememberedValue();
            // A second holder that starts at null, passed to the drag handler as the hover
            // position.
            if (rememberedHover == empty) {
                rememberedHover = StateFactory.createState(null);
                composerImpl.updateRememberedValue(rememberedHover);
            }
            ValueSetter hoverPositionState = (ValueSetter) rememberedHover;
            boolean hoverChanged = composerImpl.changed(onHoverState);
            Object rememberedHoverCallback = composerImpl.rememberedValue();
            // The hover callback wraps the onHover state and is rebuilt only when that holder
            // changes or nothing is stored yet.
            if (hoverChanged || rememberedHoverCallback == empty) {
                rememberedHoverCallback = new StateLambda(onHoverState, (byte) 21);
                composerImpl.updateRememberedValue(rememberedHoverCallback);
            }
            BinaryLambda hoverCallback = (BinaryLambda) rememberedHoverCallback;
            // The caller's modifier comes first, followed by full width and a fixed height of 36.
            Modifier trackModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 36.0F);
            Long dragKey = safeDuration;
            // Every changed() term runs because | does not short-circuit. The drag handler is
            // rebuilt when any listed input differs. The width and position holders are not
            // compared, since the same remembered objects return on each pass.
            boolean dragInvalid = composerImpl.changed(currentPosState) | composerImpl.changed(safeDuration)
                    | composerImpl.changed(bufferedStartState) | composerImpl.changed(bufferedEndState)
                    | composerImpl.changed(hoverCallback) | composerImpl.changedInstance(haptic)
                    | composerImpl.changed(onSeekState) | composerImpl.changed(onScrubStartState)
                    | composerImpl.changed(onScrubEndState) | composerImpl.changed(onHoverState);
            Object dragHandler = composerImpl.rememberedValue();
            if (dragInvalid || dragHandler == empty) {
                dragHandler = new VideoPlaybackControlsKt$CustomVideoScrubber$2$1(safeDuration, hoverCallback, haptic,
                        currentPosState, bufferedStartState, bufferedEndState, trackWidth, dragPositionState,
                        hoverPositionState, onSeekState, onScrubStartState, onScrubEndState, hoverWidth, onHoverState);
                composerImpl.updateRememberedValue(dragHandler);
            }
            // Keyed on safeDuration, so a new duration gives a new key, e.g. a duration moving
            // from 0 to 60000 changes the key from 1 to 60000.
            Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(trackModifier, dragKey,
                    (PointerInputEventHandler) dragHandler);
            Long tapKey = safeDuration;
            // The tap handler depends only on the duration, the scrub-start state and the buffered
            // range, so onSeek or hover changes do not rebuild it.
            boolean tapInvalid = composerImpl.changed(safeDuration) | composerImpl.changed(onScrubStartState)
                    | composerImpl.changed(bufferedStartState) | composerImpl.changed(bufferedEndState);
            Object tapHandler = composerImpl.rememberedValue();
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new VideoPlaybackControlsKt$CustomVideoScrubber$3$1(safeDuration, onScrubStartState,
                        bufferedStartState, bufferedEndState);
                composerImpl.updateRememberedValue(tapHandler);
            }
            // The tap input is chained after the drag input on the same modifier, so both handlers
            // act on the 36-high track.
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(dragModifier, tapKey,
                    (PointerInputEventHandler) tapHandler);
            Alignment.Companion.getClass();
            // Track content is aligned center-start. Its lambda is remembered under a fixed key
            // and receives the raw position, the safe duration, the buffered range, the theme
            // color, and the shared width and drag holders.
            BoxLayout.box(tapModifier, (BiasAlignment) Alignment.Companion.getCenterStart(), false,
                    ComposableLambdas.rememberLambda(1502616638, new ScrubberTrack(currentPos, safeDuration, bufferedEnd,
                    bufferedStart, trackColor, trackWidth, dragPositionState), composerImpl), composerImpl, 3120, 4);
        } else {
            // Nothing relevant changed, so the previous track and handlers stay in place.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can recompose by itself; the restart lambda stores the
        // original totalDuration and $changed rather than derived values, so a rerun starts from
        // the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScrubberRestart restart = new ScrubberRestart(currentPos, totalDuration, bufferedStart, bufferedEnd,
                    onScrubStart, onSeek, onScrubEnd, modifier, trackColor, onHover, $changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Unboxes the held value through Number; a non-Number value fails with ClassCastException and
     * a null value with NullPointerException.
     */
    public static final long readLongState(ValueSource state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Same unboxing as readLongState, with the same failure cases.
     */
    public static final long readLongValue(ValueSource state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Writes through the MutableIntState cast; any other IntegerValueSource implementation fails
     * with ClassCastException.
     */
    public static final void writeIntState(int newState, IntegerValueSource state) {
        ((MutableIntState) state).setValue(newState);
    }

    /**
     * Row of play/pause button, current time, scrubber and total time, in that order.
     */
    public static final void PlayPauseControls(boolean isPlaying, Supplier2 onPlayChange, long currentPos,
            long totalDuration, long bufferedStart, long bufferedEnd, UnaryFunction onScrubStart, UnaryFunction onSeek,
            UnaryFunction onScrubEnd, Modifier modifier, BinaryLambda onHover, Composer composer, int $changed) {
        // Only the callbacks are null-checked; modifier and onHover are not.
        onPlayChange.getClass();
        onScrubStart.getClass();
        onSeek.getClass();
        onScrubEnd.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.start(-1864544269);
        // Unlike the scrubber, each listed parameter is compared regardless of the caller's slots,
        // using 4/2 codes shifted by three per parameter, up to onScrubEnd at 67108864 or
        // 33554432. modifier and onHover are never compared, so the skip test on the next line can
        // hold only if $changed already carries bit 28.
        int dirty = $changed | (composerImpl.changed(isPlaying) ? 4 : 2)
                | (composerImpl.changedInstance(onPlayChange) ? 32 : 16)
                | (composerImpl.changed(currentPos) ? 256 : 128) | (composerImpl.changed(totalDuration) ? 2048 : 1024)
                | (composerImpl.changed(bufferedStart) ? 16384 : 8192)
                | (composerImpl.changed(bufferedEnd) ? 131072 : 65536)
                | (composerImpl.changedInstance(onScrubStart) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSeek) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onScrubEnd) ? 67108864 : 33554432);
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // Full width, then padding of 16 and 4 around the row's children.
            Modifier rowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 16.0F, 4.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // Children are spaced 10 apart and centered vertically.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(new RowSpacing(10.0F, true, new AlignmentLambda((byte) 25)),
                    verticalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UpdaterKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The node setters are kept in locals because the button box below is emitted with the
            // same ones.
            UpdaterKey setMeasurePolicy = UpdaterKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, policy);
            UpdaterKey setLocalMap = UpdaterKeys.setLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            UpdaterKey setKeyHash = UpdaterKeys.setKeyHash;
            Updater.set(composerImpl, setKeyHash, keyHash);
            HashApplier applyKeyHash = UpdaterKeys.applyKeyHash;
            Updater.updateKeyHash(composerImpl, applyKeyHash);
            UpdaterKey setModifier = UpdaterKeys.setModifier;
            Updater.set(composerImpl, setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            // The button is 36 square and clipped to a circle before the 10%-alpha background, so
            // the tint stays round; clicking calls onPlayChange.
            Modifier buttonShape = ModifierFactory.clip(LayoutSizes.size(companion, 36.0F),
                    RoundedCornerShapeKt.getCircleShape());
            ColorUtils.Companion.getClass();
            Modifier buttonModifier = FoundationModifiers.clickable(FoundationModifiers.background(buttonShape,
                    ColorUtils.withAlpha(0.1F, -4294967296L), ShapeHolder.Rectangle), false, null, null, onPlayChange,
                    15);
            // A centered Box puts the play/pause content in the middle of the circle.
            BoxMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int buttonHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, setLocalMap, buttonLocalMap);
            LayoutHelpers.writeKeyHash(buttonHashCode, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, setModifier, buttonMaterialized);
            Boolean playing = isPlaying;
            // Remembered with no keys, so one transition spec is built on first composition and
            // reused from then on.
            Object transitionSpec = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (transitionSpec == Composer.Companion.getEmpty()) {
                transitionSpec = new ModeSwitchFunction((byte) 14);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // AnimatedContent switches content whenever isPlaying flips; dirty & 0xe passes
            // isPlaying's own change bits on to it.
            AnimatedContentKt.AnimatedContent(playing, null, (UnaryFunction) transitionSpec, null, "PlayPauseTransition",
                    null, PlayPauseContent.content, composerImpl, dirty & 0xe | 0x186180, 42);
            // Closes the button box before the labels, so the labels and scrubber become row
            // siblings rather than children of the button.
            composerImpl.endNode();
            // The current time is drawn at 85% alpha in the theme's label style.
            String currentText = formatTime(currentPos);
            long currentTextColor = ColorUtils.withAlpha(0.85F, -4294967296L);
            ProvidableCompositionLocal localColorScheme = SelectionComposableKt.LocalColorScheme;
            TextWidget.text(currentText, null, currentTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyles.copyStyle(((ThemeValues) composerImpl.consume(localColorScheme)).typography.labelStyle, 0L, 0L,
                    null, null, 0L, null, null, 0L, null, null, 16777151), composerImpl, 384, 0, 131066);
            // Mask trace: dirty >> 6 moves the currentPos slot from bits 7-9 down to bits 1-3,
            // which is the scrubber's currentPos slot. & 0x3ffffe then keeps bits 1-21, the seven
            // slots from currentPos to onScrubEnd. The modifier slot stays zero, so the scrubber
            // compares it, and 0x30000000 fills the onHover slot, so the scrubber skips that
            // comparison. weight(1, true) gives the scrubber the width left after the button and
            // labels.
            CustomVideoScrubber(currentPos, totalDuration, bufferedStart, bufferedEnd, onScrubStart, onSeek, onScrubEnd,
                    LayoutHelpers.weight(1.0F, true, companion), 0L, onHover, composerImpl,
                    dirty >> 6 & 0x3ffffe | 0x30000000);
            // The total duration label is dimmer, at 60% alpha.
            TextWidget.text(formatTime(totalDuration), null, ColorUtils.withAlpha(0.6F, -4294967296L),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyles.copyStyle(((ThemeValues) composerImpl.consume(localColorScheme)).typography.labelStyle, 0L, 0L,
                    null, null, 0L, null, null, 0L, null, null, 16777151), composerImpl, 384, 0, 131066);
            // Closes the row node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart lambda with every original argument and $changed, so this row can
        // recompose on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            PlayPauseRestart restart = new PlayPauseRestart(isPlaying, onPlayChange, currentPos, totalDuration,
                    bufferedStart, bufferedEnd, onScrubStart, onSeek, onScrubEnd, modifier, onHover, $changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Integer division truncates: 125432 ms gives 125 s, so 2 minutes and 5 seconds, printed as
     * "02:05". Minutes are not capped at 59, so 6000000 ms prints as "100:00".
     */
    public static final String formatTime(long ms) {
        Object[] args = new Object[2];
        long totalSeconds = ms / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        // Formats with the default locale, which decides the digit characters.
        Locale locale = Locale.getDefault();
        args[0] = minutes;
        args[1] = seconds;
        // %02d pads each number to at least two digits and never shortens it.
        return String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
    }
}
