/*
 * Handles one-shot effects from the text-replace screen. Each effect value gets a fresh handler
 * through create, which carries over the captured context and back-navigation callback.
 * invokeSuspend then acts on the effect without suspending.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.widget.Toast;

import renrevik.ui.image.textreplace.model.TextReplaceEffect;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class TextReplaceEffectHandler extends ArityContinuation implements BinaryLambda {
    public final Context $context;
    public final Supplier2 $onNavigateBack;
    public Object effect;

    public TextReplaceEffectHandler(final Context context, final Supplier2 onNavigateBack, final Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$onNavigateBack = onNavigateBack;
    }

    @Override
    public final Continuation create(final Object effect, final Continuation continuation) {
        final TextReplaceEffectHandler textReplaceEffectHandler = new TextReplaceEffectHandler(this.$context, this.$onNavigateBack, continuation);
        textReplaceEffectHandler.effect = effect;
        return textReplaceEffectHandler;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs the new handler at once with Unit as its resume value. invokeSuspend has no
        // suspension point, so the effect has been handled before invoke returns.
        final TextReplaceEffectHandler textReplaceEffectHandler = (TextReplaceEffectHandler) this.create((TextReplaceEffect) o, (Continuation) o2);
        final UnitValue value = UnitValue.Value;
        textReplaceEffectHandler.invokeSuspend(value);
        return value;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final TextReplaceEffect textReplaceEffect = (TextReplaceEffect) this.effect;
        ResultKt.throwOnFailure(o);
        // A toast shows the message with duration 0, the short length. ExportSuccess is accepted
        // with no action, NavigateBack calls the callback, and any other effect type goes to
        // Unreachable.unreachable.
        if (textReplaceEffect instanceof TextReplaceEffect.ShowToast) {
            Toast.makeText(this.$context, ((TextReplaceEffect.ShowToast) textReplaceEffect).getMessage(), 0).show();
        } else if (!(textReplaceEffect instanceof TextReplaceEffect.ExportSuccess)) {
            if (textReplaceEffect instanceof TextReplaceEffect.NavigateBack) {
                this.$onNavigateBack.invoke();
            } else {
                Unreachable.unreachable();
                return null;
            }
        }
        return UnitValue.Value;
    }
}
