/*
 * Item content for lazy lists, where kind chooses between two renderings of the element at the
 * given index. Kind 0 draws a LazyItems entry as a rounded pill whose background and text colours
 * depend on whether it equals the value in state; a click runs a SelectItemAction. Any other kind
 * draws an Option row through OptionRows.item, marked selected when it is the same instance as the
 * state value, with a SelectOptionAction as its click handler. Both paths first build Compose
 * dirty bits from the scope and index and skip the body when nothing changed. Click handlers are
 * cached in the composer's slot table and rebuilt only when the item changes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class LazyItemContent implements Function4 {
    /**
     * 0 selects the pill rendering; every other value selects the option row.
     */
    public final byte kind;
    /**
     * Indexed by the lazy list index; it holds LazyItems elements for kind 0 and Option elements
     * otherwise.
     */
    public final List items;
    /**
     * Holds the currently chosen element; it is read to decide highlighting and is handed to each
     * click action.
     */
    public final ValueSetter state;

    public LazyItemContent(List items, ValueSetter state, byte kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.value;
        Object empty = EmptyMarkers.EMPTY;
        List items = this.items;
        // Bit values that mark an argument as unchanged: 2 for the scope in bits 1-2 and 16 for
        // the index in bits 4-5.
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        boolean selected = true;
        ValueGetter state = this.state;
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    // When the caller gave no information about the scope (bits 1-2 clear), the
                    // composer is asked: 4 if isOkResponse(scope) is true, otherwise 2.
                    if ((flags & 6) == 0) {
                        dirty = flags | (((ComposerImpl) composer).isOkResponse(scope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = flags;
                    }
                    // Same rule for the index in bits 4-5: 32 if changed, 16 if not.
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : indexUnchanged;
                    }
                    // Mask 0x93 covers bits 0, 1, 4 and 7, and 146 is 0x92, so the body can be
                    // skipped only when scope and index are both unchanged, bit 7 is set and bit 0
                    // is clear. dirty 0x92 allows a skip; dirty 0x94 (scope changed) gives 0x90
                    // and forces a run.
                    boolean mustRun = (dirty & 0x93) != 146;
                    // Bit 0 is passed to shouldExecute as the forced flag.
                    int forced = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, forced)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        LazyItems item = (LazyItems) items.get(index);
                        composerImpl.startReplaceGroup(1512383876);
                        // Kind 0 compares with equals (null-safe), so an equal but separate
                        // LazyItems object still counts as selected.
                        boolean isSame = Intrinsics.areEqual((LazyItems) state.getValue(), item);
                        ProvidableCompositionLocal themeKey;
                        long background;
                        if (isSame) {
                            // Each branch opens its own replace group with a distinct key, so the
                            // composer can tell the branches apart when the selection flips.
                            composerImpl.startReplaceGroup(-1613778401);
                            themeKey = SelectionComposableKt.colorScheme;
                            background = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        } else {
                            composerImpl.startReplaceGroup(-1613776861);
                            themeKey = SelectionComposableKt.colorScheme;
                            background = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        }
                        composerImpl.endReplaceGroup();
                        long textColor;
                        // Text uses the surface role when the item is selected and the background
                        // role otherwise; this choice needs a second pair of groups.
                        if (isSame) {
                            composerImpl.startReplaceGroup(-1613773343);
                            textColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        } else {
                            composerImpl.startReplaceGroup(-1613771752);
                            textColor = ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                        }
                        composerImpl.endReplaceGroup();
                        // RoundedCornerShape(50) is a 50 percent corner radius, which gives fully
                        // rounded ends; the background colour is painted inside that clip.
                        Modifier modifier = FoundationModifiers.background(Modifiers.clip(Modifier.Companion,
                                RoundedCornerShapeKt.RoundedCornerShape(50)),
                                background, RectangleShapeKt.getRectangleShape());
                        boolean itemChanged = composerImpl.changed(item);
                        // Remember pattern: the cached handler is reused unless the item changed
                        // or the slot is still empty on first composition. A new SelectItemAction
                        // is then stored with updateValue.
                        Object onClick = composerImpl.nextSlot();
                        remember: {
                            if (!itemChanged) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new SelectItemAction(item, state, (byte) 24);
                            composerImpl.updateValue(onClick);
                        }
                        Modifier paddedModifier = LayoutPaddings.padding(FoundationModifiers.clickable(modifier,
                                false, null, null, (Supplier2) onClick, 15), 16.0F, 8.0F);
                        Alignment.Companion.getClass();
                        // Centre-aligned Box measure policy; the label is centred inside the
                        // padded pill.
                        MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        LocalScope localScope = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        ComposeUiNode.Companion.getClass();
                        Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
                        // Box layout node: startReusableNode pairs with endNode below. On first
                        // insertion the node is created with the UI node constructor, otherwise
                        // the existing one is reused.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        // Sets the measure policy, composition locals, key hash and modifier on
                        // the node before its child text is composed.
                        ComposeUtils.setValue(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, policy);
                        ComposeUtils.setValue(composerImpl, UiNodeSetters.SET_LOCAL_SCOPE, localScope);
                        Integer hash = hashCode;
                        ComposeUtils.setValue(composerImpl, UiNodeSetters.SET_KEY_HASH, hash);
                        ComposeUtils.applyHash(composerImpl, UiNodeSetters.APPLY_KEY_HASH);
                        ComposeUtils.setValue(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
                        // The label uses the selection-dependent text colour and the label style
                        // from the typography read through themeKey.
                        TextComposables.text(item.label, null, textColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0,
                                ((ThemeValues) composerImpl.consume(themeKey)).typography.label, composerImpl, 0, 0,
                                131066);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // When nothing changed, the content composed earlier is kept as it is.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    int dirty;
                    if ((flags & 6) == 0) {
                        dirty = flags | (((ComposerImpl) composer).isOkResponse(scope) ? 4 : scopeUnchanged);
                    } else {
                        dirty = flags;
                    }
                    if ((flags & 0x30) == 0) {
                        dirty |= ((ComposerImpl) composer).changed(index) ? 32 : indexUnchanged;
                    }
                    boolean mustRun = (dirty & 0x93) != 146;
                    int forced = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustRun, forced)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Option option = (Option) items.get(index);
                        composerImpl.startReplaceGroup(798652241);
                        // Compares by reference, unlike kind 0, so only the same Option instance
                        // as the state value is selected; selected starts true and is cleared
                        // here.
                        if ((Option) state.getValue() != option) {
                            selected = false;
                        }
                        String label = option.label;
                        // Change detection uses option.ordinal(), so the handler is rebuilt only
                        // when a different constant appears at this index.
                        boolean optionChanged = composerImpl.changed(option.ordinal());
                        Object onClick = composerImpl.nextSlot();
                        remember: {
                            if (!optionChanged) {
                                Composer.Companion.getClass();
                                if (onClick != empty) {
                                    break remember;
                                }
                            }
                            onClick = new SelectOptionAction(option, state, (byte) 19);
                            composerImpl.updateValue(onClick);
                        }
                        // The option row gets the cached click handler, the label and the
                        // selection flag.
                        OptionRows.item(0, composerImpl, (Supplier2) onClick, label, selected);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Skipped recomposition keeps the row composed earlier.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
