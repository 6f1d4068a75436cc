/*
 * Shows a confirmation dialog that follows Compose's restart-group protocol. It first records
 * which arguments changed since the last composition. When the group must run, it builds a
 * bordered rounded dialog from two remembered composable lambdas, one for the buttons and one for
 * the message, and passes them to DialogHost.show. When the group is skipped, it keeps the
 * caller's modifier instead. In both cases it registers an ExportPanelUpdate so the scope can
 * rerun the call later with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class ExportPanel {
    /**
     * message, onConfirm and onDismiss must not be null, because the getClass calls below throw
     * NullPointerException before any composer work starts.
     */
    public static final void Show(String message, Supplier2 onConfirm, Supplier2 onDismiss, Modifier modifier, String colorWarning, boolean isProUser, Composer composer, int flags) {
        message.getClass();
        onConfirm.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int messageFlag;
        composerImpl.startRestartGroup(1472909503);
        if (composerImpl.changed(message)) {
            messageFlag = 4;
        } else {
            messageFlag = 2;
        }
        // dirty packs one slot of change bits per parameter: a changed value sets the higher bit
        // (4, 32, 256, 16384, 131072) and an unchanged one sets the lower bit (2, 16, 128, 8192,
        // 65536), while the modifier slot always gets 3072.
        int dirty = flags | messageFlag | (composerImpl.changedInstance(onConfirm) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | 3072 | (composerImpl.changed(colorWarning) ? 16384 : 8192) | (composerImpl.changed(isProUser) ? 131072 : 65536);
        Modifier modifier2;
        // The mask 74899 keeps bit 0 plus each parameter's unchanged bit, so with flags 0 and
        // nothing changed the masked value is exactly 74898 and the body is skipped; a changed
        // message gives 74896 instead, and the body runs.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // The composed path builds its border on Modifier.Companion and never applies the
            // modifier argument.
            modifier2 = Modifier.Companion;
            StringKey stringKey = ProcessorHolder.key;
            Context context = (Context) composerImpl.consume(CompositionLocals.LocalContext);
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(HapticLocals.LocalHapticView);
            RoundedCornerShape roundedCornerShape = RoundedShapes.rounded(28.0f);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.key;
            // The 0.5 border uses the same 28-unit rounded shape that is later passed to the
            // dialog, so the outline follows the dialog's corners.
            Modifier modifier3 = StreamCloser.border(modifier2, 0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), roundedCornerShape);
            long containerColor = ((ThemeValues) composerImpl.consume(themeKey)).colors.containerColor;
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-2080088825, true, new LayoutContentLambda(hapticView, onDismiss, onConfirm), composerImpl, 54);
            ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(174760396, true, new ExportMessageLambda(hapticView, context, message, colorWarning, isProUser, (byte) 5), composerImpl, 54);
            // (dirty >> 3 & 14) moves onConfirm's change bits (16 and 32) down to 2 and 4, which
            // is the slot of DialogHost.show's first parameter, so it can skip work when onConfirm
            // is unchanged.
            DialogHost.show(onConfirm, composableLambda, modifier3, null, null, DialogDefaults.containerColor, composableLambda2, roundedCornerShape, containerColor, 0, 0, 0, null, composerImpl, (dirty >> 3 & 14) | 1769520, 384, 11800);
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipped path the caller's modifier is kept, so the update below replays the
            // call with it.
            modifier2 = modifier;
        }

        // endRestartGroup returns null when no recomposition can target this group, and then no
        // update is registered.
        ScopeUpdateScope laplaceMarker = composerImpl.endRestartGroup();
        if (laplaceMarker != null) {
            ExportPanelUpdate update = new ExportPanelUpdate(message, onConfirm, onDismiss, modifier2, colorWarning, isProUser, flags);
            ((RecomposeScopeImpl) laplaceMarker).updateScope(update);
        }
    }
}
