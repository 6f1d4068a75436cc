package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

public abstract class PermissionGuard {

    public static final i92[] delegatedProperties;
    public static final o15 permissionDataStoreDelegate;

    static {
        delegatedProperties = new i92[]{new pa5(PermissionGuard.class, "permissionDataStore", "getPermissionDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        permissionDataStoreDelegate = Launcher.dataStore("renrevik_permission_guard");
    }

    /**
     * Two bits per parameter slot record whether it changed: the higher bit means changed, the
     * lower means unchanged.
     */
    public static final void permissionDialog(final int changed, final Modifier modifier, final refractionOperator composer, final Action onConfirm, final Action onDismiss, final String title, final String message, final String confirmText, final String dismissText) {
        int dirty;
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(-2054977914);
        // Collect which parameters changed since the last composition.
        if ((changed & 6) == 0) {
            // Title uses the bits in 6: 4 when it differs from the remembered value, 2 when equal.
            dirty = (composerImpl.anamorphicCell(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyFlags = dirty;
        if ((changed & 48) == 0) {
            dirtyFlags |= composerImpl.anamorphicCell(message) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The permission name is a constant, but it still takes the third slot (384), so the
            // later slots stay at the same bit positions.
            dirtyFlags |= composerImpl.anamorphicCell("android.permission.WRITE_EXTERNAL_STORAGE") ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirtyFlags |= composerImpl.anamorphicCell(confirmText) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirtyFlags |= composerImpl.anamorphicCodec(onConfirm) ? 16384 : 8192;
        }
        // 196608 sets both bits of the slot at bits 16 and 17 without any comparison.
        int allDirty = dirtyFlags | 196608;
        if ((changed & 1572864) == 0) {
            allDirty |= composerImpl.anamorphicCell(dismissText) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            allDirty |= composerImpl.anamorphicCodec(onDismiss) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        // The body runs unless the bits under mask 4793491 equal 4793490, subject to the
        // composer's decision. When skipped, the caller's modifier is kept.
        if (composerImpl.anamorphicTracker(allDirty & 1, (allDirty & 4793491) != 4793490)) {
            final Modifier.Companion companion = Modifier.Companion;
            ProcessorKey2 processorKey = ProcessorKeyHolder.instance;
            // True only when onDismiss compared as changed (bit 8388608). A value the caller
            // already marked in `changed` does not count.
            boolean dismissChanged = (allDirty & 29360128) == 8388608;
            Object o = composerImpl.anamorphicSynthesizer();
            // Rebuild the dismiss callback only when onDismiss changed or nothing is remembered
            // yet. Otherwise the cached one is reused.
            if (dismissChanged || o == refractionNode.anamorphicArray) {
                o = new ActionLambda(onDismiss, (byte) 9);
                composerImpl.attenuateFactor(o);
            }
            androidx.compose.ui.window.anamorphicBlock.anamorphic((Action) o, null, BlackWhiteIcons.rememberLambda(1987855375, new PermissionDialogContent(companion, title, message, onDismiss, dismissText, onConfirm, confirmText), composerImpl), composerImpl, 384, 2);
            // When the body runs, the incoming modifier is replaced by the plain companion. That
            // is also what a restart receives.
            resolvedModifier = companion;
        } else {
            composerImpl.anamorphicVector();
            resolvedModifier = modifier;
        }
        lc6 scope = composerImpl.anamorphicMapper();
        if (scope != null) {
            // A restart passes the original `changed` flags, not the computed dirty bits.
            ComposableDispatchLambda restart = new ComposableDispatchLambda(changed, resolvedModifier, onConfirm, onDismiss, title, message, confirmText, dismissText);
            ((pn5) scope).anamorphicBlock = restart;
        }
    }
}
