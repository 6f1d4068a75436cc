/*
 * Two-argument callback that reruns one of six composables with arguments captured at
 * construction, taking the Composer and an int as its inputs. Each constructor stores a kind and
 * spreads its arguments over four shared fields and two ints. invoke's switch casts them back, so
 * a field's meaning depends on kind, and each case's casts must match its constructor. Kinds 1, 2,
 * 3 and the default pass the incoming int to a restart helper. Kinds 0 and 4 only null-check it
 * and build flags from a stored int with bit 0 set.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import renrevik.ui.image.clone.ui.ImageCloneViewModel;
import renrevik.ui.image.clone.ui.components.TopActionBarKt;
import renrevik.ui.image.photocolors.components.PhotoColorsTopBarKt;
import renrevik.ui.image.relight.ui.RelightPageKt;
import renrevik.ui.image.relight.vm.RelightViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RestartLambda implements BinaryLambda {

    // selects which composable gets recomposed in invoke
    public final byte kind;

    public final Object first;
    public final Supplier2 second;
    public final Object third;
    public final Object fourth;
    public final int index;
    public final int flags;

    /**
     * Kind 1, the image clone screen: uri goes in first, modifier in third, view model in fourth.
     */
    public RestartLambda(Supplier2 second, Uri uri, Modifier modifier, ImageCloneViewModel viewModel, int index, int flags) {
        this.kind = 1;

        this.second = second;
        this.first = uri;
        this.third = modifier;
        this.fourth = viewModel;
        this.index = index;
        this.flags = flags;
    }

    /**
     * Kind 3, the photo colors title: specs goes in first, accessKey in third and modifier in
     * fourth, unlike kinds 1 and 4, which keep the modifier in third.
     */
    public RestartLambda(EffectSettings specs, String accessKey, Supplier2 listener, Modifier modifier, int index, int flags) {

        this.kind = 3;

        this.first = specs;
        this.third = accessKey;
        this.second = listener;
        this.fourth = modifier;
        this.index = index;
        this.flags = flags;

    }

    /**
     * Kind 4, the relight page: uri goes in first, onNavigate in second, modifier in third, view
     * model in fourth.
     */
    public RestartLambda(Uri uri, Supplier2 onNavigate, Modifier modifier, RelightViewModel viewModel, int index, int flags) {

        this.kind = 4;

        this.first = uri;
        this.second = onNavigate;
        this.third = modifier;
        this.fourth = viewModel;
        this.index = index;
        this.flags = flags;

    }

    /**
     * Kind 0, the makeup picker: the last argument is an int of changed flags stored in flags, and
     * recordingRef$iv goes into third as the UnaryFunction.
     */
    public RestartLambda(BeautyProcessType.Makeup makeup, int index, UnaryFunction recordingRef$iv, Supplier2 processSpec$iv, Supplier2 keyState$iv, int modifier) {

        this.kind = 0;

        this.first = makeup;
        this.index = index;
        this.third = recordingRef$iv;
        this.second = processSpec$iv;
        this.fourth = keyState$iv;
        this.flags = modifier;
    }

    /**
     * General form for kind 2 and for any other kind, which falls to default: action goes to
     * second, secondAction to fourth, and the two objects to first and third.
     */
    public RestartLambda(Supplier2 action, Supplier2 secondAction, Object first, Object second, int index, int flags, byte kind) {

        this.kind = kind;

        this.second = action;
        this.fourth = secondAction;
        this.first = first;
        this.third = second;
        this.index = index;
        this.flags = flags;
    }

    /**
     * obj is the Composer and obj2 the int from the recompose scope. Every branch passes second
     * through as the composable's own callback argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0: {
                final BeautyProcessType.Makeup value = (BeautyProcessType.Makeup) this.first;
                final UnaryFunction keySpec = (UnaryFunction) this.third;
                final Supplier2 keyState = (Supplier2) this.fourth;
                final Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();

                // Sets bit 0 on the stored flags, the same bit HairColorPicker passes to
                // shouldExecute. obj2's value is not used.
                final int composerFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                MakeupPicker.drawMakeup(value, index, keySpec, second, keyState, $composer, composerFlags);
                return UnitValue.INSTANCE;

            }
            case 1: {

                final Uri uri = (Uri) this.first;
                final Modifier modifier = (Modifier) this.third;
                final ImageCloneViewModel viewModel = (ImageCloneViewModel) this.fourth;

                final Composer $composer = (Composer) obj;
                final int composerFlags = (Integer) obj2;
                // The incoming int is forwarded unchanged, and the helper's result is returned.
                return ImageCloneScreenKt.restartImageCloneScreen(second, uri, modifier, viewModel, index, flags, $composer, composerFlags);

            }
            case 2: {

                final Supplier2 level = (Supplier2) this.fourth;
                final Supplier2 colors = (Supplier2) this.first;
                final Modifier modifier = (Modifier) this.third;
                final Composer $composer = (Composer) obj;
                final int composerFlags = (Integer) obj2;
                // For kind 2, fourth is read as level, first as colors and third as modifier.
                return PhotoColorsTopBarKt.restartPhotoColorsTopBar(second, level, colors, modifier, index, flags, $composer, composerFlags);

            }
            case 3: {

                final EffectSettings settings = (EffectSettings) this.first;
                final String title = (String) this.third;
                final Modifier modifier = (Modifier) this.fourth;
                final Composer $composer = (Composer) obj;
                final int composerFlags = (Integer) obj2;
                return PhotoColorsTopBarKt.restartPhotoColorsTitle(settings, title, second, modifier, index, flags, $composer, composerFlags);

            }
            case 4: {

                final Uri first$iv = (Uri) this.first;
                final Modifier modifier = (Modifier) this.third;
                final RelightViewModel viewModel = (RelightViewModel) this.fourth;
                final Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();

                // For this kind, index is the value turned into changed flags, and flags goes as
                // the last argument.
                final int composerFlags = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                RelightPageKt.RelightPage(first$iv, second, modifier, viewModel, $composer, composerFlags, flags);
                return UnitValue.INSTANCE;

            }
            default: {

                // The default layout reads fourth as onNavigateBack, first as modifier and third
                // as subtitle.
                final Supplier2 onNavigateBack = (Supplier2) this.fourth;
                final Modifier modifier = (Modifier) this.first;
                final String subtitle = (String) this.third;
                final Composer $composer = (Composer) obj;
                final int composerFlags = (Integer) obj2;

                return TopActionBarKt.restartTopActionBar(second, onNavigateBack, modifier, subtitle, index, flags, $composer, composerFlags);

            }
        }
    }
}
