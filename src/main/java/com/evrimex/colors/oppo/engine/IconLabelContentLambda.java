/*
 * A Function3 used as composable content. invoke casts its three arguments to a scope, the
 * Composer and the changed mask, then asks the composer whether to run, and either skips the group
 * or emits UI. With $arity 0 it builds a Row node by hand: it writes the measure policy,
 * composition locals, key hash and modifier into the node, then emits a size-24 icon, a spacer of
 * width 10 and a size-16 label with TextWeight.STRONG. Any other $arity emits one text in the
 * theme's title style.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambda chosen by $arity: 0 lays out icon, spacer and label in a row; every
 * other value shows one title text. Always returns UnitValue.
 */
public final class IconLabelContentLambda implements Function3 {
    /**
     * Fixed at construction. Only 0 selects the row; every other byte, negatives included, selects
     * the single text.
     */
    public final byte $arity;

    public IconLabelContentLambda(byte b) {
        this.$arity = b;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.$arity) {
            case 0:
                ModifierFactory modifierFactory = (ModifierFactory) scopeArg;
                Composer composer = (Composer) composerArg;
                // A null or non-Integer changedArg throws before any composer call.
                int intValue = (Integer) changedArg;
                // getClass() here only forces a NullPointerException when the scope is null; the
                // scope is not used further in this branch.
                modifierFactory.getClass();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the changed mask has bit 16 set and bit 1
                // clear, e.g. 16 or 48; masks such as 0 or 17 give true.
                if (!composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Skipping must still leave the composer at the end of this group, which
                    // skipToGroupEnd does; the result is still UnitValue.
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    boolean marker = ComposerKt.isTraceInProgress();
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    Modifier.Companion companion = Modifier.Companion;
                    // Row layout node: icon, spacer and label side by side
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                    // Long.hashCode folds the 64-bit composite key into an int by xoring its upper
                    // and lower halves; this int is the key hash written into the node.
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    // Read from the composer at this point, then written into the node below.
                    CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                    // Resolves the modifier against this composer before it is stored on the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    ComposeUiNode.Companion.getClass();
                    Supplier2 nodeFactory = UiNodeProperties.CONSTRUCTOR;
                    // Opens a node group that must be closed by end(true) below, or composer
                    // groups go out of balance. A node is created while inserting and reused
                    // otherwise.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are written after the node exists and before any child is
                    // emitted.
                    NodeUpdater.set(composerImpl, UiNodeProperties.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(composerImpl, UiNodeProperties.SET_LOCAL_VALUES, localValues);
                    NodeUpdater.set(composerImpl, UiNodeProperties.SET_KEY_HASH, Integer.valueOf(keyHash));
                    NodeUpdater.apply(composerImpl, UiNodeProperties.KEY_HASH_APPLIER);
                    NodeUpdater.set(composerImpl, UiNodeProperties.SET_MODIFIER, modifier);
                    // Children follow in emit order. With Arrangements.START the row places them
                    // icon first, then spacer, then label.
                    IconViews.icon(PainterResources.painterResource(com.evrimex.colors.R.drawable.ic_login_wechat, 0, composerImpl), "WeChat Logo", LayoutSizes.size(companion, 24.0f), 0L, composerImpl, PainterSource.$stable | 0x1b0, 8);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion, 10.0f), composerImpl, 0);
                    FontWeight.Companion.getClass();
                    // Label text at size 16 with TextWeight.STRONG; the null and zero arguments
                    // leave those text options unset.
                    TextViews.text("微信一键登录", null, 0L, SizeFactory.sp(16), null, TextWeight.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                    // Closes the node opened by startReusableNode.
                    composerImpl.endNode();
                    // Exits the switch instead of falling into default, which would emit the title
                    // text as well.
                    break;
                }
            // Every arity other than 0 lands here. No node group is opened, so no end call is
            // needed.
            default:
                // Same unpacking and scope null check as case 0, with separate locals for this
                // branch.
                ModifierFactory modifierFactory2 = (ModifierFactory) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                modifierFactory2.getClass();
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (!composerImpl2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    boolean marker2 = ComposerKt.isTraceInProgress();
                    FontWeight.Companion.getClass();
                    // The style is the title style of the ThemeValues read through
                    // ThemeKey.CURRENT, with the weight set to normal.
                    TextViews.text("上色修复", null, 0L, 0L, null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl2.consume(ThemeKey.CURRENT)).typography.titleStyle, composerImpl2, 1572870, 0, 131006);
                    break;
                }
        }
        return unitValue;
    }
}
