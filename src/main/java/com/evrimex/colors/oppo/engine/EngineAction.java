/*
 * Packs seven different composable restart callbacks into one two-argument lambda. Each
 * constructor stores its arguments in the shared first, second, third and modifier slots and sets
 * kind. invoke then switches on kind, casts those slots back and calls the matching composable,
 * passing the composer it receives as its first argument. What each slot holds differs by kind, so
 * a constructor and its switch branch must be changed together. Every branch returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import renrevik.ui.image.aigc.ui.AigcUiWidgets;
import renrevik.ui.image.textreplace.model.TextReplaceMode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class EngineAction implements BinaryLambda {
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a Modifier for most kinds, but a NamedBase for kind 2 and a RenderUnit for kind 4.
     */
    public final Object modifier;
    /**
     * Picks the branch in invoke: kinds 0 to 5 have their own case, and any other value, which
     * only the explicit-kind constructor can set, falls to the default text-replace branch.
     */
    public final byte kind;
    /**
     * For kind 0 this is an ordinary argument handed to render; for the other kinds it is a
     * changed mask that gets its low bit set and goes through updateChangedFlags.
     */
    public final int index;

    /**
     * Kind 1 layout: Uri in first, EditTool in second, Composer2 content in third.
     */
    public EngineAction(Modifier modifier, Uri first, EditTool second, boolean flag, Composer2 third, int index) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte k = this.kind;
        int idx = this.index;
        Object mod = this.modifier;
        Object f = this.first;
        Object s = this.second;
        Object t = this.third;
        UnitValue out = UnitValue.INSTANCE;
        switch (k) {
            case 0:
                Supplier2 function0Array = (Supplier2) f;
                BinaryLambda worker = (BinaryLambda) s;
                UnaryFunction resolver = (UnaryFunction) t;
                Modifier modifier = (Modifier) mod;
                Composer composer = (Composer) p1;
                // Kind 0 passes only the low bit here, because its stored index is forwarded to
                // render as a separate argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ((Integer) p2).getClass();
                ComposeWidgets.render(function0Array, worker, resolver, modifier, this.index, this.flag, composer, flags);
                return out;
            case 1:
                Modifier modifier2 = (Modifier) mod;
                Uri uri = (Uri) f;
                EditTool tool = (EditTool) s;
                Composer2 content = (Composer2) t;
                // The second invoke argument is only cast to Integer, so a null or non-Integer
                // value throws before the composable runs; its number is not otherwise used.
                Composer composer2 = (Composer) p1;
                // Setting bit 1 marks the call as forced, as Compose restart lambdas do; for
                // example, a stored mask of 6 becomes 7 before updateChangedFlags.
                int flags2 = idx | 1;
                flags2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
                ((Integer) p2).getClass();
                UriPickerComposables.show(modifier2, uri, tool, this.flag, content, composer2, flags2);
                return out;
            case 2:
                // Kind 2 keeps the view model in second, the filter in third, the NamedBase in the
                // modifier slot and the worker supplier in first.
                MediaPickerViewModel function1 = (MediaPickerViewModel) s;
                MediaFilter function2 = (MediaFilter) t;
                NamedBase namedBase = (NamedBase) mod;
                Supplier2 workerArray = (Supplier2) f;
                Composer composer3 = (Composer) p1;
                int scaled = idx | 1;
                int scalars = RecomposeScopeImplKt.updateChangedFlags(scaled);
                ((Integer) p2).intValue();
                MediaPickerComposables.show(function1, function2, namedBase, this.flag, workerArray, composer3, scalars);
                return out;
            case 3:
                MediaFilter filter = (MediaFilter) s;
                Supplier2 perform = (Supplier2) f;
                Supplier2 custom = (Supplier2) t;
                Modifier modifier3 = (Modifier) mod;
                Composer composer4 = (Composer) p1;
                int scaledIndex = RecomposeScopeImplKt.updateChangedFlags(idx | 1);
                ((Integer) p2).getClass();
                MediaPermissionRationale.show(filter, this.flag, perform, custom, modifier3, composer4, scaledIndex);
                return out;
            case 4:
                UnaryFunction unaryFunction = (UnaryFunction) t;
                BinaryLambda binaryLambda = (BinaryLambda) s;
                // Kind 4 stores its second BinaryLambda in first and its first one in second, so
                // the slot order is the reverse of the constructor's parameter order.
                BinaryLambda binaryLambda2 = (BinaryLambda) f;
                RenderUnit factory = (RenderUnit) mod;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).getClass();
                int scaledIndex2 = RecomposeScopeImplKt.updateChangedFlags(idx | 1);
                PanelWidgets.show(this.flag, unaryFunction, binaryLambda, binaryLambda2, factory, composer5, scaledIndex2);
                return out;
            case 5:
                Supplier2 providerArray = (Supplier2) f;
                EffectSettings config = (EffectSettings) s;
                String title = (String) t;
                Modifier modifier4 = (Modifier) mod;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                // Unlike the other branches, showArray takes the updated flags first and the
                // boolean flag last.
                AigcUiWidgets.showArray(RecomposeScopeImplKt.updateChangedFlags(idx | 1), modifier4, composer6, providerArray, config, title, this.flag);
                return out;
            default:
                // Reached for any kind outside 0 to 5; the slots are read in the layout that the
                // explicit-kind constructor writes.
                Supplier2 enabledState = (Supplier2) f;
                TextReplaceMode mode = (TextReplaceMode) s;
                Supplier2 onReplace = (Supplier2) t;
                Modifier modifier5 = (Modifier) mod;
                Composer composer7 = (Composer) p1;
                int scaledIndex3 = RecomposeScopeImplKt.updateChangedFlags(idx | 1);
                ((Integer) p2).getClass();
                TextReplacePanelKt.show(mode, this.flag, enabledState, onReplace, modifier5, composer7, scaledIndex3);
                return out;
        }
    }

    /**
     * The last int parameter is not stored.
     */
    public EngineAction(Supplier2 function0Array, BinaryLambda worker, UnaryFunction resolver, Modifier modifier, int index, boolean flag, int unused) {
        this.kind = 0;
        this.first = function0Array;
        this.second = worker;
        this.third = resolver;
        this.modifier = modifier;
        this.index = index;
        this.flag = flag;
    }

    /**
     * The caller chooses kind; this layout fits both case 3 and the default branch, which read
     * first, second and third in the same roles.
     */
    public EngineAction(Enum mode, boolean flag, Supplier2 enabledState, Supplier2 onReplace, Modifier modifier, int index, byte kind) {
        this.kind = kind;
        this.second = mode;
        this.flag = flag;
        this.first = enabledState;
        this.third = onReplace;
        this.modifier = modifier;
        this.index = index;
    }

    /**
     * Kind 5 layout: provider in first, settings in second, title in third.
     */
    public EngineAction(int index, Modifier modifier, Supplier2 provider, EffectSettings settings, String title, boolean advanced) {
        this.kind = 5;
        this.first = provider;
        this.second = settings;
        this.third = title;
        this.flag = advanced;
        this.modifier = modifier;
        this.index = index;
    }

    /**
     * The multi argument becomes the shared flag.
     */
    public EngineAction(MediaPickerViewModel function1, MediaFilter filter, NamedBase namedBase, boolean multi, Supplier2 workerArray, int index) {
        this.kind = 2;
        this.second = function1;
        this.third = filter;
        this.modifier = namedBase;
        this.flag = multi;
        this.first = workerArray;
        this.index = index;
    }

    public EngineAction(boolean option, UnaryFunction unaryFunction, BinaryLambda binaryLambda, BinaryLambda binaryLambda2, RenderUnit factory, int index) {
        this.kind = 4;
        this.flag = option;
        this.third = unaryFunction;
        this.second = binaryLambda;
        this.first = binaryLambda2;
        this.modifier = factory;
        this.index = index;
    }
}
