package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

/**
 * Composable content lambda chosen by $arity: 0 lays out icon, spacer and label in a row; every
 * other value shows one title text. Always returns UnitValue.
 */
public final class IconLabelContentLambda implements GestureHandler {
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
                UiComposer composer = (UiComposer) composerArg;
                int intValue = (Integer) changedArg;
                modifierFactory.getClass();
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // The second argument is false only when the changed mask has bit 16 set and bit 1
                // clear, e.g. 16 or 48; masks such as 0 or 17 give true.
                if (!composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composerImpl.skipToGroupEnd();
                    break;
                } else {
                    CompositionMarker marker = CompositionMarkers.CURRENT;
                    androidx.compose.ui.anamorphicBinder.Companion.getClass();
                    BiasAlignment.Vertical verticalAlignment = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
                    Modifier.Companion companion = Modifier.Companion_2;
                    // Row layout node: icon, spacer and label side by side
                    RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localValues = composerImpl.currentLocalValues();
                    Modifier modifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, composerImpl);
                    UiNode.Companion.getClass();
                    Supplier2 nodeFactory = UiNodeProperties.CONSTRUCTOR;
                    // Opens a node group that must be closed by end(true) below, or composer
                    // groups go out of balance. A node is created while inserting and reused
                    // otherwise.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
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
                    IconViews.icon(PainterResources.painterResource(com.evrimex.colors.R.drawable.ic_login_wechat, 0, composerImpl), "WeChat Logo", androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion, 24.0f), 0L, composerImpl, PainterSource.$stable | 0x1b0, 8);
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(companion, 10.0f), composerImpl);
                    TextWeight.Companion.getClass();
                    TextViews.text("微信一键登录", null, 0L, SizeFactory.sp(16), null, TextWeight.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                    // Closes the node opened by startReusableNode.
                    composerImpl.end(true);
                    break;
                }
            // Every arity other than 0 lands here. No node group is opened, so no end call is
            // needed.
            default:
                ModifierFactory modifierFactory2 = (ModifierFactory) scopeArg;
                UiComposer composer3 = (UiComposer) composerArg;
                int intValue2 = (Integer) changedArg;
                modifierFactory2.getClass();
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer3;
                if (!composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composerImpl2.skipToGroupEnd();
                    break;
                } else {
                    CompositionMarker marker2 = CompositionMarkers.CURRENT;
                    TextWeight.Companion.getClass();
                    TextViews.text("上色修复", null, 0L, 0L, null, TextWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl2.consume(ThemeKey.CURRENT)).typography.titleStyle, composerImpl2, 1572870, 0, 131006);
                    break;
                }
        }
        return unitValue;
    }
}
