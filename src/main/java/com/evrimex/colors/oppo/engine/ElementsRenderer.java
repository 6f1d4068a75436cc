/*
 * Builds a Compose picker panel for the elements of an ElementsState. It groups the elements into
 * titled sections, then emits a column holding a small header bar, a row of section tabs and a
 * grid. RenderElements drives the composer by hand. It computes change flags for its five
 * parameters and skips when none changed; otherwise it reads and writes remembered slots in a
 * fixed order, so each cached value (sections, section start indexes, target index, paddings,
 * effect objects) is rebuilt only when its keys change. The section list feeds both the
 * start-index list and the grid index of the element whose id matches str, and those two give the
 * section index handed with the grid and tab states to the effect objects. At the end a
 * RenderElementsRestart is registered so the function can be re-run with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.ui.panels.ElementsGalleryNestedScrollConnection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Holds only the static composable below; the class has no state.
 */
public abstract class ElementsRenderer {
    /**
     * The i argument carries the caller's change flags, three bits per parameter in declaration
     * order starting at bit 1, plus bit 0 as a force flag; dirty extends these with this call's
     * own comparisons. ElementsBinder, ElementsState and unaryFunction must be non-null, while str
     * may be null and then no element is targeted.
     */
    public static final void RenderElements(ElementsState ElementsState, String str, bd0 unaryFunction, cannyBinder ElementsBinder, Modifier modifier, Composer composer, int i) {
        // Dereferences ElementsBinder before anything else, so a null binder fails here with a
        // NullPointerException.
        waveletCell currentValueState = ElementsBinder.anamorphicBuffer;
        // getClass() is used as a null check: a null argument throws NullPointerException before
        // any group is started.
        ElementsState.getClass();
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path must reach the matching endRestartGroup at the end, or the composer's group
        // structure is unbalanced.
        composerImpl.startRestartGroup(701146237);
        int dirty;
        // Only computes a parameter's flags when the caller left its bits at zero, meaning
        // unknown; bit 8 selects instance comparison instead of equality.
        if ((i & 6) == 0) {
            // A changed value sets 4 and an unchanged one 2 in this parameter's slot; the same 4/2
            // pattern repeats shifted left three bits per parameter, giving 32/16, 256/128,
            // 2048/1024 and 16384/8192.
            dirty = (((i & 8) == 0 ? composerImpl.changed(ElementsState) : composerImpl.changedInstance(ElementsState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(unaryFunction) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            dirty |= composerImpl.changed(ElementsBinder) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is the sum of every parameter's unchanged bit (2+16+128+1024+8192), and 9363 adds
        // bit 0; the body runs if any parameter changed or the force bit is set, otherwise the
        // whole group is skipped.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            yc4 CodecSource = refractionProcessor.anamorphic;
            // Slots are read positionally, so every rememberedValue call below must happen in the
            // same order on every run; adding, removing or making one conditional would misalign
            // later slots.
            boolean changed = composerImpl.changed(ElementsState.getAvailableElements());
            Object rememberedValue = composerImpl.rememberedValue();
            oz0 emptyValue = refractionNode.anamorphicArray;
            // The slot holds the emptyValue sentinel only on the first run, so this condition
            // builds the sections on the first run and whenever the available-elements list
            // changes.
            if (changed || rememberedValue == emptyValue) {
                Iterable availableElements = ElementsState.getAvailableElements();
                ArrayList withCategory = new ArrayList();
                // Only elements with a category go into named groups; the null checks on category
                // let getClass on str2 below never throw.
                for (Object obj : availableElements) {
                    if (((ElementItem) obj).getCategory() != null) {
                        withCategory.add(obj);
                    }
                }
                // A LinkedHashMap keeps categories in the order they are first met, so section
                // order follows the element list.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Iterator it = withCategory.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String str2 = ((ElementItem) next).getCategory();
                    str2.getClass();
                    Object obj = linkedHashMap.get(str2);
                    if (obj == null) {
                        obj = new ArrayList();
                        linkedHashMap.put(str2, obj);
                    }
                    ((List) obj).add(next);
                }
                // Turns each category into one (title, elements) pair, keeping map order.
                ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str3 = (String) entry.getKey();
                    // Capitalize the first letter of the category name
                    if (str3.length() > 0) {
                        StringBuilder sb = new StringBuilder();
                        char charAt = str3.charAt(0);
                        String first;
                        // For example "flowers" becomes "Flowers"; characters that are not
                        // lowercase, such as digits or capitals, are kept as they are.
                        if (Character.isLowerCase(charAt)) {
                            Locale locale = Locale.ROOT;
                            String upperCase = String.valueOf(charAt).toUpperCase(locale);
                            upperCase.getClass();
                            first = upperCase;
                            // When upper-casing yields several characters, for example 'ß' giving
                            // "SS", the first stays upper case and the rest are lowered, so the
                            // title starts "Ss".
                            if (upperCase.length() > 1) {
                                // For character 329 the full upper-case string is kept unchanged.
                                if (charAt != 329) {
                                    char charAt2 = upperCase.charAt(0);
                                    String str4 = upperCase.substring(1).toLowerCase(locale);
                                    str4.getClass();
                                    first = charAt2 + str4;
                                }
                            } else {
                                // A single-character upper case result is replaced by the
                                // title-case form of the original character.
                                first = String.valueOf(Character.toTitleCase(charAt));
                            }
                        } else {
                            first = String.valueOf(charAt);
                        }
                        str3 = sb.append((Object) first).append(str3.substring(1)).toString();
                    }
                    Object value = entry.getValue();
                    arrayList2.add(new jl4(str3, value));
                }
                // Uncategorised elements are split three ways by checks on their id against "_es"
                // and "_bt"; an element passing both checks lands in both of the first two groups.
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : availableElements) {
                    ElementItem element = (ElementItem) obj2;
                    if (element.getCategory() == null && wa7.anamorphicTensor(element.getId(), "_es", false)) {
                        arrayList3.add(obj2);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object obj2 : availableElements) {
                    ElementItem element = (ElementItem) obj2;
                    if (element.getCategory() == null && wa7.anamorphicTensor(element.getId(), "_bt", false)) {
                        arrayList4.add(obj2);
                    }
                }
                // The third group takes uncategorised elements that pass neither check, so
                // together the three groups cover every uncategorised element.
                ArrayList arrayList5 = new ArrayList();
                for (Object obj2 : availableElements) {
                    ElementItem element = (ElementItem) obj2;
                    if (element.getCategory() == null && (!wa7.anamorphicTensor(element.getId(), "_es", false) && !wa7.anamorphicTensor(element.getId(), "_bt", false))) {
                        arrayList5.add(obj2);
                    }
                }
                // Final order: the "_es" group, the "_bt" group, the category groups, then the
                // remaining uncategorised group; empty fixed groups are left out, so the list is
                // empty only when there are no elements.
                ArrayList sections = new ArrayList();
                rememberedValue = sections;
                if (!arrayList3.isEmpty()) {
                    sections.add(new jl4("基础", arrayList3));
                }
                if (!arrayList4.isEmpty()) {
                    sections.add(new jl4("蝴蝶", arrayList4));
                }
                sections.addAll(arrayList2);
                if (!arrayList5.isEmpty()) {
                    sections.add(new jl4("云端", arrayList5));
                }
                // Storing the list makes it the remembered value that later runs reuse until the
                // available elements change.
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Each entry is a jl4 whose attenuateCollector field holds that section's element
            // list.
            List arrayList = (List) rememberedValue;
            jl2 gridState = ll2.anamorphic(0, 3, composerImpl);
            Density density = (Density) composerImpl.consume(resampleFactor.anamorphicBuffer);
            w88 TransitionSpec = bokehTensor.anamorphic_2;
            Object rememberedValue2 = composerImpl.rememberedValue();
            // Created once on the first run and never replaced, since its slot has no keys.
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = new PositionalThreshold((byte) 15);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // dirty >> 9 & 14 moves ElementsBinder's three change bits (bits 10 to 12) into the
            // first-parameter slot of the callee; 3120 supplies fixed flags for the other
            // arguments.
            am7 am7Var = bokehTensor.anamorphic(ElementsBinder, (bd0) rememberedValue2, ld3.anamorphicStage(300, 0, fd.anamorphic, 2), composerImpl, dirty >> 9 & 14 | 3120);
            // Masks ElementsBinder's bits; a value of 2048 means this call found the binder
            // changed.
            int binderFlags = dirty & 7168;
            boolean binderChanged = binderFlags == 2048;
            rememberedValue2 = composerImpl.rememberedValue();
            // The nested scroll connection is rebuilt when the binder changes, capturing the
            // current grid state and am7Var.
            if (binderChanged || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ElementsGalleryNestedScrollConnection(gridState, ElementsBinder, am7Var);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ElementsGalleryNestedScrollConnection elementsGalleryPickerKt$ElementsGalleryPicker$nestedScrollConnection$1$1 = (ElementsGalleryNestedScrollConnection) rememberedValue2;
            yy8 ThemeValues = zy8.Companion;
            yc4 CodecSource2 = refractionProcessor.anamorphic;
            m09.Companion.getClass();
            // This int feeds the top padding below, so that padding is rebuilt whenever it or the
            // density changes.
            int bottomInset = l09.anamorphic(composerImpl).anamorphicCell.anamorphicBuffer().anamorphicArray;
            boolean changed2 = composerImpl.changed(bottomInset) | composerImpl.changed(density);
            rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = d17.anamorphic(new DpSizeComputation(ElementsBinder, density, bottomInset, (byte) 0));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            f67 topPadding = (f67) rememberedValue2;
            // The corner radius depends only on density in its keys, so it keeps its first
            // bottomInset until density changes.
            changed2 = composerImpl.changed(density);
            rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = d17.anamorphic(new DpSizeComputation(ElementsBinder, density, bottomInset, (byte) 1));
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            f67 cornerRadius = (f67) rememberedValue2;
            Modifier anamorphicBlock = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            oc themeLocal = kd3.anamorphic;
            // Fills the width, paints the theme colour with the corner radius applied only to the
            // two top corners, then pads the top by topPadding.
            Modifier anamorphicKernel = LayoutPaddings.padding(FoundationModifiers.background(anamorphicBlock, ((id3) composerImpl.consume(themeLocal)).anamorphic.anamorphicGrid, RoundedShapes.rounded(((q6) cornerRadius.getValue()).attenuateCodec, ((q6) cornerRadius.getValue()).attenuateCodec, 0.0f, 0.0f, 12)), 0.0f, ((q6) topPadding.getValue()).attenuateCodec, 0.0f, 0.0f, 13);
            rememberedValue2 = composerImpl.rememberedValue();
            // The interaction source is rebuilt from fourierCell each time the slot is still
            // empty.
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = fourierCell.anamorphicCodec(composerImpl);
            }
            sx3 interactionSource = (sx3) rememberedValue2;
            rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = new NoOpAction((byte) 28);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Makes the whole panel clickable with a NoOpAction handler created once.
            Modifier anamorphic = FoundationModifiers.clickable(anamorphicKernel, interactionSource, null, false, null, (zc0) rememberedValue2, 28);
            androidx.compose.ui.Alignment.Companion.getClass();
            BiasAlignment.Horizontal Horizontal = (BiasAlignment.Horizontal) androidx.compose.ui.Alignment.Companion.getStart();
            // The outer node uses a start-aligned column measure policy; this node stays open
            // until the endNode at the end of the body.
            ColumnMeasurePolicy anamorphic2 = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder, Horizontal, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 anamorphicEstimator = composerImpl.getCurrentCompositionLocalMap();
            Modifier anamorphicBinder2 = ComposedModifierKt.materializeModifier(composerImpl, anamorphic);
            refractionKernel.Companion.getClass();
            zc0 Action = refractionIndex.anamorphicArray;
            // A new layout node is created on first insertion and reused otherwise; the setters
            // after it then apply the measure policy, composition locals, key hash and modifier to
            // that node.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(Action);
            } else {
                composerImpl.useNode();
            }
            refractionHolder refractionHolder = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composerImpl, refractionHolder, anamorphic2);
            refractionHolder refractionHolder2 = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composerImpl, refractionHolder2, anamorphicEstimator);
            refractionHolder refractionHolder3 = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composerImpl, refractionHolder3, Integer.valueOf(hashCode));
            fluorescenceRange fluorescenceRange = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composerImpl, fluorescenceRange);
            refractionHolder refractionHolder4 = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composerImpl, refractionHolder4, anamorphicBinder2);
            // The header row gets the same gesture modifier built from ElementsBinder and am7Var
            // that is reused above the tabs.
            Modifier anamorphicArray = androidx.compose.foundation.gestures.anamorphic.anamorphicArray(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ElementsBinder, false, am7Var, 28);
            Modifier anamorphicHolder = LayoutPaddings.padding(anamorphicArray, 0.0f, 12.0f, 1);
            // The header box centres its single child.
            zd3 Alignment = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenter(), false);
            hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 anamorphicEstimator2 = composerImpl.getCurrentCompositionLocalMap();
            anamorphicBinder2 = ComposedModifierKt.materializeModifier(composerImpl, anamorphicHolder);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(Action);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, refractionHolder, Alignment);
            gq6.anamorphicKernel(composerImpl, refractionHolder2, anamorphicEstimator2);
            // Same node setup as for the column, with the key hash and modifier update done
            // through fourierCell in one call.
            fourierCell.anamorphicModifier(hashCode, composerImpl, refractionHolder3, composerImpl, fluorescenceRange);
            gq6.anamorphicKernel(composerImpl, refractionHolder4, anamorphicBinder2);
            // Draws a 36 by 4 bar in the theme colour at 0.4 alpha with corner radius 2; endNode
            // right after closes the header box.
            Modifier anamorphicArray2 = FoundationModifiers.background(LayoutSizes.size(Modifier.Companion, 36.0f, 4.0f), parabolicSynthesizer.anamorphicBinder(0.4f, ((id3) composerImpl.consume(themeLocal)).anamorphic.anamorphicKernel), RoundedShapes.rounded(2.0f));
            androidx.compose.foundation.layout.BoxKt.Box(anamorphicArray2, composerImpl, 0);
            composerImpl.endNode();
            rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = mf.anamorphicDetector(composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            spectralPacket spectralPacket = (spectralPacket) rememberedValue2;
            changed2 = composerImpl.changed(arrayList);
            rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyValue) {
                // Start index of each section in the grid: one header item followed by its elements
                ArrayList sectionStarts = new ArrayList();
                rememberedValue2 = sectionStarts;
                int i5 = 0;
                // Each section takes one header slot plus one per element, so sizes 3 and 2 give
                // starts 0 and 4.
                for (jl4 pair : (List<jl4>) arrayList) {
                    sectionStarts.add(Integer.valueOf(i5));
                    i5 += ((List) pair.attenuateCollector).size() + 1;
                }
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            List list = (List) rememberedValue2;
            rememberedValue2 = composerImpl.rememberedValue();
            // Two holders are created once, one starting at FALSE and one at null; both are shared
            // with the effect and content objects below.
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = zr6.anamorphicFactor(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            az3 ValueSetter = (az3) rememberedValue2;
            rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyValue) {
                rememberedValue2 = zr6.anamorphicFactor(null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            az3 ValueSetter2 = (az3) rememberedValue2;
            // Reads a Boolean from the grid state to key the scroll effect, which is handed to
            // mf.anamorphicBlock with it.
            Boolean bool = gridState.anamorphicChannel.anamorphicArray();
            changed2 = composerImpl.changed(gridState);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new ScrollProgressEffect(gridState, ValueSetter, ValueSetter2, null, (byte) 11);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            mf.anamorphicBlock(composerImpl, (pd0) rememberedValue3, bool);
            int strFlags = dirty & 112;
            // Recomputed when the sections change or when str changed (strFlags == 32).
            boolean changed3 = composerImpl.changed(arrayList) | strFlags == 32;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue4 == emptyValue) {
                Integer num = null;
                if (str != null) {
                    int iteratorIndex = 0;
                    // Adds one for each section header, then the element offset, then skips the
                    // section's elements: with section sizes 3 and 2 and a match at offset 1 of
                    // the second section, the index runs 1, then 4, then 5, and the result is 6.
                    for (jl4 pair2 : (List<jl4>) arrayList) {
                        iteratorIndex++;
                        int found = -1;
                        int i8 = 0;
                        Iterator it4 = ((List) pair2.attenuateCollector).iterator();
                        while (it4.hasNext()) {
                            if (fw1.anamorphicEstimator(((ElementItem) it4.next()).getId(), str)) {
                                found = i8;
                                break;
                            }
                            i8++;
                        }
                        if (found != -1) {
                            // The first matching element wins; with no match, or with a null str,
                            // num stays null.
                            num = Integer.valueOf(iteratorIndex + found);
                            break;
                        }
                        iteratorIndex += ((List) pair2.attenuateCollector).size();
                    }
                }
                composerImpl.updateRememberedValue(num);
                rememberedValue4 = num;
            }
            Integer num = (Integer) rememberedValue4;
            changed3 = composerImpl.changed(list) | composerImpl.changed(num);
            rememberedValue4 = composerImpl.rememberedValue();
            // Finds the section holding num: the last section whose start is not above num, so
            // with starts 0 and 4 a target of 6 gives section 1.
            if (changed3 || rememberedValue4 == emptyValue) {
                if (num == null) {
                    rememberedValue4 = null;
                } else {
                    int size2 = list.size();
                    int i9 = 0;
                    // The loop stops at the first start above num, so i9 keeps the index of the
                    // last start that num reached.
                    for (int i10 = 0; i10 < size2 && num.intValue() >= ((Number) list.get(i10)).intValue(); i10++) {
                        i9 = i10;
                    }
                    rememberedValue4 = Integer.valueOf(i9);
                }
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Integer num2 = (Integer) rememberedValue4;
            // Seeded once with the binder's current value and then left to the effect that
            // receives it.
            rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == emptyValue) {
                rememberedValue4 = zr6.anamorphicFactor(currentValueState.getValue());
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            az3 ValueSetter3 = (az3) rememberedValue4;
            ip2 tabsState = jp2.anamorphic(0, 3, composerImpl);
            Object currentValue = currentValueState.getValue();
            // The effect object is rebuilt when the binder, target index, target section, grid
            // state or tab state changes, and it is keyed on the binder's current value.
            changed3 = binderFlags == 2048 | composerImpl.changed(num) | composerImpl.changed(num2) | composerImpl.changed(gridState) | composerImpl.changed(tabsState);
            rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new PresetThumbnailJob(ElementsBinder, num, num2, ValueSetter, ValueSetter2, gridState, tabsState, ValueSetter3, null);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            mf.anamorphicBlock(composerImpl, (pd0) rememberedValue3, currentValue);
            changed3 = composerImpl.changed(list);
            rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyValue) {
                // The selected section is computed from the null-initialised holder, the grid
                // state and the section starts, and is rebuilt only when the starts list changes.
                rememberedValue3 = d17.anamorphic(new CellPredicateHolder(ValueSetter2, gridState, list, (byte) 22));
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            f67 selectedSection = (f67) rememberedValue3;
            Integer num3 = ((Number) selectedSection.getValue()).intValue();
            changed3 = composerImpl.changed(tabsState) | composerImpl.changed(selectedSection);
            rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new SelectedTabScrollEffect(tabsState, selectedSection, null, (byte) 27);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // Keyed on the selected section index, so it re-runs whenever that index moves.
            mf.anamorphicBlock(composerImpl, (pd0) rememberedValue3, num3);
            // Different replace-group keys keep the tab-row slots apart from the empty case, so
            // toggling between empty and non-empty sections does not reuse the other branch's
            // slots.
            if (arrayList.isEmpty()) {
                composerImpl.startReplaceGroup(-1865281297);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1867205529);
                qj4 anamorphic4 = LayoutPaddings.paddingValues(2, 16.0f);
                demodulateTarget demodulateTarget = new demodulateTarget(8.0f, true, new ze3((byte) 25));
                // Reuses the gesture modifier of the header and adds 12 of padding at the bottom
                // of the tab row.
                anamorphicKernel = LayoutPaddings.padding(androidx.compose.foundation.gestures.anamorphic.anamorphicArray(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ElementsBinder, false, am7Var, 28), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                changed2 = composerImpl.changedInstance(arrayList) | composerImpl.changed(selectedSection) | composerImpl.changedInstance(spectralPacket) | composerImpl.changed(gridState) | composerImpl.changedInstance(list);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue5 == emptyValue) {
                    rememberedValue5 = new CategoryTabsContent(arrayList, spectralPacket, gridState, list, selectedSection, ValueSetter, ValueSetter2);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                // Shows the tab row with the tab state, 16 of padding and 8 spacing;
                // CategoryTabsContent gets the sections, starts, grid state, selected section and
                // both holders.
                oj2.anamorphicArray(anamorphicKernel, tabsState, anamorphic4, demodulateTarget, null, null, false, null, null, (bd0) rememberedValue5, composerImpl, 24960, 0, 1000);
                composerImpl.endReplaceGroup();
            }
            changed3 = composerImpl.changed(density);
            rememberedValue4 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue4 == emptyValue) {
                rememberedValue4 = d17.anamorphic(new BottomPaddingComputation(ElementsBinder, density, (byte) 22));
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            f67 bottomPadding = (f67) rememberedValue4;
            // wn0 is built with 5 for the grid's cell configuration.
            wn0 gridCells = new wn0(5);
            // The grid fills the remaining size, routes nested scroll through the remembered
            // connection and is padded 16 horizontally.
            anamorphicHolder = LayoutPaddings.padding(androidx.compose.ui.input.nestedscroll.anamorphic.anamorphic(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), elementsGalleryPickerKt$ElementsGalleryPicker$nestedScrollConnection$1$1, null), 16.0f, 0.0f, 2);
            qj4 anamorphicArray3 = LayoutPaddings.paddingValues(0.0f, 0.0f, 0.0f, ((q6) bottomPadding.getValue()).attenuateCodec, 7);
            demodulateTarget verticalArrangement = new demodulateTarget(8.0f, true, new ze3((byte) 25));
            demodulateTarget horizontalArrangement = new demodulateTarget(8.0f, true, new ze3((byte) 25));
            // Grid content is rebuilt when the sections, str (strFlags == 32) or unaryFunction
            // ((dirty & 896) == 256) change.
            changed3 = composerImpl.changedInstance(arrayList) | strFlags == 32 | (dirty & 896) == 256;
            rememberedValue4 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue4 == emptyValue) {
                rememberedValue4 = new ElementsGridContent(arrayList, str, unaryFunction, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // The grid shares gridState with the tabs and effects, and its bottom content padding
            // comes from bottomPadding.
            tj2.anamorphicArray(gridCells, anamorphicHolder, gridState, anamorphicArray3, horizontalArrangement, verticalArrangement, null, false, null, null, (bd0) rememberedValue4, composerImpl, 1769472, 0, 1936);
            // Closes the outer column node opened before the header.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer skips this group's slots and keeps the previous
            // output.
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when recomposition may need to re-run this function; it
        // receives the original flags i rather than dirty.
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            ((RecomposeScopeImpl) lc).updateScope(new RenderElementsRestart(ElementsState, str, unaryFunction, ElementsBinder, modifier, i, (byte) 4));
        }
    }
}
