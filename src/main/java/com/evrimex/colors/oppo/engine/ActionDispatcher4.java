/*
 * Runs one of many small deferred actions or lookups, chosen by the variant byte given to the
 * constructor together with two captured objects. invoke() switches on that byte and casts first
 * and second to the types that case expects. Most cases call view-model or callback methods and
 * return UnitValue.INSTANCE. Cases 9, 15, 22, 25, 27 and 28 return a computed value instead. Any
 * byte not matched by cases 0 to 28 runs the default case.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;
import android.view.ViewTreeObserver;

import androidx.compose.foundation.style.PlacementNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import renrevik.core.service.ui.login.LoginViewModel;
import renrevik.core.service.ui.mine.MineViewModel;
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import renrevik.ui.image.collage.stitch.viewmodel.StitchViewModel;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.PointColorUiState;
import renrevik.ui.image.editor.layers.model.ImageLayersEventActions;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import renrevik.ui.image.liquidglass.model.LiquidGlassTool;
import renrevik.ui.image.tools.format.ImageFormatViewModel;
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel;
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ActionDispatcher4 implements Supplier2 {
    // Selects which action invoke() performs.
    public final byte variant;
    public final Object first;
    public final Object second;

    /**
     * The argument order is (first, second, variant), so the variant is the last argument even
     * though it is declared first.
     */
    public ActionDispatcher4(Object obj, Object obj2, byte variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        // A wrong pairing of variant and captured objects shows up only here, as a
        // ClassCastException when the case casts its objects.
        switch (this.variant) {
            case 0:
                ImageFormatViewModel imageFormatViewModel = (ImageFormatViewModel) this.first;
                FormatGroup formatGroup = (FormatGroup) this.second;
                imageFormatViewModel.changeFormatGroup(formatGroup);
                return UnitValue.INSTANCE;
            case 1:
                ImageFormatViewModel imageFormatViewModel2 = (ImageFormatViewModel) this.first;
                imageFormatViewModel2.changeFormat((FormatId) this.second);
                return UnitValue.INSTANCE;
            case 2:
                ImageLayersEventActions imageLayersEventActions = (ImageLayersEventActions) this.first;
                imageLayersEventActions.getOnActivateLayer().invoke((UiMarkupLayer) this.second);
                return UnitValue.INSTANCE;
            // The flag is cleared before the callback runs, so the callback already sees the false
            // value.
            case 3:
                CallbackTask callbackTask = (CallbackTask) this.first;
                ((ValueSetter) this.second).setValue(Boolean.FALSE);
                callbackTask.invoke();
                return UnitValue.INSTANCE;
            case 4:
                ImageSqueezerViewModel imageSqueezerViewModel = (ImageSqueezerViewModel) this.first;
                imageSqueezerViewModel.setOutputFormat((SqueezeFormat) this.second);
                return UnitValue.INSTANCE;
            // If the text is not a valid long, the squeeze uses 1500 instead; for example "800"
            // gives 800, while "" or "abc" gives 1500.
            case 5:
                ImageSqueezerViewModel imageSqueezerViewModel2 = (ImageSqueezerViewModel) this.first;
                Long parseTarget = StringsKt.toLongOrNull((String) ((ValueSetter) this.second).getValue());
                imageSqueezerViewModel2.executeSqueeze(parseTarget != null ? parseTarget.longValue() : 1500L);
                return UnitValue.INSTANCE;
            case 6:
                StitchViewModel stitchViewModel = (StitchViewModel) this.first;
                CallbackTask callbackTask2 = (CallbackTask) this.second;
                stitchViewModel.onCelebrateDismiss();
                callbackTask2.invoke();
                return UnitValue.INSTANCE;
            case 7:
                ((Supplier2) this.first).invoke();
                ((Function0) this.second).invoke();
                return UnitValue.INSTANCE;
            case 8:
                ImageColorsRepository imageColorsRepository = (ImageColorsRepository) this.first;
                StateHolderFlow stateHolderFlow = (StateHolderFlow) this.second;
                CurveSampler curveSampler = imageColorsRepository.curveSampler;
                CurveSampler.apply(stateHolderFlow, imageColorsRepository.curveSource);
                return UnitValue.INSTANCE;
            // Builds a map from every alternative name to the index of the element that declares
            // it, and fails on a name claimed twice.
            case 9:
                SerialDescriptor descriptor = (SerialDescriptor) this.first;
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ElementLookup.validate((TextFormatBase) this.second, descriptor);
                int elementCount = descriptor.elementCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterator it = descriptor.elementAnnotations(i).iterator();
                    ArrayList arrayList = new ArrayList();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof NamedLookup) {
                            arrayList.add(next);
                        }
                    }
                    // singleOrNull yields null when an element has zero or several NamedLookup
                    // annotations, so only elements with exactly one contribute names.
                    NamedLookup namedLookup = (NamedLookup) CollectionsKt.singleOrNull(arrayList);
                    if (namedLookup != null) {
                        String[] names = namedLookup.names();
                        if (names != null) {
                            for (String str : names) {
                                // The error text says "enum value" when the descriptor kind equals
                                // DefaultSerializer.enumKind and "property" otherwise.
                                String str2 = Intrinsics.areEqual(descriptor.getKind(), DefaultSerializer.enumKind) ? "enum value" : "property";
                                // For example, if element 0 lists "a" and "b" and element 1 lists
                                // "b", then "b" is already mapped to 0 and the exception names
                                // both elements.
                                if (linkedHashMap.containsKey(str)) {
                                    StringBuilder message = new StringBuilder("The suggested name '");
                                    message.append(str);
                                    message.append("' for ");
                                    message.append(str2);
                                    message.append(" ");
                                    message.append(descriptor.elementName(i));
                                    message.append(" is already one of the names for ");
                                    message.append(str2);
                                    message.append(" ");
                                    message.append(descriptor.elementName(((Number) MapUtils.getValue(linkedHashMap, str)).intValue()));
                                    message.append(" in ");
                                    message.append(descriptor);
                                    throw new CompoundException(ErrorFactory.buildMessage(-1, message.toString(), null, null, null));
                                }
                                linkedHashMap.put(str, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // When no element declares names, the shared EMPTY_MAP is returned instead of the
                // new empty map.
                return linkedHashMap.isEmpty() ? ConstantsHolder.EMPTY_MAP : linkedHashMap;
            // With no image loaded the supplier runs; otherwise only the dialog is dismissed, and
            // the supplier does not run.
            case 10:
                LamaCleanerViewModel lamaCleanerViewModel = (LamaCleanerViewModel) this.first;
                Supplier2 supplier2 = (Supplier2) this.second;
                if (lamaCleanerViewModel.getImageBitmap() == null) {
                    supplier2.invoke();
                    return UnitValue.INSTANCE;
                }
                lamaCleanerViewModel.dismissDialog();
                return UnitValue.INSTANCE;
            case 11:
                ((UnaryFunction) this.first).invoke((LensBlurItem) this.second);
                return UnitValue.INSTANCE;
            case 12:
                ((UnaryFunction) this.first).invoke((LiquidGlassTool) this.second);
                return UnitValue.INSTANCE;
            case 13:
                ((LoginViewModel) this.first).mobileLoginBack((Supplier2) this.second);
                return UnitValue.INSTANCE;
            // The dismissible may be null and is then skipped, but the supplier runs either way.
            case 14:
                Dismissible dismissible = (Dismissible) this.first;
                Supplier2 supplier22 = (Supplier2) this.second;
                if (dismissible != null) {
                    dismissible.hide();
                }
                supplier22.invoke();
                return UnitValue.INSTANCE;
            // Counts how many thresholds in the list are at or below the weight source's current
            // value; for example [0.2, 0.5, 0.9] against 0.6 gives 2.
            case 15:
                List list = (List) this.first;
                WeightSource weightSource = (WeightSource) this.second;
                // An empty list gives 0 without reading the weight source.
                if (list == null || !list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    int i2 = 0;
                    while (it2.hasNext()) {
                        float floatValue = ((Number) it2.next()).floatValue();
                        // currentValue() is read again for every threshold, not once before the
                        // loop.
                        if (((Number) weightSource.currentValue()).floatValue() >= floatValue) {
                            i2++;
                            // The counter going negative means int overflow, which is reported
                            // through WeightTracker.throwCountOverflow.
                            if (i2 < 0) {
                                WeightTracker.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    return Integer.valueOf(i2);
                }
                return 0;
            case 16:
                ((UnaryFunction) this.first).invoke((ColorProcessType.Mask) this.second);
                return UnitValue.INSTANCE;
            case 17:
                ((UnaryFunction) this.first).invoke((Set) this.second);
                return UnitValue.INSTANCE;
            case 18:
                ((UnaryFunction) this.first).invoke((MetadataItem) this.second);
                return UnitValue.INSTANCE;
            // Metadata is cleared first, then the flag is set to false.
            case 19:
                MetadataEditorViewModel metadataEditorViewModel = (MetadataEditorViewModel) this.first;
                ValueSetter valueSetter = (ValueSetter) this.second;
                metadataEditorViewModel.clearAllMetadata();
                valueSetter.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // The bind dialog is dismissed before the login destination is passed to the callback.
            case 20:
                MineViewModel mineViewModel = (MineViewModel) this.first;
                UnaryFunction unaryFunction = (UnaryFunction) this.second;
                mineViewModel.dismissBindDialog();
                unaryFunction.invoke(LoginDestination.INSTANCE);
                return UnitValue.INSTANCE;
            case 21:
                // Detaches the layout listener from this observer.
                ViewTreeObserver viewTreeObserver = (ViewTreeObserver) this.first;
                LayoutObserver layoutObserver = (LayoutObserver) this.second;
                viewTreeObserver.removeOnGlobalLayoutListener(layoutObserver);
                return UnitValue.INSTANCE;
            case 22:
                FloatProperty2 firstProperty = (FloatProperty2) this.first;
                FloatProperty2 secondProperty = (FloatProperty2) this.second;
                float x = ((AngleHolder) firstProperty).floatValue();
                float y = ((AngleHolder) secondProperty).floatValue();
                // Packs both floats into one long, the first in the high 32 bits.
                long packed = (long) Float.floatToRawIntBits(x) << 32
                        | 0xffffffffL & Float.floatToRawIntBits(y);
                // The low word is masked with 0xffffffffL so the sign extension of a negative y
                // cannot overwrite the bits holding x.
                return new PackedOffset(packed);
            case 23:
                AssetSource2 assetSource2 = (AssetSource2) this.first;
                Supplier2 supplier23 = (Supplier2) this.second;
                // The supplier runs only when the asset is not a ProgressState; in both branches
                // the result is UnitValue.INSTANCE.
                if (!(assetSource2 instanceof ProgressState)) {
                    supplier23.invoke();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            case 24:
                CountedRef countedRef = (CountedRef) this.first;
                ScalarInvoker scalarInvoker = (ScalarInvoker) this.second;
                // The invoker runs only when the shared counter reads exactly zero at this moment.
                if (((AtomicCounter) countedRef.counter).get() == 0) {
                    scalarInvoker.invoke();
                }
                return UnitValue.INSTANCE;
            case 25:
                // Builds a descriptor named by the string, with the default kind and no element
                // descriptors, and passes an ArgumentDispatcher over the serializer as the last
                // argument.
                String str3 = (String) this.first;
                ObjectSerializer objectSerializer = (ObjectSerializer) this.second;
                return DescriptorFactory.buildDescriptor(str3, DescriptorDefaults.defaultKind, new SerialDescriptor[0],
                        new ArgumentDispatcher(objectSerializer, (byte) 24));
            case 26:
                GlTextureRenderer glTextureRenderer = (GlTextureRenderer) this.first;
                float[] matrix = (float[]) this.second;
                // A pending refresh is applied before the matrix is queued.
                if (glTextureRenderer.pendingRefresh) {
                    glTextureRenderer.refreshTarget.refresh();
                }
                RenderTaskQueue taskQueue = glTextureRenderer.taskQueue;
                // The matrix update is queued only while the task queue is running, but the
                // BinderCallback is posted in every case.
                if (taskQueue.running) {
                    int handle = taskQueue.handle;
                    taskQueue.enqueue(new MatrixUpdateTask(handle, matrix, (byte) 4));
                }
                glTextureRenderer.post(new BinderCallback(glTextureRenderer, (byte) 23));
                return UnitValue.INSTANCE;
            case 27:
                ListStateHolder listStateHolder = (ListStateHolder) this.first;
                ValueHolder4 state = (ValueHolder4) this.second;
                // Looks up the state list entry that matches the first visible item's index, and
                // returns null when nothing is visible.
                List visibleItemsInfo = listStateHolder.layoutInfo().getVisibleItemsInfo();
                if (visibleItemsInfo.isEmpty()) {
                    return null;
                }
                // getOrNull returns null when the index is out of range; for example, first
                // visible index 5 with a 3-element list gives null.
                return (SerializedMessage) ListUtils.getOrNull(((LazyLayoutItem) CollectionsKt.first(visibleItemsInfo)).index, (List) state.getValue());
            case 28:
                return PlacementNode.anamorphicBlock((PlacementNode) this.first, (PlacementSpec) this.second);
            // Passes the opposite of the current picking flag, so picking is switched off when it
            // is on and on when it is off.
            default:
                ((UnaryFunction) this.first).invoke(Boolean.valueOf(!((PointColorUiState) this.second).isPicking()));
                return UnitValue.INSTANCE;
        }
    }
}
