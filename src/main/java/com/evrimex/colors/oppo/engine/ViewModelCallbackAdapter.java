/*
 * Adapts one receiver into a one-argument callback, with a final byte code choosing what invoke
 * does with the argument. Nearly every branch unwraps the argument (cast plus a getClass null
 * check, or unboxing from Number or a packed holder), calls one method on the receiver cast to a
 * particular view model, and returns UnitValue.INSTANCE; code 0 instead returns what
 * NameResolver.resolve gives. Code 12 treats the argument as a queue of QueuedRequest and rewrites
 * it in place. It moves close events to the front, drops what precedes the last close-all, prunes
 * requests made redundant by later ones, and completes owners of removed open requests with null.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.core.service.ui.payment.PaymentViewModel;
import renrevik.core.service.ui.register.RegisterViewModel;
import renrevik.ui.image.aigc.vm.SuperResolutionViewModel;
import renrevik.ui.image.colors.core.model.event.ImageColorsUiEvent;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringViewModel;
import renrevik.ui.image.editor.light.LightViewModel;
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel;
import renrevik.ui.image.liquidglass.model.LiquidGlassEvent;
import renrevik.ui.image.liquidglass.vm.LiquidGlassViewModel;
import renrevik.ui.image.relight.model.RelightEvent;
import renrevik.ui.image.relight.vm.RelightViewModel;
import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;
import renrevik.ui.image.tyndall.model.TyndallEvent;
import renrevik.ui.image.tyndall.vm.TyndallViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Everything except the branch code goes to ReceiverFunction, and invoke reads the receiver back
 * through the inherited receiver field.
 */
