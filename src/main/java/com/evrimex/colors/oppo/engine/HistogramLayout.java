/*
 * Draws a full-width shape 48 high from an int array, following Compose's restart-group protocol
 * so the call can be skipped or re-run. An array shorter than 256 closes the group early and draws
 * nothing. Otherwise a path, a gamma processor and a draw lambda are kept in remembered slots and
 * handed to ComposeGraphicsUtils.layout. Both exits register a RestartLambda with the same
 * arguments for recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public abstract class HistogramLayout {
    public static final void layout(int key, Modifier modifier, Composer composer, int[] batch) {
        batch.getClass();
        ComposerImpl composerImplStartRestartGroup = (ComposerImpl) composer;
        composerImplStartRestartGroup.startRestartGroup(759192409);
        // key serves as the incoming changed flags: 4 is added when the composer sees a new batch
        // instance, and 2 when it is the same instance. For example, key 16 with an unchanged
        // batch gives i = 18, so (i & 0x13) == 18 and shouldExecute is told the parameters are
        // unchanged.
        int i = (composerImplStartRestartGroup.changedInstance(batch) ? 4 : 2) | key;
        ScopeUpdateScope recomposeScopeEndRestartGroup;
        RestartLambda restartLambda;
        if (composerImplStartRestartGroup.shouldExecute((i & 0x13) != 18, i & 1)) {
            LayoutToken layoutToken = LayoutTokens.DEFAULT;
            // Nothing is drawn for fewer than 256 values
            if (batch.length == 0 || batch.length < 256) {
                recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
                if (recomposeScopeEndRestartGroup != null) {
                    // The early exit registers mode 2, so recomposition calls back with the same
                    // batch, modifier and key.
                    restartLambda = new RestartLambda(batch, modifier, key, (byte) 2);
                    ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope(restartLambda);
                    return;
                }
                return;
            }
            // Remembered slots are read in a fixed order (path, gamma processor, draw lambda), so
            // reordering or inserting reads would return the wrong cached objects.
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The path is created only when the slot still holds the empty marker, and later
            // passes reuse it.
            if (objRememberedValue == empty) {
                objRememberedValue = AndroidPath_androidKt.Path();
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            DrawablePath drawablePath = (DrawablePath) objRememberedValue;
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == empty) {
                GammaPoint gammaPoint = GammaProcessor.Companion;
                Synthesizer.Companion.getClass();
                // Two Synthesizer entries, one packed from 0.5F and one from 0, form the list that
                // builds the GammaProcessor once.
                Synthesizer[] synthesizers = new Synthesizer[2];
                long packed = Synthesizer.pack(0.5F, -4294967296L);
                synthesizers[0] = new Synthesizer(packed);
                synthesizers[1] = new Synthesizer(0L);
                objRememberedValue2 = GammaPoint.createDefault(gammaPoint, EqualiserView.listOf(synthesizers), 0.0F, 0.0F, 14);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            GammaProcessor gammaProcessor = (GammaProcessor) objRememberedValue2;
            Modifier modifierSized = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 48.0F);
            // The draw lambda is rebuilt on first use or when the path or batch instance changes.
            // A new array with equal contents still counts as a change.
            boolean zChangedInstance = composerImplStartRestartGroup.changedInstance(drawablePath) | composerImplStartRestartGroup.changedInstance(batch);
            Object objRememberedValue3 = composerImplStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue3 == empty) {
                objRememberedValue3 = new RememberedLambda(drawablePath, batch, gammaProcessor, (byte) 27);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            ComposeGraphicsUtils.layout(0, modifierSized, composerImplStartRestartGroup, (DrawBlock) objRememberedValue3);
        } else {
            // The parameters are unchanged and no recomposition is forced, so the composer skips
            // this group's contents.
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup == null) {
            return;
        }
        restartLambda = new RestartLambda(batch, modifier, key, (byte) 3);
        ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope(restartLambda);
    }
}
