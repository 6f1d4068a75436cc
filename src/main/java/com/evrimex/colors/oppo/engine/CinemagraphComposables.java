package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;

public abstract class CinemagraphComposables {
    public CinemagraphComposables() {
    }

    public static final void content(CinemagraphUiState state, CinemagraphViewModel model, Modifier modifier,
            ComposerHandle composer, int changed) {
        // A null state throws NullPointerException here, before any group is started.
        state.getClass();
        ComposerHandleImpl session = (ComposerHandleImpl) composer;
        session.startGroup(-1090837053);
        // Merge the "changed" bits for state and model into the dirty flags.
        int dirty;
        // Bits 1 and 2 (mask 6) are clear when the caller gave no answer for state. Bit 3 then
        // chooses an instance comparison over a state comparison. A change gives 4 and no change
        // gives 2; for example, changed = 0 with a changed state yields dirty = 4.
        if ((changed & 6) == 0) {
            dirty = changed
                    | (((changed & 8) == 0 ? session.changedState(state) : session.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }

        // 0x180 is always set for the modifier slot, so the modifier is never compared.
        int flags = ((changed & 0x30) == 0
                ? dirty | (((changed & 0x40) == 0 ? session.changedState(model) : session.changedInstance(model)) ? 32 : 16)
                : dirty) | 0x180;
        Modifier resultModifier;
        // The body may be skipped only when the masked bits equal 146. For example, state same
        // (2), model same (16) and 0x80 from the modifier slot give 2 | 16 | 128 = 146, with bit 0
        // clear.
        if (session.shouldSkip(flags & 1, (flags & 0x93) != 146)) {
            Modifier.Companion companion = Modifier.Companion;
            StringKey stringKey = StringKeys.DEFAULT;
            Context context = (Context) session.consume(AndroidLocals.LocalContext);
            BeatloopsState beatloopsState = state.getBeatloopsState();
            boolean pickerOpen = beatloopsState.isPickerOpen();
            // EMPTY means first composition, so the offset function is created once and
            // remembered. The enter and exit offsets each take their own slot in this order, which
            // must stay the same on every composition.
            Object enterOffset = session.rememberedValue();
            ComposerHandle.Companion.getClass();
            EmptyMarker empty = CompositionMarkers.EMPTY;
            if (enterOffset == empty) {
                enterOffset = new SlideOffsetFunction((byte) 5);
                session.updateRemembered(enterOffset);
            }

            EnterTransitionSpec enter = androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) enterOffset)
                    .plus(androidx.compose.animation.anamorphicEngine.anamorphicBuffer(null, 0.0F, 3));
            Object exitOffset = session.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffsetFunction((byte) 5);
                session.updateRemembered(exitOffset);
            }

            androidx.compose.animation.anamorphicCell.anamorphicBlock(pickerOpen, companion, enter,
                    androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) exitOffset)
                            .plus(androidx.compose.animation.anamorphicEngine.anamorphicCell(null, 0.0F, 3)),
                    null,
                    LambdaFactory.create(1107344539, new CinemagraphBinder(beatloopsState, model, context, (byte) 0), session),
                    session, flags >> 3 & 0x70 | 0x30d80, 16);
            // The composed path reports the bare companion, while the skip path keeps the caller's
            // modifier. The restart block captures whichever one applies.
            resultModifier = companion;
        } else {
            session.skipToGroupEnd();
            resultModifier = modifier;
        }

        UpdateScope scope = session.endRestartGroup();
        if (scope != null) {
            // The restart uses case 0 and the caller's original changed value, not the merged
            // flags.
            ComposableBlock block = new ComposableBlock(state, model, resultModifier, changed, (byte) 0);
            ((UpdateScopeImpl) scope).updateBlock = block;
        }
    }
}
