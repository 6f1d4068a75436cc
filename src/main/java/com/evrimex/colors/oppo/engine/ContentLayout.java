/*
 * Two composable entry points, one vertical and one horizontal, fill in defaults for omitted
 * arguments and pass everything to ListLayout.layout. Each method merges the caller's per-argument
 * change flags ($changed, plus $changed1 in the horizontal case) with its own composer comparisons
 * into a dirty mask. If nothing changed, the composer skips the body. Otherwise defaults are
 * resolved inside a defaults group, and the fling handler, overscroll effect and state-derived
 * holder are kept in remembered slots. The mask is then repacked into ListLayout's parameter
 * order, and a restart object is registered so a later recomposition re-enters the same method.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.OverscrollKt;

/**
 * List layouts that resolve their default arguments and forward to {@link ListLayout#layout}.
 */
public abstract class ContentLayout {

    /**
     * Vertical list layout. Arguments flagged in {@code $default} are replaced by their defaults.
     */
    public static void ContentLayout(
            Modifier modifier,
            final ConfigHolder2 cardLayoutModel,
            ValueSource horizontalArrangement,
            boolean centerDominance,
            Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal subjectBinder,
            Filter weight,
            final boolean enforceVertical,
            ImmutableMarker92 horizontalAlignValues,
            ImmutableMarker28 symbolVector,
            UnaryFunction textContract,
            Composer $composer,
            final int $changed,
            final int $default
    ) {
        // Everything up to endRestartGroup belongs to one restart group, which is what lets this
        // call be skipped or re-run on its own.
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(2015069739);
        // Bit 0 of $default marks modifier as omitted. Its bit group (mask 6) is then filled with
        // 6 and no comparison is made. Otherwise, when the caller left the group at 0, the
        // composer decides: for example, with $changed = 0, a changed modifier gives dirtyModifier
        // = 4 and an unchanged one gives 2.
        int defaultModifier = $default & 1;
        int dirtyModifier;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirtyModifier = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            dirtyModifier = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
            dirtyModifier = $changed;
        }
        int stateBits;
        ConfigHolder2 currentState;
        // The state's group is 0x30, where 32 means changed and 16 unchanged. If the caller
        // already set it, stateBits is 0 so the OR keeps the caller's bits. An omitted state is
        // recorded as unchanged without asking the composer, because a remembered state replaces
        // it below.
        if (($changed & 0x30) != 0) {
            currentState = cardLayoutModel;
            stateBits = 0;
        } else if (($default & 2) == 0) {
            currentState = cardLayoutModel;
            if (composer.changed(cardLayoutModel)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            currentState = cardLayoutModel;
            stateBits = 16;
        }
        int dirty = dirtyModifier | stateBits;
        // Padding's group is 0x180 (256 changed, 128 unchanged). An omitted padding fills the
        // whole group.
        int defaultPadding = $default & 4;
        ValueSource currentPadding;
        if (defaultPadding != 0) {
            dirty |= 0x180;
            currentPadding = horizontalArrangement;
        } else if (($changed & 0x180) == 0) {
            currentPadding = horizontalArrangement;
            dirty |= composer.changed(horizontalArrangement) ? 256 : 128;
        } else {
            currentPadding = horizontalArrangement;
        }
        // centerDominance has group 0xc00 (2048 changed, 1024 unchanged). Being a primitive, it is
        // reused directly rather than copied into a local.
        int defaultReverse = $default & 8;
        if (defaultReverse != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(centerDominance) ? 2048 : 1024;
        }
        Arrangement.Vertical currentArrangement;
        // Arrangement's group is 0x6000. An omitted arrangement is first recorded as unchanged
        // (8192). Once the default is chosen, the group is cleared again.
        if (($changed & 0x6000) == 0) {
            int arrangementBits;
            if (($default & 0x10) == 0) {
                currentArrangement = verticalArrangement;
                if (composer.changed(verticalArrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                currentArrangement = verticalArrangement;
                arrangementBits = 8192;
            }
            dirty |= arrangementBits;
        } else {
            currentArrangement = verticalArrangement;
        }
        // Alignment's group is 0x30000 (131072 changed, 65536 unchanged). An omitted alignment
        // fills the group.
        int defaultAlignment = $default & 0x20;
        Alignment.Horizontal currentAlignment;
        if (defaultAlignment != 0) {
            dirty |= 0x30000;
            currentAlignment = subjectBinder;
        } else if ((0x30000 & $changed) == 0) {
            currentAlignment = subjectBinder;
            dirty |= composer.changed(subjectBinder) ? 131072 : 65536;
        } else {
            currentAlignment = subjectBinder;
        }
        // weight, enforceVertical, horizontalAlignValues and symbolVector are never compared with
        // the composer. This constant fills their four bit groups with fixed bits.
        int dirtyAll = dirty | 0x12c80000;
        int contentBits;
        // The content function is compared with changedInstance. Its flag is kept apart in
        // contentBits and later shifted into the second packed int passed to ListLayout.
        if (composer.changedInstance(textContract)) {
            contentBits = 4;
        } else {
            contentBits = 2;
        }
        boolean currentEnabled = true;
        Filter currentFling;
        ImmutableMarker92 currentOverscroll;
        ImmutableMarker28 currentHolder;
        // The body runs when dirtyAll under mask 0x12492493 differs from 306783378, which happens
        // if any compared group reports a change or bit 0 is set. It also runs when content
        // changed. Otherwise the previous output is kept.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (contentBits & 3) != 2, dirtyAll & 1)) {
            composer.startDefaults();
            int resolved;
            // The caller forced a re-run and the defaults group is still valid, so defaults are
            // not recomputed and the passed values are used as they are.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Resetting the state's group to 0 makes the flag passed on for it read as
                // unknown, so ListLayout does its own comparison.
                if (($default & 2) != 0) {
                    dirtyAll &= ~0x70;
                }
                resolved = (($default & 0x10) != 0 ? dirtyAll & ~0xe000 : dirtyAll) & 0x81c7ffff;
                currentFling = weight;
                currentEnabled = enforceVertical;
                currentOverscroll = horizontalAlignValues;
                currentHolder = symbolVector;
            } else {
                // The defaults are resolved in a fixed order. centerDominance must be settled
                // before arrangement, because the default arrangement depends on it. For example,
                // an omitted arrangement with centerDominance true resolves to Bottom, and with
                // false it resolves to Top.
                currentModifier = defaultModifier != 0 ? Modifier.Companion : currentModifier;
                if (($default & 2) != 0) {
                    // The remembered state replaces the omitted one. Its group is cleared so that
                    // its flag reads as unknown.
                    currentState = ListStateFactory.remember(0, 3, composer);
                    dirtyAll &= ~0x70;
                }
                currentPadding = defaultPadding != 0 ? new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F) : currentPadding;
                if (defaultReverse != 0) {
                    centerDominance = false;
                }
                if (($default & 0x10) != 0) {
                    currentArrangement = !centerDominance ? Arrangement.INSTANCE.getTop() : Arrangement.INSTANCE.getBottom();
                    // Clearing arrangement's group undoes the unchanged mark set earlier, because
                    // the arrangement has only now been chosen.
                    dirtyAll &= ~0xe000;
                }
                if (defaultAlignment != 0) {
                    currentAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                }
                // The fling handler lives in a remembered slot. It is rebuilt only when the decay
                // spec changes, or on the first pass, when rememberedValue returns the Empty
                // sentinel.
                DecaySpec decay = DecaySpecs.rememberDecay(composer);
                boolean decayChanged = composer.changed(decay);
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (decayChanged || remembered == empty) {
                    remembered = new FlingHandler(decay);
                    composer.updateRememberedValue(remembered);
                }
                FlingHandler fling = (FlingHandler) remembered;
                currentOverscroll = OverscrollKt.rememberOverscrollEffect(composer, 0);
                // Moves the state's group down to bits 1–3. If it is 0, as after an omitted state,
                // then (0 ^ 6) = 6 > 4 and composer.changed(currentState) decides. A
                // caller-reported 32 becomes 4, which satisfies the second clause without asking.
                // A reported 16 becomes 2 and yields false.
                int stateChangedBits = (0xf1c7ffff & dirtyAll) >> 3 & 0xe | 0x30;
                boolean stateChanged =
                        (stateChangedBits & 0xe ^ 6) > 4 && composer.changed(currentState)
                                || (stateChangedBits & 6) == 4;
                // The holder wraps a StateMapper over the current state, so it is rebuilt whenever
                // the state changes and stays remembered otherwise.
                Object rememberedHolder = composer.rememberedValue();
                if (stateChanged || rememberedHolder == empty) {
                    rememberedHolder = new MarkerHolder(new StateMapper(currentState, (byte) 9));
                    composer.updateRememberedValue(rememberedHolder);
                }
                currentHolder = (MarkerHolder) rememberedHolder;
                resolved = dirtyAll & 0x81c7ffff;
                currentFling = fling;
            }
            // Must pair with startDefaults before ListLayout is called, on both the forced and the
            // defaults path.
            composer.endDefaults();
            // The vertical slots receive alignment and arrangement, and the horizontal slots
            // receive null. The packed ints move the groups of resolved and contentBits to
            // ListLayout's parameter positions. Reordering ListLayout's parameters means changing
            // these shifts and masks.
            ListLayout.layout(currentModifier, currentState, currentPadding, centerDominance, true, currentFling,
                    currentEnabled, currentOverscroll, currentAlignment, currentArrangement, null, null, currentHolder,
                    textContract, composer,
                    resolved & 0xe | 0x6000 | resolved & 0x70 | resolved & 0x380 | resolved & 0x1c00 | 0x180000
                            | resolved << 12 & 0x70000000,
                    resolved >> 12 & 0xe | contentBits << 12 & 0xe000, 6400);
        } else {
            // Skipped: nothing is emitted, and the passed values are kept so the restart object
            // replays them unchanged.
            composer.skipToGroupEnd();
            currentFling = weight;
            currentOverscroll = horizontalAlignValues;
            currentEnabled = enforceVertical;
            currentHolder = symbolVector;
        }
        // endRestartGroup returns null when there is nothing to re-run. Otherwise the restart
        // object captures the resolved values with the original $changed and $default.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ContentLayoutRestart restart = new ContentLayoutRestart(currentModifier, currentState, currentPadding,
                    centerDominance, currentArrangement, currentAlignment, currentFling, currentEnabled,
                    currentOverscroll, currentHolder, textContract, $changed, $default);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Horizontal list layout. Arguments flagged in {@code $default} are replaced by their defaults.
     */
    public static void HorizontalContentLayout(
            Modifier modifier,
            ConfigHolder2 state,
            ValueSource padding,
            Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment,
            Filter fling,
            boolean scrollEnabled,
            ImmutableMarker92 overscroll,
            ImmutableMarker28 holder,
            UnaryFunction content,
            Composer $composer,
            int $changed,
            int $changed1,
            int $default
    ) {
        // Follows the same flag protocol as the vertical method, with two differences: arrangement
        // has no default, and content's group sits in $changed1.
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-903144185);
        int defaultModifier = $default & 1;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = $changed | 6;
            currentModifier = modifier;
        } else if (($changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            currentModifier = modifier;
            dirty = $changed;
        }
        ConfigHolder2 currentState;
        // The state's group is 0x30. An omitted state counts as unchanged because it is replaced
        // by a remembered one below.
        if (($changed & 0x30) == 0) {
            int stateBits;
            if (($default & 2) == 0) {
                currentState = state;
                if (composer.changed(state)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                currentState = state;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            currentState = state;
        }
        int defaultPadding = $default & 4;
        ValueSource currentPadding;
        if (defaultPadding != 0) {
            dirty |= 0x180;
            currentPadding = padding;
        } else if (($changed & 0x180) == 0) {
            currentPadding = padding;
            dirty |= composer.changed(padding) ? 256 : 128;
        } else {
            currentPadding = padding;
        }
        // The group at 0xc00 is marked fixed without a comparison. Arrangement's group is 0x6000
        // (16384 changed, 8192 unchanged).
        int dirtyArgs = dirty | 0xc00;
        if (($changed & 0x6000) == 0) {
            dirtyArgs |= composer.changed(arrangement) ? 16384 : 8192;
        }
        int defaultAlignment = $default & 0x20;
        Alignment.Vertical currentAlignment;
        if (defaultAlignment != 0) {
            dirtyArgs |= 0x30000;
            currentAlignment = alignment;
        } else if ((0x30000 & $changed) == 0) {
            currentAlignment = alignment;
            dirtyArgs |= composer.changed(alignment) ? 131072 : 65536;
        } else {
            currentAlignment = alignment;
        }
        Filter currentFling;
        // Fling's group is 0x180000 and its default flag is 0x40. An omitted fling is recorded as
        // unchanged until it is resolved.
        if ((0x180000 & $changed) == 0) {
            int flingBits;
            if (($default & 0x40) == 0) {
                currentFling = fling;
                if (composer.changed(fling)) {
                    flingBits = 1048576;
                } else {
                    flingBits = 524288;
                }
            } else {
                currentFling = fling;
                flingBits = 524288;
            }
            dirtyArgs |= flingBits;
        } else {
            currentFling = fling;
        }
        // scrollEnabled, overscroll and holder are never compared. Their groups receive fixed
        // bits, and the caller's bits are kept when already set.
        int dirtyAll = 0xc00000 | dirtyArgs;
        if ((0x6000000 & $changed) == 0) {
            dirtyAll = 0x2c00000 | dirtyArgs;
        }
        if ((0x30000000 & $changed) == 0) {
            dirtyAll |= 0x10000000;
        }
        int dirtyContent;
        // Content is compared with changedInstance in the low group of $changed1 (4 changed, 2
        // unchanged).
        if (($changed1 & 6) == 0) {
            dirtyContent = $changed1 | (composer.changedInstance(content) ? 4 : 2);
        } else {
            dirtyContent = $changed1;
        }
        boolean currentEnabled = true;
        ImmutableMarker92 currentOverscroll;
        ImmutableMarker28 currentHolder;
        // Uses the same skip test as the vertical method, with content's flag taken from
        // dirtyContent.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyContent & 3) != 2, dirtyAll & 1)) {
            composer.startDefaults();
            int resolved;
            // On a forced re-run with valid defaults, the groups of omitted state and fling are
            // cleared so they read as unknown.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    dirtyAll &= ~0x70;
                }
                resolved = (($default & 0x40) != 0 ? dirtyAll & ~0x380000 : dirtyAll) & 0x81ffffff;
                currentEnabled = scrollEnabled;
                currentOverscroll = overscroll;
                currentHolder = holder;
            } else {
                currentModifier = defaultModifier != 0 ? Modifier.Companion : currentModifier;
                if (($default & 2) != 0) {
                    currentState = ListStateFactory.remember(0, 3, composer);
                    dirtyAll &= ~0x70;
                }
                currentPadding = defaultPadding != 0 ? new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F) : currentPadding;
                if (defaultAlignment != 0) {
                    // The default vertical alignment is Top. Arrangement is always used as passed.
                    currentAlignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();
                }
                // A fling handler is built only when fling was omitted. It is remembered and
                // rebuilt when the decay spec changes, and its group is then cleared.
                int defaultFling = $default & 0x40;
                Object empty = Composer.Companion.getEmpty();
                if (defaultFling != 0) {
                    DecaySpec decay = DecaySpecs.rememberDecay(composer);
                    boolean decayChanged = composer.changed(decay);
                    Object remembered = composer.rememberedValue();
                    if (decayChanged || remembered == empty) {
                        remembered = new FlingHandler(decay);
                        composer.updateRememberedValue(remembered);
                    }
                    currentFling = (FlingHandler) remembered;
                    dirtyAll &= ~0x380000;
                }
                currentOverscroll = OverscrollKt.rememberOverscrollEffect(composer, 0);
                // The same state test as in the vertical method: a state group of 0 asks the
                // composer, and 4 forces a rebuild of the holder.
                int stateChangedBits = (0xf1ffffff & dirtyAll) >> 3 & 0xe | 0x30;
                boolean stateChanged =
                        (stateChangedBits & 0xe ^ 6) > 4 && composer.changed(currentState)
                                || (stateChangedBits & 6) == 4;
                Object rememberedHolder = composer.rememberedValue();
                if (stateChanged || rememberedHolder == empty) {
                    rememberedHolder = new MarkerHolder(new StateMapper(currentState, (byte) 9));
                    composer.updateRememberedValue(rememberedHolder);
                }
                currentHolder = (MarkerHolder) rememberedHolder;
                resolved = dirtyAll & 0x81ffffff;
            }
            composer.endDefaults();
            // Shifting by 3 aligns the fling and alignment groups with the positions ListLayout
            // expects for them.
            int shifted = resolved >> 3;
            // Passes false for centerDominance and the following flag, and null for the vertical
            // alignment and arrangement slots. The horizontal values go into their own slots.
            ListLayout.layout(currentModifier, currentState, currentPadding, false, false, currentFling,
                    currentEnabled, currentOverscroll, null, null, currentAlignment, arrangement, currentHolder,
                    content, composer,
                    resolved & 0xe | 0x6000 | resolved & 0x70 | resolved & 0x380 | resolved & 0x1c00
                            | 0x70000 & shifted | shifted & 0x380000,
                    resolved >> 6 & 0x380 | resolved >> 12 & 0x70 | 0xe000 & dirtyContent << 12, 1792);
        } else {
            // Skipped: the passed values are kept so the restart object replays them.
            composer.skipToGroupEnd();
            currentEnabled = scrollEnabled;
            currentHolder = holder;
            currentOverscroll = overscroll;
        }
        // The restart object captures the resolved values together with $changed, $changed1 and
        // $default, so a re-run goes through the same default handling.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            HorizontalContentLayoutRestart restart = new HorizontalContentLayoutRestart(currentModifier,
                    currentState, currentPadding, arrangement, currentAlignment, currentFling, currentEnabled,
                    currentOverscroll, currentHolder, content, $changed, $changed1, $default);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

}
