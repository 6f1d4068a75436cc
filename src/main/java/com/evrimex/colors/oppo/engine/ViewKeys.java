package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Compose UI's composition locals under the names the decompiled callers read them by: the
 * hosting View (LocalView: VIEW, viewTagKey, whose value the callers walk up for tagged owners), its
 * Context (LocalContext: CONTEXT) and the HapticFeedback (LocalHapticFeedback: HapticViewKey,
 * localHapticFeedback).
 */
public final class ViewKeys {
    public static final ProvidableCompositionLocal<View> VIEW = AndroidCompositionLocals_androidKt.getLocalView();
    public static final ProvidableCompositionLocal<View> viewTagKey = VIEW;
    public static final ProvidableCompositionLocal<Context> CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<HapticFeedback> HapticViewKey = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal<HapticFeedback> localHapticFeedback = HapticViewKey;

    private ViewKeys() {
    }
}
