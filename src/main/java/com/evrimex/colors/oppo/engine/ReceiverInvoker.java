/*
 * Adapts many one-argument callbacks to a single UnaryFunction type. invoke casts its argument to
 * the type expected for functionId and forwards it to a method of the receiver held by
 * ReceiverFunction. Most cases call a view-model update and return UnitValue.UNIT, a few return a
 * computed value, and case 0 derives a mutability status from a NullabilityScope. Each id must be
 * paired with a matching receiver and argument type, since a mismatch surfaces as a
 * ClassCastException inside invoke, and any id outside 0 to 28 falls to the Uri handler.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;

import renrevik.core.service.ui.delete.DeleteAccountViewModel;
import renrevik.core.service.ui.feedback.FeedbackViewModel;
import renrevik.ui.image.aigc.vm.AnimeViewModel;
import renrevik.ui.image.aigc.vm.DeOldifyViewModel;
import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import renrevik.ui.image.atmosphere.model.AtmosphereEvent;
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel;
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.editor.camera.model.FocusMode;
import renrevik.ui.image.editor.camera.model.IsoMode;
import renrevik.ui.image.editor.camera.model.WBMode;
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ReceiverInvoker extends ReceiverFunction implements UnaryFunction {
    // Selects which receiver call invoke() forwards to
    public final byte functionId;

    public ReceiverInvoker(int destinationIdentifier, Object source, Class sourceClass, String localName, String metadataReference, int flags, byte functionId) {
        super(destinationIdentifier, source, sourceClass, localName, metadataReference, flags);
        this.functionId = functionId;
    }

    /**
     * Binds a CellLookup with id 10, so invoke forwards a CellCollector to cellFor and returns its
     * result.
     */
    public ReceiverInvoker(CellLookup lookup) {
        super(1, lookup, CellLookup.class, "flushAndClose", "flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.functionId = 10;
    }

    @Override
    public final Object invoke(Object candidate) {
        // The getClass calls make a null argument fail with NullPointerException before the
        // receiver is touched; numeric cases accept any Number and narrow it, so 2.7 passed to an
        // int case becomes 2.
        switch (this.functionId) {
            case 0:
                NullabilityScope scope = (NullabilityScope) this.receiver;
                candidate.getClass();
                ClassRequest classId = scope.keyOf(candidate);
                WithMigrationStatus status = null;
                if (classId != null) {
                    // Read-only keys are checked before mutable ones, so a key present in both
                    // sets counts as READ_ONLY.
                    Mutability mutability = NullabilityAnnotations.readOnlyKeys.contains(classId) ? Mutability.READ_ONLY : NullabilityAnnotations.mutableKeys.contains(classId) ? Mutability.MUTABLE : null;
                    if (mutability != null) {
                        ViolationPolicy policy = (ViolationPolicy) scope.state.policyOf.invoke(classId);
                        policy.getClass();
                        // A strict policy is honoured only when the scope reports strict mode,
                        // which the base NullabilityScope does not; a non-strict policy other than
                        // IGNORE yields a status with its strict flag false.
                        if (policy != ViolationPolicy.IGNORE && (!policy.isStrict() || scope.isStrictMode())) {
                            status = new WithMigrationStatus(mutability, policy.isStrict());
                        }
                    }
                }
                // Null means the annotation carries no mutability qualifier that the scope will
                // apply.
                return status;
            case 1:
                MatrixEvent event = (MatrixEvent) candidate;
                event.getClass();
                ((AnimeViewModel) this.receiver).onEvent(event);
                return UnitValue.UNIT;
            case 2:
                AtmosphereEvent event2 = (AtmosphereEvent) candidate;
                event2.getClass();
                ((AtmosphereViewModel) this.receiver).onEvent(event2);
                return UnitValue.UNIT;
            // Cases 3, 6 and 7 all forward to updateControllerState; only the id differs.
            case 3:
                BeautyProcessType beautyProcessType = (BeautyProcessType) candidate;
                beautyProcessType.getClass();
                ((BeautyViewModel) this.receiver).updateControllerState(beautyProcessType);
                return UnitValue.UNIT;
            case 4:
                int selectedFaceIndex = ((Number) candidate).intValue();
                ((BeautyViewModel) this.receiver).selectFace(selectedFaceIndex);
                return UnitValue.UNIT;
            case 5:
                boolean isPreview = ((Boolean) candidate).booleanValue();
                ((BeautyViewModel) this.receiver).toggleCompare(isPreview);
                return UnitValue.UNIT;
            case 6:
                BeautyProcessType beautyProcessType2 = (BeautyProcessType) candidate;
                beautyProcessType2.getClass();
                ((BeautyViewModel) this.receiver).updateControllerState(beautyProcessType2);
                return UnitValue.UNIT;
            case 7:
                BeautyProcessType beautyProcessType3 = (BeautyProcessType) candidate;
                beautyProcessType3.getClass();
                ((BeautyViewModel) this.receiver).updateControllerState(beautyProcessType3);
                return UnitValue.UNIT;
            case 8:
                boolean isVisible = ((Boolean) candidate).booleanValue();
                ((BeautyViewModel) this.receiver).toggleFaceSelectionMode(isVisible);
                return UnitValue.UNIT;
            case 9:
                String str = (String) candidate;
                str.getClass();
                ((NameResolver) this.receiver).getClass();
                // Returns the resolved value rather than Unit; the receiver is only null-checked,
                // and resolution goes through the static call.
                return NameResolver.resolve(str);
            case 10:
                CellCollector collector = (CellCollector) candidate;
                return ((CellLookup) this.receiver).cellFor(collector);
            case 11:
                FocusMode focusMode = (FocusMode) candidate;
                focusMode.getClass();
                ((CameraViewModel) this.receiver).updateFocusMode(focusMode);
                return UnitValue.UNIT;
            case 12:
                IsoMode isoMode = (IsoMode) candidate;
                isoMode.getClass();
                ((CameraViewModel) this.receiver).updateIsoMode(isoMode);
                return UnitValue.UNIT;
            case 13:
                float exposure = ((Number) candidate).floatValue();
                ((CameraViewModel) this.receiver).updateExposure(exposure);
                return UnitValue.UNIT;
            case 14:
                float focusDistance = ((Number) candidate).floatValue();
                ((CameraViewModel) this.receiver).updateFocusDistance(focusDistance);
                return UnitValue.UNIT;
            case 15:
                float zoom = ((Number) candidate).floatValue();
                ((CameraViewModel) this.receiver).updateZoom(zoom);
                return UnitValue.UNIT;
            case 16:
                TimerMode timer = (TimerMode) candidate;
                timer.getClass();
                ((CameraViewModel) this.receiver).updateTimerState(timer);
                return UnitValue.UNIT;
            case 17:
                GridMode gridMode = (GridMode) candidate;
                gridMode.getClass();
                ((CameraViewModel) this.receiver).updateGridState(gridMode);
                return UnitValue.UNIT;
            case 18:
                int i = ((Number) candidate).intValue();
                ((CameraViewModel) this.receiver).updateFlashMode(i);
                return UnitValue.UNIT;
            case 19:
                WBMode wbMode = (WBMode) candidate;
                wbMode.getClass();
                ((CameraViewModel) this.receiver).updateWBMode(wbMode);
                return UnitValue.UNIT;
            case 20:
                // The size arrives wrapped in PackedSize and is passed on as its raw long value;
                // case 25 does the same for face restoration.
                long initBoxSize = ((PackedSize) candidate).value;
                ((DeOldifyViewModel) this.receiver).initBoxSize_ozmzZPI(initBoxSize);
                return UnitValue.UNIT;
            case 21:
                String mobile = (String) candidate;
                mobile.getClass();
                ((DeleteAccountViewModel) this.receiver).mobileOnChange(mobile);
                return UnitValue.UNIT;
            case 22:
                String str2 = (String) candidate;
                str2.getClass();
                // Cases 22 to 24 return what the receiver computes, and case 24 builds a new
                // EstimatorCall pairing the receiver with the writer on each call.
                return ((Config2) this.receiver).factorOf(str2);
            case 23:
                ContentKey contentEntity = (ContentKey) candidate;
                contentEntity.getClass();
                return ((DilationState) this.receiver).kernelOf(contentEntity);
            case 24:
                UserDictionaryWriter writer = (UserDictionaryWriter) candidate;
                writer.getClass();
                return new EstimatorCall((DilationState) this.receiver, writer);
            case 25:
                long initBoxSize2 = ((PackedSize) candidate).value;
                ((FaceRestorationViewModel) this.receiver).initBoxSize_ozmzZPI(initBoxSize2);
                return UnitValue.UNIT;
            case 26:
                String feedback = (String) candidate;
                feedback.getClass();
                ((FeedbackViewModel) this.receiver).onFeedbackTextChange(feedback);
                return UnitValue.UNIT;
            case 27:
                String contact = (String) candidate;
                contact.getClass();
                ((FeedbackViewModel) this.receiver).onContactTextChange(contact);
                return UnitValue.UNIT;
            case 28:
                List update = (List) candidate;
                update.getClass();
                ListReceiver listReceiver = (ListReceiver) this.receiver;
                listReceiver.getClass();
                // Only ItemListHolder and EndpointPair entries are acted on, and other markers in
                // the list are skipped; endpoint pairs are dispatched on the receiver's estimator
                // with UNDISPATCHED passed as the start mode.
                for (GradientMarker update2 : (List<GradientMarker>) update) {
                    if (update2 instanceof ItemListHolder) {
                        // Items are handled in list order, each before any later entry is
                        // dispatched.
                        listReceiver.onItem(((ItemListHolder) update2).value);
                    } else if (update2 instanceof EndpointPair) {
                        Dispatcher.dispatch$default(listReceiver.estimator, null, CoroutineStart.UNDISPATCHED, new EndpointBinder((EndpointPair) update2, null, (byte) 4), 1);
                    }
                }
                return UnitValue.UNIT;
            default:
                // Default case: the Uri is dispatched with a UriBinder built from the event source
                // only when the source has a collector job; with none, the Uri is dropped and Unit
                // is still returned.
                Uri uri = (Uri) candidate;
                uri.getClass();
                EventSource eventSource = (EventSource) this.receiver;
                eventSource.getClass();
                Job jobHandle = eventSource.collector;
                if (jobHandle != null) {
                    Dispatcher.dispatch$default(jobHandle, null, null, new UriBinder(eventSource, uri, null, (byte) 9), 3);
                }
                return UnitValue.UNIT;
        }
    }
}
