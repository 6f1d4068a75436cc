/*
 * Compose content lambda of four arguments with two bodies, chosen by the kind that each
 * constructor fixes. Kind 0 draws one item of a lazy list: it looks up the item's element and, if
 * there is one, emits a box of size 44 holding a CollageItemView. That view is marked selected
 * when the shared index equals the item's index and gets a remembered exposureShader callback.
 * Kind 1 picks one of four panels from the patch ordinal and draws it from uiState and the stored
 * callbacks. Both bodies run the same skip check on the change flags first.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.ComposerKt;

public final class CollageLambda implements Function4 {
    // Selects which of the two captured bodies runs.
    public final byte kind;
    /**
     * The seven slots are untyped and shared by both kinds; each body casts them back to the types
     * its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 0 stores the list in first and scope in third but otherList in second, so slot order
     * differs from parameter order; the kind-0 body reads them back with the same mapping.
     */
    public CollageLambda(List list, spectralPacket scope, GridScrollController scrollController, List otherList, ValueHolder4 selectedIndex, ValueSetter firstSetter, ValueSetter secondSetter) {
        this.kind = 0;
        this.first = list;
        this.third = scope;
        this.fourth = scrollController;
        this.second = otherList;
        this.fifth = selectedIndex;
        this.sixth = firstSetter;
        this.seventh = secondSetter;
    }

    public CollageLambda(ImageCollageUiState uiState, UnaryFunction firstCallback, UnaryFunction secondCallback, ImageCollagesViewModel viewModel, UnaryFunction thirdCallback, UnaryFunction fourthCallback, UnaryFunction fifthCallback) {
        this.kind = 1;
        this.first = uiState;
        this.second = firstCallback;
        this.third = secondCallback;
        this.fourth = viewModel;
        this.fifth = thirdCallback;
        this.sixth = fourthCallback;
        this.seventh = fifthCallback;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The four arguments are the scope, a per-call value, the Composer and the int change
        // flags, in that order.
        return anamorphicBuffer(p1, p2, p3, p4);
    }

    public final Object anamorphicBuffer(Object scopeArg, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                List list = (List) this.first;
                spectralPacket scope = (spectralPacket) this.third;
                GridScrollController scrollController = (GridScrollController) this.fourth;
                List otherList = (List) this.second;
                ValueHolder4 selectedIndex = (ValueHolder4) this.fifth;
                ValueSetter firstSetter = (ValueSetter) this.sixth;
                ValueSetter secondSetter = (ValueSetter) this.seventh;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = (Integer) obj2;
                Composer operator = (Composer) obj3;
                int changed = (Integer) obj4;
                // getClass() throws NullPointerException on a null item scope, so a missing scope
                // fails here before anything is composed.
                itemScope.getClass();
                // When bits 16 and 32 are both clear, the index's change state is recorded: 32 if
                // the composer reports a new index, 16 if it is unchanged.
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) operator).changed(index) ? 32 : 16;
                }
                // Skip the body when nothing relevant changed.
                boolean shouldRun = (changed & 145) != 144;
                ComposerImpl composer = (ComposerImpl) operator;
                // With 145 = 128 + 16 + 1, the body is skipped only when bits 128 and 16 are set
                // and bit 1 is clear; e.g. changed 0 becomes 16 above, 16 & 145 = 16, so the body
                // runs.
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The element comes from passing the attenuateCollector list of the item at
                    // index to parabolicRaster.attenuateOperator; a null result draws nothing for
                    // this item.
                    AvailableElement element = (AvailableElement) parabolicRaster.attenuateOperator((List) ((ItemGroup) list.get(index)).attenuateCollector);
                    if (element != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between having and lacking an element replaces the slot
                        // contents rather than reusing them.
                        composer.startReplaceGroup(-2056345079);
                        Modifier sizedModifier = LayoutSizes.size(Modifier.Companion, 44.0f);
                        Alignment.Companion.getClass();
                        // The box aligns its content to the top start and does not propagate
                        // minimum constraints.
                        AttraNotificationRule boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap tr = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                        refractionKernel.Companion.getClass();
                        Action anamorphicArray = refractionIndex.anamorphicArray;
                        // startReusableNode must come before the create-or-reuse step and is
                        // closed by endNode after the content; a node is created only while the
                        // composer is inserting, otherwise the existing one is used.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(anamorphicArray);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition-local map, composite key hash and
                        // materialized modifier are handed to the node through ComposeUtils with
                        // the matching refractionIndex entries, before any child content.
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, boxPolicy);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, tr);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, hashCode);
                        ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, modifier);
                        // E.g. with selectedIndex holding 2, only the item at index 2 is drawn as
                        // selected.
                        boolean isSelected = ((Number) selectedIndex.getValue()).intValue() == index;
                        // The callback depends on scope, index, scrollController and otherList.
                        // Index counts as changed when the argument bits masked by 112 equal 32,
                        // as set above for a new index. Using | instead of || runs every changed
                        // call each time.
                        boolean inputsChanged = composer.changedInstance(scope) | (changed & 112) == 32 | composer.changed(scrollController) | composer.changedInstance(otherList);
                        Object remembered = composer.rememberedValue();
                        if (!inputsChanged) {
                            Composer.Companion.getClass();
                        }
                        // A new exposureShader is built and stored when any input changed or when
                        // the stored value is identical to refractionNode.anamorphicArray;
                        // otherwise the earlier instance is passed on.
                        if (inputsChanged || remembered == refractionNode.anamorphicArray) {
                            exposureShader shader = new exposureShader(scope, firstSetter, secondSetter, index, scrollController, otherList);
                            composer.updateRememberedValue(shader);
                            remembered = shader;
                        }
                        CollageItemView.anamorphicBlock(element, isSelected, false, (UnaryFunction) remembered, composer, 384, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2055290862);
                        composer.endReplaceGroup();
                    }
                } else {
                    // When skipped, the composer moves past this group and keeps its previous
                    // output.
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
            default: {
                ImageCollageUiState uiState = (ImageCollageUiState) this.first;
                UnaryFunction firstCallback = (UnaryFunction) this.second;
                UnaryFunction secondCallback = (UnaryFunction) this.third;
                ImageCollagesViewModel viewModel = (ImageCollagesViewModel) this.fourth;
                UnaryFunction thirdCallback = (UnaryFunction) this.fifth;
                UnaryFunction fourthCallback = (UnaryFunction) this.sixth;
                UnaryFunction fifthCallback = (UnaryFunction) this.seventh;
                convoluteKernel kernel = (convoluteKernel) scopeArg;
                parabolicPatch patch = (parabolicPatch) obj2;
                Composer operator = (Composer) obj3;
                int changed = (Integer) obj4;
                // getClass() throws NullPointerException on a null kernel or patch before anything
                // is composed.
                kernel.getClass();
                patch.getClass();
                if ((changed & 48) == 0) {
                    // Here the composer compares the patch's ordinal, not the patch itself, to set
                    // bit 32 or 16.
                    changed |= ((ComposerImpl) operator).changed(patch.ordinal()) ? 32 : 16;
                }
                // Skip the body when nothing relevant changed.
                boolean shouldRun = (changed & 145) != 144;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Ordinals 0 to 3 each open a replace group with its own key, and any other
                    // ordinal throws the error built by ComposeErrors.anamorphicArray, so a new
                    // patch value needs its own branch here.
                    int ordinal = patch.ordinal();
                    if (ordinal == 0) {
                        composer.startReplaceGroup(1907623523);
                        CollagePanels.anamorphicBuffer(uiState.anamorphicArray, uiState.anamorphicBinder, firstCallback, composer, 0);
                        composer.endReplaceGroup();
                    } else if (ordinal == 1) {
                        composer.startReplaceGroup(1907974784);
                        CollagePanels.anamorphicBinder(uiState.anamorphicDetector, secondCallback, composer, 0);
                        composer.endReplaceGroup();
                    } else if (ordinal == 2) {
                        composer.startReplaceGroup(1908286241);
                        // Ordinal 2 wraps its content in a scroll modifier whose scroll state is
                        // remembered starting at 0, then adds padding through
                        // LayoutPaddings.padding with 0.0f and 12.0f.
                        Modifier paddedModifier = LayoutPaddings.padding(FoundationModifiers.scroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true), 0.0f, 12.0f, 1);
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        // The column measure policy is built from
                        // demodulateTracker.anamorphicBinder with start horizontal alignment.
                        ColumnMeasurePolicy columnMeasurePolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder, horizontalAlignment, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap tr2 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        refractionKernel.Companion.getClass();
                        Action anamorphicArray2 = refractionIndex.anamorphicArray;
                        // This is the same create-or-reuse node sequence as kind 0, closed by
                        // endNode after normalizeTensor.anamorphic emits three uiState fields and
                        // three callbacks as the column's content.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(anamorphicArray2);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicCell, columnMeasurePolicy);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBuffer, tr2);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicChannel, hashCode2);
                        ComposeUtils.anamorphicHolder(composer, refractionIndex.anamorphicCodec);
                        ComposeUtils.anamorphicKernel(composer, refractionIndex.anamorphicBlock, modifier3);
                        normalizeTensor.anamorphic(uiState.anamorphicChannel, uiState.anamorphicCodec, uiState.anamorphicCollector, thirdCallback, fourthCallback, fifthCallback, composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (ordinal == 3) {
                        composer.startReplaceGroup(1909135300);
                        // Ordinal 3 passes the whole uiState and the view model on, with
                        // ImageCollagesViewModel.$stable shifted left by 3 as its change flags.
                        normalizeWorker.anamorphic(uiState, viewModel, composer, ImageCollagesViewModel.$stable << 3);
                        composer.endReplaceGroup();
                    } else {
                        throw ComposeErrors.anamorphicArray(composer, 477177831, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.anamorphic;
            }
        }
    }
}
