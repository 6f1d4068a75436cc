/*
 * Shows a permission dialog with Compose and holds a data store delegate created under a fixed
 * name. permissionDialog compares its arguments with those of the previous composition and runs
 * the dialog only when that comparison calls for it. It then registers a restart lambda with the
 * same arguments so that Compose can call it again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

public abstract class PermissionGuard {

    public static final i92[] delegatedProperties;
    public static final o15 permissionDataStoreDelegate;

    static {
        delegatedProperties = new i92[]{new pa5(PermissionGuard.class, "permissionDataStore", "getPermissionDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        permissionDataStoreDelegate = Launcher.dataStore("renrevik_permission_guard");
    }

    public static final void permissionDialog(final int changed, final Modifier modifier, final Composer composer, final Action onConfirm, final Action onDismiss, final String title, final String message, final String confirmText, final String dismissText) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2054977914);
        // Collect which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // When the caller's bits for title are zero, the composer compares title itself and
            // records 4 if it changed or 2 if not. The slots below repeat this for each later
            // argument at higher bit positions.
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyFlags = dirty;
        if ((changed & 48) == 0) {
            dirtyFlags |= composerImpl.changed(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // This slot compares the fixed WRITE_EXTERNAL_STORAGE string instead of a parameter.
            dirtyFlags |= composerImpl.changed("android.permission.WRITE_EXTERNAL_STORAGE") ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirtyFlags |= composerImpl.changed(confirmText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirtyFlags |= composerImpl.changedInstance(onConfirm) ? 16384 : 8192;
        }
        int allDirty = dirtyFlags | 196608;
        if ((changed & 1572864) == 0) {
            allDirty |= composerImpl.changed(dismissText) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            allDirty |= composerImpl.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        // When the body is skipped, the caller's modifier is kept; when the body runs,
        // Modifier.Companion is used and the modifier argument is ignored.
        if (composerImpl.shouldExecute((allDirty & 4793491) != 4793490, allDirty & 1)) {
            final Modifier.Companion companion = Modifier.Companion;
            boolean processorKey = ComposerKt.isTraceInProgress();
            boolean dismissChanged = (allDirty & 29360128) == 8388608;
            Object o = composerImpl.rememberedValue();
            // The dismiss wrapper is rebuilt only when onDismiss was found changed or nothing has
            // been remembered yet, so Dialog keeps the same instance across recompositions.
            if (dismissChanged || o == refractionNode.anamorphicArray) {
                o = new ActionLambda(onDismiss, (byte) 9);
                composerImpl.updateRememberedValue(o);
            }
            // The remembered wrapper goes to Dialog as its dismiss request, while the content
            // lambda receives both callbacks and all four texts.
            AndroidDialog_androidKt.Dialog((Action) o, null, ComposableLambdaKt.rememberComposableLambda(1987855375, true, new PermissionDialogContent(companion, title, message, onDismiss, dismissText, onConfirm, confirmText), composerImpl, 54), composerImpl, 384, 2);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed bits and the resolved modifier, so a
            // later restart runs the comparisons above again.
            ComposableDispatchLambda restart = new ComposableDispatchLambda(changed, resolvedModifier, onConfirm, onDismiss, title, message, confirmText, dismissText);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
