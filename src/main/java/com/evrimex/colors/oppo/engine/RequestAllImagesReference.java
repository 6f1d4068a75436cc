/*
 * Acts as a zero-argument callable bound to a receiver, and its byte kind picks what invoke does.
 * The public one-argument constructor binds a CaptureConfig with kind 29. That kind falls to the
 * default branch and fires the config's onRequestAllImages action. The seven-argument constructor
 * lets a caller bind any receiver with any kind. Kind 0 runs a fast-tap streak on a BufferHolder,
 * and kind 13 returns a wrapped render result. Every other kind makes one call on a view model and
 * returns unit.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import renrevik.core.service.ui.feedback.FeedbackViewModel;
import renrevik.ui.image.aigc.vm.DeOldifyViewModel;
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;
import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel;
import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel;
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import renrevik.ui.image.tools.format.ImageFormatViewModel;
import renrevik.ui.image.tools.metadata.batch.BatchMetadataViewModel;
import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

public final class RequestAllImagesReference extends FunctionReferenceImpl implements Function0 {
    // Selects which bound receiver action invoke() runs.
    public final byte kind;

    public RequestAllImagesReference(CaptureConfig captureConfig) {
        // Arity 0, with the name and signature that FunctionReferenceImpl reports for the bound
        // requestAllImages method.
        super(0, captureConfig, CaptureConfig.class, "requestAllImages", "requestAllImages()V", 0);
        // 29 lies outside the cases 0 to 28, so invoke takes the default branch.
        kind = 29;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    BufferHolder receiver = (BufferHolder) this.receiver;
                    receiver.getClass();
                    // Uses wall-clock milliseconds, compared with the time of the previous tap
                    // that is stored in timer.
                    long currentTimeMillis = System.currentTimeMillis();
                    TimeTracker timer = receiver.timer;
                    long elapsed = currentTimeMillis - timer.getValue();
                    MutableIntState counter = receiver.counter;
                    // Taps less than 500 ms apart extend the streak; seven in a row start the task.
                    if (elapsed < 500L) {
                        counter.setValue(counter.getValue() + 1);
                    } else {
                        counter.setValue(1);
                    }
                    // With taps 400 ms apart, the counter goes 1, 2 … 7 and the seventh tap
                    // launches the task. An eighth tap within 500 ms makes the counter 8, which is
                    // still at least 7, so it launches again. A gap of 500 ms or more resets the
                    // counter to 1.
                    if (counter.getValue() >= 7) {
                        CoroutineScope buffer = receiver.buffer;
                        // When the holder is not remembered the tap still counts, but nothing is
                        // launched.
                        if (buffer != null) {
                            ScopeLauncher.launch(buffer, null, null,
                                    new BufferHolderTask(receiver, null, (byte) 0), 3);
                        }
                    }
                    // Written only after the comparison, so the next tap measures from this one;
                    // writing it earlier would make elapsed 0 every time.
                    timer.setValue(currentTimeMillis);
                    return unit;
                }
            // Kinds 1 to 12 and 14 to 28 each cast the receiver to the view model named in their
            // case, make one no-argument call, and return unit.
            case 1:
                ((BatchMetadataViewModel) this.receiver).startBatchClear();
                return unit;
            case 2:
                ((BeautyViewModel) this.receiver).dismissProcessing();
                return unit;
            case 3:
                ((BeautyViewModel) this.receiver).dismissProcessCelebrate();
                return unit;
            case 4:
                ((DeOldifyViewModel) this.receiver).reset();
                return unit;
            case 5:
                ((DeOldifyViewModel) this.receiver).dismissCelebrate();
                return unit;
            case 6:
                ((DeleteAccountViewModel) this.receiver).dismissProcessing();
                return unit;
            case 7:
                ((DeleteAccountViewModel) this.receiver).dismissProcessing();
                return unit;
            case 8:
                ((FaceRestorationViewModel) this.receiver).faceRestoration();
                return unit;
            case 9:
                ((FaceRestorationViewModel) this.receiver).reset();
                return unit;
            case 10:
                ((FaceRestorationViewModel) this.receiver).dismissCelebrate();
                return unit;
            case 11:
                ((FeedbackViewModel) this.receiver).submit();
                return unit;
            case 12:
                ((FeedbackViewModel) this.receiver).dismissProcessDialog();
                return unit;
            case 13:
                {
                    // Kind 13 is the only kind whose result carries a value: the render result is
                    // wrapped in a ResultBox instead of returning unit.
                    Object result = ((ImageBodyReshapeViewModel) this.receiver).requestRender_d1pmJ48();
                    return new ResultBox(result);
                }
            case 14:
                ((ImageCollagesViewModel) this.receiver).dismissProcessDialog();
                return unit;
            case 15:
                ((ImageCollagesViewModel) this.receiver).dismissCelebrate();
                return unit;
            case 16:
                ((ImageCuttingViewModel) this.receiver).dismissProcessDialog();
                return unit;
            case 17:
                ((ImageEditorViewModel) this.receiver).dismissProcessDialog();
                return unit;
            case 18:
                ((ImageFormatViewModel) this.receiver).download();
                return unit;
            case 19:
                ((ImageFormatViewModel) this.receiver).resetDownloadSuccess();
                return unit;
            case 20:
                ((ImageFormatViewModel) this.receiver).dismissProcessDialog();
                return unit;
            case 21:
                ((ImageLayersViewModel) this.receiver).deactivateAllLayers();
                return unit;
            case 22:
                ((ImageLayersViewModel) this.receiver).onRotateFinished();
                return unit;
            case 23:
                ((ImageLayersViewModel) this.receiver).undo();
                return unit;
            case 24:
                ((ImageLayersViewModel) this.receiver).redo();
                return unit;
            case 25:
                ((ImageLayersViewModel) this.receiver).dismissProcessing();
                return unit;
            case 26:
                ((ImageLayersViewModel) this.receiver).onOperationStart();
                return unit;
            case 27:
                ((ImageLayersViewModel) this.receiver).dismissProcessing();
                return unit;
            case 28:
                ((ImageLayersViewModel) this.receiver).dismissSuccess();
                return unit;
            // Reached by kind 29 from the public constructor and by any kind outside 0 to 28.
            default:
                {
                    ((CaptureConfig) this.receiver).onRequestAllImages.invoke();
                    return unit;
                }
        }
    }

    public RequestAllImagesReference(int arity, Object receiver, Class owner, String name, String signature,
            int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        // Unlike the public constructor, the caller chooses both the receiver and the kind, so the
        // two must match what invoke casts for that kind.
        this.kind = kind;
    }
}
