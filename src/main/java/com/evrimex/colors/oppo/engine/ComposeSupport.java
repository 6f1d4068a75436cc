/*
 * Collects static forwarders so that Java callers reach layout, animation, activity-result and
 * Kotlin equality helpers through one class. Each method passes its arguments straight on and
 * returns the callee's result unchanged, and no state is held here.
 */
package com.evrimex.colors.oppo.engine;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Compose steps the decompiled callers reach through one holder: the layout node's key-hash update
 * (as LayoutHelpers.updateKeyHash), the weight modifier (as LayoutHelpers.weight), the composer's
 * compound key hash, an Animatable of a float (visibility threshold 0.01), the activity-result launcher
 * remembered in composition, and Intrinsics.areEqual.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
            Function1 block) {
        LayoutHelpers.updateKeyHash(keyHash, composer, setKeyHash, reconcileComposer, block);
    }

    public static Modifier weight(float weight, boolean fill, Modifier modifier) {
        return LayoutHelpers.weight(weight, fill, modifier);
    }

    /**
     * The value depends on where the composer is in composition, so calls made at different group
     * positions can return different hashes.
     */
    public static long keyHashOf(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    public static Animatable<Float, AnimationVector1D> animatable(float initialValue) {
        // The second argument is the visibility threshold, so an animation of this value counts as
        // settled once it is within 0.01 of its target.
        return AnimatableKt.Animatable(initialValue, 0.01f);
    }

    public static ManagedActivityResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult,
            Composer composer, int changed) {
        // This method opens no group of its own, so the launcher is remembered at the composer's
        // current position, in the caller's group. The caller's changed mask is passed on as it
        // is.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal; otherwise first.equals(second) decides, so a null first argument
        // never throws.
        return Intrinsics.areEqual(first, second);
    }
}
