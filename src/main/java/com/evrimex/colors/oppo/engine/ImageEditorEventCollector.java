/*
 * Reacts to image editor UI events by writing to state setters or navigating back. Each event goes
 * through invoke, which builds a fresh copy of the collector with create, stores the event on that
 * copy and runs invokeSuspend once, synchronously. A ShowExportSheet event stores its bitmap and
 * opens the export sheet. A ShowCelebrate event stores its Uri. A FinishProcess event either
 * raises the confirm flag or calls navBack at once.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;

import renrevik.ui.image.editor.core.model.ImageEditorUiEvent;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Handles image editor UI events: export sheet, celebration and finishing with optional confirmation.
 */
public final class ImageEditorEventCollector extends ArityContinuation implements BinaryLambda {
    public final Function0 navBack;
    public final ValueSetter bitmapSetter;
    public final ValueSetter exportSheetSetter;
    public final ValueSetter uriSetter;
    public final ValueSetter confirmSetter;
    /**
     * Set only on copies made by create, so the instance that is registered as the handler keeps
     * this field null.
     */
    public Object event;

    public ImageEditorEventCollector(Function0 navBack, ValueSetter bitmapSetter, ValueSetter exportSheetSetter, ValueSetter uriSetter, ValueSetter confirmSetter, Continuation completion) {
        super(2, completion);
        this.navBack = navBack;
        this.bitmapSetter = bitmapSetter;
        this.exportSheetSetter = exportSheetSetter;
        this.uriSetter = uriSetter;
        this.confirmSetter = confirmSetter;
    }

    @Override
    public final Continuation create(Object event, Continuation completion) {
        ValueSetter uriSetter = this.uriSetter;
        ValueSetter confirmSetter = this.confirmSetter;
        ImageEditorEventCollector copy = new ImageEditorEventCollector(this.navBack, this.bitmapSetter, this.exportSheetSetter, uriSetter, confirmSetter, completion);
        copy.event = event;
        return copy;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The copy never suspends, so invokeSuspend runs to completion here and Unit is returned
        // directly.
        ImageEditorEventCollector copy = (ImageEditorEventCollector) this.create((ImageEditorUiEvent) o, (Continuation) o1);
        UnitValue unit = UnitValue.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageEditorUiEvent event = (ImageEditorUiEvent) this.event;
        // Rethrows when the resumed result holds a failure; otherwise the result value is ignored.
        ResultKt.throwOnFailure(result);
        if (event instanceof ImageEditorUiEvent.ShowExportSheet) {
            Bitmap defaultBitmap = ((ImageEditorUiEvent.ShowExportSheet) event).getDefaultBitmap();
            // The bitmap is stored before the sheet flag is raised, so the sheet already has its
            // image when it opens.
            bitmapSetter.setValue(defaultBitmap);
            exportSheetSetter.setValue(Boolean.TRUE);
        } else if (event instanceof ImageEditorUiEvent.ShowCelebrate) {
            Uri uri = ((ImageEditorUiEvent.ShowCelebrate) event).getUri();
            uriSetter.setValue(uri);
        } else {
            // Any event type other than the three handled ones goes to Unreachable.unreachable;
            // the null return after it is only reached if that call returns.
            if (!(event instanceof ImageEditorUiEvent.FinishProcess)) {
                Unreachable.unreachable();
                return null;
            }
            // When askConfirm is true the flag only shows a confirmation, and navigation is left
            // to whoever reads confirmSetter.
            if (((ImageEditorUiEvent.FinishProcess) event).getAskConfirm()) {
                confirmSetter.setValue(Boolean.TRUE);
            } else {
                navBack.invoke();
            }
        }
        return UnitValue.INSTANCE;
    }
}
