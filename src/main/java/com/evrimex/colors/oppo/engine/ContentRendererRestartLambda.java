/*
 * Holds the arguments of one composable call so Compose can replay it when its scope recomposes.
 * invoke receives the composer and a change value, casts the stored fields back to the types its
 * kind needs, and calls the target with the saved change mask. All three constructors fill the
 * same generic fields, but which field stands for which parameter differs by kind, so a field read
 * without checking kind may hold another type. The change value passed to invoke is only checked
 * as an Integer; the stored mask is what gets sent on.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Restart lambda that re-runs one of three composable calls with the captured arguments. Each
 * constructor fixes kind (0, 1 or 2), so the casts in invoke always match the constructor that was
 * used.
 */
public final class ContentRendererRestartLambda implements BinaryLambda {
    /**
     * Chooses the branch in invoke: 0 calls anamorphicBinder, 1 calls the block itself, and any
     * other value calls ContentRenderer.render.
     */
    public final byte kind;
    public final Object subject;
    public final Object spec;
    public final Object modifier;
    public final Object alignment;
    public final Object option;
    public final Object extra;
    public final BinaryLambda content;
    /**
     * This is the change mask from the original call; invoke always adds bit 0 to it before
     * sending it on.
     */
    public final int changed;

    public ContentRendererRestartLambda(ComposableBlock content, Object subject, Object modifier, Boolean option, Object extra,
            Object spec, Object alignment, int changed) {
        // Kind 1 passes subject, modifier, flag, extra, spec and alignment to block.call in that
        // order, so each field must hold the argument for that position.
        this.kind = 1;
        this.content = content;
        this.subject = subject;
        this.modifier = modifier;
        this.option = option;
        this.extra = extra;
        this.spec = spec;
        this.alignment = alignment;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Kind 0 and the default branch set bit 1 before updateChangedFlags, while kind 1 sets it
        // on the updated result. The two orders are not the same, so keep each as it is.
        switch (this.kind) {
            case 0: {
                AnimationObject transition = (AnimationObject) this.subject;
                Modifier contentModifier = (Modifier) this.modifier;
                UnaryFunction optionFunction = (UnaryFunction) this.option;
                Alignment contentAlignment = (Alignment) this.alignment;
                UnaryFunction extraFunction = (UnaryFunction) this.extra;
                UnaryFunction specFunction = (UnaryFunction) this.spec;
                ComposableBlock block = (ComposableBlock) this.content;
                // composerArg must be a Composer. The next line makes changedArg fail at once if
                // it is null or not an Integer; its value is otherwise ignored in favour of
                // changed.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // With changed 6, this passes updateChangedFlags(7), while kind 1 with the same
                // mask would pass updateChangedFlags(6) | 1.
                androidx.compose.animation.anamorphicArray.anamorphicBinder(transition, contentModifier, optionFunction,
                        contentAlignment, extraFunction, specFunction, block, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unitValue;
            }
            case 1: {
                // content sits in a BinaryLambda field, but kind 1's constructor only accepts a
                // ComposableBlock, so this cast holds.
                ComposableBlock block = (ComposableBlock) this.content;
                // option holds a Boolean only for kind 1; the other kinds store a UnaryFunction in
                // it.
                Boolean flag = (Boolean) this.option;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1;
                block.call(this.subject, this.modifier, flag, this.extra, this.spec, this.alignment, composer, flags);
                return unitValue;
            }
            // Covers kind 2, from the TVirtualNode constructor. content is passed on uncast as a
            // BinaryLambda.
            default: {
                TVirtualNode node = (TVirtualNode) this.subject;
                TargetSpec targetSpec = (TargetSpec) this.spec;
                Modifier contentModifier = (Modifier) this.modifier;
                Alignment contentAlignment = (Alignment) this.alignment;
                UnaryFunction optionFunction = (UnaryFunction) this.option;
                UnaryFunction extraFunction = (UnaryFunction) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // render receives the mask with bit 0 set; for example, changed 4 becomes
                // updateChangedFlags(5).
                ContentRenderer.render(node, targetSpec, contentModifier, contentAlignment, optionFunction, extraFunction,
                        this.content, composer, flags);
                return unitValue;
            }
        }
    }

    /**
     * Builds kind 2, which replays ContentRenderer.render with these arguments in this same order.
     */
    public ContentRendererRestartLambda(TVirtualNode subject, TargetSpec spec, Modifier modifier,
            Alignment alignment, UnaryFunction option, UnaryFunction extra,
            BinaryLambda content, int changed) {
        this.kind = 2;
        this.subject = subject;
        this.spec = spec;
        this.modifier = modifier;
        this.alignment = alignment;
        this.option = option;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Builds kind 0. invoke passes these to anamorphicBinder as subject, modifier, option,
     * alignment, extra, spec and content, which is also this parameter order.
     */
    public ContentRendererRestartLambda(AnimationObject subject, Modifier modifier, UnaryFunction option,
            Alignment alignment, UnaryFunction extra, UnaryFunction spec,
            ComposableBlock content, int changed) {
        this.kind = 0;
        this.subject = subject;
        this.modifier = modifier;
        this.option = option;
        this.alignment = alignment;
        this.extra = extra;
        this.spec = spec;
        this.content = content;
        this.changed = changed;
    }
}