public final class ViewModelCallbackAdapter extends ReceiverFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke. Codes 0 to 28 have their own cases, with 10 and 11 sharing
     * one, and any other byte, including negatives, goes to the ImageColorsUiEvent default.
     */
    public final byte codec;

    public ViewModelCallbackAdapter(int arity, Object receiver, Class functionClass,
                                    String functionName, String signature, int flags,
                                    byte b) {
        super(arity, receiver, functionClass, functionName, signature, flags);
        this.codec = b;
    }

    @Override
    public final Object invoke(Object argument) {
        byte b = this.codec;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                // The only branch whose result is not UnitValue: the resolver's answer is returned
                // to the caller.
                Name name = (Name) argument;
                name.getClass();
                return ((NameResolver) this.receiver).resolve(name);
            case 1:
                // The color arrives in a PackedColor holder and is passed on as its raw long.
                long j = ((PackedColor) argument).value;
                ((LightViewModel) this.receiver).updateColor_8_81llA(j);
                return unitValue;
            case 2:
                // Any Number is accepted and narrowed to float, so an Integer or Double argument
                // works as well.
                float floatValue = ((Number) argument).floatValue();
                ((LightViewModel) this.receiver).updateBrightness(floatValue);
                return unitValue;
            case 3:
                LiquidGlassEvent liquidGlassEvent = (LiquidGlassEvent) argument;
                // getClass forces a NullPointerException on a null event before it reaches the
                // view model.
                liquidGlassEvent.getClass();
                ((LiquidGlassViewModel) this.receiver).onEvent(liquidGlassEvent);
                return unitValue;
            case 4:
                String str = (String) argument;
                str.getClass();
                ((LoginViewModel) this.receiver).mobileOnChange(str);
                return unitValue;
            case 5:
                ((LoginViewModel) this.receiver).privacyOnChange(((Boolean) argument).booleanValue());
                return unitValue;
            case 6:
                LutColoringUiEvent uiEvent = (LutColoringUiEvent) argument;
                uiEvent.getClass();
                ((LutColoringViewModel) this.receiver).onEvent(uiEvent);
                return unitValue;
            case 7:
                // Code 7 runs the same path as code 6, sending the event to the same
                // LutColoringViewModel method.
                LutColoringUiEvent uiEvent2 = (LutColoringUiEvent) argument;
                uiEvent2.getClass();
                ((LutColoringViewModel) this.receiver).onEvent(uiEvent2);
                return unitValue;
            case 8:
                String str2 = (String) argument;
                str2.getClass();
                ((MetadataEditorViewModel) this.receiver).deleteTemplate(str2);
                return unitValue;
            case 9:
                Product product = (Product) argument;
                product.getClass();
                ((PaymentViewModel) this.receiver).onProductPicked(product);
                return unitValue;
            case 10:
            // Codes 10 and 11 fall into one branch and behave identically.
            case 11:
                PayChannel payChannel = (PayChannel) argument;
                payChannel.getClass();
                ((PaymentViewModel) this.receiver).onPaymentMethodPicked(payChannel);
                return unitValue;
            case 12:
                // The list is edited in place and nothing is returned, so the caller sees the
                // reordered and pruned queue. An unmodifiable list would throw
                // UnsupportedOperationException at the first removal.
                List<QueuedRequest> list = (List) argument;
                // Both the queue and the BlockHandler receiver are null-checked before any change
                // is made.
                list.getClass();
                ((BlockHandler) this.receiver).getClass();
                // Close events are moved to the front of the queue.
                ArrayList<QueuedRequest> arrayList = new ArrayList();
                // Close events are collected in their original order without touching the list
                // yet, since removing during this for-each would throw
                // ConcurrentModificationException.
                for (QueuedRequest obj : list) {
                    if (obj instanceof RequestCloseEvent) {
                        arrayList.add(obj);
                    }
                }
                list.removeAll(arrayList);
                // Inserting the reversed collection at index 0 one at a time keeps their relative
                // order. For example, [A, C1, B, C2] becomes [A, B], then [C2, A, B], then [C1,
                // C2, A, B].
                for (QueuedRequest worker : (List<QueuedRequest>) ListOps.reversed(arrayList)) {
                    list.add(0, worker);
                }
                // Index of the last close-all request, or -1 if there is none.
                int i = -1;
                // Starting the iterator past the end and walking backward finds the last
                // close-all, not the first.
                ListIterator<QueuedRequest> iterator = list.listIterator(list.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous() instanceof RequestCloseAll) {
                        // After previous(), nextIndex() is the index of the element just returned.
                        // For a list of four with the close-all at index 2, the loop stops with i
                        // = 2.
                        i = iterator.nextIndex();
                        break;
                    }
                }
                // An index of 0 leaves nothing ahead of the close-all, and -1 means none was
                // found; both skip the dropping step.
                if (i > 0) {
                    // The close-all is read before the removals because each remove(0) shifts it
                    // one place left; after i removals it sits at index 0.
                    RequestCloseAll closeAll = (RequestCloseAll) list.get(i);
                    // Requests queued before the close-all request are dropped.
                    for (int i3 = 0; i3 < i; i3++) {
                        QueuedRequest worker2 = list.remove(0);
                        // Only tracker holders and earlier close-all requests carry a signal to
                        // hand over. Other request kinds yield null and add no listener.
                        CompletionSignal function = worker2 instanceof TrackerHolder ? ((TrackerHolder) worker2).signal : worker2 instanceof RequestCloseAll ? ((RequestCloseAll) worker2).signal : null;
                        if (function != null) {
                            // Each dropped signal is attached as a listener on the surviving
                            // close-all's signal.
                            closeAll.signal.addListener(new LambdaSwitchFunction(function, (byte) 4));
                        }
                        // Dropped open requests complete their owner with null. Close events moved
                        // to the front are also removed by this loop whenever they lie ahead of
                        // the close-all.
                        if (worker2 instanceof RequestOpen) {
                            ((RequestOpen) worker2).owner.complete(null);
                        }
                    }
                }
                // Indices to prune are gathered first and removed after the scan, because the
                // for-each below must not see the list change. The set ignores repeats and keeps
                // insertion order.
                Set linkedHashSet = new LinkedHashSet();
                int i4 = 0;
                for (QueuedRequest worker3 : list) {
                    // i5 is the index just after the current request, so each scan only looks at
                    // requests queued later.
                    int i5 = i4 + 1;
                    // Index of a later request that makes this one redundant, if any.
                    Integer num = null;
                    if (worker3 instanceof RequestOpen) {
                        RequestOpen requestOpen = (RequestOpen) worker3;
                        String id = requestOpen.owner.id;
                        // An open request is compared by its owner id together with its extra ids,
                        // all wrapped as StringId in one set.
                        Set ids = ListOps.toSet(ListOps.prepend(new StringId(id), requestOpen.ids));
                        int size = list.size();
                        for (int i6 = i5; i6 < size; i6++) {
                            QueuedRequest later = list.get(i6);
                            boolean pruned;
                            if (later instanceof TrackerHolder) {
                                // A later tracker prunes this open request when its id appears in
                                // that set.
                                pruned = ids.contains(new StringId(((TrackerHolder) later).id));
                            } else if (later instanceof RequestOpen) {
                                RequestOpen laterOpen = (RequestOpen) later;
                                String laterId = laterOpen.owner.id;
                                Set laterIds = ListOps.toSet(ListOps.prepend(new StringId(laterId), laterOpen.ids));
                                pruned = Intrinsics.areEqual(id, laterId) || !ids.equals(laterIds);
                            } else {
                                pruned = false;
                            }
                            if (pruned) {
                                // The first later match wins, and num records its index for
                                // logging and listener wiring.
                                num = i6;
                                break;
                            }
                        }
                    } else if (worker3 instanceof TrackerHolder) {
                        int size = list.size();
                        for (int i6 = i5; i6 < size; i6++) {
                            QueuedRequest later = list.get(i6);
                            // A tracker is pruned by any later tracker with an equal id;
                            // Intrinsics.areEqual treats two null ids as equal.
                            if (later instanceof TrackerHolder && Intrinsics.areEqual(((TrackerHolder) later).id,
                                    ((TrackerHolder) worker3).id)) {
                                num = i6;
                                break;
                            }
                        }
                    }
                    if (num != null) {
                        QueuedRequest worker4 = list.get(num.intValue());
                        Log.d("CXCP", worker3 + " is pruned by " + worker4);
                        // The recorded index is that of the earlier, redundant request, not the
                        // later one that replaces it.
                        linkedHashSet.add(Integer.valueOf(i4));
                        // When one tracker replaces another, the earlier one is attached as a
                        // listener on the later one's signal.
                        if ((worker3 instanceof TrackerHolder) && (worker4 instanceof TrackerHolder)) {
                            ((TrackerHolder) worker4).signal.addListener(new LambdaSwitchFunction((TrackerHolder) worker3, (byte) 5));
                        }
                    }
                    i4 = i5;
                }
                ArrayList arrayList2 = new ArrayList();
                // Indices are sorted ascending so that the offset correction below works.
                Iterable sortedIndices = (List<Number>) ListOps.sorted(linkedHashSet);
                for (Object obj3 : sortedIndices) {
                    // Each removal shifts later elements left by one, so the count already removed
                    // is subtracted. Pruning {1, 3} from [a, b, c, d] removes index 1 (b) and then
                    // index 3 - 1 = 2 (d).
                    arrayList2.add(list.remove(((Number) obj3).intValue() - arrayList2.size()));
                }
                Iterator it = arrayList2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    QueuedRequest worker5 = (QueuedRequest) next;
                    // Pruned open requests complete their owner with null, and only after all
                    // removals are done.
                    if (worker5 instanceof RequestOpen) {
                        ((RequestOpen) worker5).owner.complete(null);
                    }
                }
                // Code 12 reports its work only through the mutated list and the completed owners;
                // the return is UnitValue.
                return unitValue;
            case 13:
                float floatValue2 = ((Number) argument).floatValue();
                ((QuickFilterViewModel) this.receiver).updateLutIntensity(floatValue2);
                return unitValue;
            case 14:
                // intValue truncates a non-integral Number, so 2.7 would select category 2.
                int intValue = ((Number) argument).intValue();
                ((QuickFilterViewModel) this.receiver).updateSelectedCategory(intValue);
                return unitValue;
            case 15:
                String str3 = (String) argument;
                str3.getClass();
                ((RegisterViewModel) this.receiver).mobileOnChange(str3);
                return unitValue;
            case 16:
                String str4 = (String) argument;
                str4.getClass();
                ((RegisterViewModel) this.receiver).verifyMobileOnChange(str4);
                return unitValue;
            case 17:
                ((RegisterViewModel) this.receiver).privacyOnChange(((Boolean) argument).booleanValue());
                return unitValue;
            case 18:
                RelightEvent relightEvent = (RelightEvent) argument;
                relightEvent.getClass();
                ((RelightViewModel) this.receiver).onEvent(relightEvent);
                return unitValue;
            case 19:
                // The size arrives in a PackedSize holder and is forwarded as its raw long.
                long j2 = ((PackedSize) argument).value;
                ((SuperResolutionViewModel) this.receiver).initBoxSize_ozmzZPI(j2);
                return unitValue;
            case 20:
                TextReplaceEvent uiEvent3 = (TextReplaceEvent) argument;
                uiEvent3.getClass();
                ((TextReplaceViewModel) this.receiver).onEvent(uiEvent3);
                return unitValue;
            case 21:
                TyndallEvent tyndallEvent = (TyndallEvent) argument;
                tyndallEvent.getClass();
                ((TyndallViewModel) this.receiver).onEvent(tyndallEvent);
                return unitValue;
            case 22:
                // Seek and trim positions are taken as long from any Number.
                long longValue = ((Number) argument).longValue();
                ((VideoColorsEngineViewModel) this.receiver).seekTo(longValue);
                return unitValue;
            case 23:
                long longValue2 = ((Number) argument).longValue();
                ((VideoColorsEngineViewModel) this.receiver).updateTrimStart(longValue2);
                return unitValue;
            case 24:
                long longValue3 = ((Number) argument).longValue();
                ((VideoColorsEngineViewModel) this.receiver).updateTrimEnd(longValue3);
                return unitValue;
            case 25:
                UserPreset userPreset = (UserPreset) argument;
                userPreset.getClass();
                ((VideoColorsEngineViewModel) this.receiver).applyPreset(userPreset);
                return unitValue;
            case 26:
                String str5 = (String) argument;
                str5.getClass();
                ((VideoColorsEngineViewModel) this.receiver).savePreset(str5);
                return unitValue;
            case 27:
                String str6 = (String) argument;
                str6.getClass();
                ((VideoColorsEngineViewModel) this.receiver).deletePreset(str6);
                return unitValue;
            case 28:
                String str7 = (String) argument;
                str7.getClass();
                ((VideoColorsEngineViewModel) this.receiver).requestPresetThumbnail(str7);
                return unitValue;
            // Reached for code 29 and every other value outside 0 to 28, so a wrong code shows up
            // as a cast failure to ImageColorsUiEvent.
            default:
                ImageColorsUiEvent uiEvent4 = (ImageColorsUiEvent) argument;
                uiEvent4.getClass();
                ((VideoColorsEngineViewModel) this.receiver).onEvent(uiEvent4);
                return unitValue;
        }
    }
}
