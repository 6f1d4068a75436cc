/*
 * Holds Compose composition-local keys as static fields, adding the view key to those inherited
 * from Locals. Callers read the current value through a Composer.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Compose UI's composition locals under the names the decompiled callers read them by: the
 * hosting View (LocalView: VIEW, viewTagKey, whose value the callers walk up for tagged owners), its
 * Context (LocalContext: CONTEXT) and the HapticFeedback (LocalHapticFeedback: HapticViewKey,
 * localHapticFeedback). The last two are Locals' members, which this class extends; LocalView is its
 * own.
 */
public final class ViewKeys extends Locals {
    public static final ProvidableCompositionLocal<View> VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    /**
     * Alias of VIEW: both fields hold one key object, so a value provided under either is read
     * under the other.
     */
    public static final ProvidableCompositionLocal<View> viewTagKey = VIEW;

    private ViewKeys() {
    }
}
